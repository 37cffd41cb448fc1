package com.mirodex.zjzzmsq.http.response;

/**
 * Response of meiYan; data is a JSON string holding a DataBean.
 */
public class RpMeiYan {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {
        // base64 of the beautified image
        private String result;

        public String getResult() {
            return result;
        }
    }
}
