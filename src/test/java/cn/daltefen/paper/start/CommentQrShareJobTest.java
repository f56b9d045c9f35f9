package cn.daltefen.paper.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;


import com.calnolor.paper.R;

import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A wonderful comment's menu shares it as a QR cover: the panel shows the comment's card with the QR code of its
 * share link, and Weibo reaches the share stand-in, whose error the page reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentQrShareJobTest {

    private static final String COMMENT = "加密班次之后，早高峰终于不用挤了。";

    @Test
    public void shareACommentAsQrCover() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.scrollTo(StartDriver.listOf(screen, "城市公交线路今起调整，早晚高峰加密班次"), screen,
                WonderfulCommentJobTest.CARD));
        assertTrue(StartDriver.tap(screen, WonderfulCommentJobTest.CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity comments = StartDriver.follow(main).get();
        View page = comments.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, COMMENT), 5000));

        // the comment's more menu, then "share"
        View row = StartDriver.rowOf(page, COMMENT);
        assertTrue(row.findViewById(R.id.wonderful_comment_more_menu_container).performClick());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        assertTrue(menu.isShowing());
        assertTrue(StartDriver.tap(menu.getContentView(), "分享"));

        // the QR cover: the comment's card drawn over its share link's QR code
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(comments) instanceof CoverQrShareDialogFragment
                && ((CoverQrShareDialogFragment) StartDriver.shownDialog(comments)).getCoverPath() != null, 5000));
        CoverQrShareDialogFragment panel = (CoverQrShareDialogFragment) StartDriver.shownDialog(comments);
        assertTrue(new File(panel.getCoverPath()).length() > 0);

        // Weibo: the share stand-in reports its error
        View panelRoot = StartDriver.root(panel);
        assertTrue(StartDriver.runUntil(() -> panelRoot.findViewById(R.id.weibo) != null, 3000));
        assertTrue(panelRoot.findViewById(R.id.weibo).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowToast.getLatestToast() != null
                && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains("分享失败"), 5000));
    }
}
