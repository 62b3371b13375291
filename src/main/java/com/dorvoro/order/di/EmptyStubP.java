/*
 * Declares an empty class visible only within this package, holding no state.
 */
package com.dorvoro.order.di;

class EmptyStubP {
}
