package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The media accounts' subjects page (which no built page opens yet: it is started with its subject id once the app
 * is up, as its caller would) lists the subjects the server gives under that id, with its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaSubjectJobTest {

    @Test
    public void subjectsPageListsTheSubjects() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.pph.subject.SubjectActivity")
                .putExtra("key_phh_subject", "-16"));
        Activity subjects = StartDriver.follow(main).get();
        View page = subjects.getWindow().getDecorView();
        assertTrue(String.valueOf(StartDriver.texts(page)),
                StartDriver.runUntil(() -> StartDriver.showsText(page, "媒体看滨江：老城区更新一年间"), 8000));
        assertTrue(StartDriver.showsText(page, "东江两岸的夜经济"));
        assertTrue(StartDriver.showsText(page, subjects.getString(R.string.media_subject)));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream()
                .anyMatch(request -> "-16".equals(request.params.get("n"))));
    }
}
