package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.pyq.recAttention.PyqRecAttentionActivity;
import cn.daltefen.stubserver.StubServer;

import com.calnolor.paper.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * People to follow in PYQ, for a logged-in user: the "follows" page shows the posts of the people the user follows
 * with a card of people the server recommends; the card's "all" opens the page that lists every recommended person
 * from the server; and a pull on the follows page asks for what is new since the time of the last answer, which the
 * app kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PyqRecommendJobTest {

    @Test
    public void recommendedPeopleToFollow() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        mainPage.pause().resume();

        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "关注"), 5000));
        assertTrue(StartDriver.tap(screen, "关注"));
        // the card of recommended people, then the post of a followed user below it
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "江边散步的人"), 8000));
        assertTrue(StartDriver.showsText(screen, "128获赞 · 36粉丝"));
        assertTrue(StartDriver.scrollUntilShown(screen, "傍晚的外滩起了雾，对岸的灯一盏盏亮了。"));
        RecyclerView feed = StartDriver.listOf(screen, "傍晚的外滩起了雾，对岸的灯一盏盏亮了。");
        assertTrue(StartDriver.showsText(screen, "江畔观察"));

        // all the recommended people: the page lists them from the server
        feed.scrollToPosition(0);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "江边散步的人"), 3000));
        assertTrue(main.findViewById(R.id.card_all).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> peoplePage = StartDriver.follow(main);
        Activity people = peoplePage.get();
        assertEquals(PyqRecAttentionActivity.class, people.getClass());
        View page = people.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "记录城市里的四季"), 5000));
        assertTrue(StartDriver.showsText(page, "社区图书角发起人"));
        assertTrue(StartDriver.scrollUntilShown(page, "老街修表匠"));
        assertTrue(StartDriver.showsText(page, "修了四十年的表"));
        assertEquals(2, server.requests("clt/jsp/v6/pyq_attention_recommend_list.jsp").size());
        peoplePage.pause().stop().destroy();

        // back on the follows page, a pull asks for what is new since the time of the last answer, which the app kept
        feed.scrollToPosition(0);
        ((SmartRefreshLayout) feed.getParent().getParent()).autoRefresh();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/pyq_attention_list.jsp").size() == 2, 5000));
        assertEquals("", server.requests("clt/jsp/v6/pyq_attention_list.jsp").get(0).params.get("lastReqTime"));
        assertEquals("1700000600000", server.requests("clt/jsp/v6/pyq_attention_list.jsp").get(1).params.get("lastReqTime"));

        // a post with no topic shows its user, without the topic block
        View view = LayoutInflater.from(main)
                .inflate(R.layout.item_pengyouquan_wenba_topic_card_view, null, false);
        new PengyouquanWenbaTopicViewHolder(view).bindWithUser(new Gson().fromJson(
                "{\"contId\":\"5101\",\"content\":\"街角的早点铺又开门了\",\"userInfo\":{\"userId\":\"801\",\"sname\":\"江畔观察\"}}",
                ListContObject.class));
        assertEquals(View.GONE, view.findViewById(R.id.wenba_container).getVisibility());
        assertTrue(StartDriver.showsText(view, "江畔观察"));
    }
}
