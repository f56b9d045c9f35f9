package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.topic.selected.SelectedTopicActivity;
import cn.daltefen.paper.ui.post.topicnorm.TopicNormActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The selected topics page lists the server's selected topics; a tap on a topic's card opens that topic's page.
 * No built page opens the selected topics yet, so the test opens it from its manifest entry after the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelectedTopicJobTest {

    @Test
    public void aSelectedTopicOpensItsPage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, SelectedTopicActivity.class));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "社区图书角怎样办得更好？"), 8000));
        assertTrue(StartDriver.showsText(screen, "老小区加装电梯，低层住户怎么看？"));
        assertFalse(server.requests("clt/jsp/v6/selectedTopicList.jsp").isEmpty());

        assertTrue(StartDriver.tap(screen, "社区图书角怎样办得更好？"));
        Activity topic = StartDriver.follow(page).get();
        assertEquals(TopicNormActivity.class, topic.getClass());
        View topicScreen = topic.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(topicScreen, "欢迎来问图书角的志愿者。"), 5000));
    }
}
