package cn.daltefen.paper.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.network.response.body.SolarTermSkinBody;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.skin.SkinSwitchingMessageDialog;
import cn.daltefen.paper.ui.main.fragment.HomeChildFirstFragment;
import cn.daltefen.stubserver.StubServer;

import com.calnolor.paper.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Kotlin first home channel page (its pager, HomePager2Adapter, does not build yet: added by its class over the main page
 * after the start) shows its node's feed from the server; its solar-term skin dialog, whose skin package cannot be
 * fetched, drops its loading and does not report the skin set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeChildFirstChannelJobTest {

    @Test
    public void thePageShowsItsNodesFeed() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeBody node = new NodeBody("27010", "要闻");
        HomeChildFirstFragment page = HomeChildFirstFragment.Companion.newInstance(node);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View view = page.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "早新闻：地铁新线今日开通试运营"), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "27010".equals(r.params.get("n"))));

        // a pull that succeeds toasts nothing, not even the server's "成功"
        View row = StartDriver.listOf(view, "早新闻：地铁新线今日开通试运营");
        while (!(row instanceof SmartRefreshLayout)) {
            row = (View) row.getParent();
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) row;
        assertTrue(StartDriver.runUntil(() -> refresh.getState() == RefreshState.None, 5000));
        long before = pages(server);
        refresh.autoRefresh();
        assertTrue(StartDriver.runUntil(() -> pages(server) > before && refresh.getState() == RefreshState.None, 8000));
        assertFalse(ShadowToast.showedToast("成功"));

        // an error answer (still with cards) over the shown cards toasts the server's message
        JsonObject failed = JsonParser.parseString(server.data("channelContList/27010.json")).getAsJsonObject();
        failed.addProperty("resultCode", "0");
        failed.addProperty("resultMsg", "频道更新失败，请稍后再试");
        server.register("clt/jsp/v6/channelContList.jsp", (request, s) -> "27010".equals(request.params.get("n"))
                ? failed.toString() : s.data("channelContList/" + request.params.get("n") + ".json"));
        refresh.autoRefresh();
        assertTrue(StartDriver.runUntil(() -> ShadowToast.showedToast("频道更新失败，请稍后再试"), 8000));

        // the home config's solar-term skin, as the page shows it, its package at an address nothing answers
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        SolarTermSkinBody skin = new Gson().fromJson("{\"name\":\"立春\",\"updateTimeLong\":\"1700000000000\",\"indexSharePoster\":\""
                + server.baseUrl() + "img/cover1.png\",\"indexPopBtnImage\":\"" + server.baseUrl() + "img/cover2.png\",\"downloadUrl\":"
                + "\"http://127.0.0.1:" + closed + "/skin.zip\"}", SolarTermSkinBody.class);
        SkinSwitchingMessageDialog dialog = SkinSwitchingMessageDialog.Companion.newInstance(skin);
        dialog.show(page.getChildFragmentManager(), "SkinSwitchingMessageDialog");
        assertTrue(StartDriver.runUntil(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));
        View apply = dialog.getDialog().findViewById(R.id.first_image_view);
        StartDriver.reachable(apply, apply).performClick();
        assertNotNull(dialog.getChildFragmentManager().findFragmentByTag("LoadingFragment"));
        // the download fails: the loading goes, and the skin is not reported set
        assertTrue(StartDriver.runUntil(() -> dialog.getChildFragmentManager().findFragmentByTag("LoadingFragment") == null, 8000));
        StartDriver.runUntil(() -> false, 500);
        assertFalse(ShadowToast.showedToast("设置成功"));
    }

    private static long pages(StubServer server) {
        return server.requests("clt/jsp/v6/channelContList.jsp").stream().filter(r -> "27010".equals(r.params.get("n"))).count();
    }
}
