package cn.daltefen.paper.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the test run; run it with -Dtest=StartApp): boots the app from its
 * manifest under Robolectric against the stand-in server, agrees to the privacy policy and waits for
 * the main page. What each screen shows goes to target/start/screens.txt, the pictures to
 * target/start/*.png: privacy.png, main.png and tab-*.png, one a bottom tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final File OUT = new File("target/start");

    @Test
    public void start() throws Exception {
        StubServer server = StartDriver.startServer();
        File texts = new File(OUT, "screens.txt");
        texts.delete();
        try {
            Activity welcome = StartDriver.launch().get();
            StartDriver.runUntil(() -> StartDriver.shownDialog(welcome) != null, 3000);
            DialogFragment policy = StartDriver.shownDialog(welcome);
            if (policy != null) {
                View root = StartDriver.root(policy);
                StartDriver.writeTexts(texts, "[" + welcome.getClass().getName() + " + privacy dialog]", StartDriver.texts(root));
                StartDriver.writePng(root, new File(OUT, "privacy.png"));
                root.findViewById(R.id.know).performClick();
            }
            StartDriver.runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, 15000);
            ActivityController<? extends Activity> next = StartDriver.follow(welcome);
            Activity shown = next != null ? next.get() : welcome;
            View screen = shown.getWindow().getDecorView();
            // the feed is in once the server's first key-news title is on screen
            StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/channelContList.jsp").isEmpty()
                    && StartDriver.texts(screen).size() > 10, 15000);
            StartDriver.runUntil(() -> false, 1000);
            StartDriver.writeTexts(texts, "[" + shown.getClass().getName() + "]", StartDriver.texts(screen));
            StartDriver.writePng(screen, new File(OUT, "main.png"));
            // each bottom tab as the user opens it, with a text its page shows once it is in
            StartDriver.writePng(screen, new File(OUT, "tab-home.png"));
            String[][] tabs = {{"视频", "video", "现场"}, {"媒体号", "media", "政务"}, {"朋友圈", "pyq", "关注"}, {"我的", "mine", "设置"}};
            for (String[] tab : tabs) {
                if (StartDriver.tap(screen, tab[0])) {
                    StartDriver.runUntil(() -> StartDriver.showsText(screen, tab[2]), 5000);
                    StartDriver.runUntil(() -> false, 1000);
                    StartDriver.writeTexts(texts, "[" + shown.getClass().getName() + " tab " + tab[1] + "]", StartDriver.texts(screen));
                    StartDriver.writePng(screen, new File(OUT, "tab-" + tab[1] + ".png"));
                }
            }
            StartDriver.writeTexts(texts, "[server requests]", server.requests().stream().map(Object::toString)
                    .collect(java.util.stream.Collectors.toList()));
            System.out.println("start: wrote " + texts.getAbsolutePath());
        } finally {
            server.clearRequests();
        }
    }
}
