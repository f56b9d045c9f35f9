/*
 * Runs the app to the 思想 channel, scrolls its feed to an article, opens it, and opens its share
 * panel, whose poster pager must hold two pages. After the storage permission is granted, a tap on
 * save must put a .jpg in the public pictures folder with the same bytes as the QR poster PNG
 * cached under the article's cache directory, followed by a toast. A second test, under a plain
 * Application, fills a SharePosterAdapter with three posters in a laid-out horizontal list, then
 * sets null posters and scrolls, expecting no children. Two helpers poll the pictures folder and
 * the latest toast.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnolor.paper.R;

import cn.daltefen.paper.share.body.SharePosterBody;
import cn.daltefen.paper.share.dialog.adapter.SharePosterAdapter;
import cn.daltefen.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An article whose share info has a special cover opens the poster share panel: the cover poster and the QR-code
 * poster of its share link. The QR poster is saved to the device's pictures folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePosterJobTest {

    private static final String ARTICLE = "老街巷改造后，小店重新开张";

    @Test
    public void saveAndShareTheArticlesPoster() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        // The tap itself is retried because the channel tab may not exist yet; runUntil stops as
        // soon as tap reports a hit.
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "思想"), 10000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "专题：老城区更新进行时"), 8000));
        RecyclerView feed = StartDriver.listOf(screen, "专题：老城区更新进行时");
        // Position 1 is scrolled into range so that the article's row is built before the next
        // line looks for its title.
        feed.scrollToPosition(1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, ARTICLE), 5000));
        // Navigation from the tap may be posted, so the test waits until a started activity is
        // recorded before following it.
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(main).get();
        View page = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：本地新闻 思想"), 10000));

        // the share panel: the cover poster, then the QR-code poster of the share link
        assertTrue(page.findViewById(R.id.post_share).performClick());
        // The wait also requires the pager view, so any earlier dialog that happens to be the
        // latest does not count as the share panel.
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.banner_view_pager) != null, 3000));
        Dialog panel = ShadowDialog.getLatestDialog();
        ViewPager posters = panel.findViewById(R.id.banner_view_pager);
        // Two pages means the cover poster plus the QR-code poster; the adapter can be set only
        // after the posters are built, hence the poll.
        assertTrue(StartDriver.runUntil(() -> posters.getAdapter() != null && posters.getAdapter().getCount() == 2, 5000));
        assertTrue(StartDriver.showsText(panel.getWindow().getDecorView(), "分享海报"));
        posters.setCurrentItem(1);
        // The condition is always false, so this call just runs the loop for 300 ms, letting the
        // page change to the QR poster settle; its result is ignored.
        StartDriver.runUntil(() -> false, 300);

        // saved to the pictures folder (the user allows the storage permission)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(StartDriver.runUntil(() -> panel.findViewById(R.id.save_album) != null, 3000));
        assertTrue(panel.findViewById(R.id.save_album).performClick());
        assertTrue(StartDriver.runUntil(() -> savedIn(pictures) != null, 5000));
        File saved = savedIn(pictures);
        // The cached name is "qr_" plus the hex of String.hashCode of the share link (base URL +
        // "share/3101") plus ".png"; a negative hash gives eight hex digits from toHexString.
        File qrPoster = new File(new File(article.getCacheDir(), "share"),
                "qr_" + Integer.toHexString(String.valueOf(StubServer.shared().baseUrl() + "share/3101").hashCode()) + ".png");
        assertArrayEquals(Files.readAllBytes(qrPoster.toPath()), Files.readAllBytes(saved.toPath()));
        assertTrue(StartDriver.runUntil(() -> toastShows("已保存到相册"), 3000));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void postersTakenAwayLeaveThePanelsListEmpty() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.HORIZONTAL, false));
        SharePosterAdapter adapter = new SharePosterAdapter();
        list.setAdapter(adapter);
        adapter.setPosters(new ArrayList<>(Arrays.asList(new SharePosterBody(), new SharePosterBody(), new SharePosterBody())));
        // An exact 720x1280 measure and layout binds real view holders before the posters are
        // taken away.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        adapter.setPosters(null);
        // The scroll makes the list lay out again against the adapter's new state; zero children
        // means null posters count as an empty list.
        list.scrollBy(720, 0);
        assertEquals(0, list.getChildCount());
    }

    private static File savedIn(File dir) {
        // listFiles gives null when the folder is missing or cannot be read; that and an empty
        // result both mean nothing saved yet. The first match is taken in whatever order listFiles
        // returns.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        return files == null || files.length == 0 ? null : files[0];
    }

    private static boolean toastShows(String text) {
        // Only the most recent toast is read, so an earlier toast with the text would not count
        // once another has replaced it.
        return ShadowToast.getLatestToast() != null
                && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains(text);
    }
}
