/*
 * Walks from the finance channel's course card through the catalogue to a trial lesson's voice
 * page, with the app's audio service bound by hand beforehand. On that page the test waits for the
 * share-info request and checks its chapter id, waits for the share button to enable, opens the
 * share sheet and picks its system option. The chooser intent the voice page started is then
 * unwrapped to check the subject and link. Robolectric shadows give the queued activities and the
 * latest dialog; StubServer gives the recorded requests.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;
import cn.daltefen.paper.lib.audio.global.service.AudioGlobalService;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Sharing a course chapter: a logged-in user opens an audio course's trial lesson on its voice page (as in
 * CourseVoiceJobTest); the page asks the server for the chapter's share card (chapter/shareInfo), its share button
 * comes on, and the system share sends the chapter's title with its link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseChapterShareJobTest {

    /**
     * The trial lesson's title: it finds the lesson's catalogue card and is the expected share
     * subject.
     */
    private static final String TRIAL = "第一讲：先从记账开始";

    @Test
    public void aLessonsShareButtonSharesTheChapter() throws Exception {
        StubServer server = StartDriver.startServer();
        // Overlay permission is granted up front, as for a user who allowed the floating player.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        AudioGlobalService audio = Robolectric.buildService(AudioGlobalService.class).create().get();
        // Registers the built service's binder, so a bindService call from the app for this
        // component is handed this instance's binder.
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
        // The lesson count shows the course details have loaded.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "已更新3讲"), 8000));
        // Tab 1, the second tab, is the catalogue; clicking the tab's view selects it.
        assertTrue(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, TRIAL), 8000));
        // find gets the catalogue card showing the title; the click goes to its rl_center_title.
        assertTrue(StartDriver.find(page, TRIAL, CourseAudioCatalogViewCard.class).findViewById(R.id.rl_center_title).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(course).peekNextStartedActivity() != null, 5000));
        Activity voice = StartDriver.follow(course).get();

        // the chapter's share card comes from the server, and the share button comes on
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/course/chapter/shareInfo").isEmpty(), 8000));
        // The trial chapter's id, 300101; the shared link later ends with the same id.
        assertEquals("300101", server.requests("clt/course/chapter/shareInfo").get(0).params.get("chapterId"));
        View share = voice.findViewById(R.id.top_share);
        assertTrue(StartDriver.runUntil(share::isEnabled, 5000));
        assertTrue(share.performClick());
        // A condition that never holds makes this a plain 300 ms wait so the sheet can appear; its
        // result is ignored.
        StartDriver.runUntil(() -> false, 300);
        // Taken once, so the later lookups all go to this sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(StartDriver.runUntil(() -> sheet.findViewById(R.id.system) != null, 3000));
        assertTrue(sheet.findViewById(R.id.system).performClick());
        // get, unlike peek, takes the intent off the queue.
        Intent chooser = shadowOf(voice).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TRIAL, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end is checked: the share path and chapter id, whatever base address comes
        // before.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/chapter/300101"));
    }
}
