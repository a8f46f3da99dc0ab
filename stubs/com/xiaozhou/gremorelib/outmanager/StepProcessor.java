/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;
import com.xiaozhou.gremorelib.utils.PolicyDialogHelper;

/**
 * The launch and home steps. Consent and the splash load-end flag live in the process; the steps
 * that would only drive ads or the SDK's own services do nothing here.
 */
public class StepProcessor {
    private static boolean policyAgreed = false;
    private static boolean splashLoadEnd = false;

    public interface IPreCheckLoading {
        void onFinish();

        void onProgress(int progress);
    }

    /**
     * There is nothing to fetch before loading, so the check reports full progress and finishes,
     * once the caller's current work on the main looper is done.
     */
    public static void preCheckLoading(final IPreCheckLoading listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(100);
                listener.onFinish();
            }
        });
    }

    public static void stepAgreePolicy() {
        policyAgreed = true;
    }

    public static boolean isPolicyAgreed() {
        return policyAgreed;
    }

    /**
     * Shows the policy dialog only while the user has not agreed; agreeing there records consent.
     */
    public static void stepHomePrivacyAfterAd(Activity activity, final IPolicyDialogCallback callback) {
        if (policyAgreed) {
            return;
        }
        PolicyDialogHelper.showPolicyDialog(activity, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                stepAgreePolicy();
                callback.onSure();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onClickUserPolicy() {
                callback.onClickUserPolicy();
            }

            @Override
            public void onClickPrivacyPolicy() {
                callback.onClickPrivacyPolicy();
            }
        });
    }

    public static void stepInLoadingStart(Activity activity) {
        splashLoadEnd = false;
    }

    public static void setSplashLoadEnd() {
        splashLoadEnd = true;
    }

    public static boolean isSplashLoadEnd() {
        return splashLoadEnd;
    }

    /**
     * With no splash ad to show, the loading animation runs on untouched.
     */
    public static void stepLoadingCheck(Activity activity, ViewGroup adContainer, ISplashListener listener) {
    }

    public static void stepInLoadingEnd(IRemoveProgressListener listener) {
        listener.removeProgressListener();
    }

    public static void stepHomeBack(Activity activity) {
        activity.finish();
    }

    public static void stepInitHome() {
    }

    public static void stepStopHome() {
    }

    public static void stepDestroyHome() {
    }

    public static void stepListenerWebPage(WebView webView) {
    }

    public static void stepWebPageEnd() {
    }
}
