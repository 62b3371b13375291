/*
 * Declares a memberless class, reachable only from code in this package.
 */
package com.dorvoro.order.di;

class EmptyStubT {
}
