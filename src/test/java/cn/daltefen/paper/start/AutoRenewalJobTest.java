package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.autorenewalmanage.AutoRenewalManageActivity;
import cn.daltefen.paper.ui.post.autorenewalmanage.AutoRenewalManageFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Auto-renew management: a logged-in user's auto-renewal page (nothing in the app opens it yet, so the test starts it
 * after the app has started and the user has logged in) lists the monthly renewal the server keeps for the user;
 * cancelling it, confirmed in the dialog, is kept by the server and the list shows none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutoRenewalJobTest {

    @Test
    public void cancelTheAutoRenewal() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        AppCompatActivity page = Robolectric.buildActivity(AutoRenewalManageActivity.class).setup().get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.showsText(screen, "订阅记录"));
        page.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AutoRenewalManageFragment()).commitNow();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "自动续费中"), 8000));
        assertTrue(StartDriver.showsText(screen, "2027-01-15"));

        // the title asks to confirm; confirming cancels on the server, and the list reloads empty
        assertTrue(StartDriver.tap(screen, "取消连续包月"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        assertTrue(StartDriver.runUntil(() -> !StartDriver.showsText(screen, "自动续费中"), 8000));
        assertEquals(1, server.requests("clt/pay/cancelAutoRenewal").size());
        assertEquals(2, server.requests("clt/pay/autoRenewalList").size());

        // with no renewal left the page shows its empty state, not a spinner that never ends
        View list = page.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        assertTrue(StartDriver.runUntil(() -> {
            View empty = list.findViewById(R.id.empty_click);
            return empty != null && empty.isShown();
        }, 8000));
    }
}
