/*
 * Opens the subject page directly by intent for node 4101, then checks that its list request
 * carried that node, that its header and course card show, and that tapping the card starts the
 * course page for course 3001. The started intent is looked for on both the subject page's and the
 * main page's shadow, and whichever has one queued is used. A last step taps a short description's
 * expand area and checks the text stays shown.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.coursesubject.CourseSubjectActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A course subject node (no page of the app links it yet): its header and its courses from the server, and a course
 * card opens the course page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseSubjectJobTest {

    @Test
    public void courseSubjectListsItsCoursesAndOpensOne() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        // The key_node_id extra is what the page sends as nodeId.
        main.startActivity(new Intent(main, CourseSubjectActivity.class).putExtra("key_node_id", "4101"));
        Activity subject = StartDriver.follow(main).get();
        View page = subject.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "十堂课读懂家庭理财"), 8000));
        assertEquals("4101", server.requests("clt/course/subject/list").get(0).params.get("nodeId"));
        assertTrue(StartDriver.showsText(page, "理财入门课程专题"));

        // The click goes to the row's card_layout.
        assertTrue(StartDriver.rowOf(page, "十堂课读懂家庭理财").findViewById(R.id.card_layout).performClick());
        // Either activity may be the one that starts the course page, so both queues are watched.
        assertTrue(StartDriver.runUntil(() -> shadowOf(subject).peekNextStartedActivity() != null
                || shadowOf(main).peekNextStartedActivity() != null, 5000));
        // The subject page's intent wins when both are queued.
        Intent course = shadowOf(subject).peekNextStartedActivity() != null
                ? shadowOf(subject).peekNextStartedActivity() : shadowOf(main).peekNextStartedActivity();
        assertNotNull(course.getComponent());
        assertEquals("cn.daltefen.paper.ui.post.CourseAudioActivity", course.getComponent().getClassName());
        // The course is passed as its id under key_course_id.
        assertEquals("3001", course.getStringExtra("key_course_id"));

        // Tapping the expand area of a short description (it fits in four lines) leaves the description shown
        assertTrue(StartDriver.rowOf(page, "从家庭账本到资产配置，精选理财入门课程。").findViewById(R.id.eI).performClick());
        // Still shown after the tap, since the description already fits.
        assertTrue(StartDriver.showsText(page, "从家庭账本到资产配置，精选理财入门课程。"));
    }
}
