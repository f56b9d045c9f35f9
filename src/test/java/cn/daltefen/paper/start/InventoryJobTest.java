package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Mine › my lists, logged in: the lists the server keeps for the user, drafts first, then the submitted ones
 * with their review state; a new list (a title and an article from the reading history) saved as a draft, kept by the
 * server and opened again; a draft deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InventoryJobTest {

    @Test
    public void myListsShowTheUsersLists() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        ActivityController<? extends Activity> listsController = StartDriver.tapAndFollow(main, R.id.mine_inventory);
        Activity lists = listsController.get();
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

        // a new list: its title, an article picked from the reading history, saved as a draft
        Activity add = StartDriver.tapAndFollow(lists, R.id.new_add).get();
        assertEquals("cn.daltefen.paper.ui.post.newAddInventory.NewAddInventoryActivity", add.getClass().getName());
        View addPage = add.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(addPage, "一份清单可收入 1 到 30 篇内容"), 8000));
        ((EditText) add.findViewById(R.id.inventory_title)).setText("雨天读报清单");
        ActivityController<? extends Activity> browseController = StartDriver.tapAndFollow(add, R.id.add_contribution);
        Activity browse = browseController.get();
        View browsePage = browse.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(browsePage, "湿地公园候鸟数量创十年新高"), 8000));
        assertTrue(StartDriver.tap(browsePage, "湿地公园候鸟数量创十年新高"));
        assertTrue(browse.findViewById(R.id.back).performClick());
        assertTrue(browse.isFinishing());
        browseController.pause().stop().destroy();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(addPage, "湿地公园候鸟数量创十年新高"), 5000));
        assertTrue(add.findViewById(R.id.inventory_save).performClick());
        assertTrue(StartDriver.runUntil(add::isFinishing, 5000));
        assertTrue(server.requests("clt/jsp/v6/myReadHisInventoryList.jsp").size() > 0);
        assertTrue(server.requests("clt/inventory/submitInventory.msp").stream()
                .anyMatch(r -> "雨天读报清单".equals(r.params.get("inventoryName")) && "1108".equals(r.params.get("contIds"))
                        && "0".equals(r.params.get("isSubmit"))));

        // back on my lists the drafts, read again, hold the new list with its one article
        listsController.pause().resume();
        assertTrue(StartDriver.tap(page, "待提交"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "雨天读报清单"), 8000));
        assertTrue(StartDriver.showsText(page, "1/30"));

        // it opens again as the server keeps it
        assertTrue(StartDriver.rowOf(page, "雨天读报清单").findViewById(R.id.imi_container).performClick());
        ActivityController<? extends Activity> editController = StartDriver.follow(lists);
        Activity edit = editController.get();
        View editPage = edit.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(editPage, "湿地公园候鸟数量创十年新高"), 8000));
        assertEquals("雨天读报清单", ((EditText) edit.findViewById(R.id.inventory_title)).getText().toString());
        edit.finish();
        editController.pause().stop().destroy();
        int listReads = server.requests("clt/inventory/userInventoryList.msp").size();
        listsController.pause().resume();
        // both tabs read their lists again; their answers are in before the user goes on
        assertTrue(StartDriver.runUntil(
                () -> server.requests("clt/inventory/userInventoryList.msp").size() >= listReads + 2, 8000));
        StartDriver.runUntil(() -> false, 2000);
        assertTrue(StartDriver.showsText(page, "周末亲子出游好去处"));

        // a draft deleted: the server drops it, and so does the page
        assertTrue(StartDriver.rowOf(page, "周末亲子出游好去处").findViewById(R.id.imi_delete).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(lists) != null, 5000));
        DialogFragment dialog = StartDriver.shownDialog(lists);
        assertNotNull(dialog);
        assertTrue(StartDriver.tap(StartDriver.root(dialog), "确认删除"));
        assertTrue(StartDriver.runUntil(() -> !StartDriver.showsText(page, "周末亲子出游好去处"), 8000));
        assertTrue(server.requests("clt/inventory/removeInventory.msp").stream()
                .anyMatch(r -> "7103".equals(r.params.get("inventoryId"))));
        assertFalse(StartDriver.showsText(page, "周末亲子出游好去处"));
    }
}
