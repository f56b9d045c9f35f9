package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.main.content.fragment.fuwupai.FuWuPaiFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The service page (its host, the other generation's main container, is not built: opened by its class over the main
 * page after the start) shows the server's cards, here the leave-word card with its rows and their states; a row opens
 * its content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicePageJobTest {

    @Test
    public void aLeaveWordRowOpensItsContent() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FuWuPaiFragment.Companion.newInstance()).commitNow();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "小区门口路灯坏了，何时修？"), 8000));
        assertTrue(StartDriver.showsText(screen, "已解决"));
        assertTrue(StartDriver.showsText(screen, "公积金提取要带哪些材料？"));
        assertFalse(server.requests("clt/jsp/v6/fuwupaiContList.jsp").isEmpty());

        assertTrue(StartDriver.tap(screen, "公积金提取要带哪些材料？"));
        Activity article = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", article.getClass().getName());
        assertEquals("3202", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
    }
}
