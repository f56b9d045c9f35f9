/*
 * Opens the column page for column 27001 under parent 27000, then opens its sort dialog, drags the
 * second column in the dialog's grid to the left of the first and confirms. The order saved for
 * the parent must then list 27002 before 27001. The page's tab layout must also rebuild to two
 * tabs led by the moved column. The server is started first, then the two helpers run in order:
 * the page must be loaded before its dialog opens.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.main.drawer.ColumnActivity;
import cn.daltefen.paper.util.cache2.CacheFiles;
import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The column sort dialog of the Kotlin column page (opened as ColumnJobTest opens it): a column dragged to another place
 * keeps that order for the column's parent (the order file), and the page's tabs follow it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColumnSortJobTest {

    @Test
    public void columnsSortedInTheDialogKeepTheirOrder() throws Exception {
        // The server must be up before the app starts, since the column page helper waits for news
        // text loaded through it.
        StartDriver.startServer();
        Activity page = openColumnPage();
        View sheet = openSortDialog(page);
        RecyclerView grid = sheet.findViewById(R.id.GC);
        // Index 1 is the second laid-out child of the grid; the drag starts from its centre.
        View second = grid.getChildAt(1);
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The never-true condition lets the full 800 ms pass with the finger down, so the press
        // lasts as a long press before any move.
        StartDriver.runUntil(() -> false, 800);
        // The target lies 1.4 item widths left of the start, past the first item: with a width of
        // 100 px it is 140 px to the left.
        float toX = x - second.getWidth() * 1.4f;
        for (int step = 1; step <= 10; step++) {
            // Ten moves reach the target in equal tenths (14, 28, up to 140 px for that width),
            // with 50 ms between them so the grid can follow.
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y, 0));
            StartDriver.runUntil(() -> false, 50);
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, y, 0));
        // Waiting 500 ms after the release lets the drop settle before the next click.
        StartDriver.runUntil(() -> false, 500);
        assertTrue(sheet.findViewById(R.id.B3).performClick());

        // Both conditions are needed: the dialog gone and the parent's order file written, since
        // the file may appear only after the dismissal.
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(page) == null
                && CacheFiles.readNodeCache("27000") != null, 5000));
        // The order file is keyed by the parent id, 27000, not by the column the page shows.
        assertEquals(Arrays.asList("27002", "27001"), CacheFiles.readNodeCache("27000").getCaches());
        TabLayout tabs = page.findViewById(R.id.xI);
        // A tab's custom view can be null while the tabs rebuild, so it is checked before its text
        // is read.
        assertTrue(StartDriver.runUntil(() -> tabs.getTabCount() == 2 && tabs.getTabAt(0).getCustomView() != null
                && StartDriver.showsText(tabs.getTabAt(0).getCustomView(), "城市观察"), 5000));
    }

    /** The column page from its manifest entry, with the column and its parent, once the column's news is in. */
    private static Activity openColumnPage() throws Exception {
        Activity main = StartDriver.startToMain().get();
        NodeBody column = new NodeBody();
        column.setNodeId("27001");
        NodeBody parent = new NodeBody();
        parent.setNodeId("27000");
        // Both extras are NodeBody objects; the parent's id is the key of the order file read
        // after sorting.
        main.startActivity(new Intent(main, ColumnActivity.class)
                .putExtra("key_node_object", column).putExtra("KEY_PARENT_OBJ", parent));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        // Returns only after the column's news card shows, so the page has loaded before the
        // dialog is opened.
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
