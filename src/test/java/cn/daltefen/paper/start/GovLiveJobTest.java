package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A gov press conference live (a content of type 15 opens it: PageRouter.openGovLive) shows the live the server
 * answers for it, and the live's hot item in its bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovLiveJobTest {

    @Test
    public void govLiveShowsTheServersLive() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PageRouter.openGovLive("7002", null, false);
        Activity live = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.post.gov.live.GovLiveActivity", live.getClass().getName());
        View page = live.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "预告：跨江大桥合龙直播") && StartDriver.showsText(page, "直播大厅"), 8000));
        assertEquals("7002", server.requests("clt/jsp/v6/govConfLive.jsp").get(0).params.get("n"));
        // the page asks for the live's hot item every few seconds and shows it in its bar
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "热点：跨江大桥最后一段钢梁吊装到位"), 15000));
        assertEquals("7002", server.requests("clt/jsp/v6/govConfLiveHot.jsp").get(0).params.get("n"));
    }
}
