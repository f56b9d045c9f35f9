/*
 * Runs the app against the stub server and searches a keyword from Home so that a results page is
 * up. It then shows the feedback dialog on that activity's fragment manager. Finally it checks the
 * one request the dialog sends and that the dialog goes away afterwards.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.home.search.dialog.SearchFeedbackCommentFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The written search feedback (its dialog shown over the search results page, since no built page opens it): the
 * text sent reaches the server with the tab's search type, and the server's thanks close the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchFeedbackJobTest {

    @Test
    public void theFeedbackSentReachesTheServer() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Activity search = StartDriver.tapAndFollow(main, R.id.home_search).get();
        View page = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.edit);
        box.setText("公交");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市公交线路今起调整，早晚高峰加密班次"), 5000));

        // The argument "1" is the search type the dialog carries, and the assertions below expect
        // it back as the searchType parameter.
        SearchFeedbackCommentFragment dialog = SearchFeedbackCommentFragment.newInstance("1");
        dialog.show(((FragmentActivity) search).getSupportFragmentManager(), "feedback");
        // show() commits the fragment asynchronously, so its view is polled for instead of read at
        // once, when it would still be null.
        assertTrue(StartDriver.runUntil(() -> dialog.getView() != null, 5000));
        ((EditText) dialog.getView().findViewById(R.id.nb)).setText("搜不到公交线路的换乘信息");
        dialog.getView().findViewById(R.id.rJ).performClick();

        // Waiting for exactly one request means a doubled send fails here as surely as a missing
        // one.
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/searchFeedback.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/searchFeedback.msp").get(0);
        assertEquals("搜不到公交线路的换乘信息", sent.params.get("content"));
        assertEquals("1", sent.params.get("searchType"));
        // isAdded turns false once the dialog is dismissed after the server's answer.
        assertTrue(StartDriver.runUntil(() -> !dialog.isAdded(), 5000));
    }
}
