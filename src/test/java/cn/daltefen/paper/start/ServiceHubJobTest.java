package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.fuwupai.FuwupaiActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The service hub's own page (no built page opens it yet: started once the app is up) hosts the service page with
 * the server's cards; a row opens its content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceHubJobTest {

    @Test
    public void theServiceHubShowsItsCards() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, FuwupaiActivity.class));
        Activity hub = StartDriver.follow(main).get();
        assertEquals(FuwupaiActivity.class, hub.getClass());
        View screen = hub.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "公积金提取要带哪些材料？"), 8000));
        assertTrue(StartDriver.tap(screen, "公积金提取要带哪些材料？"));
        Activity article = StartDriver.follow(hub).get();
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", article.getClass().getName());
        assertEquals("3202", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
    }
}
