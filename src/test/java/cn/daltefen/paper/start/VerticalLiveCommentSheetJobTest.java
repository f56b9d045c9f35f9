package cn.daltefen.paper.start;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.bratetia.android.viewbinding.ViewBindingInflater;
import cn.daltefen.paper.databinding.FragmentLiveCommentBinding;
import cn.daltefen.paper.ui.dialog.live.VerticalLiveDialogFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void liveCommentBindingBindsItsRoot() {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        ViewBinding binding = ViewBindingInflater.bind(root, FragmentLiveCommentBinding.class);
        assertSame(root, binding == null ? null : binding.getRoot());
    }
}
