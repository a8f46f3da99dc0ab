/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.outmanager.listener;

/**
 * Lets the loading check steer the splash animation.
 */
public interface ISplashListener {
    void cancelProgressLoading();

    void pauseProgressLoading();

    void resumeProgressLoading();

    void showRisk2PrivacyDialog();
}
