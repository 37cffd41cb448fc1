/*
 * Nests the user two levels down, data and then user, and every member has a getter only. UserBean
 * gives avatar, nickname, device id and mobile strings. When data or user is missing, that field
 * is null, so getData().getUser() needs both null checks.
 */
package com.mirodex.zjzzmsq.bean;

/**
 * Response of userInfo and userUpdate; no data means failure.
 */
public class UserDetailBean {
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
        private UserBean user;

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String avatar;
        private String nickname;
        private String deviceId;
        // empty when no phone is bound
        private String mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
