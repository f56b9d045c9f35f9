package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.calnolor.paper.R;

import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying a course: a logged-in user taps a paid lesson of a course not bought, buys from the purchase guide, and the
 * order page shows the course and the price the server gives; with Alipay chosen the server makes an order, the
 * payment stand-in answers unpaid and the server's pay result says not paid, so the app tells the payment was
 * cancelled and the lesson stays locked (it opens the purchase guide again). Paid the next time (the test's own call
 * sets the server's next order paid), the purchase-succeeded page's button returns to the course page bought from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoursePurchaseJobTest {

    private static final String PAID = "第二讲：应急资金留多少";

    @Test
    public void buyACourseUnpaidThenPaid() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "财经"), 5000));
        assertTrue(StartDriver.tap(screen, "财经"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "音频课：十堂课读懂家庭理财"), 8000));
        assertTrue(StartDriver.tap(screen, "音频课：十堂课读懂家庭理财"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity course = StartDriver.follow(main).get();
        View page = course.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "已更新3讲"), 8000));

        // the paid lesson in the catalogue asks to buy; "buy now" opens the order page
        assertTrue(page.findViewById(R.id.ll_bottom_listen).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "第一讲：先从记账开始"), 8000));
        ActivityController<? extends Activity> guidePage = openGuide(course, page);
        Activity guide = guidePage.get();
        ActivityController<? extends Activity> orderController = StartDriver.tapAndFollow(guide, R.id.purchase_now);
        Activity order = orderController.get();
        assertEquals("cn.daltefen.paper.ui.post.pay.PaymentOfOrderActivity", order.getClass().getName());
        View orderPage = order.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(orderPage, "十堂课读懂家庭理财"), 8000));
        assertEquals("3001", server.requests("clt/course/order/getBuyStatus").get(0).params.get("courseId"));
        assertEquals("19.9", ((TextView) order.findViewById(R.id.purchase_price)).getText().toString());
        assertTrue(StartDriver.showsText(orderPage, "购买后不支持退款"));

        // Alipay chosen, pay: the server makes an order, the payment ends unpaid and the server says not paid
        assertTrue(order.findViewById(R.id.ali_pay_layout).performClick());
        assertTrue(order.findViewById(R.id.confirm_payment).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/pay/queryResult").isEmpty(), 8000));
        StubServer.Request submitted = server.requests("clt/pay/submitOrder").get(0);
        assertEquals("3001", submitted.params.get("productId"));
        assertEquals("1", submitted.params.get("payType"));
        assertTrue(StartDriver.runUntil(() -> ShadowToast.getLatestToast() != null
                && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains("支付已取消"), 5000));
        assertTrue(server.requests("clt/pay/queryResult").get(0).params.get("orderNumber").startsWith("PO"));

        // back on the course (the closed pages go as the system ends them), the lesson is still locked
        order.finish();
        guide.finish();
        orderController.pause().stop().destroy();
        guidePage.pause().stop().destroy();
        StartDriver.runUntil(() -> false, 500);
        ActivityController<? extends Activity> guidePage2 = openGuide(course, page);

        // paid this time (set by the test's own call: the payment stand-ins never pay): the purchase succeeds, and
        // its page's button returns to the course page the user bought from
        StubServer.payNextOrder();
        // (the permission request the order page left behind is not a page of the app)
        while (shadowOf(course).getNextStartedActivity() != null) {
            StartDriver.runUntil(() -> false, 50);
        }
        ActivityController<? extends Activity> orderPage2 = StartDriver.tapAndFollow(guidePage2.get(), R.id.purchase_now);
        Activity order2 = orderPage2.get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(order2.getWindow().getDecorView(), "十堂课读懂家庭理财"), 8000));
        assertTrue(order2.findViewById(R.id.ali_pay_layout).performClick());
        assertTrue(order2.findViewById(R.id.confirm_payment).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(order2).peekNextStartedActivity() != null, 8000));
        List<StubServer.Request> queried = server.requests("clt/pay/queryResult");
        assertEquals(server.requests("clt/pay/submitOrder").size(), 2);
        assertEquals("PO00000002", queried.get(queried.size() - 1).params.get("orderNumber"));
        assertTrue(order2.isFinishing() && guidePage2.get().isFinishing());
        orderPage2.pause().stop().destroy();
        guidePage2.pause().stop().destroy();
        Activity succeed = StartDriver.follow(order2).get();
        assertEquals("cn.daltefen.paper.ui.post.purchaseSucceed.PurchaseSucceedActivity", succeed.getClass().getName());
        assertTrue(StartDriver.reachable(succeed.findViewById(R.id.complete), succeed.findViewById(R.id.complete)).performClick());
        assertTrue(StartDriver.runUntil(succeed::isFinishing, 5000));
        assertNull(shadowOf(succeed).peekNextStartedActivity());
        assertFalse(course.isFinishing());
    }

    /** Taps the paid lesson in the course's catalogue and follows the purchase guide it opens. */
    private static ActivityController<? extends Activity> openGuide(Activity course, View page)
            throws ClassNotFoundException {
        assertTrue(StartDriver.scrollUntilShown(page, PAID));
        assertTrue(StartDriver.find(page, PAID, CourseAudioCatalogViewCard.class).findViewById(R.id.rl_center_title).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(course).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> guide = StartDriver.follow(course);
        assertEquals("cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity", guide.get().getClass().getName());
        return guide;
    }
}
