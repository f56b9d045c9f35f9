package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The gov unity hot list (which no built page opens yet: it is started once the app is up, as its caller would)
 * shows the week's gov accounts the server ranks; its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UnityHotListJobTest {

    @Test
    public void hotListShowsTheRankedAccounts() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.politics.hotlist.UnityHotListActivity"));
        Activity hot = StartDriver.follow(main).get();
        View page = hot.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "滨江交通"), 8000));
        assertTrue(StartDriver.showsText(page, "本周回复留言18条"));
        assertEquals(1, server.requests("clt/jsp/v6/pph_hot_gov_list.jsp").size());

        StartDriver.reachable(hot.findViewById(R.id.top_back), hot.findViewById(R.id.top_back)).performClick();
        assertTrue(StartDriver.runUntil(hot::isFinishing, 3000));
    }
}
