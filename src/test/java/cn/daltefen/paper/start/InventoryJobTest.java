package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Mine › my lists, logged in: the lists the server keeps for the user, drafts first, then the submitted ones
 * with their review state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InventoryJobTest {

    @Test
    public void myListsShowTheUsersLists() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity lists = StartDriver.tapAndFollow(main, R.id.mine_inventory).get();
        assertEquals("cn.daltefen.paper.ui.mine.inventory.MyInventoryActivity", lists.getClass().getName());
        View page = lists.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "周末亲子出游好去处"), 8000));
        assertTrue(StartDriver.showsText(page, "3/30"));

        // the submitted lists, with their review state
        assertTrue(StartDriver.tap(page, "已提交"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市更新观察清单"), 8000));
        assertTrue(StartDriver.showsText(page, "江南古镇慢游记"));
        assertTrue(server.requests("clt/inventory/userInventoryList.msp").stream()
                .anyMatch(r -> "1".equals(r.params.get("type"))));
    }
}
