package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.post.tag.ArticleTagsActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin article tags page (no built page opens it: started by its class after the start, with the tag as its
 * node): the tag's articles from the server, drawn by the news-card adapter as news cards (card 101), one under the
 * other on the screen; a card opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleTagsJobTest {

    @Test
    public void tagPageListsTheTagsArticlesAsNewsCards() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        NodeBody tag = new NodeBody();
        tag.setTagId("7002");
        tag.setName("乡村振兴");
        main.startActivity(new Intent(main, ArticleTagsActivity.class).putExtra("key_node_object", tag));
        Activity tags = StartDriver.follow(main).get();
        View page = tags.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "山村民宿迎来第一批城里客人"), 8000));
        assertEquals("7002", server.requests("clt/jsp/v6/tagContList.jsp").get(0).params.get("tagId"));
        assertTrue(StartDriver.showsText(page, "合作社的新米卖到了大城市"));
        assertTrue(StartDriver.showsText(page, "1小时前"));
        assertTrue(StartDriver.tap(page, "山村民宿迎来第一批城里客人"));
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", StartDriver.follow(tags).get().getClass().getName());
    }
}
