/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib;

/**
 * What the policy dialog reports back; each step does nothing unless the caller overrides it.
 */
public abstract class IPolicyDialogCallback {
    public void onSure() {
    }

    public void onCancel() {
    }

    public void onClickUserPolicy() {
    }

    public void onClickPrivacyPolicy() {
    }
}
