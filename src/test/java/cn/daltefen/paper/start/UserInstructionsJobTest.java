package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.ui.mine.setting.instructions.UserInstructionsFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user instructions page: its title, date and text from the server. The register page that
 * opens it is not built yet, so after the start the test opens it on the main page as that page
 * does, with Fragmentation's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserInstructionsJobTest {

    @Test
    public void instructionsShown() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();

        ((SupportActivity) main).start(UserInstructionsFragment.newInstance());
        View page = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "用户使用须知"), 10000));
        assertTrue(StartDriver.showsText(page, "请遵守社区公约，文明发言，尊重他人。"));
        assertTrue(StartDriver.showsText(page, "2024-01-01 更新"));
        assertEquals(1, server.requests("clt/jsp/v6/userInstructions.jsp").size());
    }
}
