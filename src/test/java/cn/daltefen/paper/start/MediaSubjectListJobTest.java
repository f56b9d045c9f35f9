package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A media-account subject's list (which no built page opens yet: it is started with the subject's id once the app is
 * up, as its caller would) shows the subject's name and its contents from the server.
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
    }
}
