/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.utils;

public class GlobalAppUtils {
    private static boolean animClose = false;

    /**
     * Kept for the process: true when the system has animations turned off.
     */
    public static void setAnimClose(boolean close) {
        animClose = close;
    }
}
