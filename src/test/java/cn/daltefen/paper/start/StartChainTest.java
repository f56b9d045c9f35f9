package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first start, through the real chain (application, welcome page, main page) against the
 * stand-in server: the privacy policy comes first; refusing it keeps the app at its dialogs and
 * off the network; agreeing opens the main page with Home's channel tabs and the key-news feed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartChainTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartDriver.startServer();
    }

    @Test
    public void privacyPolicyThenMainPageWithKeyNews() throws Exception {
        Activity welcome = StartDriver.launch().get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(welcome) != null, 3000));
        DialogFragment policy = StartDriver.shownDialog(welcome);
        View policyRoot = StartDriver.root(policy);
        assertNotNull(policyRoot.findViewById(R.id.know));

        // refusing: the detention dialog, still no page behind and no call to the server
        policyRoot.findViewById(R.id.not_to_use).performClick();
        assertTrue(StartDriver.runUntil(() -> {
            DialogFragment shown = StartDriver.shownDialog(welcome);
            return shown != null && shown != policy;
        }, 3000));
        View detention = StartDriver.root(StartDriver.shownDialog(welcome));
        assertNotNull(detention.findViewById(R.id.quit_app));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        assertEquals(0, server.requests().size());

        // its link goes back to the policy, which can then be agreed to
        TextView content = detention.findViewById(R.id.detention_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        links[0].onClick(content);
        assertTrue(StartDriver.runUntil(() -> {
            DialogFragment shown = StartDriver.shownDialog(welcome);
            return shown != null && StartDriver.root(shown).findViewById(R.id.know) != null;
        }, 3000));
        StartDriver.root(StartDriver.shownDialog(welcome)).findViewById(R.id.know).performClick();

        // agreeing: the welcome page loads its configuration and opens the main page
        assertTrue(StartDriver.runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, 10000));
        assertTrue(server.requests("clt/jsp/v6/loading.jsp").size() > 0);
        ActivityController<? extends Activity> main = StartDriver.follow(welcome);
        assertEquals("cn.daltefen.paper.ui.main.MainActivity", main.get().getClass().getName());

        View screen = main.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "时事")
                && StartDriver.showsText(screen, "城市公交线路今起调整"), StartDriver.FEED_MILLIS));
        assertTrue(StartDriver.showsText(screen, "要闻"));
        assertTrue(server.requests("clt/jsp/v6/allNodes.jsp").size() > 0);
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").size() > 0);
    }
}
