package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user's purchases: a logged-in user opens "bought" from "mine"; the server's list of the user's
 * bought courses is empty (payments stand in unpaid), so the page shows the courses the server
 * recommends, with their price and not as bought; a recommended course opens its own page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PurchaseRecordsJobTest {

    private static final String COURSE = "十堂课读懂家庭理财";

    @Test
    public void boughtPageListsNoPurchaseAndRecommendsACourse() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity bought = StartDriver.tapAndFollow(main, R.id.have_bought).get();
        View page = bought.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/course/selected/list").isEmpty()
                && !server.requests("clt/course/order/list").isEmpty(), 5000));
        assertEquals("2", server.requests("clt/course/selected/list").get(0).params.get("listType"));
        StubServer.Request orders = server.requests("clt/course/order/list").get(0);
        assertEquals(UserManager.getUser().getToken(), orders.token);
        assertTrue(StartDriver.scrollUntilShown(page, COURSE));
        assertTrue(StartDriver.showsText(page, "19.9元"));
        assertFalse(StartDriver.showsText(page, "已购"));

        // the recommended course's card opens the course's page
        View card = StartDriver.rowOf(page, COURSE).findViewById(R.id.card_layout);
        assertTrue(card.hasOnClickListeners() && card.performClick());
        Activity course = StartDriver.follow(bought).get();
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/course/details").isEmpty(), 5000));
        assertEquals("3001", server.requests("clt/course/details").get(0).params.get("courseId"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(course.getWindow().getDecorView(), COURSE), 5000));
    }
}
