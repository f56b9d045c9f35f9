package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user applies for a gov account as an organization: the gov subscriptions' apply route opens the form,
 * the filled form goes to the server, which keeps it, and the form closes with the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovApplyJobTest {

    @Test
    public void applyForAGovAccount() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        // the route the gov subscriptions' apply button opens for a logged-in user
        ARouter.getInstance().build("/politics/apply/GovApplyActivity").navigation(main);
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity apply = StartDriver.follow(main).get();
        ((TextView) apply.findViewById(R.id.edit_organization)).setText("城东街道办事处");
        ((TextView) apply.findViewById(R.id.edit_linkman)).setText("王明");
        ((TextView) apply.findViewById(R.id.edit_phone)).setText("13800000000");
        ((TextView) apply.findViewById(R.id.edit_email)).setText("wangming@example.com");
        ((TextView) apply.findViewById(R.id.edit_telephone)).setText("021-64001234");
        ((TextView) apply.findViewById(R.id.edit_abstract)).setText("街道的政务信息发布");
        assertTrue(apply.findViewById(R.id.aae_apply_organization).performClick());

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/govApply.msp").isEmpty(), 5000));
        StubServer.Request sent = server.requests("clt/v3/govApply.msp").get(0);
        assertEquals("1", sent.params.get("type"));
        assertEquals("城东街道办事处", sent.params.get("organization"));
        assertEquals("021-64001234", sent.params.get("telephone"));
        assertTrue(StartDriver.runUntil(apply::isFinishing, 5000));
    }
}
