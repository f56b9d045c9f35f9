package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.depth.DepthFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The depth page (no built page hosts it yet: opened by its class over the main page after the start) shows the
 * server's top content over the node's depth cards; a card opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DepthJobTest {

    @Test
    public void aDepthCardOpensItsArticle() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeObject node = new NodeObject();
        node.setNodeId("25952");
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DepthFragment.newInstance(node)).commitNow();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "深度：一座水库的迁移与回归"), 8000));
        assertTrue(StartDriver.showsText(screen, "深度：老城区更新的十年"));
        assertEquals("25952", server.requests("clt/jsp/v6/depthContList.jsp").get(0).params.get("n"));

        assertTrue(StartDriver.tap(screen, "深度：一座水库的迁移与回归"));
        Activity article = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", article.getClass().getName());
        assertEquals("3102", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
    }
}
