package com.mirodex.zjzzmsq.enums;

/**
 * Order kind; the value is also the tab position in the orders tab.
 */
public enum GoodsType {
    ONLINE(0),
    OFFLINE(1);

    private final int value;

    GoodsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
