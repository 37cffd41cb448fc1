package com.mirodex.zjzzmsq.ui.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Base of the rows in the order adapters. Item types: 0 order-detail goods, 1 "add more sizes"
 * row, 2 goods row, 3 price footer.
 */
public class OrderBaseEntity implements MultiItemEntity, Serializable {
    private int mItemType;

    public OrderBaseEntity() {
    }

    public int getMItemType() {
        return mItemType;
    }

    public void setMItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
