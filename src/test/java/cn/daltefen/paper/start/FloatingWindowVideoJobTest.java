package cn.daltefen.paper.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.lib.video.FloatPlayer;
import cn.daltefen.paper.ui.post.live.vertical.VerticalLiveActivity;
import cn.daltefen.stubserver.StubServer;

import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A live's vertical page (nothing opens it yet: started by its class once the app is up) hands its playing live to the
 * floating window from its window button and leaves; opened again, the page takes the live back and the window closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FloatingWindowVideoJobTest {

    @Test
    public void aLivePlaysInTheFloatingWindowAndBack() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Intent intent = new Intent(main, VerticalLiveActivity.class).putExtra("key_cont_id", "7003");

        Activity live = Robolectric.buildActivity(VerticalLiveActivity.class, intent).setup().get();
        View page = live.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "回看：江上龙舟赛"), 8000));
        View pip = page.findViewById(R.id.iv_open_pip);
        StartDriver.reachable(pip, pip).performClick();
        assertTrue(StartDriver.runUntil(() -> FloatPlayer.getInstance().isShowingFor("7003"), 3000));
        assertTrue(live.isFinishing());

        Activity again = Robolectric.buildActivity(VerticalLiveActivity.class, intent).setup().get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(again.getWindow().getDecorView(), "回看：江上龙舟赛"), 8000));
        assertFalse(FloatPlayer.getInstance().isShowing());
        assertTrue(server.requests("clt/jsp/v6/live.jsp").stream().filter(r -> "7003".equals(r.params.get("c"))).count() >= 2);
    }
}
