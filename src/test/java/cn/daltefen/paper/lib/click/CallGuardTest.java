/*
 * Taps a subject page's "more" row three times to check the repeat guard. The first tap opens a
 * page, a second tap inside the window opens none, and a tap after the window opens one again.
 * Robolectric records started activities on the application's shadow, and each
 * getNextStartedActivity reads and removes the next one. That is why an empty result means the tap
 * was dropped.
 */
package cn.daltefen.paper.lib.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.SubjectMoreSubjectViewHolder;

/** The repeat guard behind ClickUtil, through the subject page's "more" row that asks it before opening a page. */
@RunWith(RobolectricTestRunner.class)
public class CallGuardTest {

    @Test
    public void aSecondTapWithinTheWindowOpensNothing() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is inflated with a null parent, so it sits in no window, yet its click still
        // opens a page.
        View item = LayoutInflater.from(activity).inflate(R.layout.item_subject_more_subject, null);
        View more = new SubjectMoreSubjectViewHolder(item).moreSubjectView;

        more.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("-5", opened.getStringExtra("key_child_tab_pos"));
        more.performClick();
        // Null here means the guard swallowed the second tap and nothing was started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // the guard's 600 ms window runs on the wall clock
        Thread.sleep(700);
        // The sleep is 100 ms longer than the window, so this tap falls outside it.
        more.performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }
}
