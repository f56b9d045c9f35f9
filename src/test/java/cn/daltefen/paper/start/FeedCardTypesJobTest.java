package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;
import com.google.gson.Gson;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.adapter.holder.Card146VH;
import cn.daltefen.paper.ui.main.adapter.holder.component171.Card171ChildAdapter;
import cn.daltefen.paper.ui.main.adapter.holder.component171.Card171ViewPage2Adapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeTopicListAdapter;
import cn.daltefen.paper.ui.main.fragment.PPHFragment;
import cn.daltefen.paper.ui.post.cityreport.CityReportActivity;
import cn.daltefen.paper.ui.post.tag.ArticleTagsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Feed cards of the news-card adapter's card types, served in a city report column (the built page that draws them;
 * started by its class after the start): an entry of the hot-list pager (card 151) opens its article, a video of the
 * short-video card (164) the video page, a card of a live the live page. The article tags page turns its list beans
 * into stream bodies, a card's children too: its short-video card opens its video the same way. A channel's card
 * with no card mode is tracked all the same. A special topic in a topic strip is labelled as a special topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedCardTypesJobTest {

    @Test
    public void eachCardOpensItsPage() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, CityReportActivity.class).putExtra("key_node_id", "7210"));
        Activity report = StartDriver.follow(main).get();
        View page = report.getWindow().getDecorView();
        assertTrue(String.valueOf(StartDriver.texts(page)),
                StartDriver.runUntil(() -> StartDriver.showsText(page, "登录后订阅城市频道"), 8000));

        assertOpens(report, page, "城市公交线路今起调整，早晚高峰加密班次", "cn.daltefen.paper.ui.post.news.norm.NewsNormActivity");
        assertOpens(report, page, "拍客视频：雨后彩虹横跨江面", "cn.daltefen.paper.ui.post.videonorm.VideoNormActivity");
        assertOpens(report, page, "直播：城市马拉松鸣枪开跑", "cn.daltefen.paper.ui.post.news.live.NewsLiveActivity");

        NodeBody tag = new NodeBody();
        tag.setTagId("7003");
        main.startActivity(new Intent(main, ArticleTagsActivity.class).putExtra("key_node_object", tag));
        Activity tags = StartDriver.follow(main).get();
        View tagPage = tags.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(tagPage, "短视频：城市的清晨"), 8000));
        assertOpens(tags, tagPage, "拍客视频：雨后彩虹横跨江面", "cn.daltefen.paper.ui.post.videonorm.VideoNormActivity");

        // the media-account tab (put on the main window, as no built page hosts it): a node's card of tabbed lists
        // (165) shows its tabs' titles
        PPHFragment pph = PPHFragment.Companion.newInstance();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, pph).commitNow();
        View pphPage = pph.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(pphPage, "湃客榜单"), 8000));
        assertTrue(String.valueOf(StartDriver.texts(pphPage)), StartDriver.runUntil(() ->
                StartDriver.showsText(pphPage, "本周热议") && StartDriver.showsText(pphPage, "本月热读"), 8000));

        // a channel's card that has no card mode is tracked as its holders bind it
        ListContObject card = new ListContObject();
        NodeObject channel = new NodeObject();
        channel.setNodeId("25949");
        card.setChannelNodeObject(channel);
        AnalyticsHelper.trackChannelNews(card);

        // a special topic in a topic strip is labelled as a special topic
        ListContObject topic = new ListContObject();
        topic.setName("城市更新专题");
        topic.setForwordType("3");
        HomeTopicListAdapter strip = new HomeTopicListAdapter(main,
                new ArrayList<>(Collections.singletonList(topic)), "25949", new ListContObject());
        RecyclerView.ViewHolder topicCard = strip.onCreateViewHolder(new FrameLayout(main), 0);
        strip.onBindViewHolder(topicCard, 0);
        assertEquals("专题", ((TextView) topicCard.itemView.findViewById(R.id.video_desc)).getText().toString());
    }

    private static void assertOpens(Activity from, View page, String text, String pageClass) {
        assertTrue(text + " in " + StartDriver.texts(page), StartDriver.scrollUntilShown(page, text));
        assertTrue(StartDriver.tap(page, text));
        assertTrue(text, StartDriver.runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000));
        assertEquals(pageClass, shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void cardInASideListThatIsAFeedRowWatchesTheFeedScroll() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<RecyclerView.OnScrollListener> watching = new ArrayList<>();
        RecyclerView feed = new RecyclerView(page) {
            @Override
            public void addOnScrollListener(OnScrollListener listener) {
                watching.add(listener);
                super.addOnScrollListener(listener);
            }
        };
        feed.setLayoutManager(new LinearLayoutManager(page));
        RecyclerView row = new RecyclerView(page);
        row.setLayoutManager(new LinearLayoutManager(page, LinearLayoutManager.HORIZONTAL, false));
        row.addView(new CardExposureVContainHLayout(page));
        feed.addView(row);
        page.setContentView(feed);
        StartDriver.runUntil(() -> !watching.isEmpty(), 2000);
        assertEquals(1, watching.size());
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void aCardBoundAgainShowsOnlyItsNewItem() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        // a live rooms card (146) bound again to an item with no rooms shows that item's title and no rooms
        Card146VH rooms = new Card146VH(R.layout.item_card146, new FrameLayout(page));
        rooms.bindData(gson.fromJson("{\"name\":\"直播间推荐\",\"liveEditRoomBody\":[{\"name\":\"江畔直播间\"}]}", StreamBody.class));
        rooms.bindData(gson.fromJson("{\"name\":\"今日直播\"}", StreamBody.class));
        assertEquals("今日直播", rooms.getBinding().titleText.getText().toString());
        assertEquals(0, rooms.getBinding().recyclerView.getAdapter().getItemCount());

        // a page of the short-video grid card (171) given no videos after some tells its grid, which drops its rows,
        // and so does the card's pager given no pages after some
        Card171ChildAdapter grid = new Card171ChildAdapter(0, null);
        Card171ViewPage2Adapter pages = new Card171ViewPage2Adapter(0, null);
        int[] changes = new int[1];
        RecyclerView.AdapterDataObserver told = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        };
        grid.registerAdapterDataObserver(told);
        pages.registerAdapterDataObserver(told);
        grid.updateData(new ArrayList<>(Collections.singletonList(new StreamBody())));
        grid.updateData(new ArrayList<>());
        assertEquals(0, grid.getItemCount());
        assertEquals(2, changes[0]);
        pages.updateData(new ArrayList<>(Collections.singletonList(new StreamBody())));
        pages.updateData(new ArrayList<>());
        assertEquals(0, pages.getItemCount());
        assertEquals(4, changes[0]);
    }
}
