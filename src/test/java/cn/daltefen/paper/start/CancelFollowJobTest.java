package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.main.dialog.CancelMyFollowDialog;
import cn.daltefen.stubserver.StubServer;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user cancels a follow from the follow-list card's dialog: the dialog names the followed author, the
 * confirm row sends the author's id and follow type to the server, which keeps it, and the dialog hands the card's
 * position back to the list. No built list opens the dialog yet, so the test shows it on the main page as a follow
 * card's list would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CancelFollowJobTest {

    @Test
    public void cancelAFollow() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        // a followed author's card (card 1) of the follow list, at position 3
        StreamBody card = new Gson().fromJson("{\"cardMode\": \"1\", \"followType\": \"3\","
                + " \"authorInfo\": {\"userId\": \"80002\", \"sname\": \"江畔观察\"}}", StreamBody.class);
        FragmentActivity host = (FragmentActivity) main;
        AtomicReference<Bundle> result = new AtomicReference<>();
        host.getSupportFragmentManager().setFragmentResultListener("REQUEST_CODE", host, (key, bundle) -> result.set(bundle));
        CancelMyFollowDialog.Companion.newInstance(3, card).show(host.getSupportFragmentManager(), "cancel_follow");
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) instanceof CancelMyFollowDialog, 5000));
        DialogFragment dialog = StartDriver.shownDialog(main);
        View root = StartDriver.root(dialog);
        // the confirm row names the author (the title is the app's cancel-follow title)
        String confirm = main.getString(com.calnolor.paper.R.string.cancel_follow_title) + "\"江畔观察\"";
        assertTrue(StartDriver.showsText(root, confirm));
        assertTrue(StartDriver.tap(root, confirm));

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/cancelFollow.msp").isEmpty(), 5000));
        StubServer.Request sent = server.requests("clt/v3/cancelFollow.msp").get(0);
        assertEquals("80002", sent.params.get("followId"));
        assertEquals("3", sent.params.get("followType"));
        assertTrue(StartDriver.runUntil(() -> result.get() != null, 5000));
        assertEquals(3, result.get().getInt("key_position"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) == null, 5000));
    }
}
