package com.mirodex.zjzzmsq.app;

public class Constant {
    /** Sent as "appId" to the server; a String because Kotlin puts it into Map<String, String>. */
    public static final String APP_ID = "1";
}
