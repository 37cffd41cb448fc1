/*
 * Wraps a code, a message and a list of ID-photo sizes, each a GoodsBean. data is null when the
 * answer carries no list.
 */
package com.mirodex.zjzzmsq.bean;

import java.util.List;

public class HomeHotBean {
    private int code;
    private String msg;
    private List<GoodsBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodsBean> getData() {
        return data;
    }
}
