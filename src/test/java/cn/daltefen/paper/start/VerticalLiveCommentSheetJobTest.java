package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.dialog.live.VerticalLiveDialogFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A vertical live's comment sheet (the vertical live page's comment entry opens it; nothing opens that page yet, so
 * the sheet is shown with the live's id, as the page would, once the app is up) lists the live's comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VerticalLiveCommentSheetJobTest {

    @Test
    public void commentSheetListsTheLivesComments() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        VerticalLiveDialogFragment.newCommentInstance("7001", null, false, true)
                .show(((FragmentActivity) main).getSupportFragmentManager(), "comments");
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) != null, 3000));
        View root = StartDriver.root(StartDriver.shownDialog(main));
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(root, "在终点等家人，加油！"), 8000));
        assertTrue(server.requests("clt/jsp/v6/livingCommentList.jsp").stream().anyMatch(r -> "7001".equals(r.params.get("c"))));
    }
}
