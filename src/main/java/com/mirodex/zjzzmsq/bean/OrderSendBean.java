/*
 * Nests the tracking list two levels deep, data and then data again. The outer levels have no
 * getters, so only deserialisation fills them.
 */
package com.mirodex.zjzzmsq.bean;

import java.util.List;

/**
 * Shipment tracking: {data: {data: [{status, ftime, context}]}}.
 */
public class OrderSendBean {
    private Data data;

    public static class Data {
        private List<DataBean> data;

        public static class DataBean {
            private String status;
            private String ftime;
            private String context;

            public String getStatus() {
                return status;
            }

            public String getFtime() {
                return ftime;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
