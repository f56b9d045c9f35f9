package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Favourites with folders: a logged-in user favourites an article of Home from its "more" sheet, and the favourites
 * opened from "mine" list it first. One of them, an article, opened: its
 * "more" sheet shows it collected; taken out there, the server drops it and the favourites, opened again, no longer
 * list it. Then the user checks one item in edit
 * mode and files it into a new folder made from the "set folder" dialog; the server keeps the folder
 * and what it holds, and the folder chosen from the folder list shows only that item. Then the
 * favourites search finds the item by a word of its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavoriteFoldersJobTest {

    private static final String KEPT = "秋粮收购启动，多地设立便民收购点";
    private static final String OTHER = "老街区改造完成，百年骑楼重新开放";
    private static final String READ = "城市公交线路今起调整，早晚高峰加密班次";

    @Test
    public void fileAFavouriteIntoANewFolderThenSearchTheFavourites() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));

        // an article of Home favourited from its "more" sheet: the favourites list it first
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, READ), 10000));
        assertTrue(StartDriver.tap(screen, READ));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity read = StartDriver.follow(main).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(read.getWindow().getDecorView(), "来源：本地新闻 时事"), 10000));
        assertTrue(read.findViewById(R.id.post_more).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog added = ShadowDialog.getLatestDialog();
        assertTrue(added.findViewById(R.id.collect).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(added.getWindow().getDecorView(), "已收藏"), 5000));
        assertEquals("1001", server.requests("clt/v3/addFavorite.msp").get(0).params.get("cids"));
        added.dismiss();
        read.finish();
        assertTrue(StartDriver.tap(screen, "我的"));

        Activity before = StartDriver.tapAndFollow(main, R.id.collection).get();
        View beforePage = before.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(beforePage, OTHER) && StartDriver.showsText(beforePage, READ), 5000));
        assertEquals(0, StartDriver.listOf(beforePage, READ).getChildAdapterPosition(StartDriver.rowOf(beforePage, READ)));

        // one favourite opened: its "more" sheet shows it collected; a tap takes it out of the favourites
        assertTrue(StartDriver.tap(beforePage, OTHER));
        assertTrue(StartDriver.runUntil(() -> shadowOf(before).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(before).get();
        View articlePage = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(articlePage, "来源：本地新闻 时事"), 10000));
        assertTrue(article.findViewById(R.id.post_more).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetView = sheet.getWindow().getDecorView();
        assertTrue(StartDriver.showsText(sheetView, "已收藏"));
        assertTrue(sheet.findViewById(R.id.collect).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/deleteFavorite.msp").isEmpty()
                && !StartDriver.showsText(sheetView, "已收藏"), 5000));
        assertEquals("1003", server.requests("clt/v3/deleteFavorite.msp").get(0).params.get("cids"));
        sheet.dismiss();
        article.finish();
        before.finish();

        // the favourites opened again: the server no longer lists it
        Activity favourites = StartDriver.tapAndFollow(main, R.id.collection).get();
        View page = favourites.getWindow().getDecorView();
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, KEPT), 5000));
        assertFalse(StartDriver.showsText(page, OTHER));

        // edit mode: check one item, then "set folder", and make a new folder from that dialog
        assertTrue(favourites.findViewById(R.id.edit).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(page, KEPT), 3000));
        assertTrue(favourites.findViewById(R.id.setting_sort).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/favorites/favoritesClassificationChecked.msp").isEmpty()
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.create_new_sort) != null, 5000));
        assertEquals("1109", server.requests("clt/favorites/favoritesClassificationChecked.msp").get(0).params.get("contId"));
        Dialog setting = ShadowDialog.getLatestDialog();
        assertTrue(setting.findViewById(R.id.create_new_sort).performClick());
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.sort_name)).setText("三农");
        assertTrue(naming.findViewById(R.id.sure).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(setting.getWindow().getDecorView(), "三农"), 5000));
        StubServer.Request created = server.requests("clt/favorites/favoritesClassificationCreate.msp").get(0);
        assertEquals("三农", created.params.get("name"));
        assertEquals("1109", created.params.get("contIds"));

        // confirm: the item goes into the checked folder (kept by the server)
        assertTrue(setting.findViewById(R.id.sure).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/favorites/favoritesClassification.msp").isEmpty(), 5000));
        StubServer.Request filed = server.requests("clt/favorites/favoritesClassification.msp").get(0);
        assertEquals("1109", filed.params.get("contIds"));
        assertEquals("7001", filed.params.get("favoritesClassificationUserIds"));

        // the folder list from the title; the folder shows only what it holds
        assertTrue(favourites.findViewById(R.id.complete).performClick());
        assertTrue(favourites.findViewById(R.id.title_layout).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "全部收藏") && StartDriver.showsText(page, "三农"), 5000));
        assertTrue(StartDriver.tap(favourites.findViewById(R.id.collect_sort_recycler_view), "三农"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, KEPT) && list.getAdapter().getItemCount() == 1, 5000));
        assertEquals("7001", last(server, "clt/jsp/v6/myFavoriteList.jsp").params.get("favoritesClassificationUserId"));

        // the favourites search
        Activity search = StartDriver.tapAndFollow(favourites, R.id.search).get();
        EditText box = search.findViewById(R.id.edit);
        box.setText("秋粮");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(search.getWindow().getDecorView(), KEPT), 5000));
        assertFalse(StartDriver.showsText(search.getWindow().getDecorView(), OTHER));
        assertEquals("12", last(server, "clt/jsp/v6/newsearch.jsp").params.get("type"));
    }

    private static StubServer.Request last(StubServer server, String path) {
        return server.requests(path).get(server.requests(path).size() - 1);
    }
}
