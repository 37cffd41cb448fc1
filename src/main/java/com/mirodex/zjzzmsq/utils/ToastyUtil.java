package com.mirodex.zjzzmsq.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; any Context works, including the Application. Call on the main thread.
 */
public class ToastyUtil {
    public static void normalToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void errorToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
