package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.NewsQaDetailActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in user's news Q&A detail page (NewsQaDetailActivity): a comment under a news item and its answer
 * from the server show, and a reply written in the page's input is sent to the server under that comment.
 * Nothing in the program names this activity, so after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsQaDetailJobTest {

    private static final String REPLY = "周末也加开吗？";

    @Test
    public void answersShownAndReplySent() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Intent open = new Intent(main, NewsQaDetailActivity.class)
                .putExtra("key_post_news_qa_comment_id", "90601").putExtra("key_post_news_qa_type", "1");
        Activity detail = Robolectric.buildActivity(NewsQaDetailActivity.class, open).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "加开的班次晚上也有吗？")
                && StartDriver.showsText(page, "晚高峰也加开了，到八点为止"), 5000));

        assertTrue(detail.findViewById(R.id.fancy_button).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null, 5000));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit)).setText(REPLY);
        assertTrue(input.findViewById(R.id.confirm).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        StubServer.Request posted = server.requests("clt/v3/comment.msp").get(0);
        assertEquals(REPLY, posted.params.get("content"));
        assertEquals("10001", posted.params.get("c"));
        assertEquals("90601", posted.params.get("parentId"));
    }
}
