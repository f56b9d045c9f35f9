package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.video.CourseVideoViewNext;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A video course (opened through the app's course opener, as a video-course card does: no feed of the stand-in
 * carries one): its page shows the server's course and asks to buy it, its synopsis the purchase note and the
 * recommended courses; in the catalogue the listen button plays the trial lesson from its video address, and a paid
 * lesson opens the purchase guide without asking for its video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseVideoJobTest {

    private static final String PAID = "第二课：逆光怎么拍";

    @Test
    public void videoCourseTrialPlaysPaidAsksToBuy() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        CourseInfo course = new CourseInfo();
        course.setCourseId("3003");
        course.setContType("2");
        PageRouter.openCourse(course, false, "其他", "");
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity page = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.post.CourseVideoActivity", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, "已更新2讲"), 8000));
        assertEquals("3003", server.requests("clt/course/details").get(0).params.get("courseId"));
        assertTrue(StartDriver.showsText(root, "构图、光线到后期，七堂视频课带你拍好手机照片。"));
        assertTrue(page.findViewById(R.id.ll_bottom_purchase).isShown());

        // the synopsis (the first tab for a course not bought): the purchase note and the recommended courses
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, "十堂课读懂家庭理财"), 8000));
        assertTrue(StartDriver.showsText(root, "购买后可观看全部课程，虚拟商品不支持退款。"));
        assertEquals("3003", server.requests("clt/course/recommend/more/list").get(0).params.get("courseId"));

        // the catalogue lists the lessons; listen plays the trial one from its video address
        assertTrue(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, PAID), 8000));
        assertTrue(page.findViewById(R.id.ll_bottom_listen).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/course/chapter/path").isEmpty(), 8000));
        assertEquals("300301", server.requests("clt/course/chapter/path").get(0).params.get("chapterId"));
        CourseVideoViewNext player = page.findViewById(R.id.video_player);
        assertTrue(StartDriver.runUntil(() -> (server.baseUrl() + "video/course/300301.mp4").equals(player.getUrl()), 5000));

        // the paid lesson asks to buy: the purchase guide opens, and its video is not asked for
        assertTrue(StartDriver.rowOf(root, PAID).findViewById(R.id.rl_rootview).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 5000));
        assertEquals("cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity",
                shadowOf(page).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.requests("clt/course/chapter/path").size());
    }
}
