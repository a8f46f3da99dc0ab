/*
 * Home screen hosting three fragment pages in a ViewPager, kept in step with a bottom navigation
 * bar. Tapping a tab moves the pager. Each page change selects the matching tab and, when the page
 * really changed, shows an interstitial ad for that tab. Lifecycle points are reported to
 * StepProcessor, which also handles back. On creation a home-page ad is shown first, and only when
 * it ends does the privacy step run. Cancelling that step closes the screen, and its links open
 * WebViewActivity with a policy URL.
 */
package com.dalvono.freequery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalvono.freequery.R;
import com.dalvono.freequery.adapter.ViewPagerAdapter;
import com.dalvono.freequery.base.BaseActivity;
import com.dalvono.freequery.databinding.ActivityMainBinding;
import com.dalvono.freequery.databinding.DialogExitBinding;
import com.dalvono.freequery.fragment.MyFragment;
import com.dalvono.freequery.fragment.UseEleFragment;
import com.dalvono.freequery.fragment.UseWaterFragment;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.IShowListener;
import com.xiaozhou.gremorelib.base.BasePolicyBindingDialog;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mBind;
    /**
     * Holds the last page that triggered a tab ad. Starting at 0 means the first page shows no ad
     * until the user leaves it and comes back.
     */
    private int currentPage = 0 ;
    /**
     * True from onCreate until the next onStop; onNewIntent shows a home ad only while it is
     * false.
     */
    private boolean isFromInit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StepProcessor.stepInitHome();
        mBind = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        isFromInit = true;
        // Fragment order fixes page indexes 0 to 2, which both listeners below rely on, so
        // reordering means updating both.
        List<Fragment> fragmentList = new ArrayList<>();
        UseEleFragment useEleFragment = new UseEleFragment();
        fragmentList.add(useEleFragment);
        UseWaterFragment useWaterFragment = new UseWaterFragment();
        fragmentList.add(useWaterFragment);
        MyFragment myFragment = new MyFragment();
        fragmentList.add(myFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBind.viewpager.setAdapter(adapter);
        mBind.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true marks the tapped item as selected. An unknown id returns false
                // and leaves the pager where it is.
                switch (item.getItemId()) {
                    case R.id.use_ele:
                        mBind.viewpager.setCurrentItem(0);
                        return true;
                    case R.id.use_water:
                        mBind.viewpager.setCurrentItem(1);
                        return true;
                    case R.id.my:
                        mBind.viewpager.setCurrentItem(2);
                        return true;
                }
                return false;
            }
        });
        mBind.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the user swipes rather than taps.
                switch (position) {
                    case 0:
                        mBind.bottomNavigation.setSelectedItemId(R.id.use_ele);
                        break;
                    case 1:
                        mBind.bottomNavigation.setSelectedItemId(R.id.use_water);
                        break;
                    case 2:
                        mBind.bottomNavigation.setSelectedItemId(R.id.my);
                        break;
                }
                // The ad fires only on a real change, e.g. swiping from 0 to 2 sets placement
                // tab_mine, while reselecting the current page shows nothing.
                if (currentPage != position) {
                    currentPage = position;
                    String placement = "tab_UseEle";
                    if (currentPage == 1) {
                        placement = "tab_UseWater";
                    } else if (currentPage == 2) {
                        placement = "tab_mine";
                    }else {
                        placement = "tab_UseEle";
                    }
                    OutIntAdProcessor.showSingleIntAd(MainActivity.this, placement);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
       // The privacy step is chained from the ad's end callback, so it runs only once the home ad
       // flow calls back.
       OutIntAdProcessor.showTwoIntAd(this, "home_page", new IShowListener() {
           @Override
           public void onEndNextStep(boolean b) {
               StepProcessor.stepHomePrivacyAfterAd(MainActivity.this, new IPolicyDialogCallback() {
                   @Override
                   public void onCancel() {
                       super.onCancel();
                       // Declining the policy closes this activity.
                       finish();
                   }

                   @Override
                   public void onClickUserPolicy() {
                       // Both policy links pass their address to WebViewActivity in a "url" extra;
                       // only the address differs.
                       Intent webIntent = new Intent();
                       webIntent.putExtra("url", "http://policy.example/html/07mianfeishuidian/user_policy.html");
                       webIntent.setClass(MainActivity.this, WebViewActivity.class);
                       startActivity(webIntent);
                   }

                   @Override
                   public void onClickPrivacyPolicy() {
                       Intent webIntent = new Intent();
                       webIntent.putExtra("url", "http://policy.example/html/07mianfeishuidian/privacy_policy.html");
                       webIntent.setClass(MainActivity.this, WebViewActivity.class);
                       startActivity(webIntent);
                   }
               });
           }
       });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent arriving before the first onStop does not add a second home ad on top of
        // the creation flow.
        if (!isFromInit)
            OutIntAdProcessor.showTwoIntAd(this, "home_page");
    }

    @Override
    protected void onStop() {
        super.onStop();
        StepProcessor.stepStopHome();
        // Cleared here so that later returns to this activity through onNewIntent do show the home
        // ad.
        isFromInit = false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back action does not run; any closing is left to
        // StepProcessor.
        StepProcessor.stepHomeBack(this);

    }

    private void showExitTipsDialog() {
        // Close and cancel both dismiss the dialog and show an exit_dialog ad. Exit dismisses it,
        // finishes the activity and ends the process with System.exit(0).
        BasePolicyBindingDialog<DialogExitBinding> dialog = new BasePolicyBindingDialog<DialogExitBinding>(this) {
            @Override
            public DialogExitBinding getViewBinding() {
                return DialogExitBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this, "exit_dialog");
                    }
                });
                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                });
                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this, "exit_dialog");
                    }
                });
                // A native ad is placed in the dialog's adContainer under the same exit_dialog
                // placement.
                OutNativeProcessor.showNativeAd(MainActivity.this, dialogBinding.adContainer, "exit_dialog");
            }
        };
        // Touches outside do not dismiss the dialog, and the window is centred before it is shown.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports teardown after super.onDestroy, pairing with stepInitHome in onCreate.
        StepProcessor.stepDestroyHome();
    }
}
