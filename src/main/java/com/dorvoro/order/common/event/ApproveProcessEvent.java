package com.dorvoro.order.common.event;

/**
 * Has no fields, so receivers can tell it apart only by its type.
 */
public class ApproveProcessEvent {
}
