package com.mirodex.zjzzmsq.bean;

/**
 * An item of the photo editor's tool list; tag is a MeiyanType name or a "#RRGGBB" colour.
 */
public class EditBean {
    private int iconId;
    private String title;
    private String tag;
    private boolean select;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
