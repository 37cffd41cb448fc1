/*
 * Holds the device-id login answer: a code and a message, plus data with an access token, a status
 * flag and the user's id and nickname. Every field has a getter only, so all values come from
 * deserialisation. When data or appUserInfo is absent from the answer, that field is null and must
 * be checked before going deeper.
 */
package com.mirodex.zjzzmsq.bean;

/**
 * Response of requestLoginValidation (login by device id).
 */
public class LoginResponse {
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
        private String accessToken;
        // 1 means the login is valid
        private int status;
        private AppUserInfoBean appUserInfo;

        public String getAccessToken() {
            return accessToken;
        }

        public int getStatus() {
            return status;
        }

        public AppUserInfoBean getAppUserInfo() {
            return appUserInfo;
        }
    }

    public static class AppUserInfoBean {
        private int id;
        private String nickname;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
