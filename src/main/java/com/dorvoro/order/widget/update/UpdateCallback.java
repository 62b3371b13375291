/*
 * Declares an empty interface used as the download callback type.
 */
package com.dorvoro.order.widget.update;

public interface UpdateCallback {
}
