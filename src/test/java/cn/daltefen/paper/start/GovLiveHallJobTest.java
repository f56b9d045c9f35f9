package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A gov press conference live (a content of type 15 opens it: PageRouter.openGovLive) shows the live's posts in its
 * hall, which a pull down reloads from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovLiveHallJobTest {

    private static final String POST = "各区已开放避险点四十六处，安置点物资充足。";

    @Test
    public void govLiveHallReloadsOnPullDown() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PageRouter.openGovLive("7005", null, false);
        Activity live = StartDriver.follow(main).get();
        View page = live.getWindow().getDecorView();
        // the hall is the tab the live opens on
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "直播大厅")
                && StartDriver.showsText(page, "全市转移安置群众两千余人"), 8000));
        assertTrue(StartDriver.scrollUntilShown(page, POST));
        assertEquals(1, server.requests("clt/jsp/v6/govConfLive.jsp").size());

        // pulled down, the hall asks the server for the live again and shows its posts
        ViewParent parent = StartDriver.listOf(page, POST).getParent();
        while (!(parent instanceof SmartRefreshLayout)) {
            parent = parent.getParent();
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) parent;
        refresh.autoRefresh();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/govConfLive.jsp").size() == 2
                && refresh.getState() == RefreshState.None, 8000));
        assertEquals("7005", server.requests("clt/jsp/v6/govConfLive.jsp").get(1).params.get("n"));
        assertTrue(StartDriver.scrollUntilShown(page, "发布会开始"));
        assertTrue(StartDriver.scrollUntilShown(page, "市防汛指挥部通报入汛以来的防汛工作。"));
    }
}
