package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;
import cn.daltefen.paper.custom.view.media.CourseVoiceViewCard;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.service.AudioGlobalService;
import cn.daltefen.paper.ui.post.CourseAudioActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;

/**
 * A voice lesson: a logged-in user opens a paid course from its feed card, and the trial lesson's title in the
 * catalogue opens its voice lesson page, which plays it from the chapter's audio address; the course is not bought,
 * so the page offers to buy it, and buying opens the order page. Another course's trial lesson, whose audio address
 * the server answers without the chapter, tells the user that the audio failed. On a lesson's voice card, the previous
 * button plays the lesson before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseVoiceJobTest {

    private static final String TRIAL = "第一讲：先从记账开始";

    @Test
    public void trialLessonPlaysOnItsVoicePageWhichAsksToBuy() throws Exception {
        StubServer server = StartDriver.startServer();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        AudioGlobalService audio = Robolectric.buildService(AudioGlobalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioGlobalService.class), audio.onBind(new Intent(app, AudioGlobalService.class)));

        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "财经"), 5000));
        assertTrue(StartDriver.tap(screen, "财经"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "音频课：十堂课读懂家庭理财"), 8000));
        assertTrue(StartDriver.tap(screen, "音频课：十堂课读懂家庭理财"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity course = StartDriver.follow(main).get();
        View page = course.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "已更新3讲"), 8000));
        assertTrue(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, TRIAL), 8000));

        // the trial lesson's title opens its voice lesson page, which plays it
        assertTrue(StartDriver.find(page, TRIAL, CourseAudioCatalogViewCard.class).findViewById(R.id.rl_center_title).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(course).peekNextStartedActivity() != null, 5000));
        Activity voice = StartDriver.follow(course).get();
        assertEquals("cn.daltefen.paper.ui.post.course.voice.CourseVoiceActivity", voice.getClass().getName());
        assertTrue(StartDriver.runUntil(() -> "300101".equals(GlobalAudioManager.getInstance().getCurrentContId()), 8000));
        assertEquals("3001", server.requests("clt/course/chapter/list").get(0).params.get("courseId"));
        assertEquals("300101", server.requests("clt/course/chapter/path").get(0).params.get("chapterId"));
        assertTrue(StartDriver.runUntil(() -> (server.baseUrl() + "audio/course/300101.mp3")
                .equals(audio.getVoiceList().get(audio.getCurrentIndex()).getSrc()), 5000));

        // the course is not bought: the page asks to buy, and buying opens the course's order page
        View buyBar = voice.findViewById(R.id.rl_bottom_buy);
        assertTrue(StartDriver.runUntil(buyBar::isShown, 5000));
        assertTrue(voice.findViewById(R.id.tv_buy).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(voice).peekNextStartedActivity() != null, 5000));
        Activity order = StartDriver.follow(voice).get();
        assertEquals("cn.daltefen.paper.ui.post.pay.PaymentOfOrderActivity", order.getClass().getName());
        View orderPage = order.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(orderPage, "十堂课读懂家庭理财"), 8000));

        // another course's trial lesson, whose audio address the server answers without the chapter: its voice page
        // tells the user that the audio failed (a toast, in a window of its own as the app may draw over others)
        Activity other = Robolectric.buildActivity(CourseAudioActivity.class,
                new Intent(app, CourseAudioActivity.class).putExtra("key_course_id", "3062")).setup().get();
        View otherPage = other.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(otherPage, "已更新2讲"), 8000));
        assertTrue(((TabLayout) otherPage.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(otherPage, "第一讲：定投是什么"), 8000));
        assertTrue(StartDriver.find(otherPage, "第一讲：定投是什么", CourseAudioCatalogViewCard.class).findViewById(R.id.rl_center_title).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(other).peekNextStartedActivity() != null, 5000));
        assertEquals("cn.daltefen.paper.ui.post.course.voice.CourseVoiceActivity", StartDriver.follow(other).get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().anyMatch(window -> StartDriver.showsText(window, "音频播放失败，请稍后重试")), 8000));
        assertEquals("306201", server.requests("clt/course/chapter/path").get(1).params.get("chapterId"));

        // on a lesson's voice card, the previous button plays the lesson before
        ArrayList<VoiceInfo> lessons = new ArrayList<>();
        for (String chapter : new String[] {"300101", "300102", "300103"}) {
            VoiceInfo lesson = new VoiceInfo();
            lesson.setCourse(true);
            lesson.setCourseId("3001");
            lesson.setContId(chapter);
            lesson.setPaymentStatus("0");
            lessons.add(lesson);
        }
        lessons.get(1).setCourseInfo(new CourseInfo());
        GlobalAudioManager.getInstance().putPlaylist("3001", lessons);
        GlobalAudioManager.getInstance().playInPlaylist("3001", lessons.get(1), 1);
        assertTrue(StartDriver.runUntil(() -> "300102".equals(GlobalAudioManager.getInstance().getCurrentContId()), 5000));

        CourseVoiceViewCard card = new CourseVoiceViewCard(app);
        card.bindVoice(lessons.get(1), 0, lessons, 1, null);
        assertTrue(card.findViewById(R.id.pp_audio_prev).performClick());
        assertTrue(StartDriver.runUntil(() -> "300101".equals(GlobalAudioManager.getInstance().getCurrentContId()), 5000));
    }
}
