package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.YonghuResult;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.base.order.people.yonghu.YonghuOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A logged-in user's follow lists, from the mine tab: the followed columns first (the server counts some),
 * then the followed users; a followed user opens that user's home page with the user's dynamics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowListJobTest {

    @Test
    public void followListsShowColumnsAndUsers() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        assertTrue(StartDriver.logInFromMine(main));
        // the login page has closed: the main page comes back to the front, and Mine shows the user's counts
        mainPage.pause().resume();

        // Mine › follows: the counts pick the first kind the user follows, the columns
        Activity follows = StartDriver.tapAndFollow(main, R.id.attention).get();
        assertEquals("cn.daltefen.paper.ui.mine.attention.MyAttentionActivity", follows.getClass().getName());
        View page = follows.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "法治新闻与案件"), 10000));
        assertTrue(StartDriver.showsText(page, "我的关注"));
        assertTrue(StartDriver.showsText(page, "思想"));
        assertEquals(1, server.requests("clt/jsp/v6/userAttentionCount.jsp").size());

        // the users tab lists the followed users
        assertTrue(StartDriver.tap(page, "用户"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市交通观察"), 10000));
        assertTrue(StartDriver.showsText(page, "江畔观察"));
        assertEquals("3", server.requests("clt/jsp/v6/pph_myOrderUsers.jsp").get(0).params.get("userType"));

        // a followed user opens that user's home page
        assertTrue(StartDriver.tap(page, "江畔观察"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(follows).peekNextStartedActivity() != null, 5000));
        Activity home = StartDriver.follow(follows).get();
        View homePage = home.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(homePage, "江边步道新添了一排梧桐"), 10000));
        assertTrue(StartDriver.showsText(homePage, "沿江散步，随手记录"));
        assertEquals("80002", server.requests("clt/jsp/v6/personalHome.jsp").get(0).params.get("uid"));

        // a column ordered before the full column list is in (the server's list has none): only the order's own
        // reply counts, so a column the server refuses to order is not counted as ordered
        BannerOrderManager columns = BannerOrderManager.getInstance();
        boolean[] done = {false};
        columns.requestOrderChange("25950", "1", 0, false).subscribe(reply -> { }, error -> done[0] = true, () -> done[0] = true);
        assertTrue(StartDriver.runUntil(() -> done[0], 5000));
        assertFalse(columns.isOrderedId("25950"));

        // the order button of a column not ordered asks to subscribe it
        NodeObject column = new NodeObject();
        column.setNodeId("25951");
        columns.requestOrder(column, false, 0, false).subscribe(reply -> { }, error -> { });
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/orderNode.msp").size() == 2, 5000));
        assertEquals("1", server.requests("clt/v3/orderNode.msp").get(1).params.get("oType"));

        // the follow button of a user not followed follows, and again unfollows
        UserInfo user = new UserInfo();
        user.setUserId("80003");
        user.setIsOrder("0");
        YonghuOrderManager users = YonghuOrderManager.getInstance();
        users.requestOrder(user, "", "", null, 0, false).subscribe(reply -> { }, error -> { });
        assertTrue(StartDriver.runUntil(() -> users.isOrdered(user), 5000));
        assertEquals("80003", server.requests("clt/v3/followUser.msp").get(0).params.get("followUserId"));
        users.requestOrder(user, "", "", null, 0, false).subscribe(reply -> { }, error -> { });
        assertTrue(StartDriver.runUntil(() -> !users.isOrdered(user), 5000));
        assertFalse(users.isUnordered(user));
        assertEquals("80003", server.requests("clt/v3/unFollowUser.msp").get(0).params.get("followUserId"));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void followResultKeepsTheServerAnswerThroughAParcel() {
        YonghuResult result = new YonghuResult();
        result.setResultCode("1");
        result.setSystemTime("1766200000000");
        result.setIsOrder("1");
        result.setAttendCount("3");
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(result, YonghuResult.CREATOR.createFromParcel(parcel));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void rowsAddedToAListWrappedAfterItsEmptyStateIsShownAreShown() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        RecyclerAdapter<String> rows = new RecyclerAdapter<String>(app) {
            @Override
            public void setData(String data) {
            }

            @Override
            public void addData(String data) {
                names.add(data);
                notifyDataSetChanged();
            }

            @Override
            public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(names.get(position));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public int getItemCount() {
                return names.size();
            }
        };
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        EmptyAdapter empty = new EmptyAdapter(app);
        list.setAdapter(empty);
        empty.setWrappedAdapter(rows);
        layOut(list);
        rows.addData("思想");
        rows.addData("法治新闻与案件");
        layOut(list);
        assertEquals(2, list.getChildCount());
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void noFollowedColumnsShowTheEmptyState() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new EmptyAdapter(RuntimeEnvironment.getApplication(), R.layout.item_my_attention_empty));
        layOut(list);
        assertEquals(1, list.getChildCount());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }
}
