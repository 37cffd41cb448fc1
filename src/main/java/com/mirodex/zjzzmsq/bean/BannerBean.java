/*
 * Holds the banner answer: a code, a message and a list of entries, each with an image URL and a
 * click URL. No member has a setter, so every value comes from deserialisation.
 */
package com.mirodex.zjzzmsq.bean;

import java.util.List;

public class BannerBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;
        private String clickUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }
    }
}
