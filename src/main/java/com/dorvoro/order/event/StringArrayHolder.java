package com.dorvoro.order.event;

/**
 * Keeps the caller's array itself, so later changes to its elements show here.
 */
public class StringArrayHolder {
    private String[] parts;

    public StringArrayHolder(String[] parts) {
        this.parts = parts;
    }
}
