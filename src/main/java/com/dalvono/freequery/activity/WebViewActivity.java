/*
 * Displays a page in a WebView whose address comes from the "url" Intent extra, with back and
 * close buttons that both finish the screen. StepProcessor.stepListenerWebPage receives the
 * WebView after setup, and stepWebPageEnd runs in onDestroy, so the two bracket the page's
 * lifetime. An interstitial ad tagged "WebView" is requested on the UI thread once the views are
 * wired.
 */
package com.dalvono.freequery.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalvono.freequery.base.BaseActivity;
import com.dalvono.freequery.databinding.ActivityWebBinding;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;

public class WebViewActivity extends BaseActivity {
    private ActivityWebBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityWebBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // Any exception during setup or loading is swallowed so the buttons and ad below are still
        // wired. In that case the page stays blank.
        try {
            initWebViewAttribute();
            StepProcessor.stepListenerWebPage(mBind.webview);

            Intent intent = getIntent();
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("http") || url.contains("https")) {
                    mBind.webview.loadUrl(url);
                } else {
                    mBind.webview.loadUrl("file:///android_asset/" + url);
                }
            }
        } catch (Exception e) {
        }

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OutIntAdProcessor.showSingleIntAd(WebViewActivity.this, "WebView");
            }
        });
    }

    /**
     * Configures the WebView, so it must run before loadUrl in onCreate for the settings to apply
     * to the first page.
     */
    public void initWebViewAttribute() {
        mBind.webview.requestFocus();
        WebSettings settings = mBind.webview.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLightTouchEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadWithOverviewMode(true);
        // Scripts in pages opened from file URLs, such as the asset fallback, may not read other
        // files or other origins. setAllowFileAccess below still lets the view itself open file
        // URLs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mBind.webview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with stepListenerWebPage, which was given the WebView in onCreate.
        StepProcessor.stepWebPageEnd();
    }
}
