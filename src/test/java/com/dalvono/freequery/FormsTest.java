/*
 * Drives the comment and feedback activities through their views under Robolectric. Helpers type
 * into fields, click submit, and read back the latest toast or the last message logged under a
 * tag. Each form must refuse an empty content field, then an empty contact field, and log nothing.
 * It must then log content and contact once both are filled. A last test probes the generated data
 * binding mapper with right, wrong and missing layout tags, with unknown ids, and with BR ids.
 */
package com.dalvono.freequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvono.freequery.activity.CommentActivity;
import com.dalvono.freequery.activity.FeedBackActivity;
import com.dalvono.freequery.databinding.ActivityFeedbackBindingImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment form, the feedback form, and the data binding mapper that the feedback form uses.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Resets the toast shadow first, so a toast left from an earlier click cannot pass the check.
     * The assertion holds only if this click shows exactly the given text.
     */
    private static void assertSubmitRefused(Activity form, int submit, String toast) {
        ShadowToast.reset();
        form.findViewById(submit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Gives null when nothing was logged under the tag. The tests rely on this to prove that a
        // refused submit sent nothing.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /**
     * Reads selection from how the button is drawn. A blue background must come with white text
     * and counts as selected. Any other background must be the gray one with black text; otherwise
     * an assertion fails instead of returning false.
     */
    private static boolean looksSelected(TextView button) {
        int background = shadowOf(button.getBackground()).getCreatedFromResId();
        if (background == R.drawable.bg_comment_blue_btn) {
            assertEquals(Color.WHITE, button.getCurrentTextColor());
            return true;
        }
        assertEquals(R.drawable.bg_gray_btn, background);
        assertEquals(Color.BLACK, button.getCurrentTextColor());
        return false;
    }

    @Test
    public void commentFormSendsCategoryContentAndContact() {
        Activity form = Robolectric.buildActivity(CommentActivity.class).setup().get();
        assertSubmitRefused(form, R.id.tv_submit, "请填写反馈内容");
        type(form, R.id.et_input1, "查询页打不开");
        assertSubmitRefused(form, R.id.tv_submit, "请输入您的联系方式");
        assertNull(lastLog("OutApiProcessor"));

        type(form, R.id.et_input2, "13800000000");
        // Picks the second category. The expected log puts its bracketed label in front of the
        // content.
        form.findViewById(R.id.tv_comment2).performClick();
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("feedback: 【闪退崩溃】查询页打不开, contact: 13800000000", lastLog("OutApiProcessor"));
        // Unlike the feedback form, the comment form stays open after sending.
        assertFalse(form.isFinishing());
    }

    @Test
    public void commentCategoriesSelectOneAtATime() {
        Activity form = Robolectric.buildActivity(CommentActivity.class).setup().get();
        int[] categories = {R.id.tv_comment1, R.id.tv_comment2, R.id.tv_comment3};
        // Clicks from the last category back to the first. Each click must then select its own
        // button and also clear the one chosen just before it.
        for (int chosen = 2; chosen >= 0; chosen--) {
            form.findViewById(categories[chosen]).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == chosen, looksSelected(form.findViewById(categories[i])));
            }
        }
    }

    @Test
    public void feedbackFormSendsContentAndContactThenCloses() {
        Activity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View submit = form.findViewById(R.id.btn_submit);
        assertSubmitRefused(form, R.id.btn_submit, "请输入您要反馈的问题！");
        type(form, R.id.et_content, "电费页面空白");
        assertSubmitRefused(form, R.id.btn_submit, "请输入您的联系方式！");
        assertNull(lastLog("RiskManager"));

        // The submit button's selected state tracks whether the contact field has text: one
        // character turns it on, and clearing the field turns it off.
        assertFalse(submit.isSelected());
        type(form, R.id.et_contact_num, "a");
        assertTrue(submit.isSelected());
        type(form, R.id.et_contact_num, "");
        assertFalse(submit.isSelected());
        type(form, R.id.et_contact_num, "user@example.com");
        assertTrue(submit.isSelected());

        submit.performClick();
        assertEquals("feedback: 电费页面空白\n联系方式：user@example.com", lastLog("RiskManager"));
        assertEquals("感谢您的反馈,我们会及时处理！", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // Builds a fresh form because the first one is already finishing. The back button alone
        // must also close it.
        form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        form.findViewById(R.id.btn_back).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void mapperBindsFeedbackByItsTagOnly() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflating the real layout gives its root the tag that the mapper matches; the test
        // asserts that tag maps back to this layout.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_feedback, null, false);
        assertTrue(mapper.getDataBinder(null, root, R.layout.activity_feedback)
                instanceof ActivityFeedbackBindingImpl);

        View wrong = new View(RuntimeEnvironment.getApplication());
        // Uses another layout's tag. Asking for the feedback binding with it must throw
        // IllegalArgumentException.
        wrong.setTag("layout/activity_main_0");
        try {
            mapper.getDataBinder(null, wrong, R.layout.activity_feedback);
            throw new AssertionError("a wrong tag must throw");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // An untagged view must fail as well. Only RuntimeException is required here, so the
            // exact type is not pinned.
            mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), R.layout.activity_feedback);
            throw new AssertionError("a missing tag must throw");
        } catch (RuntimeException expected) {
        }

        // A layout id the mapper does not handle gives null instead of throwing. The multi-view
        // overload also gives null for this layout.
        assertNull(mapper.getDataBinder(null, wrong, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[] {wrong}, R.layout.activity_feedback));
        assertEquals(R.layout.activity_feedback, mapper.getLayoutId("layout/activity_feedback_0"));
        // Unknown and null tags map to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR ids map back to their field names, and an id with no entry gives null.
        assertEquals("clickListener", mapper.convertBrIdToString(BR.clickListener));
        assertNull(mapper.convertBrIdToString(2));
    }
}
