/*
 * Starts three article pages straight from main by Intent, because no screen reaches them. Each
 * page gets its content id in the key_cont_id extra. The test follows each page and waits for its
 * source line to show. For the gov and video pages it also checks the id sent to the server as
 * "c". Because the pages open one after another, each request list read with get(0) holds that
 * page's first request.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.post.gov.norm.GovNormActivity;
import cn.daltefen.paper.ui.post.news.paike.PaikeNormActivity;
import cn.daltefen.paper.ui.post.video.paike.PaikeVideoNormActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The gov and citizen-reporter article pages (no page of the app opens them yet): a gov account's article in its
 * two-page container, a citizen reporter's article and a citizen reporter's video, each loaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovPaikeArticleJobTest {

    @Test
    public void govAndCitizenArticlesShowTheirContent() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();

        // The content id 6101 goes to newDetail.jsp as "c", as the check below confirms.
        main.startActivity(new Intent(main, GovNormActivity.class).putExtra("key_cont_id", "6101"));
        Activity gov = StartDriver.follow(main).get();
        View govPage = gov.getWindow().getDecorView();
        // The "来源：" line shows the account and channel, so it is taken as the sign that the
        // server's article was shown.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(govPage, "来源：政务号 时事"), 10000));
        assertEquals("6101", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));

        main.startActivity(new Intent(main, PaikeNormActivity.class).putExtra("key_cont_id", "6201"));
        Activity paike = StartDriver.follow(main).get();
        View paikePage = paike.getWindow().getDecorView();
        // The citizen reporter's article is checked only by its source line, with no request
        // asserted.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(paikePage, "来源：拍客 现场"), 10000));

        main.startActivity(new Intent(main, PaikeVideoNormActivity.class).putExtra("key_cont_id", "6301"));
        Activity video = StartDriver.follow(main).get();
        View videoPage = video.getWindow().getDecorView();
        // The video page is waited on by its text. Its source is then checked without a wait,
        // since both show on the same load.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(videoPage, "雨后傍晚，一道彩虹横跨江面，市民纷纷驻足拍照。"), 10000));
        assertTrue(StartDriver.showsText(videoPage, "来源：拍客"));
        // The video's content comes from videoContent.jsp, not from newDetail.jsp.
        assertEquals("6301", server.requests("clt/jsp/v6/videoContent.jsp").get(0).params.get("c"));
    }
}
