package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.post.cityreport.CityReportActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin city report page (no built page opens it: started by its class after the start, with its column as
 * "key_node_id"): the header with the column's name for a user not logged in, then the column's news cards from the
 * server, drawn by the news-card adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CityReportJobTest {

    @Test
    public void cityReportShowsItsHeaderAndNewsCards() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, CityReportActivity.class).putExtra("key_node_id", "112"));
        Activity report = StartDriver.follow(main).get();
        View page = report.getWindow().getDecorView();
        assertTrue(String.valueOf(StartDriver.texts(page)),
                StartDriver.runUntil(() -> StartDriver.showsText(page, "登录后订阅城市报告"), 8000));
        assertEquals("112", server.requests("clt/jsp/v6/cityReport.jsp").get(0).params.get("n"));
        assertTrue(String.valueOf(StartDriver.texts(page)), StartDriver.scrollUntilShown(page, "城市报告：一季度消费复苏观察"));
        assertTrue(StartDriver.scrollUntilShown(page, "城市报告：新能源车充电网络盘点"));
    }
}
