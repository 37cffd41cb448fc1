package com.mirodex.zjzzmsq.bean;

/**
 * Response of facedetection1: the person cut out of the sent photo.
 */
public class BaiduHumanBodySegBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int person_num;
        // base64 PNG of the person on a transparent background
        private String foreground;

        public int getPerson_num() {
            return person_num;
        }

        public String getForeground() {
            return foreground;
        }
    }
}
