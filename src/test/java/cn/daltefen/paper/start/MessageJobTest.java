package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre's private letters for a logged-in user: the letters tab lists the letter
 * groups the server keeps for the user, a tap on a group opens that sender's letters, and a tap on
 * a letter opens it whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageJobTest {

    @Test
    public void privateLetters() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));

        // log in with account and password (as AccountJobsTest)
        assertTrue(StartDriver.logIn(main));

        // message centre, letters tab: the letter groups from the server
        Activity messages = StartDriver.tapAndFollow(main, R.id.message_item).get();
        View page = messages.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "私信"), 3000));
        assertTrue(StartDriver.tap(page, "私信"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "你报名的城市漫步活动本周六出发"), 5000));
        assertTrue(StartDriver.showsText(page, "社区通讯员"));
        assertFalse(StartDriver.showsText(page, "SmartRefreshLayout is empty"));
        assertEquals(1, server.requests("clt/jsp/v6/letterGrpList.jsp").size());

        // a tap on a group opens the sender's letters on top of the message centre
        assertTrue(shown(page, R.id.item_all).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "你已报名本周六的城市漫步活动，集合地点在老街区东口。"), 5000));
        assertEquals("90001", server.requests("clt/jsp/v6/letterList.jsp").get(0).params.get("sender"));

        // a tap on a letter opens it whole (a while after the first tap: the app drops quick repeats)
        StartDriver.runUntil(() -> false, 1000);
        assertTrue(shown(page, R.id.item_all).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "活动全程约三公里，沿途有讲解员介绍骑楼的历史。"), 5000));
        assertEquals("6011", server.requests("clt/jsp/v6/letterInfo.jsp").get(0).params.get("letterId"));
    }

    /** The first shown view with this id (pages under the top one are hidden). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
