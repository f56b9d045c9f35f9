package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

import cn.daltefen.paper.custom.view.media.CourseAudioCatalogContinueBtn;
import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.service.AudioGlobalService;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;

/**
 * A paid audio course from a feed card: its page shows the server's course, the free-trial button plays the trial
 * chapter on the global player from the chapter's audio address, and a paid chapter opens the purchase guide
 * without asking for its audio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseJobTest {

    @Test
    public void courseCardOpensCatalogTrialPlaysPaidAsksToBuy() throws Exception {
        StubServer server = StartDriver.startServer();
        // The user allowed the floating player; the system binds the app's audio service when asked.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        AudioGlobalService audio = Robolectric.buildService(AudioGlobalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioGlobalService.class), audio.onBind(new Intent(app, AudioGlobalService.class)));

        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "财经"), 5000));
        assertTrue(StartDriver.tap(screen, "财经"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "音频课：十堂课读懂家庭理财"), 8000));
        assertTrue(StartDriver.tap(screen, "音频课：十堂课读懂家庭理财"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> course = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.post.CourseAudioActivity", course.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/course/details").isEmpty(), 5000));
        assertEquals("3001", server.requests("clt/course/details").get(0).params.get("courseId"));
        View page = course.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "已更新3讲"), 8000));
        assertTrue(StartDriver.showsText(page, "从记账到配置，十堂音频课讲清家庭理财的基本功。"));

        // Free trial: the catalogue tab lists the chapters, and the listen button plays the first one, a trial one,
        // from its audio address.
        assertTrue(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "第一讲：先从记账开始"), 8000));
        assertTrue(page.findViewById(R.id.ll_bottom_listen).performClick());
        assertTrue(StartDriver.runUntil(() -> "300101".equals(GlobalAudioManager.getInstance().getCurrentContId()), 8000));
        assertEquals("300101", server.requests("clt/course/chapter/path").get(0).params.get("chapterId"));
        assertTrue(StartDriver.runUntil(() -> (server.baseUrl() + "audio/course/300101.mp3")
                .equals(audio.getVoiceList().get(audio.getCurrentIndex()).getSrc()), 5000));

        // A paid chapter of a course not bought opens the purchase guide and asks for no audio.
        StartDriver.runUntil(() -> false, 700);
        RecyclerView catalogue = (RecyclerView) StartDriver.find(page, "第一讲：先从记账开始", CourseAudioCatalogViewCard.class).getParent().getParent();
        catalogue.scrollToPosition(1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "第二讲：应急资金留多少"), 5000));
        assertTrue(StartDriver.find(page, "第二讲：应急资金留多少", CourseAudioCatalogViewCard.class).findViewById(R.id.rl_center_title).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent guide = shadowOf(main).peekNextStartedActivity();
        assertEquals("cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity", guide.getComponent().getClassName());
        assertEquals(1, server.requests("clt/course/chapter/path").size());
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void continueButtonWithoutAPlayableLessonOffersToPlayAll() {
        CourseAudioCatalogContinueBtn button = new CourseAudioCatalogContinueBtn(RuntimeEnvironment.getApplication());
        button.bind(null, 0, new ArrayList<>(), 1, 0, null);
        assertEquals(button.getContext().getString(R.string.play_all),
                ((TextView) button.findViewById(R.id.tv_msg)).getText().toString());
    }
}
