package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A special (topic) card of a channel opens the special page, which loads the special from the server and shows
 * its title, its introduction and its sections with their contents; a content of a section opens as an article. A
 * media account's special card opens the same page, filled from the media special's own call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubjectJobTest {

    @Test
    public void specialCardOpensTheSpecialPage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "思想"), 10000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "专题：老城区更新进行时"), 8000));

        assertTrue(StartDriver.tap(screen, "专题：老城区更新进行时"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> special = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.main.content.fragment.subject.detail.SubjectDetailActivity",
                special.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/special.jsp").isEmpty(), 5000));
        assertEquals("3001", server.requests("clt/jsp/v6/special.jsp").get(0).params.get("c"));
        View page = special.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "老城区更新改造的进展、街坊的声音和专家的看法。"), 8000));
        assertTrue(StartDriver.showsText(page, "专题：老城区更新进行时"));
        // The sections in order, each with its contents.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "街巷改造")
                && StartDriver.showsText(page, "老街巷改造后，小店重新开张"), 5000));
        RecyclerView sections = page.findViewById(R.id.cont_recycler_view);
        sections.scrollToPosition(1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "街坊说")
                && StartDriver.showsText(page, "住了四十年的老街坊：门口终于能晒太阳了"), 5000));

        // A content of a section opens as an article.
        assertTrue(StartDriver.tap(page, "住了四十年的老街坊：门口终于能晒太阳了"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(special.get()).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> article = StartDriver.follow(special.get());
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", article.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newDetail.jsp").isEmpty(), 5000));
        assertEquals("3103", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));

        // back on the channel, a media account's special opens the special page, filled from the media special's call
        special.get().finish();
        assertTrue(StartDriver.scrollUntilShown(screen, "专题：城市晚报的夜市地图"));
        assertTrue(StartDriver.tap(screen, "专题：城市晚报的夜市地图"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> media = StartDriver.follow(main);
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/mediaSpecial.jsp").isEmpty(), 5000));
        assertEquals("3003", server.requests("clt/jsp/v6/mediaSpecial.jsp").get(0).params.get("c"));
        assertEquals(1, server.requests("clt/jsp/v6/special.jsp").size());
        View mediaPage = media.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mediaPage, "城市晚报记者走遍全城夜市，记下摊主的故事。"), 8000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mediaPage, "夜市摊主")
                && StartDriver.showsText(mediaPage, "卖了二十年糖水的阿姨：夜市就是我的家"), 5000));
    }
}
