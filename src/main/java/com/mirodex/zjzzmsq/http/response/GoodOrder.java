/*
 * Gson fills the private fields by name from the createOrder or updateOrder JSON; with no setters,
 * code stays 0 and data stays null when those keys are absent, and money arrives as text.
 */
package com.mirodex.zjzzmsq.http.response;

/**
 * Response of createOrder and updateOrder; no data means failure.
 */
public class GoodOrder {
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

    public static class DataBean {
        // the order id
        private int id;
        private String money;
        private String mstId;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getMstId() {
            return mstId;
        }
    }
}
