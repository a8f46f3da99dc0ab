/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.outmanager;

import java.util.UUID;

public class OutCommProcessor {
    private static final String SSID = UUID.randomUUID().toString();

    /**
     * An id for this run of the app, made once per process.
     */
    public static String getSsid() {
        return SSID;
    }
}
