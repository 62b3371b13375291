/*
 * Carries one int to event receivers, set by the constructor and read through getValue.
 */
package com.dorvoro.order.event;

/**
 * Once constructed, value cannot change, because there is no setter.
 */
public class WorkEvent {
    private int value;

    public WorkEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
