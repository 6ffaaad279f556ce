/*
 * Builds a log tag from a class's simple name, without its package.
 */
package com.landaria.utils;

public class UString {

    public static String makeTag(Class<?> cls) {
        return cls.getSimpleName();
    }
}
