package com.dorvoro.order.widget.update;

/**
 * Package-private and has no members, so it has no behavior to keep.
 */
class UpdateHelper {
}
