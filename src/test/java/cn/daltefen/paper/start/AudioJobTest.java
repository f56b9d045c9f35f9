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

import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.service.AudioGlobalService;
import cn.daltefen.paper.lib.audio.global.view.AudioGlobalView;
import cn.daltefen.paper.lib.audio.global.view.AudioLoadingView;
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

/**
 * The global mini-player: a course's free trial starts it over the page on the chapter's audio address, showing
 * the chapter and its play state; its "next" at the end of the trial, with the next chapter paid, opens the purchase
 * guide as a trial's end and asks for no audio of the paid chapter. A lesson on the second page of a course's
 * catalogue, past the lessons the player was given, goes to the mini-player too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AudioJobTest {

    @Test
    public void miniPlayerPlaysTheTrialAndEndsIt() throws Exception {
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
        Activity course = StartDriver.follow(main).get();
        View page = course.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "已更新3讲"), 8000));
        // The catalogue tab loads its chapters when first shown; the listen button plays its first trial chapter.
        assertTrue(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "第一讲：先从记账开始"), 8000));
        assertTrue(page.findViewById(R.id.ll_bottom_listen).performClick());

        // The mini-player shows over the page and plays the trial chapter from the server's address.
        assertTrue(StartDriver.runUntil(() -> miniPlayer(audio) != null && miniPlayer(audio).getUrl() != null, 8000));
        AudioGlobalView player = miniPlayer(audio);
        assertEquals(server.baseUrl() + "audio/course/300101.mp3", player.getUrl());
        assertEquals("第一讲：先从记账开始", player.getTitle());
        assertTrue(StartDriver.runUntil(player::isPlaying, 5000));
        assertTrue(player.findViewById(R.id.avg_start).isSelected());

        // "Next" at the end of the trial: the next chapter is paid, so the purchase guide opens.
        assertTrue(player.findViewById(R.id.avg_next).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent guide = shadowOf(main).peekNextStartedActivity();
        assertEquals("cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity", guide.getComponent().getClassName());
        assertTrue(guide.getBooleanExtra("key_listening_test", false));
        assertEquals(1, server.requests("clt/course/chapter/path").size());

        // A course whose catalogue comes in two pages of one lesson each: the play button of the second page's lesson
        // (past the one lesson the player was given) puts that lesson in the mini-player.
        Activity paged = Robolectric.buildActivity(CourseAudioActivity.class,
                new Intent(app, CourseAudioActivity.class).putExtra("key_course_id", "3062")).setup().get();
        View pagedPage = paged.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(pagedPage, "已更新2讲"), 8000));
        assertTrue(((TabLayout) pagedPage.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(pagedPage, "第二讲：何时止盈"), 8000));
        assertEquals("2", server.requests("clt/course/chapter/list").get(2).params.get("pageNum"));
        assertTrue(StartDriver.find(pagedPage, "第二讲：何时止盈", CourseAudioCatalogViewCard.class).findViewById(R.id.fl_play).performClick());
        assertTrue(StartDriver.runUntil(() -> "306202".equals(GlobalAudioManager.getInstance().getCurrentContId()), 8000));
        assertEquals("第二讲：何时止盈", miniPlayer(audio).getTitle());
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void loadingSpinnerHiddenAsGoneStaysGone() {
        AudioLoadingView spinner = new AudioLoadingView(RuntimeEnvironment.getApplication());
        spinner.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.GONE);
        assertTrue(StartDriver.runUntil(() -> spinner.getVisibility() != View.VISIBLE, 3000));
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** The app's floating mini-player among the views the audio service put in the window. */
    private static AudioGlobalView miniPlayer(AudioGlobalService audio) {
        return (AudioGlobalView) ((ShadowWindowManagerImpl) Shadow.extract(audio.getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().filter(v -> v instanceof AudioGlobalView).findFirst().orElse(null);
    }
}
