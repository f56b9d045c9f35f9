package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.calnolor.paper.R;
import com.google.gson.Gson;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.TopicAskAnswerViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.bannerItem.TopBannerBlurHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.PersonalizeContFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The personalised channel (no home pager of the first commit picks it by node: added by its class over the main page
 * after the start) shows its node's feed from the server. A question card whose hot topic has a video shows the
 * topic's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalisedChannelJobTest {

    @Test
    public void theChannelShowsItsNodesCards() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeObject node = new NodeObject();
        node.setNodeId("25952");
        node.setName("思想");
        PersonalizeContFragment channel = PersonalizeContFragment.newInstance(node);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();

        View view = channel.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "老街巷改造后，小店重新开张"), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "25952".equals(r.params.get("n"))));

        // A question card (29) whose hot topic has a video shows the topic's title, ended by the video icon.
        ViewGroup content = main.findViewById(android.R.id.content);
        TopicAskAnswerViewHolder card = new TopicAskAnswerViewHolder(
                LayoutInflater.from(main).inflate(R.layout.item_topic_ask_answer_view, content, false));
        content.addView(card.itemView);
        card.mTopicCardTitle.setMaxLines(2); // the line limit the title is shortened to (the layout gives none)
        card.bind(new Gson().fromJson("{\"contId\":\"3201\",\"name\":\"小店该留下什么？\",\"authorInfo\":{\"name\":\"林老师\"},"
                + "\"hotTopic\":{\"topicId\":\"901\",\"title\":\"老街巷的小店\",\"haveVideo\":\"1\"}}", ListContObject.class), true, true);
        assertTrue(StartDriver.runUntil(() -> card.mTopicCardTitle.getText() instanceof Spanned
                && card.mTopicCardTitle.getText().toString().startsWith("老街巷的小店"), 3000));

        // a micro ad of open width among the channel's top banners shows in the banner view, so its picture goes there
        // and the ad view stays hidden
        TopBannerBlurHolder holder = new TopBannerBlurHolder(
                LayoutInflater.from(main).inflate(R.layout.item_home_yaow_top_banner_item_image_big_view, null, false));
        holder.bindData(main, new Gson().fromJson("{\"cardMode\":\"5\",\"adInfo\":{\"adtype\":\"3\",\"correctWidth\":\"1\","
                + "\"creative\":\"https://ad.example/banner.jpg\",\"exposure\":true}}", ListContObject.class), 0);
        assertEquals(View.VISIBLE, holder.bannerImage.getVisibility());
        assertEquals(View.GONE, holder.adBannerImage.getVisibility());
    }
}
