/*
 * Carries one ID-photo size between screens. Because it is Serializable, it can travel in an
 * Intent or a Bundle. It mixes values from the server with a select flag that the client sets.
 */
package com.mirodex.zjzzmsq.bean;

import java.io.Serializable;

/**
 * An ID-photo size. Sizes are "WxH"; ldPixelSize carries one trailing unit character ("295x413p").
 */
public class GoodsBean implements Serializable {
    /**
     * Has no setter, so it keeps the parsed value, or 0 when none was given.
     */
    private int id;
    private String goodsName;
    private String punchSize;
    private String hdPixelSize;
    /**
     * Worked example: from "295x413p", dropping the last character gives "295x413". Splitting that
     * on "x" gives a width of 295 and a height of 413.
     */
    private String ldPixelSize;
    /**
     * false by default. It changes only through setSelect.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPunchSize() {
        return punchSize;
    }

    public void setPunchSize(String punchSize) {
        this.punchSize = punchSize;
    }

    public String getHdPixelSize() {
        return hdPixelSize;
    }

    public void setHdPixelSize(String hdPixelSize) {
        this.hdPixelSize = hdPixelSize;
    }

    public String getLdPixelSize() {
        return ldPixelSize;
    }

    public void setLdPixelSize(String ldPixelSize) {
        this.ldPixelSize = ldPixelSize;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
