/*
 * Provides an empty package-private type; only the implicit no-argument constructor exists.
 */
package com.dorvoro.order.di;

class EmptyStubV {
}
