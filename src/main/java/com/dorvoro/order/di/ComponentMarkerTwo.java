/*
 * Empty package-private class with no fields, methods or constructors.
 */
package com.dorvoro.order.di;

class ComponentMarkerTwo {
}
