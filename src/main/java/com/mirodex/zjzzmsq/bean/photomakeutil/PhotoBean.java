package com.mirodex.zjzzmsq.bean.photomakeutil;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Editor state. The human face (the first cut-out on its background) stays until the editor
 * closes; the beauty result and the dest image change with each edit.
 */
public class PhotoBean {
    private Bitmap humanFaceWithBackBitmap;
    private Bitmap humanFaceBitmap;
    private String humanFaceBase64;
    private Bitmap humanFaceMeiYanBitmap;
    private String humanFaceMeiYanBase64;
    private Bitmap destBitmap;
    private String destBase64;
    private String color;

    public Bitmap getHumanFaceWithBackBitmap() {
        return humanFaceWithBackBitmap;
    }

    public void setHumanFaceWithBackBitmap(Bitmap humanFaceWithBackBitmap) {
        this.humanFaceWithBackBitmap = humanFaceWithBackBitmap;
    }

    public Bitmap getHumanFaceBitmap() {
        return humanFaceBitmap;
    }

    public void setHumanFaceBitmap(Bitmap humanFaceBitmap) {
        this.humanFaceBitmap = humanFaceBitmap;
    }

    public String getHumanFaceBase64() {
        return humanFaceBase64;
    }

    public void setHumanFaceBase64(String humanFaceBase64) {
        this.humanFaceBase64 = humanFaceBase64;
    }

    public Bitmap getHumanFaceMeiYanBitmap() {
        return humanFaceMeiYanBitmap;
    }

    /**
     * Also keeps the base64 (JPEG) of the bitmap, null for null.
     */
    public void setHumanFaceMeiYanBitmap(Bitmap humanFaceMeiYanBitmap) {
        this.humanFaceMeiYanBitmap = humanFaceMeiYanBitmap;
        if (humanFaceMeiYanBitmap == null) {
            humanFaceMeiYanBase64 = null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            humanFaceMeiYanBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            humanFaceMeiYanBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        }
    }

    public String getHumanFaceMeiYanBase64() {
        return humanFaceMeiYanBase64;
    }

    public Bitmap getDestBitmap() {
        return destBitmap;
    }

    public void setDestBitmap(Bitmap destBitmap) {
        this.destBitmap = destBitmap;
    }

    public String getDestBase64() {
        return destBase64;
    }

    public void setDestBase64(String destBase64) {
        this.destBase64 = destBase64;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Drops the beauty result and puts the dest image back to the human face.
     */
    public void clear() {
        humanFaceMeiYanBitmap = null;
        humanFaceMeiYanBase64 = null;
        destBitmap = humanFaceBitmap;
        destBase64 = humanFaceBase64;
    }
}
