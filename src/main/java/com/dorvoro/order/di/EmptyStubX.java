/*
 * Declares a class with no members, hidden outside this package by default access.
 */
package com.dorvoro.order.di;

class EmptyStubX {
}
