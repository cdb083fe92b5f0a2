/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.valnelio.code.base;

public class BaseMarker {
}
