package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The page that adds an article to one of the user's lists, opened by its route as the app's own code does (no built
 * screen opens it yet), logged in: the user's newest lists, each saying whether it holds the article; the article
 * added to one, kept by the server (the list's count read again, and the list opened with the article in it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddToListJobTest {

    @Test
    public void anArticleIsAddedToAList() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        PageRouter.openInventoryEditor("湿地公园候鸟数量创十年新高", "1108");
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity editor = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.post.editorInventory.EditorInventoryActivity", editor.getClass().getName());
        View page = editor.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市更新观察清单"), 8000));
        assertTrue(StartDriver.showsText(page, "周末亲子出游好去处"));
        assertTrue(StartDriver.showsText(page, "添加到清单"));
        assertTrue(server.requests("clt/inventory/userNewestInventoryList.msp").stream()
                .anyMatch(r -> "1108".equals(r.params.get("contId"))));
        // the draft holds the article already; the second list does not
        assertTrue(editor.findViewById(R.id.list_one_choice).isSelected());
        View choice = editor.findViewById(R.id.list_two_choice);
        assertFalse(choice.isSelected());
        TextView count = editor.findViewById(R.id.list_two_ratio);
        String before = count.getText().toString();

        // added: the server keeps it, and the lists read again show the list holding it, one more in it
        assertTrue(StartDriver.reachable(choice, choice).performClick());
        assertTrue(StartDriver.runUntil(choice::isSelected, 8000));
        assertTrue(server.requests("clt/inventory/addInventoryCont.msp").stream()
                .anyMatch(r -> "1108".equals(r.params.get("contId")) && "7101".equals(r.params.get("inventoryId"))
                        && "0".equals(r.params.get("type"))));
        assertEquals("已收入 2 篇", before);
        assertEquals("已收入 3 篇", count.getText().toString());

        // the list opens with the article in it
        assertTrue(StartDriver.tap(page, "城市更新观察清单"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(editor).peekNextStartedActivity() != null, 5000));
        Activity list = StartDriver.follow(editor).get();
        View listPage = list.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(listPage, "湿地公园候鸟数量创十年新高"), 8000));
        assertEquals("城市更新观察清单", ((EditText) list.findViewById(R.id.inventory_title)).getText().toString());
        assertTrue(StartDriver.showsText(listPage, "老厂房变身社区图书馆"));
    }
}
