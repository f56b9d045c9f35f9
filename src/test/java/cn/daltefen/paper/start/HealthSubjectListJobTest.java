/*
 * Starts the app against the stub server, then opens the health subject list with an explicit
 * intent whose extras carry the content id and title. It waits for the server's subjects to appear
 * and checks that the list request sent that id. Tapping one subject must start the article page
 * with that subject's own id.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.post.healthSubjectList.HealthSubjectListActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A health subject list (no built page opens it yet: started by its class after the start): its title and the
 * subjects of the content id from the server; a subject opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HealthSubjectListJobTest {

    @Test
    public void healthSubjectListShowsTheServersSubjectsAndOpensOne() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        // The content id here must match the "c" parameter checked below, and the title extra is
        // the one the page is expected to show.
        main.startActivity(new Intent(main, HealthSubjectListActivity.class)
                .putExtra("key_health_subject_list_title_cont_id", "7100")
                .putExtra("key_health_subject_list_title", "健康专题"));
        Activity list = StartDriver.follow(main).get();
        View page = list.getWindow().getDecorView();
        // Only the first subject is waited for; the second is then checked at once, so both must
        // come in the same response.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "冬季流感防护指南"), 8000));
        assertTrue(StartDriver.showsText(page, "老年人居家防跌倒"));
        assertTrue(StartDriver.showsText(page, "健康专题"));
        assertEquals("7100", server.requests("clt/jsp/v6/healthSubjectList.jsp").get(0).params.get("c"));

        assertTrue(StartDriver.tap(page, "冬季流感防护指南"));
        // Peeking leaves the intent queued, so the getNextStartedActivity call below can still
        // take it.
        assertTrue(StartDriver.runUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 5000));
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", article.getComponent().getClassName());
        // The article id 7151 differs from the list's 7100, so this shows the tapped subject's id
        // is passed on, not the list's.
        assertEquals("7151", article.getStringExtra("key_cont_id"));
    }
}
