/*
 * Pairs a resource id with a count and a text; the constructor fills all three public, still
 * mutable fields.
 */
package com.dorvoro.order.entity;

public class HomeRecvBean {

    public int resId;
    public int count;
    public String content;

    public HomeRecvBean(int resId, int count, String content) {
        this.resId = resId;
        this.count = count;
        this.content = content;
    }
}
