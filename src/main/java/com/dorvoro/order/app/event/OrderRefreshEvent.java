package com.dorvoro.order.app.event;

/**
 * Has no fields, so receivers can tell it apart only by its type.
 */
public class OrderRefreshEvent {
}
