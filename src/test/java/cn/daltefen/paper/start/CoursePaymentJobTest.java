package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.pay.course.CoursePaymentOfOrderActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Kotlin course payment page (no built page opens it yet: started by its class after the start, for a logged-in
 * user): the course not bought, the order shows the course and the server's price; paying by Alipay makes an order
 * that the payment stand-in leaves unpaid, and the page says the payment was cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoursePaymentJobTest {

    @Test
    public void coursePaymentStopsUnpaid() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        CourseInfo course = new CourseInfo();
        course.setCourseId("3001");
        course.setPrice("19.9");
        main.startActivity(new Intent(main, CoursePaymentOfOrderActivity.class).putExtra("key_course_data", course));
        Activity order = StartDriver.follow(main).get();
        View page = order.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "十堂课读懂家庭理财"), 8000));
        assertEquals("3001", server.requests("clt/course/order/getBuyStatus").get(0).params.get("courseId"));
        assertEquals("19.9", ((TextView) order.findViewById(R.id.hB)).getText().toString());
        assertTrue(StartDriver.showsText(page, "课程为虚拟内容，购买后不支持退款；购买后可在“已购”中收听全部课程。"));

        assertTrue(StartDriver.tap(page, "支付宝"));
        assertTrue(StartDriver.tap(page, "确认支付"));
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/pay/queryResult").isEmpty(), 8000));
        StubServer.Request submitted = server.requests("clt/pay/submitOrder").get(0);
        assertEquals("3001", submitted.params.get("productId"));
        assertEquals("1", submitted.params.get("payType"));
        assertTrue(StartDriver.runUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
