package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;


import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Mine's follows page by kind: the tags and the specials the logged-in user follows, from the server; how often
 * follows push, set to no limit in the push-times sheet, kept by the server and read back when the page opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowKindsJobTest {

    @Test
    public void followedTagsSpecialsAndPushTimes() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        assertTrue(StartDriver.logInFromMine(main));
        mainPage.pause().resume();

        Activity follows = StartDriver.tapAndFollow(main, R.id.attention).get();
        View page = follows.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "法治新闻与案件"), 10000));

        // the followed tags, then the subscribed specials
        assertTrue(StartDriver.tap(page, "标签"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "#乡村振兴"), 10000));
        assertEquals(1, server.requests("clt/jsp/v6/myOrderTagList.jsp").size());
        assertTrue(StartDriver.tap(page, "专题"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "专题：跨江大桥建设全记录"), 10000));
        assertEquals(1, server.requests("clt/jsp/v6/userAttentedSpecial.jsp").size());

        // push times: from the server's three a day to no limit
        assertTrue(StartDriver.tap(page, "推送次数"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(follows) != null, 5000));
        View sheet = StartDriver.root(StartDriver.shownDialog(follows));
        assertTrue(StartDriver.runUntil(() -> sheet.findViewById(R.id.layout_limit_desc).isShown(), 3000));
        assertTrue(StartDriver.showsText(sheet, "3"));
        assertTrue(StartDriver.tap(sheet, "不限推送次数"));
        assertTrue(sheet.findViewById(R.id.not_limit_desc).isShown());
        assertTrue(StartDriver.tap(sheet, "确定"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(follows) == null, 5000));
        assertEquals("-1", server.requests("clt/v3/updatePushTimes.msp").get(0).params.get("times"));

        // the page opened again reads the kept setting: the sheet shows no limit
        follows.finish();
        StartDriver.runUntil(() -> false, 1000);
        Activity again = StartDriver.tapAndFollow(main, R.id.attention).get();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/userAttentionCount.jsp").size() == 2, 5000));
        View reopened = again.getWindow().getDecorView();
        StartDriver.runUntil(() -> false, 500);
        assertTrue(StartDriver.tap(reopened, "推送次数"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(again) != null, 5000));
        View kept = StartDriver.root(StartDriver.shownDialog(again));
        assertTrue(StartDriver.runUntil(() -> kept.findViewById(R.id.not_limit_desc).isShown(), 3000));
        assertTrue(kept.findViewById(R.id.ic_times_not_limit).isSelected());
    }
}
