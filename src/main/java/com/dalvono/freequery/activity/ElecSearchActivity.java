/*
 * Shows a three-step guide for checking electricity charges inside a messaging app, with the key
 * words coloured through inline HTML. A button opens that app. On creation the screen also
 * requests a single interstitial ad under the "ElecSearch" placement, passed through
 * ThreadUtils.runOnUiThread.
 */
package com.dalvono.freequery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvono.freequery.base.BaseActivity;
import com.dalvono.freequery.databinding.ActivityElecSearchBinding;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;

public class ElecSearchActivity extends BaseActivity {
    private ActivityElecSearchBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityElecSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The <br/> tags fix where lines break inside each step label, and the font tags colour
        // the menu names the user must tap.
        mBind.tvStep1Desc.setText(Html.fromHtml( "选择微信界面<font color='#369EF8'>【我的】</font>选<br/>择<font color='#369EF8'>【服务】</font>点击进入;"));
        mBind.tvStep2Desc.setText(Html.fromHtml( "界面中找到<font color='#369EF8'>【生活缴费】<br/></font>点击进入;"));
        mBind.tvStep3Desc.setText(Html.fromHtml( "选择界面<font color='#369EF8'>【电费】</font>点击进<br/>入，并设置对应缴费单位<br/>和缴费户号，最后点击<br/><font color='#369EF8'>【查询并缴费】</font>完成"));
        mBind.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launch activity. That case and any thrown exception show the same
                    // install prompt.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (launchIntent == null) {
                        Toast.makeText(ElecSearchActivity.this, "请安装微信客户端！", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(launchIntent);// 这里跳转微信
                    }
                } catch (Exception e) {
                    Toast.makeText(ElecSearchActivity.this,"请安装微信客户端！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OutIntAdProcessor.showSingleIntAd(ElecSearchActivity.this,"ElecSearch");
            }
        });
    }
}
