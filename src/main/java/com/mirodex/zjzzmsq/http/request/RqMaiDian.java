/*
 * Holds the fields of one tracking event in a single shared instance, created lazily by the holder
 * class. getInstance stamps the current time in milliseconds and the event type's enum name, and
 * clears send type, address, ontype and token. Because of that reset, one caller must finish
 * setting and using the instance before the next getInstance call overwrites it. The chaining
 * setters then fill in the optional fields.
 */
package com.mirodex.zjzzmsq.http.request;

import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.http.RetrofitApi;

import java.util.Date;

public class RqMaiDian {
    private static RetrofitApi.ApiService api = RetrofitApi.init();

    /**
     * Device and channel are read from BaseApplication once, when the shared instance is built,
     * and nothing in this class changes them afterwards.
     */
    private String device = BaseApplication.DEVICE;
    private String channel = BaseApplication.CHANNEL;
    private String version = "2.1.5";
    private String times;
    private String send_type;
    private String address;
    private String ontype;
    private String fixed;
    private String token;

    public static RqMaiDian getInstance(MaiDianType type){
        RqMaiDianHold.rqMaiDian.times = new Date().getTime()+"";
        RqMaiDianHold.rqMaiDian.fixed = type.name();
        RqMaiDianHold.rqMaiDian.send_type = null;
        RqMaiDianHold.rqMaiDian.address = null;
        RqMaiDianHold.rqMaiDian.ontype = null;
        RqMaiDianHold.rqMaiDian.token = null;
        return RqMaiDianHold.rqMaiDian;
    }

    private static class RqMaiDianHold{
        private static RqMaiDian rqMaiDian = new RqMaiDian();
    }

    private RqMaiDian() {}

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the same shared instance so calls can be chained after getInstance; setToken returns
     * nothing and ends a chain.
     */
    public RqMaiDian setOntype(String ontype) {
        this.ontype = ontype;
        return this;
    }

    public RqMaiDian setAddress(String address) {
        this.address = address;
        return this;
    }

    public RqMaiDian setSend_type(String send_type) {
        this.send_type = send_type;
        return this;
    }

    public enum MaiDianType{
        type,elect,punch,order
    }
}
