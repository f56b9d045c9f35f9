package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.post.course.coursecolumn.CourseColumnFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A course column (no built page opens it yet: opened by its class over the main page after the start) lists the
 * courses of its classification from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseColumnJobTest {

    @Test
    public void courseColumnListsTheClassificationsCourses() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CourseColumnFragment.newInstance("31")).commitNow();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "十堂课读懂家庭理财"), 8000));
        assertEquals("31", server.requests("clt/course/classify/list").get(0).params.get("classifyId"));
    }
}
