package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.apply.PengPaiHaoApplyActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user applies for a media account (no built page opens the form yet: opened from its manifest entry
 * after the start, for the media-account tab's node it would be opened from): the form offers the server's kinds of
 * media account and shows the user; another kind chosen, the contact and the account's name go to the server, which
 * keeps them, and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaAccountApplyJobTest {

    @Test
    public void applyForAMediaAccount() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        // the media-account tab's node the form is opened for (媒体)
        main.startActivity(new Intent(main, PengPaiHaoApplyActivity.class).putExtra("key_cont_id", "26103"));
        Activity apply = StartDriver.follow(main).get();
        View form = apply.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(form, "政务"), 8000));
        assertTrue(StartDriver.showsText(form, "读报人"));

        assertTrue(StartDriver.tap(form, "政务"));
        ((TextView) apply.findViewById(R.id.lai_contact_name)).setText("王编辑");
        ((TextView) apply.findViewById(R.id.lai_contact_phone)).setText("13800000000");
        ((TextView) apply.findViewById(R.id.lai_account_name)).setText("城东观察");
        assertTrue(StartDriver.tap(form, "提交"));

        assertTrue(StartDriver.runUntil(apply::isFinishing, 8000));
        StubServer.Request sent = server.requests("clt/v3/pphApply.msp").get(0);
        assertEquals("王编辑", sent.params.get("name"));
        assertEquals("13800000000", sent.params.get("phone"));
        assertEquals("城东观察", sent.params.get("account"));
        assertEquals("2", sent.params.get("userType"));
    }
}
