/*
 * Saves a remote image into the gallery without blocking the caller. A new thread downloads and
 * decodes the image, MediaStore stores it, and a main-thread Handler shows the result toast.
 */
package com.mirodex.zjzzmsq.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.mirodex.zjzzmsq.http.response.GoodOrders;

import java.io.InputStream;
import java.net.URL;

public class DownloadSaveImg {
    /**
     * Downloads the image at url on a worker thread and inserts it into the system gallery. The
     * result is toasted on the main thread.
     */
    public static void downloadImg(Context context, String url, GoodOrders.DataBean bean) {
        // The application context lets the thread avoid holding on to an activity that may finish
        // meanwhile.
        Context appContext = context.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String saved = null;
            try (InputStream inputStream = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    // insertImage returns the new entry's URI as a string, or null on failure.
                    saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                            "IMG_" + System.currentTimeMillis(), null);
                }
            } catch (Exception e) {
                // A failed download, decode or insert leaves saved null, so the failure toast
                // shows.
                e.printStackTrace();
            }
            String msg = saved != null ? "图片已保存到相册" : "图片保存失败";
            handler.post(() -> ToastyUtil.normalToast(appContext, msg));
        }).start();
    }
}
