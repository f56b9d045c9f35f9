package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.ui.dialog.update.UpdateAppAdvancedFragment;
import cn.daltefen.paper.ui.dialog.update.active.UpdateAppActiveActivity;
import cn.daltefen.paper.ui.mine.setting.down.service.UpdateAppService;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The server answers a newer version at start: the welcome screen offers the optional update with
 * its notes; "don't remind me" and close keep the version ignored in paper.prop and the app goes on
 * to the main page. A feed card of a kind only the newer version opens brings up the update page,
 * closed without updating. Settings › version then says a new version is found, and tapping it
 * (storage allowed) hands that version to the update service (the download itself is not run here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppUpdateJobTest {

    @Test
    public void optionalUpdateIgnoredThenOfferedByACardAndSettings() throws Exception {
        StubServer server = StartDriver.startServer();
        JsonObject loading = JsonParser.parseString(server.data("loading.json")).getAsJsonObject();
        loading.add("versionInfo", JsonParser.parseString(server.data("release/versionInfo.json")));
        server.register("clt/jsp/v6/loading.jsp", (request, s) -> loading.toString());
        // the key-news feed carries a card of a kind that only the newer version opens
        JsonObject feed = JsonParser.parseString(server.data("channelContList/25949.json")).getAsJsonObject();
        feed.getAsJsonArray("contList").add(JsonParser.parseString(server.data("release/card.json")));
        server.register("clt/jsp/v6/channelContList.jsp", (request, s) -> "25949".equals(request.params.get("n"))
                ? feed.toString() : s.data("channelContList/" + request.params.get("n") + ".json"));

        Activity welcome = StartDriver.launch().get();
        StartDriver.runUntil(() -> StartDriver.shownDialog(welcome) != null, 3000);
        StartDriver.root(StartDriver.shownDialog(welcome)).findViewById(R.id.know).performClick();
        assertTrue(StartDriver.runUntil(
                () -> StartDriver.shownDialog(welcome) instanceof UpdateAppAdvancedFragment, 10000));
        View dialog = StartDriver.root(StartDriver.shownDialog(welcome));
        assertTrue(StartDriver.showsText(dialog, welcome.getString(R.string.discover_new_version_with, "2.0")));
        assertTrue(StartDriver.showsText(dialog, "评论区支持图片回复，并修复若干已知问题"));

        dialog.findViewById(R.id.no_tip).performClick();
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(2, welcome.getSharedPreferences("paper.prop", Context.MODE_PRIVATE)
                .getInt("ignore_app_version_key", 0));
        assertTrue(StartDriver.runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, 10000));
        Activity main = StartDriver.follow(welcome).get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市公交线路今起调整，早晚高峰加密班次"),
                StartDriver.FEED_MILLIS));

        // the card asks for the update: the update page; closed without updating
        assertTrue(StartDriver.scrollUntilShown(screen, "新栏目上线：读者问答直通车"));
        assertTrue(StartDriver.tap(screen, "新栏目上线：读者问答直通车"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity active = StartDriver.follow(main).get();
        assertTrue(active instanceof UpdateAppActiveActivity);
        assertEquals("2", active.getIntent().<VersionInfo>getParcelableExtra("key_update_data").getVersionCode());
        assertTrue(active.findViewById(R.id.cancel).performClick());
        assertTrue(active.isFinishing());

        assertTrue(StartDriver.tap(screen, "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "设置"), 5000));
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        assertTrue(StartDriver.showsText(settings.getWindow().getDecorView(), settings.getString(R.string.discover_new_version)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(settings.findViewById(R.id.version_update).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(settings).peekNextStartedService() != null, 3000));
        Intent service = shadowOf(settings).getNextStartedService();
        assertEquals(UpdateAppService.class.getName(), service.getComponent().getClassName());
        assertEquals("2", service.<VersionInfo>getParcelableExtra("version_info_key").getVersionCode());
    }
}
