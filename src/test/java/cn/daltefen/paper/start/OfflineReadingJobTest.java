package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.setting.offlinereading.OfflineReadingFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Offline reading from the settings: the user picks a channel and downloads it; the app asks the
 * server for the channel's package, downloads it, marks the channel as downloaded, and opening the
 * channel lists the articles of the package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OfflineReadingJobTest {

    @Test
    public void downloadAndReadAChannel() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        assertTrue(settings.findViewById(R.id.offline_reading).performClick());
        assertTrue(StartDriver.runUntil(() -> offlinePage(settings) != null, 5000));
        View page = offlinePage(settings);
        RecyclerView channels = page.findViewById(R.id.recycler_view);
        assertTrue(StartDriver.runUntil(() -> channels.getChildCount() == 5, 3000));
        assertTrue(StartDriver.showsText(channels.getChildAt(0), settings.getString(R.string.paper)));

        // pick the first channel and download it (on mobile data the app asks first)
        channels.getChildAt(0).findViewById(R.id.select).performClick();
        page.findViewById(R.id.down_button).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        if (hint != null && hint.isShowing() && hint.findViewById(R.id.sure) != null) {
            hint.findViewById(R.id.sure).performClick();
        }
        assertTrue(StartDriver.runUntil(() -> server.requests("offline/25949.zip").size() == 1, 8000));
        assertEquals("25949", server.requests("clt/jsp/v6/offlineCache.jsp").get(0).params.get("n"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(channels.getChildAt(0), "更新于"), 8000));

        // open the downloaded channel: the articles of the package
        channels.getChildAt(0).findViewById(R.id.item_layout).performClick();
        View screen = settings.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "离线版：城市更新计划公布首批试点街区"), 5000));
    }

    private static View offlinePage(Activity settings) {
        for (Fragment fragment : ((FragmentActivity) settings).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfflineReadingFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }
}
