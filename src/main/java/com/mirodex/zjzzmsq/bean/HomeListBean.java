/*
 * Wraps a code and the home screen's size categories, each a CategoryBean with its own sizes.
 */
package com.mirodex.zjzzmsq.bean;

import java.util.List;

public class HomeListBean {
    private int code;
    private List<CategoryBean> data;

    public int getCode() {
        return code;
    }

    public List<CategoryBean> getData() {
        return data;
    }
}
