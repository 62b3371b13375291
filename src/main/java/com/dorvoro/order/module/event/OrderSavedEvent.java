package com.dorvoro.order.module.event;

/**
 * Has no fields, so receivers can tell it apart only by its type.
 */
public class OrderSavedEvent {
}
