/*
 * Holds one fixed value, 10, readable as the public constant or through the static getter.
 */
package com.dalrotia.client.util;

/**
 * App-wide figures: the page size every paged list asks the server for.
 */
public class AppInfoUtils {

    public static final int appPageSize = 10;

    public static int getAppPageSize() {
        return appPageSize;
    }
}
