package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont.PaikeUserContActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A citizen video's user-content page (its manifest entry, opened from the main page by a video's content id) shows
 * the video's author and the author's videos from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeUserContJobTest {

    @Test
    public void userContentListsTheAuthorsVideos() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, PaikeUserContActivity.class).putExtra("key_cont_id", "8101"));
        ActivityController<? extends Activity> page = StartDriver.follow(main);
        View screen = page.get().getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "拍客：清晨的外滩观景台"), 8000));
        assertTrue(StartDriver.showsText(screen, "街头拍客小林"));
        assertEquals("8101", server.requests("clt/jsp/v6/sparkerUserContList.jsp").get(0).params.get("c"));
    }
}
