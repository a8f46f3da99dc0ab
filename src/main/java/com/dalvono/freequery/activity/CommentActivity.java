/*
 * Feedback screen where the user picks one of three categories, types content and a contact, then
 * sends both through OutApiProcessor.feedback. Each category button restyles all three buttons so
 * only the tapped one is highlighted, and it stores its label in questionType. submitComment later
 * puts that label in front of the content. Submission only runs once both text fields are
 * non-empty. The class also has helpers that read the installed version name, keep a random device
 * id in this activity's preferences, and build random digit strings.
 */
package com.dalvono.freequery.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvono.freequery.R;
import com.dalvono.freequery.base.BaseActivity;
import com.dalvono.freequery.databinding.ActivityCommentBinding;
import com.xiaozhou.gremorelib.outmanager.OutApiProcessor;

import java.security.SecureRandom;
import java.util.UUID;

public class CommentActivity extends BaseActivity {
    private ActivityCommentBinding mBind;
    /**
     * Starts empty, so sending without picking a category gives content prefixed with empty
     * brackets, e.g. 【】text.
     */
    private String questionType = ""; //问题类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three buttons are reset on every tap, not just the previous one, so the
                // highlight stays correct whatever was chosen before.
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_comment_blue_btn);
                mBind.tvComment1.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_gray_btn);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_gray_btn);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
                questionType = "功能建议";
            }
        });
        mBind.tvComment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_gray_btn);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_comment_blue_btn);
                mBind.tvComment2.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_gray_btn);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
                questionType = "闪退崩溃";
            }
        });
        mBind.tvComment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_gray_btn);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_gray_btn);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_comment_blue_btn);
                mBind.tvComment3.setTextColor(Color.parseColor("#ffffff"));
                questionType = "其他";
            }
        });
        mBind.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so a field holding just spaces passes. The content
                // check runs first, so when both fields are empty only its toast appears.
                if (TextUtils.isEmpty(mBind.etInput1.getText().toString())){
                    Toast.makeText(CommentActivity.this,"请填写反馈内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBind.etInput2.getText().toString())){
                    Toast.makeText(CommentActivity.this,"请输入您的联系方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                submitComment();
            }
        });
    }

    private void submitComment() {
        // The activity stays open after this call, and no confirmation is shown here. The chosen
        // category goes in front of the content.
        OutApiProcessor.feedback("【" + questionType + "】" + mBind.etInput1.getText().toString(),mBind.etInput2.getText().toString());
    }

    private String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            // Flags 0 asks for no extra package data. Any failure, such as the package not being
            // found, yields an empty string instead of throwing.
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取用户设备ID，首次生成后存入sp
     */
    private String getUserDeviceId() {
        // getPreferences gives a file private to this activity, so another activity would not see
        // this id.
        SharedPreferences mySharedPreferences = getPreferences(MODE_PRIVATE);
        String deviceId = mySharedPreferences.getString("deviceId", null);
        if (deviceId == null) {
            // The prefixed string is cut to 16 chars: "uuid-" plus the first 11 UUID chars, e.g.
            // uuid-3f2a9c1d-7b.
            deviceId = ("uuid-" + UUID.randomUUID().toString()).substring(0, 16);
            // 记录，写入sp
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            editor.putString("deviceId", deviceId);
            // commit writes synchronously, so the id is stored before it is returned, and later
            // calls read it back instead of making a new one.
            editor.commit();
        }
        return deviceId;
    }

    /**
     * 生成长度为length的随机数字字符串
     */
    private String generateRandomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        // Each pass appends one digit from 0 to 9, so length 4 gives e.g. "0371". Length 0 returns
        // an empty string, and a negative length makes the StringBuilder constructor throw.
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
