/*
 * Plain Gson target with getters only; an absent data object leaves getData() null, so callers
 * must check it before reading the four URLs.
 */
package com.mirodex.zjzzmsq.http.response;

/**
 * Response of huanZhuang: URLs of the dressed photo.
 */
public class RpHuanZhuang {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Field names match the snake_case JSON keys exactly; renaming one to camelCase without a
     * serialized-name mapping would leave it null.
     */
    public static class DataBean {
        private String preview_url;
        private String preview_print_url;
        private String download_url;
        private String print_url;

        public String getPreview_url() {
            return preview_url;
        }

        public String getPreview_print_url() {
            return preview_print_url;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getPrint_url() {
            return print_url;
        }
    }
}
