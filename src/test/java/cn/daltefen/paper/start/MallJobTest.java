package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The points mall from the Mine page of a logged-in user: the user lets the mall read the account
 * (the server keeps the consent), then the mall shows the page the server lets the user in at; the seashell page
 * opens the mall's rules from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallJobTest {

    @Test
    public void mallFromMine() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View mine = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        mainPage.pause().resume();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mine, "320"), 5000));

        Activity mall = StartDriver.tapAndFollow(main, R.id.shop).get();
        assertEquals("cn.daltefen.paper.ui.mine.mall.MallActivity", mall.getClass().getName());
        // first the consent: the mall may read the account
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.findViewById(R.id.allow).performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/allowThirdPartyGetInfo.msp").size() == 1, 5000));
        StubServer.Request allowed = server.requests("clt/v3/allowThirdPartyGetInfo.msp").get(0);
        assertEquals("seashell", allowed.params.get("type"));
        assertEquals("1", allowed.params.get("allow"));

        // then the mall page the server gives for this user
        WebView webView = (WebView) StartDriver.find(mall.getWindow().getDecorView(), null, WebView.class);
        assertTrue(StartDriver.runUntil(() -> (server.baseUrl() + "mall/index.html?uid=80001")
                .equals(shadowOf(webView).getLastLoadedUrl()), 5000));

        // the mall's rules, from the seashell page
        mall.finish();
        Activity seashells = StartDriver.tapAndFollow(main, R.id.mine_seashell).get();
        View seashellPage = seashells.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(seashellPage, seashells.getString(R.string.shop_use_rule)), 5000));
        assertTrue(StartDriver.tap(seashellPage, seashells.getString(R.string.shop_use_rule)));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(seashellPage, "更新于 2026-12-01"), 5000));
        TextView rules = seashells.findViewById(R.id.about_tv);
        assertTrue(rules.getText().toString().startsWith("一、海贝可在商城兑换商品与优惠券"));
        assertEquals(1, server.requests("clt/jsp/v6/mallRule.jsp").size());
    }
}
