/*
 * One filter condition: a property name, an operation code and an untyped value.
 */
package com.dorvoro.order.entity;

public class Filters {

    public String PropertyName;
    public int Operation;
    public Object Value;
}
