package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

import cn.daltefen.paper.ui.post.course.detail.CourseDetailFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A course's detail page (no built page opens it yet: added by its class over the main page after the start): the
 * server's course, its synopsis tab's introduction and its catalogue tab's lessons; then a bought course's catalogue,
 * whose button offers to play the whole course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseDetailJobTest {

    @Test
    public void courseDetailShowsTheCourseItsSynopsisAndCatalogue() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        CourseDetailFragment detail = CourseDetailFragment.newInstance(new Intent().putExtra("key_course_id", "3001"));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        View page = detail.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "从记账到配置，十堂音频课讲清家庭理财的基本功。"), 8000));
        assertTrue(StartDriver.showsText(page, "已更新3讲"));
        assertEquals("3001", server.requests("clt/course/details").get(0).params.get("courseId"));

        // a paid course not bought opens on its synopsis, whose web view shows the course's introduction
        assertTrue(StartDriver.runUntil(() -> StartDriver.find(page, null, WebView.class) != null, 8000));
        WebView web = (WebView) StartDriver.find(page, null, WebView.class);
        assertTrue(StartDriver.runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("主讲人用十堂课讲家庭理财"));

        assertTrue(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "第一讲：先从记账开始"), 8000));
        assertTrue(StartDriver.showsText(page, "第二讲：应急资金留多少"));

        // a course the server counts as bought (paymentStatus 2), its lessons listed as paid and none listened to yet:
        // its catalogue's button offers to play the whole course
        CourseDetailFragment bought = CourseDetailFragment.newInstance(new Intent().putExtra("key_course_id", "3061"));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bought).commitNow();
        View boughtPage = bought.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(boughtPage, "已更新2讲"), 8000));
        assertTrue(((TabLayout) boughtPage.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(boughtPage.findViewById(R.id.continue_btn), "播放全部"), 8000));
        assertEquals("3061", server.requests("clt/course/chapter/list").get(1).params.get("courseId"));
    }
}
