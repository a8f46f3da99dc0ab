/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.IShowListener;

/**
 * Interstitial ads. There is no ad service here, so none is shown.
 */
public class OutIntAdProcessor {
    public static void showSingleIntAd(Activity activity, String placement) {
    }

    public static void showTwoIntAd(Activity activity, String placement) {
    }

    /**
     * The flow ends at once, with no ad shown.
     */
    public static void showTwoIntAd(Activity activity, String placement, IShowListener listener) {
        listener.onEndNextStep(false);
    }
}
