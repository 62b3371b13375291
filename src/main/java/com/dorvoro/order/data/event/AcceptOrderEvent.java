package com.dorvoro.order.data.event;

/**
 * Has no fields, so receivers can tell it apart only by its type.
 */
public class AcceptOrderEvent {
}
