/*
 * Launch and home tests, run through the activity that the package manager reports as the launch
 * entry. Consent sits in a private static field that every test shares, so it is reset before each
 * test. Robolectric's main looper is paused, so the helpers idle it after each action to run the
 * work that action posted. The tests cover the policy dialog's buttons and links on the splash and
 * on home. They also cover the loading time before home, consent surviving a second launch, and
 * home's pager and bottom navigation following each other.
 */
package com.dalvono.freequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalvono.freequery.activity.MainActivity;
import com.dalvono.freequery.activity.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Launch and home. testStart is "start the app": the activity that the manifest marks
 * LAUNCHER, up to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Consent lives in the process, and the tests share one: each starts as a first launch. */
    @Before
    public void firstLaunchInProcess() throws Exception {
        // Reflection is used because the field is private and the public step only ever sets it to
        // true. Without this reset, any test after one that agreed would see no dialog.
        Field agreed = StepProcessor.class.getDeclaredField("policyAgreed");
        agreed.setAccessible(true);
        agreed.set(null, false);
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Looks up the launch intent so the test follows the manifest instead of naming the splash
        // class. If no activity is marked LAUNCHER, the intent is null and the next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idling for zero time runs only tasks that are already due and does not move the clock
        // forward.
        idle(Duration.ZERO);
        return splash;
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static AlertDialog policyDialog() {
        // Takes the latest dialog shown in the process. The two checks make a call with no dialog
        // up fail here.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void press(AlertDialog dialog, int which) {
        // Idles afterwards so work posted by the button's handler runs before the caller checks
        // anything.
        dialog.getButton(which).performClick();
        idle(Duration.ZERO);
    }

    /** Taps the policy link whose text is given, as a person would in the dialog's message. */
    static void tapLink(AlertDialog dialog, String link) {
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // Locates the link by its visible text. Exactly one clickable span must cover it; a
        // missing text or overlapping spans fail the count check.
        int at = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(message);
    }

    /** Runs the loading animation to its end and returns the home screen that it opens. */
    static MainActivity loadToHome(Activity splash) {
        idle(Duration.ZERO);
        // The splash must already be finishing and have asked to start home.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started activities without creating them. The home screen is
        // therefore built from the recorded intent so it gets the same extras.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(Duration.ZERO);
        return home;
    }

    @Test
    public void testStart() throws Exception {
        Activity splash = launch();
        // Reads the clock before agreeing, so the elapsed check covers everything from agreement
        // to home.
        long agreedAt = SystemClock.uptimeMillis();
        press(policyDialog(), DialogInterface.BUTTON_POSITIVE);
        MainActivity home = loadToHome(splash);
        // Three runs of 3300 ms, then one of 4000 ms, on Robolectric's clock.
        assertTrue(SystemClock.uptimeMillis() - agreedAt >= 3 * 3300 + 4000);

        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        int[] entryOfPage = {R.id.ll_elec_search, R.id.ll_water_search, R.id.ll_comment};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            idle(Duration.ZERO);
            // Each page is brought in before its entry is checked. The entry must be visible on
            // screen, not merely present in the hierarchy.
            assertTrue(home.findViewById(entryOfPage[page]).isShown());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void splashShowsDeviceInfoAndIgnoresBack() throws Exception {
        Activity splash = launch();
        TextView info = splash.findViewById(R.id.tv_dev_info);
        assertFalse(info.getText().toString().isEmpty());
        splash.onBackPressed();
        assertFalse("back is ignored", splash.isFinishing());
    }

    @Test
    public void disagreeClosesSplash() throws Exception {
        Activity splash = launch();
        press(policyDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        // Disagreeing must not start any next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onceAgreedLaterLaunchesSkipTheDialog() throws Exception {
        Activity first = launch();
        AlertDialog dialog = policyDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        loadToHome(first);

        Activity second = launch();
        // The second launch sees the consent recorded by the first. The latest dialog is still the
        // first one, so no new dialog was shown.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        loadToHome(second);
    }

    @Test
    public void splashPolicyLinksOpenWebPages() throws Exception {
        Activity splash = launch();
        AlertDialog dialog = policyDialog();
        // The splash dialog's links open a different pair of addresses from the home dialog's
        // links. The home pair matches the Mine tab's policy rows.
        tapLink(dialog, "《用户协议》");
        assertWebPage(splash, "http://www.company.example/html/app/user_policy.html");
        tapLink(dialog, "《隐私政策》");
        assertWebPage(splash, "http://www.company.example/html/app/privacy_policy.html");
        // Tapping links leaves the dialog up.
        assertTrue(dialog.isShowing());
    }

    static void assertWebPage(Activity from, String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void navAndPagerStayInStep() {
        // Records consent first, so home shows no policy dialog during this test.
        StepProcessor.stepAgreePolicy();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);

        // The nav items map to pages in order: use_ele is 0, use_water is 1, my is 2. The mapping
        // is checked in both directions, so each control follows the other.
        nav.findViewById(R.id.use_water).performClick();
        idle(Duration.ZERO);
        assertEquals(1, pager.getCurrentItem());
        nav.findViewById(R.id.my).performClick();
        idle(Duration.ZERO);
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(0);
        idle(Duration.ZERO);
        assertEquals(R.id.use_ele, nav.getSelectedItemId());
        pager.setCurrentItem(1);
        idle(Duration.ZERO);
        assertEquals(R.id.use_water, nav.getSelectedItemId());
    }

    @Test
    public void homeAsksConsentOnlyWhileNotAgreed() {
        // Without consent, home shows its own policy dialog.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = policyDialog();
        tapLink(dialog, "《用户协议》");
        assertWebPage(home, "http://policy.example/html/07mianfeishuidian/user_policy.html");
        tapLink(dialog, "《隐私政策》");
        assertWebPage(home, "http://policy.example/html/07mianfeishuidian/privacy_policy.html");
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue("disagree closes home", home.isFinishing());

        StepProcessor.stepAgreePolicy();
        MainActivity agreed = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once consent is recorded, home shows no dialog, and the latest one is still the dialog
        // disagreed with above.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        agreed.onBackPressed();
        assertTrue("back goes to stepHomeBack, which closes home", agreed.isFinishing());
    }
}
