/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Native ads. There is no ad service here, so the container stays empty.
 */
public class OutNativeProcessor {
    public static void showNativeAd(Activity activity, ViewGroup container, String placement) {
    }
}
