package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.post.subscribepurchase.dialog.VoucherConfirmDialog;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A voucher code: a logged-in user confirms a code in the voucher dialog (the subscription page opens it only for a
 * subscription bought by voucher, which the server's users have none of, so the test shows the dialog on the main
 * page); the server does not know the code and refuses it, the
 * dialog closes with the server's message and nothing is redeemed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoucherJobTest {

    @Test
    public void anUnknownCodeIsRefused() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        VoucherConfirmDialog dialog = VoucherConfirmDialog.Companion.newInstance("确认兑换兑换码 NOSUCHCODE？", "NOSUCHCODE");
        dialog.show(main.getSupportFragmentManager(), "voucher");
        assertTrue(StartDriver.runUntil(() -> dialog.getView() != null, 5000));
        assertTrue(dialog.getBinding().songYaText.performClick());
        assertTrue(StartDriver.runUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(StartDriver.runUntil(() -> !dialog.isAdded(), 5000));
        assertEquals("NOSUCHCODE", server.requests("clt/pay/activeRedeemCode").get(0).params.get("redeemCode"));
    }
}
