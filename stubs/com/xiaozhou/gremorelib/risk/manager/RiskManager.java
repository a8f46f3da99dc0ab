/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.risk.manager;

import android.util.Log;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

public class RiskManager {
    /**
     * Loading may start without the policy dialog only once the user has agreed in this process.
     */
    public static boolean canGotoStartLoading() {
        return StepProcessor.isPolicyAgreed();
    }

    /**
     * With no feedback server, the message is written to the log.
     */
    public static void feedbackMsg(String msg) {
        Log.i("RiskManager", "feedback: " + msg);
    }
}
