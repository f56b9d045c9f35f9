package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.PaikeLabelFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A citizen-video label page (a page no built code opens yet, started on the main page as its fragments are): the
 * label's header and its columns with their videos from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeLabelJobTest {

    @Test
    public void labelShowsItsColumnsAndVideos() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PaikeLabelFragment page = PaikeLabelFragment.newInstance("9001");
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));
        View screen = page.getView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "拍客：清晨的外滩观景台"), 8000));
        assertTrue(StartDriver.showsText(screen, "拍客们记下的清晨"));
        assertTrue(StartDriver.showsText(screen, "现场"));
        assertEquals("9001", server.requests("clt/jsp/v6/sparkerSpecial.jsp").get(0).params.get("c"));
    }
}
