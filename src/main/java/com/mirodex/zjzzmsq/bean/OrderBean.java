/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.mirodex.zjzzmsq.bean;

public class OrderBean {
}
