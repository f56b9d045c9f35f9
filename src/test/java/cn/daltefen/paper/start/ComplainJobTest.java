/*
 * Drives the app under Robolectric from its start to a sent complaint. StartDriver taps views by
 * their visible text and waits on conditions with a limit in milliseconds, and each result is
 * asserted so the test stops at the first step that did not happen. The StubServer records
 * requests by path, so after the form is sent the test reads the submit request's parameters field
 * by field.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user opens the consumer-complaint card of a channel: the complaint page opens, a
 * category is picked from the server's list, the form is filled in and sent, and the server keeps
 * the complaint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ComplainJobTest {

    /**
     * The card's full visible text; scrollTo and tap match on it, so it must equal what the list
     * shows.
     */
    private static final String CARD = "消费投诉：遇到商品和服务问题，在线投诉";

    @Test
    public void complaintCardOpensTheFormWhichTheServerKeeps() throws Exception {
        // Started first and kept, so the requests it records can be read at the end.
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        // The complaint is sent as a logged-in user; a failed login stops the test here.
        assertTrue(StartDriver.logInFromMine(main));

        assertTrue(StartDriver.tap(screen, "首页"));
        // The home headline shows the first feed has loaded before the channel is switched; this
        // first load gets the longest wait.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市公交线路今起调整，早晚高峰加密班次"), 10000));
        assertTrue(StartDriver.tap(screen, "时事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "航拍：江边步道改造完工，市民傍晚散步"), 8000));
        // The card lies below the first screen: listOf finds the list holding the headline, and
        // scrollTo moves it until the card's text is shown.
        assertTrue(StartDriver.scrollTo(StartDriver.listOf(screen, "航拍：江边步道改造完工，市民傍晚散步"), screen, CARD));
        assertTrue(StartDriver.tap(screen, CARD));
        // peek leaves the intent queued, so follow can still build the activity from it.
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity complain = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.mine.complain.ComplainActivity", complain.getClass().getName());
        View page = complain.getWindow().getDecorView();

        // the category, from the server's list
        assertTrue(StartDriver.runUntil(() -> complain.findViewById(R.id.layout_select) != null, 5000));
        assertTrue(complain.findViewById(R.id.layout_select).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "产品质量"), 5000));
        // rowOf finds the row showing the name; the click goes to its classification_layout.
        assertTrue(StartDriver.rowOf(page, "产品质量").findViewById(R.id.classification_layout).performClick());
        TextView category = complain.findViewById(R.id.fc_tv_select);
        // The picked name in the selector shows that the choice took.
        assertTrue(StartDriver.runUntil(() -> category.isShown() && "产品质量".contentEquals(category.getText()), 5000));

        // the form, then send
        ((TextView) complain.findViewById(R.id.fc_edit_target)).setText("某品牌电饭煲");
        ((TextView) complain.findViewById(R.id.fc_edit_title)).setText("新买的电饭煲一周就坏了");
        ((TextView) complain.findViewById(R.id.fc_edit_introduce)).setText("购买一周后无法加热，商家拒绝退换。");
        ((TextView) complain.findViewById(R.id.ict_edit_phone)).setText("13800000000");
        assertTrue(complain.findViewById(R.id.top_submit).performClick());
        // Waits for exactly one submit; a doubled send would push the count past one and the wait
        // would time out.
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/consumerComplaintSubmit.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/consumerComplaintSubmit.msp").get(0);
        // The category is sent as its id, here 102, not as the name picked.
        assertEquals("102", sent.params.get("categoryId"));
        assertEquals("某品牌电饭煲", sent.params.get("complaintObject"));
        assertEquals("新买的电饭煲一周就坏了", sent.params.get("title"));
        assertEquals("购买一周后无法加热，商家拒绝退换。", sent.params.get("description"));
        assertEquals("13800000000", sent.params.get("contactInformation"));
        // Sending closes the complaint page.
        assertTrue(StartDriver.runUntil(complain::isFinishing, 5000));
    }
}
