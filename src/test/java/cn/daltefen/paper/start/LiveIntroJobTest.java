package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.ui.post.live.tab.introdution.LiveIntroFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A live's introduction tab (no built page opens it yet: opened by its class over the main page after the start)
 * shows the collection it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveIntroJobTest {

    @Test
    public void liveIntroShowsTheCollectionItIsGiven() throws Exception {
        StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        CollectionDetailBody body = new CollectionDetailBody();
        body.setCollectionName("城市赛事直播合集");
        body.setSummary("马拉松、大桥合龙：城里的大事，现场直播。");
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LiveIntroFragment.newInstance(body)).commitNow();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "马拉松、大桥合龙：城里的大事，现场直播。"), 8000));
        assertTrue(StartDriver.showsText(screen, "城市赛事直播合集"));
    }
}
