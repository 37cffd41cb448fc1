package com.mirodex.zjzzmsq.utils;

import android.graphics.Bitmap;

public class OpenCvUtil {
    /** Scales the bitmap to exactly width x height pixels. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
