package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.ui.main.pph.PPHChildActivity;
import cn.daltefen.stubserver.StubServer;
import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin media-account page (no built code opens it: started from its manifest entry with the node to select,
 * as its gov page reads it): its tabs are the server's media-account nodes, the asked node's tab shows that kind's
 * accounts, and the gov tab its menu of gov nodes with the first node's accounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PphChildPageJobTest {

    @Test
    public void pageOpensAtTheAskedNodeAndTheGovTabListsItsAccounts() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, PPHChildActivity.class).putExtra("key_node_id", "-16"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        View tabs = page.findViewById(R.id.Ou);
        ViewPager2 pager = page.findViewById(R.id.Pu);

        assertTrue(StartDriver.runUntil(() -> pager.getCurrentItem() == 2
                && StartDriver.showsText(screen, "城市观察"), 8000));
        assertEquals(4, pager.getAdapter().getItemCount());
        assertTrue(StartDriver.showsText(tabs, "政务号"));

        assertTrue(StartDriver.tap(tabs, "政务号"));
        assertTrue(StartDriver.runUntil(() -> pager.getCurrentItem() == 1
                && StartDriver.showsText(screen, "北京发布") && StartDriver.showsText(screen, "水文信息发布"), 8000));
        assertTrue(server.requests("clt/jsp/v6/pph_userList.jsp").stream()
                .anyMatch(r -> "2".equals(r.params.get("type")) && "6401".equals(r.params.get("n"))));
    }
}
