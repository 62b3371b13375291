/*
 * Defines an empty package-private class that carries no state or behavior.
 */
package com.dorvoro.order.di;

class EmptyStubZ {
}
