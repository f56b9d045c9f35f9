package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.post.news.paid.PaidNormActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A paid article (no card or opener names its page yet: started by its class after the start, for a logged-in user)
 * stops at its purchase check: the server's subscription detail says the user holds no subscription, so the page
 * says the article is paid and keeps it back although the article itself has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaidArticleJobTest {

    @Test
    public void anUnpaidUserIsRefusedThePaidArticle() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        main.startActivity(new Intent(main, PaidNormActivity.class).putExtra("key_cont_id", "6401"));
        Activity paid = StartDriver.follow(main).get();
        View page = paid.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> "付费内容，订阅后阅读全文".equals(ShadowToast.getTextOfLatestToast())
                && !server.requests("clt/jsp/v6/newDetail.jsp").isEmpty(), 10000));
        assertEquals(1, server.requests("clt/pay/subscribeDetail").size());
        assertEquals("6401", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
        StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：城市报告 城市报告"), 2000);
        assertFalse(StartDriver.showsText(page, "来源：城市报告 城市报告"));
    }
}
