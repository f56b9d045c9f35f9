package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user's trade records: a logged-in user buys a course recommended on the "bought" page (Alipay; the payment
 * stands in unpaid), then opens the trade records from "mine": the trade tab lists the order the server keeps, with
 * the course, its price and its unpaid status; the subscribe-record tab shows its empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TradeRecordsJobTest {

    private static final String COURSE = "十堂课读懂家庭理财";
    private static final String PAID = "第二讲：应急资金留多少";

    @Test
    public void tradeRecordsListTheUnpaidOrder() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        // an order: bought › the recommended course › its paid lesson › buy now › Alipay (ends unpaid)
        Activity bought = StartDriver.tapAndFollow(main, R.id.have_bought).get();
        assertTrue(StartDriver.scrollUntilShown(bought.getWindow().getDecorView(), COURSE));
        assertTrue(StartDriver.rowOf(bought.getWindow().getDecorView(), COURSE).findViewById(R.id.card_layout)
                .performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(bought).peekNextStartedActivity() != null, 5000));
        Activity course = StartDriver.follow(bought).get();
        View page = course.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "已更新3讲"), 8000));
        assertTrue(page.findViewById(R.id.ll_bottom_listen).performClick());
        assertTrue(StartDriver.scrollUntilShown(page, PAID));
        assertTrue(StartDriver.find(page, PAID, CourseAudioCatalogViewCard.class).findViewById(R.id.rl_center_title)
                .performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(course).peekNextStartedActivity() != null, 5000));
        Activity guide = StartDriver.follow(course).get();
        Activity order = StartDriver.tapAndFollow(guide, R.id.purchase_now).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(order.getWindow().getDecorView(), COURSE), 8000));
        assertTrue(order.findViewById(R.id.ali_pay_layout).performClick());
        assertTrue(order.findViewById(R.id.confirm_payment).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/pay/queryResult").isEmpty(), 8000));
        String number = server.requests("clt/pay/queryResult").get(0).params.get("orderNumber");
        for (Activity done : new Activity[] {order, guide, course, bought}) {
            done.finish();
        }

        // mine › trade records: two tabs; the trade tab lists the server's order of the user
        Activity records = StartDriver.tapAndFollow(main, R.id.trading_record).get();
        assertEquals("cn.daltefen.paper.ui.post.trading.TradingRecordActivity", records.getClass().getName());
        View recordsPage = records.getWindow().getDecorView();
        assertEquals(2, ((TabLayout) records.findViewById(R.id.xI)).getTabCount());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(recordsPage, number), 8000));
        assertEquals(UserManager.getUser().getToken(), server.requests("clt/pay/tradeList").get(0).token);
        assertTrue(StartDriver.showsText(recordsPage, COURSE));
        assertTrue(StartDriver.showsText(recordsPage, "19.9元"));
        assertTrue(StartDriver.showsText(recordsPage, "未支付"));
        assertFalse(StartDriver.showsText(recordsPage, "已支付"));

        // the subscribe-record tab: no request names its records, so it shows its empty state
        assertTrue(((TabLayout) records.findViewById(R.id.xI)).getTabAt(1).view.performClick());
        assertTrue(StartDriver.runUntil(() -> emptyStateShown(recordsPage), 5000));
    }

    /** Whether a state layout on the page shows its empty state. */
    private static boolean emptyStateShown(View root) {
        if (root instanceof StateFrameLayout && root.isShown() && ((StateFrameLayout) root).isEmpty()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (emptyStateShown(((ViewGroup) root).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
