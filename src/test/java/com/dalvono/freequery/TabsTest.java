/*
 * Opens home with consent already recorded. For each entry it moves the pager to that entry's
 * page, taps the entry and captures the intent that was started. The guide and comment entries
 * start their own activities. Every other entry starts WebViewActivity with a "url" extra. Any url
 * not starting with http is opened as an asset to prove the page is packaged.
 */
package com.dalvono.freequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.dalvono.freequery.activity.CommentActivity;
import com.dalvono.freequery.activity.ElecSearchActivity;
import com.dalvono.freequery.activity.MainActivity;
import com.dalvono.freequery.activity.WaterSearchActivity;
import com.dalvono.freequery.activity.WebViewActivity;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each entry of the three tabs passes the rewarded ad and opens what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Shared prefix of the asset page names. Each entry below appends its own suffix.
     */
    private static final String PAGE = "584da72d-5394-4d2c-b87a-dcf6a55cc07c_f_";

    private MainActivity home;

    @Before
    public void openHome() {
        // Records consent before home is built, so no policy dialog is shown over the tabs.
        StepProcessor.stepAgreePolicy();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(int page, int entry) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(page);
        // Runs the work that the page switch posted before the entry is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(entry).performClick();
        // Takes the first activity started since the last read. If the click starts nothing, the
        // null check fails.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    @Test
    public void electricityTabOpensItsGuide() {
        assertEquals(ElecSearchActivity.class.getName(),
                tap(0, R.id.ll_elec_search).getComponent().getClassName());
    }

    @Test
    public void waterTabOpensItsGuide() {
        assertEquals(WaterSearchActivity.class.getName(),
                tap(1, R.id.ll_water_search).getComponent().getClassName());
    }

    @Test
    public void mineTabOpensTheCommentForm() {
        assertEquals(CommentActivity.class.getName(),
                tap(2, R.id.ll_comment).getComponent().getClassName());
    }

    @Test
    public void everyOtherEntryOpensItsPageAndEachAssetIsInTheApk() throws Exception {
        // Each row gives the page index, the entry's view id and the exact url expected in the
        // extra.
        Object[][] entries = {
                {0, R.id.tv_elec_price_search, PAGE + "-348619298.html"},
                {0, R.id.ll_elec_haodian, PAGE + "-15895566.html"},
                {0, R.id.ll_elec_info1, PAGE + "1440225674.html"},
                {0, R.id.ll_elec_info2, PAGE + "-1917315082.html"},
                {0, R.id.ll_elec_info3, PAGE + "-393469436.html"},
                {0, R.id.ll_elec_info4, PAGE + "184282717.html"},
                {0, R.id.ll_elec_info5, PAGE + "-493448914.html"},
                {1, R.id.tv_water_price_search, PAGE + "-417287553.html"},
                {1, R.id.ll_water_jisuan, PAGE + "-1417195842.html"},
                {1, R.id.ll_water_info1, PAGE + "89902285.html"},
                {1, R.id.ll_water_info2, PAGE + "-15237412141.html"},
                {1, R.id.ll_water_info3, PAGE + "-1523741214.html"},
                {2, R.id.ll_user_xieyi, "http://policy.example/html/07mianfeishuidian/user_policy.html"},
                {2, R.id.ll_privacy, "http://policy.example/html/07mianfeishuidian/privacy_policy.html"},
        };
        for (Object[] entry : entries) {
            Intent started = tap((Integer) entry[0], (Integer) entry[1]);
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            String url = started.getStringExtra("url");
            assertEquals(entry[2], url);
            // Only urls starting with http are skipped. Any other url is an asset path, and open
            // throws if that file is not in the APK, which fails the test.
            if (!url.startsWith("http")) {
                try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(url)) {
                    assertNotNull(page);
                }
            }
        }
    }
}
