/*
 * Drives the app under Robolectric against the stub server, from the 思想 channel down to a tag's
 * page. The test opens the channel and uses holder to find the feed around the special card, then
 * scrolls that feed to reach an article card. It opens the article, checks that the detail request
 * carries c=3101, and scrolls the article's list until the tag #城市更新 shows. Tapping the tag opens
 * PostTagContActivity, whose request must carry tagId=7001; its list is then scrolled to its last
 * row. Last, it calls OrderUpdateTagManager directly and checks the update-notify request it
 * sends.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.orderUpdate.tag.OrderUpdateTagManager;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * An article shows its tags; tapping a tag opens the tag's page, which loads the tag's articles from the server
 * and lists them under the tag's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TagJobTest {

    @Test
    public void articleTagOpensTheTagsArticles() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "思想"), 10000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "专题：老城区更新进行时"), 8000));
        // holder returns either null or a view of the asked type, so the cast holds; a null here
        // would make the scroll below throw rather than fail an assertion.
        RecyclerView feed = (RecyclerView) holder(screen, "专题：老城区更新进行时", RecyclerView.class);
        feed.scrollToPosition(1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "老街巷改造后，小店重新开张"), 5000));

        assertTrue(StartDriver.tap(screen, "老街巷改造后，小店重新开张"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> article = StartDriver.follow(main);
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newDetail.jsp").isEmpty(), 5000));
        assertEquals("3101", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
        View page = article.get().getWindow().getDecorView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // More than one item is needed so the loop below has rows past the top to scroll to.
        assertTrue(StartDriver.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10000));
        // Scrolls down the article until its tags show.
        boolean tagShown = false;
        // Walks the article one position at a time, giving each up to one second for the tag to
        // appear; it stops at the first position where the tag shows, and if none does, tagShown
        // stays false and the assertion below fails.
        for (int position = 0; position < list.getAdapter().getItemCount() && !tagShown; position++) {
            list.scrollToPosition(position);
            tagShown = StartDriver.runUntil(() -> StartDriver.showsText(page, "#城市更新"), 1000);
        }
        assertTrue(tagShown);

        assertTrue(StartDriver.tap(page, "#城市更新"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(article.get()).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> tag = StartDriver.follow(article.get());
        assertEquals("cn.daltefen.paper.ui.post.PostTagContActivity", tag.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/tagContList.jsp").isEmpty(), 5000));
        assertEquals("7001", server.requests("clt/jsp/v6/tagContList.jsp").get(0).params.get("tagId"));
        View tagPage = tag.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(tagPage, "老街巷改造后，小店重新开张"), 8000));
        assertTrue(StartDriver.showsText(tagPage, "#城市更新"));
        RecyclerView tagged = tagPage.findViewById(R.id.recycler_view);
        // The item count is read at this moment, so the scroll targets the last row loaded so far,
        // where the tag's second article sits.
        tagged.scrollToPosition(tagged.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(tagPage, "旧厂房变身社区图书馆，周末人气旺"), 5000));

        // the tag's update reminder, asked for with no flag while it is off, is turned on at the server
        NodeObject node = new NodeObject();
        node.setTagId("7001");
        // Both handlers are empty: the outcome is judged only by the request the server receives,
        // and an error is dropped so the wait below reports it as a failed assertion.
        OrderUpdateTagManager.getInstance().requestOrderUpdate(node, "标签页").subscribe(result -> { }, error -> { });
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/changeUpdateNotify.msp").isEmpty(), 5000));
        assertEquals("1", server.requests("clt/v3/changeUpdateNotify.msp").get(0).params.get("isOpen"));
    }

    /** The nearest view of the type around the shown text. */
    private static View holder(View root, String text, Class<? extends View> type) {
        // contentEquals compares the text's characters, so styled or spanned text still matches;
        // isShown also requires every ancestor to be visible, which skips copies of the title in
        // hidden rows.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            View view = root;
            // Climbs from the matching text view through its parents; at the top the parent is not
            // a View, so the walk ends with null when no ancestor has the type.
            while (view != null && !type.isInstance(view)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        // Depth-first search in child order, so the first visible match found wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = holder(((ViewGroup) root).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
