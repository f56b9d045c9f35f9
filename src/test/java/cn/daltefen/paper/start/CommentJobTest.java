package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.main.base.comment.holder.quote.QuoteCommentAdapter;
import cn.daltefen.stubserver.StubServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Commenting on an article: log in from "mine", open the article from Home's key-news feed, write a
 * comment in the page's comment box and send it; the server takes it and the page shows it among the
 * article's comments. Another reader's comment is reported with a reason chosen on the report page; the server
 * keeps the report. The article is added to the favourites from its "more" sheet and taken out again, the server
 * keeping each. Then, still logged in, adding a video to the favourites from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentJobTest {

    private static final String CARD = "城市公交线路今起调整，早晚高峰加密班次";
    private static final String COMMENT = "晚高峰的班次也多了，点赞。";
    private static final String OTHERS = "早高峰终于不用等那么久了。";
    private static final String VIDEO = "航拍：江边步道改造完工，市民傍晚散步";

    @Test
    public void commentReportAndFavouriteAnArticleThenAVideo() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));

        // back to Home, open the article
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, CARD), 10000));
        assertTrue(StartDriver.tap(screen, CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(main).get();
        View page = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：本地新闻 时事"), 10000));

        // the comment box, the text, send
        int listLoads = server.requests("clt/jsp/v6/contFloorCommentListV2.jsp").size();
        assertTrue(article.findViewById(R.id.post_comment).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit)).setText(COMMENT);
        assertTrue(input.findViewById(R.id.confirm).performClick());

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        StubServer.Request posted = server.requests("clt/v3/comment.msp").get(0);
        assertEquals("POST", posted.method);
        assertEquals("1001", posted.params.get("c"));
        assertEquals(COMMENT, posted.params.get("content"));

        // the page loads its comments again and shows the new one, under the user's name
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/contFloorCommentListV2.jsp").size() > listLoads, 5000));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue(StartDriver.runUntil(() -> scrollsTo(list, COMMENT), 10000));
        assertTrue(StartDriver.showsText(list, "读报人"));

        // another reader's comment: its menu, "report"; the report page lists the reasons, one is chosen and sent
        assertTrue(StartDriver.runUntil(() -> scrollsTo(list, OTHERS), 10000));
        assertTrue(StartDriver.rowOf(list, OTHERS).findViewById(R.id.user_comment).performClick());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertTrue(StartDriver.tap(menu.getContentView(), "举报"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(article).peekNextStartedActivity() != null, 5000));
        Activity report = StartDriver.follow(article).get();
        View reportPage = report.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(reportPage, "人身攻击"), 5000));
        assertTrue(StartDriver.showsText(reportPage, "举报原因"));
        assertTrue(StartDriver.tap(reportPage, "人身攻击"));
        assertTrue(StartDriver.runUntil(() -> report.findViewById(R.id.commit).isEnabled(), 3000));
        assertTrue(report.findViewById(R.id.commit).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/commentComplaint.msp").isEmpty(), 5000));
        StubServer.Request complaint = server.requests("clt/v3/commentComplaint.msp").get(0);
        assertEquals("5001", complaint.params.get("commentId"));
        assertEquals("2", complaint.params.get("type"));
        // sent: the page says so and closes
        assertTrue(StartDriver.runUntil(report::isFinishing, 5000));
        assertTrue(toastSays("举报已提交"));

        // the article's "more" sheet: collect, then collect again to take it out
        list.scrollToPosition(0);
        StartDriver.runUntil(() -> false, 200);
        assertTrue(article.findViewById(R.id.post_more).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetView = sheet.getWindow().getDecorView();
        assertTrue(StartDriver.showsText(sheetView, "收藏"));
        assertTrue(sheet.findViewById(R.id.collect).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(sheetView, "已收藏"), 5000));
        assertEquals("1001", server.requests("clt/v3/addFavorite.msp").get(0).params.get("cids"));
        assertTrue(sheet.findViewById(R.id.collect).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/deleteFavorite.msp").isEmpty()
                && !StartDriver.showsText(sheetView, "已收藏"), 5000));
        assertEquals("1001", server.requests("clt/v3/deleteFavorite.msp").get(0).params.get("cids"));
        assertTrue(toastSays("取消收藏成功"));
        sheet.dismiss();

        // favourites: from a video page's "more" sheet
        assertTrue(StartDriver.tap(screen, "时事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, VIDEO), 8000));
        assertTrue(StartDriver.tap(screen, VIDEO));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity video = StartDriver.follow(main).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(video.getWindow().getDecorView(),
                "江边步道改造完工，傍晚时分不少市民来此散步。"), 5000));
        assertTrue(video.findViewById(R.id.post_more).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.findViewById(R.id.collect).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/addFavorite.msp").isEmpty(), 5000));
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/addFavorite.msp").size() == 2, 5000));
        assertEquals("2001", server.requests("clt/v3/addFavorite.msp").get(1).params.get("cids"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(more.getWindow().getDecorView(), "已收藏"), 5000));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void repliesAddedWhileMoreRemainStaySeparateInTheNextPageAddress() {
        CommentObject parent = new CommentObject();
        parent.setCommentId("5001");
        parent.setChildNums("5");
        parent.setChildList(new ArrayList<>());
        parent.setNextUrl("http://127.0.0.1/clt/jsp/v6/commentChildList.jsp?commentId=5001&excludeIds=");
        QuoteCommentAdapter adapter = new QuoteCommentAdapter(RuntimeEnvironment.getApplication(), parent, false);
        for (String id : new String[] {"6001", "6002"}) {
            CommentObject reply = new CommentObject();
            reply.setCommentId(id);
            adapter.addComment(reply);
        }
        assertTrue(parent.getNextUrl(), parent.getNextUrl().endsWith("&excludeIds=6001,6002,"));
    }

    private static boolean toastSays(String text) {
        return ShadowToast.getLatestToast() != null && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains(text);
    }

    /** Scrolls the list from its end, item by item, until one shows the text. */
    private static boolean scrollsTo(RecyclerView list, String text) {
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            StartDriver.runUntil(() -> false, 60);
            if (StartDriver.showsText(list, text)) {
                return true;
            }
        }
        return false;
    }
}
