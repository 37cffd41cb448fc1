package com.mirodex.zjzzmsq.bean;

import java.io.Serializable;

/**
 * The photo being ordered: base64 JPEG (or the stored photo's URL on the order-list path) and its
 * background colour "#RRGGBB".
 */
public class MyEntity implements Serializable {
    private String meiyanBase64;
    private String backColor;

    public String getMeiyanBase64() {
        return meiyanBase64;
    }

    public void setMeiyanBase64(String meiyanBase64) {
        this.meiyanBase64 = meiyanBase64;
    }

    public String getBackColor() {
        return backColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }
}
