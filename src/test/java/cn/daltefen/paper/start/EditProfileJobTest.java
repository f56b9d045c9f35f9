package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A logged-in user edits the profile from the own home page: picks one of the server's profile choices, changes the
 * nickname and the intro, the
 * server keeps them, the profile page opened again shows them, and the mine tab shows the new nickname.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditProfileJobTest {

    @Test
    public void changeNicknameAndIntro() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainController = StartDriver.startToMain();
        Activity main = mainController.get();
        assertTrue(StartDriver.logInFromMine(main));

        // own home page › edit: the profile page shows the user from the server
        Activity home = StartDriver.tapAndFollow(main, R.id.item).get();
        Activity profile = StartDriver.tapAndFollow(home, R.id.user_edit).get();
        TextView nickname = profile.findViewById(R.id.user_nick_name_text);
        assertTrue(StartDriver.runUntil(() -> "读报人".contentEquals(nickname.getText()), 5000));

        // the profile choices the server offers: one chosen is kept and shown on the profile page opened again
        View profilePage = profile.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(profilePage, "行业"), 5000));
        assertTrue(StartDriver.showsText(profilePage, "未填写"));
        View industry = StartDriver.find(profilePage, "行业", TextView.class);
        View row = ((View) industry.getParent().getParent()).findViewById(R.id.person_item);
        assertTrue(StartDriver.reachable(row, row).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(profilePage, "金融"), 5000));
        assertTrue(StartDriver.rowOf(profilePage, "金融").performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/userEdit.msp").isEmpty(), 5000));
        assertEquals("金融", server.requests("clt/v3/userEdit.msp").get(0).params.get("industry"));
        assertTrue(StartDriver.runUntil(() -> !StartDriver.showsText(profilePage, "制造业"), 5000));
        server.clearRequests();

        // nickname › type a new one › confirm: the server keeps it and the profile shows it
        assertTrue(profile.findViewById(R.id.user_nick_name).performClick());
        assertTrue(StartDriver.runUntil(() -> profile.findViewById(R.id.affirm_button) != null, 5000));
        ((TextView) profile.findViewById(R.id.nick_name)).setText("晨读的人");
        assertTrue(profile.findViewById(R.id.affirm_button).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/userEdit.msp").isEmpty(), 5000));
        assertEquals("晨读的人", server.requests("clt/v3/userEdit.msp").get(0).params.get("sname"));
        assertTrue(StartDriver.runUntil(() -> profile.findViewById(R.id.affirm_button) == null, 5000));

        // intro › type one › confirm
        StartDriver.runUntil(() -> false, 700);
        assertTrue(profile.findViewById(R.id.user_ef).performClick());
        assertTrue(StartDriver.runUntil(() -> profile.findViewById(R.id.affirm_button) != null, 5000));
        ((TextView) profile.findViewById(R.id.nick_name)).setText("周末常去图书馆");
        assertTrue(profile.findViewById(R.id.affirm_button).performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/userEdit.msp").size() == 2, 5000));
        assertEquals("周末常去图书馆", server.requests("clt/v3/userEdit.msp").get(1).params.get("perDesc"));
        assertTrue(StartDriver.runUntil(() -> profile.findViewById(R.id.affirm_button) == null, 5000));

        // the profile page, opened again, shows the nickname and intro the server keeps
        profile.finish();
        StartDriver.runUntil(() -> false, 1000);
        Activity again = StartDriver.tapAndFollow(home, R.id.user_edit).get();
        TextView shown = again.findViewById(R.id.user_nick_name_text);
        assertTrue(StartDriver.runUntil(() -> "晨读的人".contentEquals(shown.getText()), 5000));
        assertEquals("周末常去图书馆", ((TextView) again.findViewById(R.id.user_ef_text)).getText().toString());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(again.getWindow().getDecorView(), "金融"), 5000));
        assertEquals("stub-token-80001", server.requests("clt/jsp/v6/personInfoDict.jsp").get(0).token);

        // back in the mine tab
        again.finish();
        home.finish();
        mainController.pause().resume();
        View mine = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mine, "晨读的人"), 5000));
        assertEquals("晨读的人", UserManager.getUser().getSname());
    }
}
