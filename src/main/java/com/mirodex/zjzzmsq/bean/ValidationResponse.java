/*
 * Holds only a code and a message, for answers that carry no data.
 */
package com.mirodex.zjzzmsq.bean;

public class ValidationResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
