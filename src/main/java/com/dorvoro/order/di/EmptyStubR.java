/*
 * Defines a package-private class with no fields, methods or constructors declared.
 */
package com.dorvoro.order.di;

class EmptyStubR {
}
