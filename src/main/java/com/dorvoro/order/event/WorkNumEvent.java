/*
 * Carries a String array given at construction; null is accepted.
 */
package com.dorvoro.order.event;

/**
 * Keeps the caller's array itself, so later changes to its elements show here.
 */
public class WorkNumEvent {
    private String[] parts;

    public WorkNumEvent(String[] parts) {
        this.parts = parts;
    }
}
