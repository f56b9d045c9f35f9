package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.ui.mine.setting.apprecommend.AppRecommendFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The recommended apps page lists the server's apps with their descriptions. Nothing in the app opens it, so
 * after the start the test opens it on the main page with Fragmentation's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRecommendJobTest {

    @Test
    public void appsListed() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();

        AppRecommendFragment page = new AppRecommendFragment();
        page.setArguments(new Bundle());
        ((SupportActivity) main).start(page);
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市天气"), 10000));
        assertTrue(StartDriver.showsText(screen, "读书笔记"));
        assertTrue(StartDriver.showsText(screen, "分钟级降水预报与空气质量"));
        assertEquals(1, server.requests("clt/jsp/v6/appRecommend.jsp").size());
    }
}
