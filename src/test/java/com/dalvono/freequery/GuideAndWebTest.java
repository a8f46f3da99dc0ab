/*
 * Checks the two bill guide screens and the web page activity under Robolectric. checkGuide shows
 * that each step text highlights its keyword in one blue. It also shows the search button only
 * toasts while the messaging client is absent, launches that client once installClient has
 * registered it, and that back closes the guide. loaded starts the web page with or without a
 * "url" extra and reports what its WebView loaded. Full addresses load as given, bare names load
 * from the app's assets, and nothing loads without the extra.
 */
package com.dalvono.freequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvono.freequery.activity.ElecSearchActivity;
import com.dalvono.freequery.activity.WaterSearchActivity;
import com.dalvono.freequery.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat guides and the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideAndWebTest {

    private static Activity start(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work already posted to the main looper, so anything the screen queued during setup
        // has happened before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Registers a launcher activity for the client's package in the shadow package manager, so a
     * lookup of that package's launch activity succeeds. Before this call the package is absent.
     */
    private static void installWeChat() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    private static void checkGuide(Class<? extends Activity> screen, String bill) throws Exception {
        Activity guide = start(screen, null);
        int[] steps = {R.id.tv_step1_desc, R.id.tv_step2_desc, R.id.tv_step3_desc};
        // The third step highlights the bill, which each test passes in.
        String[] firstHighlight = {"【我的】", "【生活缴费】", bill};
        for (int i = 0; i < 3; i++) {
            Spanned text = (Spanned) ((TextView) guide.findViewById(steps[i])).getText();
            ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            assertTrue(spans.length > 0);
            // Only the first blue span of each step is checked. Its text is trimmed so spaces
            // around the keyword don't matter.
            assertEquals(0xFF369EF8, spans[0].getForegroundColor());
            assertEquals(firstHighlight[i], text.subSequence(text.getSpanStart(spans[0]),
                    text.getSpanEnd(spans[0])).toString().trim());
        }

        guide.findViewById(R.id.tv_search).performClick();
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // While the client is absent, the tap shows the toast and starts nothing.
        assertNull(shadowOf(guide).getNextStartedActivity());

        installWeChat();
        guide.findViewById(R.id.tv_search).performClick();
        // After registration, the same tap starts an activity in the client's package.
        assertEquals("com.tencent.mm", shadowOf(guide).getNextStartedActivity().getComponent().getPackageName());

        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.iv_back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void electricityGuide() throws Exception {
        checkGuide(ElecSearchActivity.class, "【电费】");
    }

    @Test
    public void waterGuide() throws Exception {
        checkGuide(WaterSearchActivity.class, "【水费】");
    }

    private static String loaded(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // With a null url the intent carries no extra at all, which covers the missing-extra case.
        if (url != null) {
            intent.putExtra("url", url);
        }
        Activity page = start(WebViewActivity.class, intent);
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void webPageLoadsWhatTheUrlExtraNames() {
        assertEquals("https://policy.example/a.html", loaded("https://policy.example/a.html"));
        // A bare file name is resolved under the app's asset folder.
        assertEquals("file:///android_asset/page.html", loaded("page.html"));
        // Without the extra the page loads nothing, so the shadow reports null.
        assertNull(loaded(null));
    }

    @Test
    public void webPageBackAndCloseFinish() {
        // Starts a fresh page for each button, because the previous page is already finishing.
        for (int button : new int[] {R.id.iv_back, R.id.iv_close}) {
            Activity page = start(WebViewActivity.class, null);
            page.findViewById(button).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
