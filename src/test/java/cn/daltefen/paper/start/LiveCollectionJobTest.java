/*
 * Starts LiveCollectionActivity directly with collection id 7100 once the main page is up. It
 * waits for the server-fed list, then checks the collection's name, a second live and the
 * collectionDetail request.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.post.live.collection.LiveCollectionActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A live collection (no built page opens it yet: started by its class after the start) lists the collection's name
 * and its lives from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveCollectionJobTest {

    @Test
    public void liveCollectionListsItsLives() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        // The id travels as the key_cont_id extra. The first collectionDetail request must carry
        // this same value as c.
        main.startActivity(new Intent(main, LiveCollectionActivity.class).putExtra("key_cont_id", "7100"));
        // follow picks up the activity that main just started and hands back its controller.
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "直播：城市马拉松鸣枪开跑"), 8000));
        // These two texts are checked without waiting, because they come from the same load the
        // title wait already saw.
        assertTrue(StartDriver.showsText(screen, "城市赛事直播合集"));
        assertTrue(StartDriver.showsText(screen, "预告：跨江大桥合龙直播"));
        assertEquals("7100", server.requests("clt/jsp/v6/collectionDetail.jsp").get(0).params.get("c"));
    }
}
