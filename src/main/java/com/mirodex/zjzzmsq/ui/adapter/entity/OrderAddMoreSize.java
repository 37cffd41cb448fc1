package com.mirodex.zjzzmsq.ui.adapter.entity;

/**
 * The "add more sizes" row of the print order (item type 1).
 */
public class OrderAddMoreSize extends OrderBaseEntity {
}
