package com.mirodex.zjzzmsq.bean;

/**
 * Old-style answer: status 1 means success, result is the message.
 */
public class BaseBean {
    private int status;
    private String result;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
