/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;

/**
 * The consent dialog: a short text with links to the two policies, agree and disagree. It cannot
 * be cancelled by back or by a tap outside, so one of the two buttons must be pressed.
 */
public class PolicyDialogHelper {
    private static final String USER_POLICY = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    public static void showPolicyDialog(Activity activity, final IPolicyDialogCallback callback) {
        String text = "请您在使用前仔细阅读" + USER_POLICY + "和" + PRIVACY_POLICY + "，点击同意即表示您已阅读并同意。";
        SpannableString message = new SpannableString(text);
        int userStart = text.indexOf(USER_POLICY);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onClickUserPolicy();
            }
        }, userStart, userStart + USER_POLICY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyStart = text.indexOf(PRIVACY_POLICY);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onClickPrivacyPolicy();
            }
        }, privacyStart, privacyStart + PRIVACY_POLICY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The buttons dismiss the dialog before their listener runs.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onSure();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
