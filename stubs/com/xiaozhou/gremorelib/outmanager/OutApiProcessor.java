/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.outmanager;

import android.util.Log;

public class OutApiProcessor {
    /**
     * With no feedback server, what would be sent is written to the log.
     */
    public static void feedback(String content, String contact) {
        Log.i("OutApiProcessor", "feedback: " + content + ", contact: " + contact);
    }
}
