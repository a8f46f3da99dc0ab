/*
 * Builds the Mine tab from its view binding and sends taps on its three rows through one shared
 * listener. The comment row starts CommentActivity. The two policy rows open WebViewActivity with
 * the page address in the "url" extra.
 */
package com.dalvono.freequery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvono.freequery.R;
import com.dalvono.freequery.activity.CommentActivity;
import com.dalvono.freequery.activity.WebViewActivity;
import com.dalvono.freequery.databinding.FragmentMyBinding;

/**
 * Mine tab: the comment form and the two policy pages that the home screen's dialog links to.
 */
public class MyFragment extends Fragment {

    /**
     * Set in onCreateView. It holds the three rows whose clicks are wired there.
     */
    private FragmentMyBinding mBind;

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Dispatches on the tapped view's id. Only the three wired rows reach here, and any
            // other id would fall through and do nothing.
            switch (view.getId()) {
                case R.id.ll_comment:
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                    break;
                case R.id.ll_user_xieyi:
                    openWebPage("http://policy.example/html/07mianfeishuidian/user_policy.html");
                    break;
                case R.id.ll_privacy:
                    openWebPage("http://policy.example/html/07mianfeishuidian/privacy_policy.html");
                    break;
            }
        }
    };

    private void openWebPage(String url) {
        Intent intent = new Intent();
        // WebViewActivity loads whatever this "url" extra names, so the key must stay the same on
        // both sides.
        intent.putExtra("url", url);
        intent.setClass(getActivity(), WebViewActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment,
        // which takes the returned root.
        mBind = FragmentMyBinding.inflate(inflater, container, false);
        mBind.llComment.setOnClickListener(onClickListener);
        mBind.llUserXieyi.setOnClickListener(onClickListener);
        mBind.llPrivacy.setOnClickListener(onClickListener);
        return mBind.getRoot();
    }
}
