/*
 * Groups the ID-photo sizes of one category under a name and a type id. categoryGoods has no
 * setter and comes with the parsed data. The client can change name, typeId and imageId.
 */
package com.mirodex.zjzzmsq.bean;

import java.util.List;

/**
 * A size category of the home screen; imageId is filled on the client.
 */
public class CategoryBean {
    private String name;
    private String typeId;
    /**
     * Stays 0, the int default, until the client calls setImageId.
     */
    private int imageId;
    private List<GoodsBean> categoryGoods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public List<GoodsBean> getCategoryGoods() {
        return categoryGoods;
    }
}
