/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib;

public interface IShowListener {
    /**
     * Called when the ad flow is over; the argument tells whether an ad was shown.
     */
    void onEndNextStep(boolean b);
}
