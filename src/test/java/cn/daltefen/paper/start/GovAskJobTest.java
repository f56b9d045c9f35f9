package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.politics.PoliticsFragment;
import cn.daltefen.paper.ui.politics.ask.GovAskActivity;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gov affairs page (a page no built code opens yet, started on the main page as its fragments are): its ask
 * button opens the question page, which goes nowhere while the question is empty; a written question goes on to the
 * gov accounts by place, and the account chosen and confirmed gets it on the server, which closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovAskJobTest {

    @Test
    public void askAGovAccount() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PoliticsFragment page = PoliticsFragment.newInstance();
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));

        Activity ask = StartDriver.tapAndFollow(main, R.id.fp_gov_go_ask).get();
        assertEquals(GovAskActivity.class, ask.getClass());
        View screen = ask.getWindow().getDecorView();
        String next = ask.getString(R.string.next_step);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, next), 5000));

        // an empty question goes nowhere
        assertTrue(StartDriver.tap(screen, next));
        StartDriver.runUntil(() -> false, 1500); // and past the click guard's window
        assertFalse(StartDriver.showsText(screen, ask.getString(R.string.politics_gov_select_title)));
        assertEquals(0, server.requests("clt/jsp/v6/govSubscribeList.jsp").size());

        ((TextView) ask.findViewById(R.id.editText)).setText("东江大桥的限行什么时候结束？");
        assertTrue(StartDriver.tap(screen, next));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "滨江发布"), 8000));
        assertTrue(StartDriver.tap(screen, "东江省"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "东江公安"), 5000));
        assertTrue(StartDriver.tap(screen, "东江公安"));

        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        View dialog = confirm.getWindow().getDecorView();
        assertTrue(StartDriver.showsText(dialog, "东江公安"));
        assertTrue(StartDriver.tap(dialog, ask.getString(R.string.confirm)));

        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/govAsk.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/govAsk.msp").get(0);
        assertEquals("3202", sent.params.get("govId"));
        assertEquals("东江大桥的限行什么时候结束？", sent.params.get("content"));
        assertTrue(StartDriver.runUntil(ask::isFinishing, 5000));
    }
}
