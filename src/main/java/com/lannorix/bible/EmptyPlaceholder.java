/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lannorix.bible;

class EmptyPlaceholder {
}
