package com.dorvoro.order.core.event;

/**
 * Has no fields, so receivers can tell it apart only by its type.
 */
public class ApproveOverEvent {
}
