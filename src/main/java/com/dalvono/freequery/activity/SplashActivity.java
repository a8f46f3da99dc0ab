/*
 * Runs the launch screen. A pre-check phase from StepProcessor drives the progress bar, after
 * which loading either starts directly or waits until a policy dialog is accepted. Loading is a
 * ValueAnimator; each frame updates the bar and passes the ad container to
 * StepProcessor.stepLoadingCheck, which can pause, resume or cancel the animator through
 * ISplashListener, or ask for the policy dialog again. Every callback shares the animator field
 * and null-checks it, because it stays null until startLoading runs. Loading ends in gotoMainPage,
 * which opens MainActivity and closes this screen.
 */
package com.dalvono.freequery.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;

import com.dalvono.freequery.base.BaseActivity;
import com.dalvono.freequery.databinding.ActivitySplashBinding;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;
import com.xiaozhou.gremorelib.risk.manager.RiskManager;
import com.xiaozhou.gremorelib.utils.GlobalAppUtils;
import com.xiaozhou.gremorelib.utils.PolicyDialogHelper;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding mBind;
    /**
     * Null until startLoading first runs, and replaced by a new instance each time startLoading is
     * called.
     */
    ValueAnimator animator;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the base-class hideBottomUIMenu once a window exists to apply it to.
        hideBottomUIMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind =ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        preCheckLoading();
    }

    public void preCheckLoading() {
        StepProcessor.preCheckLoading(new StepProcessor.IPreCheckLoading() {
            @Override
            public void onFinish() {
                    // When RiskManager allows it, loading starts with no dialog. Otherwise the
                    // policy dialog opens with isRisk2Check false, so accepting it calls
                    // startLoading.
                    if (RiskManager.canGotoStartLoading()) {
                        startLoading();
                        return;
                    }
                showPrivacyDialog(false);
            }

            @Override
            public void onProgress(int progress) {
                mBind.progressbarLoad.setProgress(progress);
                // Writes the device info only while the text is still empty, so the first
                // non-empty getSsid value is not overwritten by later progress reports.
                if (TextUtils.isEmpty(mBind.tvDevInfo.getText())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }
            }
        });
    }

    void startLoading() {
        // areAnimatorsEnabled exists only from API 26, so on older versions GlobalAppUtils is not
        // told anything here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isAnimEnable = ValueAnimator.areAnimatorsEnabled();
            GlobalAppUtils.setAnimClose(!isAnimEnable);
        }

        StepProcessor.stepInLoadingStart(
                this);
        // The first run counts 0 to 100 over 3300 ms and plays three times (repeat count 2), about
        // 9.9 s in all, unless stepLoadingCheck cancels or pauses it.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3300);
        animator.setRepeatCount(2);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBind.progressbarLoad.setProgress((Integer) animation.getAnimatedValue());
                if (!TextUtils.isEmpty(OutCommProcessor.getSsid())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }

                // Runs on every animation frame. Through the listener, StepProcessor can cancel
                // the bar (which leads to gotoMainPage), pause or resume it, or reopen the policy
                // dialog in the mode that resumes the paused animator.
                StepProcessor.stepLoadingCheck(
                        SplashActivity.this,
                        mBind.adContainer, new ISplashListener() {
                            @Override
                            public void cancelProgressLoading() {
                                if (animator != null) {
                                    animator.cancel();
                                }
                            }

                            @Override
                            public void pauseProgressLoading() {
                                if (animator != null) {
                                    animator.pause();
                                }
                            }

                            @Override
                            public void resumeProgressLoading() {
                                if (animator != null) {
                                    animator.resume();
                                }
                            }

                            @Override
                            public void showRisk2PrivacyDialog() {
                                showPrivacyDialog(true);
                            }
                        }
                );
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // If isSplashLoadEnd is false, the same animator is reused for one more 0 to 100
                // pass of 4000 ms with no repeats. setSplashLoadEnd is recorded and the bar is
                // reset to 0, so the next end can go to the main page.
                if (StepProcessor.isSplashLoadEnd()) {
                    gotoMainPage();
                } else {
                    animator.setDuration(4000);
                    animator.setRepeatCount(0);
                    animator.start();
                    StepProcessor.setSplashLoadEnd();
                    mBind.progressbarLoad.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel requested through cancelProgressLoading skips any remaining passes and
                // leaves for the main page.
                gotoMainPage();
            }
        });
        animator.start();
    }

    /**
     * isRisk2Check is true only when stepLoadingCheck asks for the dialog during loading. It is
     * false when the pre-check blocked loading.
     */
    private void showPrivacyDialog(boolean isRisk2Check) {
        PolicyDialogHelper.showPolicyDialog(this, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                StepProcessor.stepAgreePolicy();
                // A dialog raised mid-loading continues the paused animator. In every other case,
                // including an animator that is not paused, startLoading builds and starts a new
                // one.
                if (isRisk2Check && animator != null && animator.isPaused()) {
                    animator.resume();
                } else {
                    startLoading();
                }
            }

            @Override
            public void onCancel() {
                // Declining the policy closes the splash without ever reaching the main page.
                finish();
            }

            @Override
            public void onClickUserPolicy() {
                // Both policy links open WebViewActivity, which loads the extra as a web address
                // because it contains "http".
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.company.example/html/app/user_policy.html");
                intent.setClass(SplashActivity.this, WebViewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.company.example/html/app/privacy_policy.html");
                intent.setClass(SplashActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    private void gotoMainPage() {
        // StepProcessor can call back to strip every listener from the animator, so no further
        // update or end callbacks from it reach this activity after leaving.
        StepProcessor.stepInLoadingEnd(new IRemoveProgressListener() {
            @Override
            public void removeProgressListener() {
                if (animator != null) {
                    animator.removeAllListeners();
                }
            }
        });
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    /**
     * The empty override means back presses do nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }
}
