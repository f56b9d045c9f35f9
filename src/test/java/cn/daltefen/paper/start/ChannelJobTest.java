package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.Sponsor;
import cn.daltefen.paper.ui.main.section.content.other.OtherChannelActivity;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.stubserver.StubServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The channel drawer: Home's logo opens it, it lists the server's channels and sections, dragging a channel to
 * another place keeps the new order in the drawer's order file, and a section's column opens its channel page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChannelJobTest {

    @Test
    public void drawerListsReordersAndOpensChannels() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View section = main.findViewById(R.id.fragment_drawer);
        // The screen draws a frame at each step, so the drawer and the dragged item move as on a phone.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));

        assertTrue(main.findViewById(R.id.home_logo).performClick());
        assertTrue(StartDriver.runUntil(() -> {
            screen.draw(frame);
            return drawer.isDrawerOpen(Gravity.START) && StartDriver.texts(section).size() >= 6;
        }, 8000));
        assertTrue(server.requests("clt/jsp/v6/allNodes.jsp").stream().anyMatch(r -> "2".equals(r.params.get("type"))));
        assertEquals(Arrays.asList("时事", "财经", "要闻", "时事", "财经", "思想"), StartDriver.texts(section).subList(0, 6));

        // Long-press "思想" and drag it onto "时事".
        RecyclerView grid = section.findViewById(R.id.fs_recyclerView);
        View from = grid.getChildAt(3);
        View onto = grid.getChildAt(1);
        float y = from.getTop() + from.getHeight() / 2f;
        float x = from.getLeft() + from.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        assertTrue(from.findViewById(R.id.ian_item).performLongClick());
        float toX = onto.getLeft() + onto.getWidth() / 4f;
        for (int step = 1; step <= 10; step++) {
            float stepX = x + (toX - x) * Math.min(step, 8) / 8;
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, stepX, y, 0));
            StartDriver.runUntil(() -> {
                screen.draw(frame);
                return false;
            }, 100);
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, y, 0));
        assertTrue(StartDriver.runUntil(() -> {
            screen.draw(frame);
            return CacheFiles.readSectionCache() != null;
        }, 3000));
        assertEquals(Arrays.asList("25949", "25952", "25950", "25951", "-8"), CacheFiles.readSectionCache().getCaches());
        assertEquals(Arrays.asList("要闻", "思想", "时事", "财经", "本地"), StartDriver.texts(grid));

        // The section page under the tabs lists its columns; a tap opens the column.
        assertTrue(StartDriver.showsText(section, "法治"));
        assertTrue(StartDriver.tap(section, "法治"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent column = shadowOf(main).peekNextStartedActivity();
        assertEquals(OtherChannelActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("26203", column.getStringExtra("key_node_id"));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void sponsorKeepsItsAdThroughAParcel() {
        // The channel header's sponsor opens its ad on a tap, so the ad must come back with it.
        AdInfo ad = new AdInfo();
        ad.setClick("https://ad.example/open");
        Sponsor sponsor = new Sponsor();
        sponsor.setAdInfo(ad);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(sponsor, 0);
        parcel.setDataPosition(0);
        Sponsor back = parcel.readParcelable(Sponsor.class.getClassLoader());
        assertEquals("https://ad.example/open", back.getAdInfo() == null ? null : back.getAdInfo().getClick());
    }
}
