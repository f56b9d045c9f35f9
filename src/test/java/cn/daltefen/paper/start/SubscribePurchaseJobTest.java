package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.subscribepurchase.SubscribePurchaseActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Subscription purchase (no built page opens it yet: started by its class after the start, for a logged-in user on a
 * phone with Alipay): the server's subscription and its monthly type are offered; subscribing makes an order that
 * the payment stand-in leaves unpaid, and the server's pay result refuses it. Then the voucher tab: a code the
 * server does not know is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscribePurchaseJobTest {

    @Test
    public void subscribingStopsUnpaidAndAWrongCodeIsRefused() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        ResolveInfo alipay = new ResolveInfo();
        alipay.isDefault = true;
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "com.eg.android.AlipayGphone.AlipayLogin";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);

        main.startActivity(new Intent(main, SubscribePurchaseActivity.class));
        Activity page = StartDriver.follow(main).get();
        View root = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, "连续包月"), 8000));
        assertTrue(StartDriver.showsText(root, "读报人"));
        assertTrue(StartDriver.showsText(root, "订阅城市报告，查看全部报告"));
        assertTrue(StartDriver.showsText(root, "开通订阅"));

        assertTrue(StartDriver.tap(root, "¥12 立即订阅"));
        assertTrue(StartDriver.runUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()), 8000));
        StubServer.Request order = server.requests("clt/pay/submitOrder").get(0);
        assertEquals("501", order.params.get("productId"));
        assertEquals("4", order.params.get("productType"));
        assertEquals(1, server.requests("clt/pay/queryResult").size());

        assertTrue(StartDriver.reachable(page.findViewById(R.id.pX), page.findViewById(R.id.pX)).performClick());
        EditText code = page.findViewById(R.id.Kk);
        assertTrue(StartDriver.runUntil(code::isShown, 2000));
        code.setText("NOSUCHCODE");
        assertTrue(StartDriver.tap(root, "激活"));
        assertTrue(StartDriver.runUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertEquals("NOSUCHCODE", server.requests("clt/pay/activeRedeemCode").get(0).params.get("redeemCode"));
    }
}
