package cn.daltefen.paper.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.live.BottomPicTextDialog;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A live's hall in a bottom sheet (which no built page opens yet: it is shown with the live's id,
 * as its caller would, once the app is up) loads the live's posts from the server; its close button
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveHallSheetJobTest {

    @Test
    public void hallSheetShowsTheLivesPosts() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        BottomPicTextDialog.Companion.newInstance("7001")
                .show(((FragmentActivity) main).getSupportFragmentManager(), "hall");
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) != null, 3000));
        DialogFragment sheet = StartDriver.shownDialog(main);
        View root = StartDriver.root(sheet);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, "2024-11-20"), 8000));
        assertTrue(StartDriver.scrollUntilShown(root, "第一集团冲过半程点"));
        assertTrue(server.requests("clt/jsp/v6/live.jsp").stream().anyMatch(r -> "7001".equals(r.params.get("c"))));

        View close = root.findViewById(R.id.close);
        assertNotNull(close);
        assertTrue(close.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) == null, 3000));
    }
}
