package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A media-account subject's list (which no built page opens yet: it is started with the subject's id once the app is
 * up, as its caller would) shows the subject's name and its contents from the server, and pulled down loads them again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaSubjectListJobTest {

    @Test
    public void subjectListShowsItsContents() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.pph.subject.SubjectListActivity")
                .putExtra("key_channel_type", "7701"));
        Activity list = StartDriver.follow(main).get();
        View page = list.getWindow().getDecorView();
        assertTrue(String.valueOf(StartDriver.texts(page)),
                StartDriver.runUntil(() -> StartDriver.showsText(page, "老旧小区加装电梯的一年"), 8000));
        assertTrue(StartDriver.showsText(page, "工业遗址变身城市公园"));
        assertTrue(StartDriver.showsText(page, "城市更新观察"));
        assertEquals("7701", server.requests("clt/jsp/v6/subjectContList.jsp").get(0).params.get("subjectId"));

        // pulled down, the list asks for its first page again and the header goes back when the page is in
        SmartRefreshLayout refresh = list.findViewById(com.calnolor.paper.R.id.Iu);
        long asked = firstPages(server);
        refresh.autoRefresh();
        assertTrue(StartDriver.runUntil(() -> firstPages(server) > asked && refresh.getState() == RefreshState.None, 8000));
        assertTrue(StartDriver.showsText(page, "老旧小区加装电梯的一年"));
    }

    private static long firstPages(StubServer server) {
        return server.requests("clt/jsp/v6/subjectContList.jsp").stream()
                .filter(r -> "1".equals(r.params.get("pageNum"))).count();
    }
}
