/*
 * Five public int counts, os0 to os3 and os9, all zero until set.
 */
package com.dorvoro.order.entity;

public class MainNum {

    public int os0;
    public int os1;
    public int os2;
    public int os3;
    public int os9;
}
