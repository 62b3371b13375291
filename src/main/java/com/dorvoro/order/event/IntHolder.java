package com.dorvoro.order.event;

/**
 * Once constructed, value cannot change, because there is no setter.
 */
public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
