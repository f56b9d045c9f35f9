package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.main.content.fragment.topic.hot.HotListFragment;
import cn.daltefen.paper.ui.post.topicnorm.TopicNormActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The topic hot list (no built page hosts it yet: opened by its class over the main page after the start) lists the
 * server's hot topics with their hot scores; a topic's card opens the topic's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicHotListJobTest {

    @Test
    public void aHotTopicOpensItsPage() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HotListFragment.Companion.newInstance("", null, null)).commitNow();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "社区图书角怎样办得更好？"), 8000));
        assertTrue(StartDriver.showsText(screen, "老小区加装电梯，低层住户怎么看？"));
        assertTrue(StartDriver.showsText(screen, "1.8万热度"));
        assertFalse(server.requests("clt/jsp/v6/hotTopicList.jsp").isEmpty());

        assertTrue(StartDriver.tap(screen, "社区图书角怎样办得更好？"));
        Activity topic = StartDriver.follow(main).get();
        assertEquals(TopicNormActivity.class, topic.getClass());
        View topicScreen = topic.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(topicScreen, "欢迎来问图书角的志愿者。"), 5000));
    }
}
