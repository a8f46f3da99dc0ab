/*
 * Checks that feedback content and a contact are filled in, joins them into one message for
 * RiskManager.feedbackMsg, thanks the user and closes. A watcher on the contact field toggles the
 * submit button's selected state. That state only changes the button's look; the click handler
 * still runs its own checks.
 */
package com.dalvono.freequery.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvono.freequery.base.BaseActivity;
import com.dalvono.freequery.databinding.ActivityFeedbackBinding;
import com.xiaozhou.gremorelib.risk.manager.RiskManager;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedbackBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so the on-screen back button and the system back
                // key behave the same.
                onBackPressed();
            }
        });
        mBind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBind.etContent.getText())) {
                    Toast.makeText(FeedBackActivity.this, "请输入您要反馈的问题！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBind.etContactNum.getText())) {
                    Toast.makeText(FeedBackActivity.this, "请输入您的联系方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Content and contact are joined with a newline and a label, e.g. content "no
                // data" and contact "123" become "no data\n联系方式：123".
                RiskManager.feedbackMsg(mBind.etContent.getText().toString() + "\n联系方式：" + mBind.etContactNum.getText().toString());
                Toast.makeText(FeedBackActivity.this, "感谢您的反馈,我们会及时处理！", Toast.LENGTH_SHORT).show();
                // The thank-you toast is shown and the screen closed straight after the call
                // returns.
                finish();
            }
        });

        mBind.etContactNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Selected means only that the contact field is non-empty. Content is not
                // considered, so the button can look active while the content field is still
                // empty.
                if (TextUtils.isEmpty(s)) {
                    mBind.btnSubmit.setSelected(false);
                } else {
                    mBind.btnSubmit.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBind.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
