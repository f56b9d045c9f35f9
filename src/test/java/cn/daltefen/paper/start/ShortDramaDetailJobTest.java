package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.video.shortvideo.ShortVideoDetailActivity;
import cn.daltefen.paper.ui.post.video.shortvideo.list.ShortVideoListActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A short-drama series' episodes from the short-drama list: a tap on the series' row opens its detail (with the list
 * as its source), which loads the series from the server and shows its first episode of three; the second, a paid
 * one the user has not bought (payments stand in unpaid), shows its lock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShortDramaDetailJobTest {

    @Test
    public void episodeDetailFromList() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, ShortVideoListActivity.class));
        Activity list = StartDriver.follow(main).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list.getWindow().getDecorView(), "短剧：归途"), 8000));

        assertTrue(StartDriver.tap(list.getWindow().getDecorView(), "短剧：归途"));
        Activity detail = StartDriver.follow(list).get();
        assertTrue(detail instanceof ShortVideoDetailActivity);
        assertEquals("短剧分类", detail.getIntent().getStringExtra("key_source"));
        View screen = detail.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "第1集 · 全3集"), 8000));
        assertEquals("9101", server.requests("clt/jsp/v6/shortPlayDetail.jsp").get(0).params.get("c"));

        ViewPager2 pager = detail.findViewById(R.id.YV);
        assertFalse(lockOf(pager, 0).isShown());
        pager.setCurrentItem(1, false);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "第2集 · 全3集") && lockOf(pager, 1).isShown(), 8000));
    }

    private static View lockOf(ViewPager2 pager, int position) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? new View(pager.getContext()) : holder.itemView.findViewById(R.id.flLock);
    }
}
