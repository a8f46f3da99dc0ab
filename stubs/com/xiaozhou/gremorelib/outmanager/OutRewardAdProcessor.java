/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

/**
 * Rewarded ads. There is no ad service here, so the reward is granted at once.
 */
public class OutRewardAdProcessor {
    public static void showRewardAd(Activity activity, String placement, IOutRewardCallback callback) {
        callback.onRewardEnd();
    }
}
