/*
 * Shows a three-step guide for paying a water bill through another app and a button that launches
 * that app by its package name. An interstitial ad is also requested on the UI thread.
 */
package com.dalvono.freequery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvono.freequery.base.BaseActivity;
import com.dalvono.freequery.databinding.ActivityWaterSearchBinding;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;

public class WaterSearchActivity extends BaseActivity {

    private ActivityWaterSearchBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind =ActivityWaterSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        // The back arrow only finishes; no result is returned to the caller.
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Html.fromHtml turns the font color tags into highlighted spans and the br tags into line
        // breaks within each step description.
        mBind.tvStep1Desc.setText(Html.fromHtml("选择微信界面<font color='#369EF8'>【我的】</font>选<br/>择<font color='#369EF8'>【服务】</font>点击进入;"));
        mBind.tvStep2Desc.setText(Html.fromHtml("界面中找到<font color='#369EF8'>【生活缴费】<br/></font>点击进入;"));
        mBind.tvStep3Desc.setText(Html.fromHtml("选择界面<font color='#369EF8'>【水费】</font>点击进<br/>入，并设置对应缴费单位<br/>和缴费户号，最后点击<br/><font color='#369EF8'>【查询并缴费】</font>完成"));

        mBind.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity. That case and any exception while starting the app
                    // both show the same install prompt toast.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (intent == null) {
                        Toast.makeText(WaterSearchActivity.this,"请安装微信客户端！",Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Toast.makeText(WaterSearchActivity.this,"请安装微信客户端！",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Interstitial ad placed under this screen's name, "WaterSearch", requested after the views
        // are set up.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OutIntAdProcessor.showSingleIntAd(WaterSearchActivity.this, "WaterSearch");
            }
        });
    }
}
