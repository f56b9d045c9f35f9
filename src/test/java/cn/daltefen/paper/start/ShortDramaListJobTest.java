package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.network.response.body.CategoryBody;
import cn.daltefen.network.response.body.CategoryListStreamBody;

import cn.daltefen.paper.ui.post.video.shortvideo.list.ShortVideoListActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The short-drama list (no built page opens it: started by its class over the main page): the server's categories
 * as tabs, the first the hot list ranked by heat; a category's series with their price and episode count; a search
 * keeps the series whose name holds the keyword and the categories that hold them, each tab with its own series.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShortDramaListJobTest {

    @Test
    public void hotListCategoryAndSearch() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, ShortVideoListActivity.class));
        Activity page = StartDriver.follow(main).get();
        View root = page.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, "32万"), 8000));
        assertTrue(StartDriver.showsText(root, "短剧：归途"));
        assertTrue(StartDriver.showsText(root, "全12集"));
        assertTrue(StartDriver.showsText(root, "古装"));
        // the server has no next page: pulled up at the hot list's end, the footer says there is no more
        int asked = server.requests("clt/jsp/v6/shortVideoCategoryList.jsp").size();
        assertTrue(StartDriver.pullUpAtEnd(root, "短剧：归途", "没有更多内容了"));
        StartDriver.runUntil(() -> false, 500);
        assertEquals(asked, server.requests("clt/jsp/v6/shortVideoCategoryList.jsp").size());

        assertTrue(StartDriver.tap(root, "都市"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, "短剧：末班地铁"), 8000));
        assertTrue(StartDriver.showsText(root, "6.9币"));
        assertTrue(StartDriver.tap(root, "热播榜"));

        assertTrue(StartDriver.reachable(page.findViewById(R.id.vn), page.findViewById(R.id.vn)).performClick());
        EditText input = page.findViewById(R.id.Hb);
        assertTrue(StartDriver.runUntil(input::isShown, 2000));
        input.setText("长安");
        assertTrue(StartDriver.tap(root, "搜索"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(root, "短剧：长安雪")
                && !StartDriver.showsText(root, "短剧：归途") && !StartDriver.showsText(root, "都市"), 8000));
        List<StubServer.Request> searched = server.requests("clt/jsp/v6/shortVideoCategoryList.jsp");
        assertEquals("长安", searched.get(searched.size() - 1).params.get("keyword"));

        // the search's second tab is 古装, and its page lists 古装's series, not the 都市 page that stood there
        assertTrue(StartDriver.tap(root, "古装"));
        assertTrue(String.valueOf(StartDriver.texts(root)), StartDriver.runUntil(() -> StartDriver.showsText(root, "短剧：长安雪")
                && StartDriver.showsText(root, "全集免费"), 8000));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void theCategoriesComeBackFromAParcel() {
        ArrayList<CategoryBody> categories = new ArrayList<>();
        categories.add(new CategoryBody("2", "都市"));
        CategoryListStreamBody body = new CategoryListStreamBody(null, categories);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(body, 0);
        parcel.setDataPosition(0);
        assertEquals(body, parcel.readParcelable(CategoryListStreamBody.class.getClassLoader()));
    }
}
