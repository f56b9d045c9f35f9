/*
 * Holds two independent tests. The first drives the real app through Home's search, then attaches
 * three search fragments one after another to the search activity's content area. It has each one
 * search the typed keyword and matches its request by index in the stub server's log. The second
 * builds the search adapter by hand under a plain application and inspects the log object bound to
 * an account card's user.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.network.response.PageBody1;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.lib.json.JsonUtil;
import cn.daltefen.paper.ui.holder.Card143VH;
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter;
import cn.daltefen.paper.ui.home.search.content.course.SearchCourseFragment;
import cn.daltefen.paper.ui.home.search.content.news.SearchNewsContentFragment;
import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The synthesis, news and course search tabs for one keyword searched from Home. The search page's pager has no
 * place for them (its tabs are fixed), so each is put on the search page by its class and searches the keyword
 * typed: it asks searchCont.jsp with its own type and shows the server's cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTabsJobTest {

    @Test
    public void eachTabShowsTheServersCardsForTheKeyword() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Activity search = StartDriver.tapAndFollow(main, R.id.home_search).get();
        EditText box = search.findViewById(R.id.edit);
        box.setText("公交");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(search.getWindow().getDecorView(),
                "城市公交线路今起调整，早晚高峰加密班次"), 5000));

        // The news and course fragments are assigned to SearchSynthesisFragment, so all three
        // share its search call; "0", "1" and "11" are the types given to their factories.
        SearchSynthesisFragment[] tabs = {SearchSynthesisFragment.create("0"),
                SearchNewsContentFragment.newInstance("1"), SearchCourseFragment.newInstance("11")};
        // Row i lists the texts that tab i must show; the synthesis tab expects two cards and the
        // others one each.
        String[][] shown = {{"公交专题：全市线路优化", "公交夜班线路增至十二条"}, {"滨江新建两座过江大桥"}, {"城市公交的百年变迁"}};
        for (int i = 0; i < tabs.length; i++) {
            SearchSynthesisFragment tab = tabs[i];
            ((FragmentActivity) search).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, tab).commitNow();
            // Called only after commitNow has attached the tab synchronously; the keyword is read
            // from the box, so each tab searches what was typed.
            tab.search(box.getText().toString(), null, true);
            for (String text : shown[i]) {
                assertTrue(text, StartDriver.runUntil(() -> tab.getView() != null && StartDriver.showsText(tab.getView(), text), 5000));
            }
            // Tabs are added one at a time and each waits for its cards before the next, so the
            // i-th searchCont.jsp request is taken as tab i's; the page's own search earlier went
            // to newsearch.jsp instead.
            StubServer.Request request = server.requests("clt/jsp/v6/searchCont.jsp").get(i);
            assertEquals("公交", request.params.get("k"));
            assertEquals(tab.getArguments().getString("key_home_search_type"), request.params.get("type"));
        }
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void anAccountCardsUserCarriesTheCardsLog() {
        // No activity runs in this test; the list exists only as the parent that
        // onCreateViewHolder needs, with a layout manager attached.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        PageBody1 page = JsonUtil.fromJson("{\"hasNext\":true,\"list\":[{\"cardMode\":\"143\","
                + "\"userInfo\":{\"userId\":\"70201\",\"sname\":\"城市观察周刊\"}}]}", PageBody1.class);
        NewLogObject tabLog = new NewLogObject();
        tabLog.setEvent_code("Q_1");
        SearchContentAdapter adapter = new SearchContentAdapter(RuntimeEnvironment.getApplication(), page, "公交", "0",
                null, tabLog);
        // The single item's card mode is 143, and the cast requires the adapter to create a
        // Card143VH for it.
        Card143VH card = (Card143VH) adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.bindItemViewHolder(card, 0);
        // the log a tap on the card's user sends
        NewLogObject userLog = card.getBody().getUserInfo().getNewLogObject();
        // The expected values trace back to the inputs: the tab log's Q_1 gains a _top suffix,
        // position 1 stands for the item at index 0, and the object id is the user's 70201 from
        // the JSON.
        assertEquals("Q_1_top", userLog.getEvent_code());
        assertEquals("1", userLog.getPos_index());
        assertEquals("70201", userLog.getExtraInfo().getAct_object_id());
    }
}
