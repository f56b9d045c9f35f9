package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.stubserver.StubServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * On an app updated over an earlier version, Home asks the logged-in user's follows that can send update reminders
 * and shows them in the reminder guide; the guide leads to all the user's follows, and once closed it is not shown
 * again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = FollowNotifyGuideJobTest.UpdatedApp.class)
public class FollowNotifyGuideJobTest {

    /**
     * The app as the system starts it after an update: the package's last update is later than its first install,
     * which is all the app reads to tell an updated install from a first one.
     */
    public static class UpdatedApp extends PaperApp {
        @Override
        public void onCreate() {
            PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
            info.lastUpdateTime = info.firstInstallTime + TimeUnit.DAYS.toMillis(30);
            super.onCreate();
        }
    }

    @Test
    public void homeShowsTheFollowsThatCanRemind() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View screen = main.getWindow().getDecorView();
        // logged out, Home asks nothing
        assertTrue(server.requests("clt/v3/followNotifyGuide.msp").isEmpty());
        assertTrue(StartDriver.logInFromMine(main));
        mainPage.pause().resume();

        // back on Home, the guide lists the special the user follows
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) != null, 10000));
        DialogFragment guide = StartDriver.shownDialog(main);
        assertEquals("AttentionNotifyGuideFragment", guide.getClass().getSimpleName());
        View shown = StartDriver.root(guide);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(shown, "专题：跨江大桥建设全记录"), 5000));
        assertTrue(StartDriver.showsText(shown, "专题"));
        assertTrue(StartDriver.showsText(shown, "一键开启提醒"));
        assertEquals(1, server.requests("clt/v3/followNotifyGuide.msp").size());
        assertEquals("stub-token-80001", server.requests("clt/v3/followNotifyGuide.msp").get(0).token);

        // the guide leads to all the user's follows
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pages opened before
        }
        assertTrue(StartDriver.tap(shown, "管理全部关注"));
        assertTrue(StartDriver.runUntil(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(open.getComponent());
        assertEquals("cn.daltefen.paper.ui.mine.attention.MyAttentionActivity", open.getComponent().getClassName());
        Activity follows = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        View page = follows.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "我的关注"), 10000));
        follows.finish();

        // closed, the guide stays closed when Home shows again
        assertTrue(StartDriver.tap(shown, "暂不开启"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) == null, 5000));
        assertTrue(StartDriver.tap(screen, "我的"));
        assertTrue(StartDriver.tap(screen, "首页"));
        StartDriver.runUntil(() -> false, 1000);
        assertEquals(null, StartDriver.shownDialog(main));
        assertEquals(1, server.requests("clt/v3/followNotifyGuide.msp").size());
    }
}
