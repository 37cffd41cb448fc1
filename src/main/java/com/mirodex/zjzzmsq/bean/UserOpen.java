package com.mirodex.zjzzmsq.bean;

import java.util.Map;

/**
 * Response of userOpen: the ad switch and the ad ids.
 */
public class UserOpen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String csjId;
        // kp: splash, cp: interstitial, jl: reward
        private Map<String, String> csjMap;
        // "1" means ads on
        private String status;

        public String getCsjId() {
            return csjId;
        }

        public Map<String, String> getCsjMap() {
            return csjMap;
        }

        public String getStatus() {
            return status;
        }
    }
}
