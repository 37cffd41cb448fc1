package com.mirodex.zjzzmsq.bean;

/**
 * A cell of the grid in the mine tab (layout mine_list_cell).
 */
public class MineCell {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
