/*
 * Drives a logged-in user through a course's comment list: after start and login, the comment
 * fragment is added straight over the main activity's content, the stub server's comments are
 * awaited, and a reply to one is typed into the input dialog and published. The test then checks
 * that the reply shows on screen and that the list and publish requests named course 3001.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.holder.comment.NewCommentInputFragment;
import cn.daltefen.paper.ui.post.course.audio.content.comment.content.CourseCommentContFragment;
import cn.daltefen.stubserver.StubServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A lesson's comments (no built page opens the list yet: opened by its class over the main page after the start):
 * the course's comments from the server; a logged-in user replies to one, the reply is sent and shows under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonCommentJobTest {

    @Test
    public void lessonCommentsListAndAReplyIsSentAndShown() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        CourseInfo course = new CourseInfo();
        course.setCourseId("3001");
        CourseCommentContFragment comments = CourseCommentContFragment.Companion.newInstance("3001", "2", course);
        // commitNow runs the transaction at once, so the fragment and its view exist before the
        // polling below starts.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "记账这一讲很实用，已经开始用表格记了。"), 8000));
        assertEquals("3001", server.requests("clt/course/comment/list").get(0).params.get("courseId"));

        // The tap is searched only inside the row holding that comment, so the reply button of
        // that comment, not another row's, is the one pressed.
        assertTrue(StartDriver.tap(StartDriver.rowOf(screen, "记账这一讲很实用，已经开始用表格记了。"), "回复"));
        // the list opens the input over itself (its child fragments)
        assertTrue(StartDriver.runUntil(() -> shownInput(comments) != null, 5000));
        View dialog = StartDriver.root(shownInput(comments));
        EditText field = dialog.findViewById(com.calnolor.paper.R.id.lb);
        assertNotNull(field);
        field.setText("每月先存再花，试了一个月。");
        assertTrue(StartDriver.tap(dialog, "发布"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "每月先存再花，试了一个月。"), 8000));
        // Only the first publish request is read, so a second send would not change what is
        // checked here.
        Map<String, String> sent = server.requests("clt/course/comment/publish").get(0).params;
        assertEquals("3001", sent.get("courseId"));
        assertEquals("300201", sent.get("quoteId"));
    }

    /**
     * Returns the first NewCommentInputFragment child whose dialog exists and is showing; one not
     * yet shown or already dismissed is skipped, and null keeps runUntil polling.
     */
    private static DialogFragment shownInput(Fragment host) {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof NewCommentInputFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
