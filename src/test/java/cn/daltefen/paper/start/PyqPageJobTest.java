package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PengyouquanActivity;
import cn.daltefen.stubserver.StubServer;
import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin PYQ page (no built code opens it: started from its manifest entry): its tabs are the PYQ nodes the
 * server lists, and the "recommended" tab tapped opens that node's page with the server's posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PyqPageJobTest {

    @Test
    public void pageShowsTheServersPyqTabsAndOneOpens() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, PengyouquanActivity.class));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        View tabs = page.findViewById(R.id.CI);
        ViewPager2 pager = page.findViewById(R.id.hW);

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(tabs, "关注") && StartDriver.showsText(tabs, "推荐"), 8000));
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(server.requests("clt/jsp/v6/allNodes.jsp").stream().anyMatch(r -> "6".equals(r.params.get("type"))));

        assertTrue(StartDriver.tap(tabs, "推荐"));
        assertTrue(StartDriver.runUntil(() -> pager.getCurrentItem() == 1
                && StartDriver.showsText(screen, "银杏叶全黄了"), 8000));
        assertTrue(StartDriver.showsText(screen, "江边散步的人"));
    }
}
