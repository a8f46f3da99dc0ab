/*
 * Shows a tab built from FragmentUseEleBinding. It inflates the binding once and routes taps on
 * eight views through one shared click listener; each tap plays a rewarded video ad under a
 * per-entry key, then opens either ElecSearchActivity or a WebViewActivity given a page name in
 * the url extra. Each time the fragment resumes, it asks the native ad processor to fill the
 * binding's ad container. checkPrivacyPop can cover the window with a consent popup that stores
 * agreement in the activity's preferences, or finishes the activity on refusal.
 */
package com.dalvono.freequery.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvono.freequery.R;
import com.dalvono.freequery.activity.ElecSearchActivity;
import com.dalvono.freequery.activity.WebViewActivity;
import com.dalvono.freequery.databinding.FragmentUseEleBinding;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

public class UseEleFragment extends Fragment {

    /**
     * Created in the first onCreateView and kept for the fragment's lifetime; onResume
     * dereferences it, which works because onCreateView runs before the first resume.
     */
    private FragmentUseEleBinding mBind;
    /**
     * Holds the consent popup once checkPrivacyPop builds it, so the agree handler can dismiss
     * that same window; stays null until then.
     */
    private PopupWindow popupWindow = null;

    /**
     * Guards onCreateView so the binding and its listeners are set up once per fragment instance;
     * later calls return the same view tree.
     */
    private boolean hadLoad = false;

    /**
     * One listener serves all eight registered views and dispatches on the view id; an id with no
     * case is ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.ll_elec_search:
                    // 激励视频广告
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecSearch", new IOutRewardCallback() {
                        // The destination opens only from onRewardEnd, so nothing is launched
                        // unless the ad processor invokes that callback; each case passes its own
                        // key string to showRewardAd.
                        @Override
                        public void onRewardEnd() {
                            // The ad may end after this fragment has left its activity; then
                            // there is nothing to open from.
                            if (getActivity() == null) return;
                            startActivity(new Intent(getActivity(), ElecSearchActivity.class));
                        }
                    });
                    break;
                case R.id.ll_elec_haodian:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecHaoDian", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            // The page name travels to WebViewActivity in the url extra; the cases
                            // below differ from this one only in the showRewardAd key and the page
                            // name.
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-15895566.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_elec_info1:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecInfo1", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_1440225674.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_elec_info2:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecInfo2", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-1917315082.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_elec_info3:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecInfo3", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-393469436.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_elec_info4:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecInfo4", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_184282717.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_elec_info5:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecInfo5", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-493448914.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.tv_elec_price_search:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "elecPrice", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-348619298.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(!hadLoad) {
            // Inflated without the container, so the root is neither attached nor given the
            // container's layout params; the framework attaches the view this method returns.
            mBind = FragmentUseEleBinding.inflate(LayoutInflater.from(getContext()));
            mBind.llElecSearch.setOnClickListener(onClickListener);
            mBind.tvElecPriceSearch.setOnClickListener(onClickListener);
            mBind.llElecHaodian.setOnClickListener(onClickListener);
            mBind.llElecInfo1.setOnClickListener(onClickListener);
            mBind.llElecInfo2.setOnClickListener(onClickListener);
            mBind.llElecInfo3.setOnClickListener(onClickListener);
            mBind.llElecInfo4.setOnClickListener(onClickListener);
            mBind.llElecInfo5.setOnClickListener(onClickListener);
            hadLoad = true;
        }

        // On a repeat call this returns the view cached from the first inflation, not a fresh
        // tree.
        return mBind.getRoot();
    }

    /**
     * Builds and shows the consent popup only when the agree flag is false or absent; once
     * agreement is stored, later calls do nothing. It needs the fragment attached, since it calls
     * getActivity() before checking the flag.
     */
    private void checkPrivacyPop() {
        // getPreferences returns a file private to the hosting activity's class, so the flag is
        // seen only by code running under that same activity class.
        final SharedPreferences sp = getActivity().getPreferences(Context.MODE_PRIVATE);
        boolean agree = sp.getBoolean("agree", false);
        if(!agree) {
            View views = LayoutInflater.from(getActivity()).inflate(R.layout.pop_privacy, null);
            TextView tvContent = views.findViewById(R.id.tv_privacy_content);
            // Span offsets index this string by char. For example, 10 to 18 covers the first
            // bracketed title, from the 《 at 10 through the 》 at 17, and 19 to 25 covers the
            // second, 《 at 19 through 》 at 24; editing the text means recounting all four offsets.
            SpannableStringBuilder sb = new SpannableStringBuilder("请您在使用前仔细阅读《用户服务协议》和《隐私政策》开始使用代表您已阅读并同意。");
            // Each title gets a ClickableSpan and a styling span over the same range, so the
            // linked text is tappable and is also drawn in the parsed color with an underline.
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "user_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            }, 10, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#426FF7"));
                    ds.setUnderlineText(true);
                }
            }, 10, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "privacy_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            }, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //对字符串添加下划线并显示效果
            sb.setSpan(new UnderlineSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#426FF7"));    //部分改变颜色
                    ds.setUnderlineText(true);    //部分加下划线
                }
            }, 19, 25, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(sb);
            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            TextView tvAgree = views.findViewById(R.id.tv_agree);
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //同意
                    SharedPreferences.Editor editor = sp.edit();
                    // commit writes synchronously before the popup is dismissed, so the stored
                    // flag is already in place the next time the check runs.
                    editor.putBoolean("agree", true);
                    editor.commit();
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
            TextView tvDisAgree = views.findViewById(R.id.tv_not_agree);
            tvDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refusing ends the hosting activity; nothing is stored, so the popup appears
                    // again the next time the check runs.
                    getActivity().finish();
                }
            });
            // MATCH_PARENT on both axes and placement at 0,0 on the decor view make the popup
            // cover the whole activity window.
            popupWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(false);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so a native ad is requested again each time the tab returns to the
        // foreground, into the container held by the cached binding.
        super.onResume();
        //加载原生广告
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "tab_use_elec");
    }
}
