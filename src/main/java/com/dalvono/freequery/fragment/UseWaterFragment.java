/*
 * Shows a tab built from FragmentUseWaterBinding. The binding is inflated once, six views share
 * one click listener, and each tap plays a rewarded ad under its own key, then opens
 * WaterSearchActivity or a WebViewActivity page named in the url extra. On every resume it asks
 * the native ad processor to fill the binding's ad container. It follows the same pattern as
 * UseEleFragment, without the privacy popup.
 */
package com.dalvono.freequery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvono.freequery.R;
import com.dalvono.freequery.activity.WaterSearchActivity;
import com.dalvono.freequery.activity.WebViewActivity;
import com.dalvono.freequery.databinding.FragmentUseWaterBinding;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

public class UseWaterFragment extends Fragment {

    /**
     * Set on the first onCreateView and reused afterwards; onResume reads adContainer from it.
     */
    private FragmentUseWaterBinding mBind;
    /**
     * Once true, onCreateView skips inflation and listener setup and returns the cached root.
     */
    private boolean hadLoad = false;

    /**
     * Dispatches on the tapped view's id across the six views registered in onCreateView; ids
     * without a case do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.ll_water_search:
                    // 激励视频广告
                    OutRewardAdProcessor.showRewardAd(getActivity(), "waterSearch", new IOutRewardCallback() {
                        // Navigation waits for onRewardEnd; if the ad processor never calls it,
                        // the tap opens nothing.
                        @Override
                        public void onRewardEnd() {
                            // The ad may end after this fragment has left its activity; then
                            // there is nothing to open from.
                            if (getActivity() == null) return;
                            // Uses the fragment's own startActivity here, while the other cases go
                            // through getActivity(); both need the fragment attached, which the
                            // null check above ensures.
                            startActivity(new Intent(getActivity(), WaterSearchActivity.class));
                        }
                    });
                    break;
                case R.id.ll_water_info1:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "waterInfo1", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            // The remaining cases change only the showRewardAd key and the page
                            // name put in the url extra.
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_89902285.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_water_info2:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "waterInfo2", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-15237412141.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_water_info3:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "waterInfo3", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-1523741214.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.tv_water_price_search:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "waterPrice", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-417287553.html");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                case R.id.ll_water_jisuan:
                    OutRewardAdProcessor.showRewardAd(getActivity(), "waterJisuan", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            if (getActivity() == null) return;
                            Intent intent = new Intent();
                            intent.putExtra("url", "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_-1417195842.html");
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
            // Inflated with no parent, so the root has no container layout params until the
            // framework attaches the returned view.
            mBind = FragmentUseWaterBinding.inflate(LayoutInflater.from(getContext()));
            // Only these six views get the listener; a new case in the switch also needs a
            // registration here.
            mBind.llWaterSearch.setOnClickListener(onClickListener);
            mBind.tvWaterPriceSearch.setOnClickListener(onClickListener);
            mBind.llWaterJisuan.setOnClickListener(onClickListener);
            mBind.llWaterInfo1.setOnClickListener(onClickListener);
            mBind.llWaterInfo2.setOnClickListener(onClickListener);
            mBind.llWaterInfo3.setOnClickListener(onClickListener);
            hadLoad = true;
        }
        // Repeat calls hand back the same cached root.
        return mBind.getRoot();
    }

    @Override
    public void onResume() {
        // Requests a native ad into adContainer on every resume, under this tab's own key; mBind
        // is non-null here because onCreateView has already run.
        super.onResume();
        //加载原生广告
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "tab_use_water");
    }
}
