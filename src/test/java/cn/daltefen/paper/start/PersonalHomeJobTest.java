package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.custom.view.BetterAppBarLayoutBehavior;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateSwitchView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig.HomeCommonBigSubjectListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm.TopicNormCardViewHolder;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A logged-in user opens the own home page from the mine tab: the page shows the user's name, counts and
 * dynamics from the server; the fans count opens the list of the user's fans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalHomeJobTest {

    @Test
    public void ownHomePageShowsDynamicsAndFans() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        // the user's header in the mine tab opens the user's home page
        Activity home = StartDriver.tapAndFollow(main, R.id.item).get();
        assertEquals("cn.daltefen.paper.ui.mine.PersonalHomeActivity", home.getClass().getName());
        View page = home.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "周末去了新开的市图书馆，阅览室坐满了人"), 10000));
        assertEquals("80001", server.requests("clt/jsp/v6/personalHome.jsp").get(0).params.get("uid"));
        assertTrue(StartDriver.showsText(page, "读报人"));
        assertTrue(StartDriver.showsText(page, "每天读一份报，记下城市的变化"));
        RecyclerView dynamics = home.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        dynamics.scrollToPosition(dynamics.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "老街区的骑楼修好了，傍晚的光线很好看"), 5000));
        assertEquals("3", ((TextView) home.findViewById(R.id.fans_num)).getText().toString());

        // the fans count opens the fans list
        Activity fans = StartDriver.tapAndFollow(home, R.id.fans_layout).get();
        View fansPage = fans.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(fansPage, "老城漫步者"), 10000));
        assertTrue(StartDriver.showsText(fansPage, "江畔观察"));
        assertTrue(StartDriver.showsText(fansPage, "晨读小组"));
        assertEquals("2", server.requests("clt/jsp/v6/pyq_follow_fans_list.jsp").get(0).params.get("type"));

        // a user's update switch toggled again while its first request is on the way goes back to that request's state
        UserInfo fan = new UserInfo();
        fan.setUserId("80002");
        YonghuOrderUpdateSwitchView updates = new YonghuOrderUpdateSwitchView(fans);
        updates.bindUserInfo(fan, "");
        updates.switchButton.performClick();
        updates.switchButton.performClick();
        assertTrue(updates.switchButton.isChecked());

        // a topic card bound to the user's own topic and then to another user's offers asking on the other's
        Gson gson = new Gson();
        TopicNormCardViewHolder topicCard = new TopicNormCardViewHolder(LayoutInflater.from(home)
                .inflate(R.layout.item_topic_common_mixture_card_view, new FrameLayout(home), false));
        topicCard.bindData(home, null, new ArrayList<>(), gson.fromJson(
                "{\"contId\":\"6001\",\"name\":\"老街该不该装电梯\",\"authorInfo\":{\"userId\":\"80001\"}}", ListContObject.class), false, false);
        assertEquals(View.INVISIBLE, topicCard.toAsk.getVisibility());
        topicCard.bindData(home, null, new ArrayList<>(), gson.fromJson(
                "{\"contId\":\"6002\",\"name\":\"夜市该开到几点\",\"authorInfo\":{\"userId\":\"80002\"}}", ListContObject.class), false, false);
        assertEquals(View.VISIBLE, topicCard.toAsk.getVisibility());

        // a round-table topic card's share opens the share panel
        View roundTable = LayoutInflater.from(home).inflate(
                R.layout.personal_home_cont_item_pengyouquan_yuanzhuo_topic_card_view, new FrameLayout(home), false);
        new PengyouquanYuanzhuoTopicViewHolder(roundTable).bindCard(gson.fromJson("{\"contId\":\"7001\","
                + "\"content\":\"城市的夜晚\",\"topicInfo\":{\"topicId\":\"7001\",\"title\":\"城市的夜晚\"}}", ListContObject.class));
        roundTable.findViewById(R.id.piv_share_container).performClick();
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(home) != null, 3000));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void bigSubjectPagerReportsTheSubjectSwipedToOnce() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // the card's views by hand: the card's layout holds a ViewPager2 under the pager's id
        LinearLayout card = new LinearLayout(page);
        View[] views = {new UmengCardExposureVerticalLayout(page), new FrameLayout(page), new TextView(page),
                new TextView(page), new HorizontallyBannerViewPager(page)};
        int[] ids = {R.id.umeng_card_exposure_layout, R.id.card_title_container, R.id.card_title, R.id.more_txt, R.id.pager};
        for (int i = 0; i < views.length; i++) {
            views[i].setId(ids[i]);
            card.addView(views[i]);
        }
        HomeCommonBigSubjectListViewHolder holder = new HomeCommonBigSubjectListViewHolder(card);
        int[] reported = {0};
        ListContObject second = new ListContObject() {
            @Override
            public PageInfo getPageInfo() {
                reported[0]++;
                return super.getPageInfo();
            }
        };
        ListContObject subjects = new ListContObject();
        subjects.setChildList(new ArrayList<>(Arrays.asList(new ListContObject(), second)));
        // the card bound twice, as when the list rebinds its row
        holder.bindData(new NodeObject(), subjects, false, false);
        holder.bindData(new NodeObject(), subjects, false, false);
        reported[0] = 0;
        holder.pager.setCurrentItem(1);
        assertEquals(1, reported[0]);
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void appBarLetsAMainlySidewaysDragThroughAfterASmallFirstMove() {
        Context app = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        CoordinatorLayout parent = new CoordinatorLayout(app);
        AppBarLayout bar = new AppBarLayout(app);
        parent.addView(bar, new CoordinatorLayout.LayoutParams(400, 300));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);
        BetterAppBarLayoutBehavior behavior = new BetterAppBarLayoutBehavior(app, null);
        long t = SystemClock.uptimeMillis();
        behavior.onInterceptTouchEvent(parent, bar, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        behavior.onInterceptTouchEvent(parent, bar, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 102, 52, 0));
        assertFalse(behavior.onInterceptTouchEvent(parent, bar,
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 120, 0)));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void userOrderBoundWithContentTakesTheCardListener() {
        // a media account's order button bound through bindOrder: the card's listener goes to the media button
        PersonalHomeUserOrderView order = new PersonalHomeUserOrderView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        UserInfo media = new UserInfo();
        media.setUserId("70001");
        media.setUserType("1");
        order.bindOrder(media, null, "");
        boolean[] told = {false};
        order.setOnCardOrderListener(ordered -> told[0] = true);
        order.mediaOrderView.notifyCardOrdered(true);
        assertTrue(told[0]);
    }
}
