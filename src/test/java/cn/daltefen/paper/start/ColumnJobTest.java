package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.main.drawer.ColumnActivity;
import cn.daltefen.stubserver.StubServer;
import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin column page (no built drawer row or opener names it: started from its manifest entry with the column and
 * its parent, as its own extras read them): the server's column with the columns beside it as tabs and the column's
 * news cards; the sort button opens the column sort dialog, and a column tapped there is the one the page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColumnJobTest {

    @Test
    public void columnPageShowsItsColumnsAndTheSortDialogSwitchesThem() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity page = openColumnPage();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.showsText(screen, "庭审、执法与普法一线"));
        assertTrue(StartDriver.showsText(screen, "城市观察"));
        ViewPager2 pager = page.findViewById(R.id.CV);
        assertEquals(0, pager.getCurrentItem());

        View sheet = openSortDialog(page);
        assertTrue(StartDriver.showsText(sheet, "法治现场"));
        assertTrue(StartDriver.tap(sheet, "城市观察"));

        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(page) == null && pager.getCurrentItem() == 1
                && StartDriver.showsText(screen, "老城区的口袋公园开放了"), 10000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "27002".equals(r.params.get("n"))));
    }

    /** The column page from its manifest entry, with the column and its parent, once the column's news is in. */
    private static Activity openColumnPage() throws Exception {
        Activity main = StartDriver.startToMain().get();
        NodeBody column = new NodeBody();
        column.setNodeId("27001");
        NodeBody parent = new NodeBody();
        parent.setNodeId("27000");
        main.startActivity(new Intent(main, ColumnActivity.class)
                .putExtra("key_node_object", column).putExtra("KEY_PARENT_OBJ", parent));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "巡回法庭开进社区，邻里纠纷当场调解"), 8000));
        return page;
    }

    /** The sort button opens the sort dialog with the columns; returns its view. */
    private static View openSortDialog(Activity page) {
        View sort = page.findViewById(R.id.J3);
        assertTrue(StartDriver.reachable(sort, sort).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(page) != null, 5000));
        View sheet = StartDriver.root(StartDriver.shownDialog(page));
        assertNotNull(sheet);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(sheet, "城市观察"), 5000));
        return sheet;
    }
}
