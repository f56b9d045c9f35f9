package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.mine.userinfo.change.binding.ChangeBindingFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-in user's social account binding page: the weibo account the server has bound shows as bound, a tap
 * unbinds it (kept by the server) and the row offers binding again; binding WeChat asks the platform to authorize,
 * which the stand-in refuses, so nothing is sent. Nothing in the app opens this page, so after the start the test
 * opens it on the main page with Fragmentation's start, with the logged-in user as the app hands it over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindingPageJobTest {

    @Test
    public void weiboUnbound() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        ChangeBindingFragment page = new ChangeBindingFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_user_binding", UserManager.getUser());
        page.setArguments(args);
        ((SupportActivity) main).start(page);
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "社交账号绑定"), 5000));
        TextView weibo = page.getView().findViewById(R.id.user_bind_weibo_text);
        TextView wechat = page.getView().findViewById(R.id.user_bind_wechat_text);
        assertEquals("解绑", weibo.getText().toString());
        assertEquals("绑定", wechat.getText().toString());

        // the bound weibo account unbound
        assertTrue(page.getView().findViewById(R.id.user_bind_weibo).performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/societyFromSDK.msp").size() == 1, 5000));
        assertEquals("SINA", server.requests("clt/v3/societyFromSDK.msp").get(0).params.get("weiboType"));
        assertEquals("3", server.requests("clt/v3/societyFromSDK.msp").get(0).params.get("otype"));
        assertTrue(StartDriver.runUntil(() -> "绑定".contentEquals(weibo.getText()), 5000));

        // binding WeChat: the platform's authorization fails, nothing is sent
        StartDriver.runUntil(() -> false, 700);
        assertTrue(page.getView().findViewById(R.id.user_bind_wechat).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowToast.getLatestToast() != null
                && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains("授权失败"), 5000));
        assertEquals(1, server.requests("clt/v3/societyFromSDK.msp").size());
    }
}
