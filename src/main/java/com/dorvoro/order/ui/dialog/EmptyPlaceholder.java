/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dorvoro.order.ui.dialog;

class EmptyPlaceholder {}
