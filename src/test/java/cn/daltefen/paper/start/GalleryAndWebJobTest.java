package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/**
 * A gallery card of a channel opens the image gallery, which loads the gallery from the server and shows its
 * first picture's text and the author; a web card of the same channel opens the in-app web page on the card's link,
 * which does not load a page whose certificate is not valid and gives the logged-in user's id only to pages of its own host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GalleryAndWebJobTest {

    @Test
    public void galleryAndWebCardsOpenTheirPages() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "时事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "航拍：江边步道改造完工，市民傍晚散步"), 8000));
        RecyclerView feed = (RecyclerView) StartDriver.find(screen, "航拍：江边步道改造完工，市民傍晚散步", RecyclerView.class);
        feed.scrollToPosition(1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "图集：湿地公园迎来越冬候鸟"), 5000));

        assertTrue(StartDriver.tap(screen, "图集：湿地公园迎来越冬候鸟"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> gallery = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.post.atlas.ImageAtlasActivity", gallery.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/imageSet.jsp").isEmpty(), 5000));
        assertEquals("2003", server.requests("clt/jsp/v6/imageSet.jsp").get(0).params.get("c"));
        View page = gallery.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "1/2 清晨，成群的候鸟在湿地浅滩觅食。"), 5000));
        assertTrue(StartDriver.showsText(page, "本地摄影记者"));
        gallery.pause().stop().destroy();
        StartDriver.runUntil(() -> false, 700); // a second tap within 600 ms counts as a repeated one

        feed.scrollToPosition(2);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "网页：市图书馆新馆开放预约指南"), 5000));
        assertTrue(StartDriver.tap(screen, "网页：市图书馆新馆开放预约指南"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> web = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.web.WebActivity", web.get().getClass().getName());
        WebView webView = (WebView) StartDriver.find(web.get().getWindow().getDecorView(), null, WebView.class);
        assertEquals(server.baseUrl() + "web/library.html", shadowOf(webView).getLastLoadedUrl());

        // a page whose certificate is not valid is not loaded: its dialog offers only to cancel
        StringBuilder answers = new StringBuilder();
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.append("proceed");
            }

            @Override
            public void cancel() {
                answers.append("cancel");
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, server.baseUrl() + "web/library.html"));
        AlertDialog sslDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sslDialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        sslDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(StartDriver.runUntil(() -> answers.length() > 0, 2000));
        assertEquals("cancel", answers.toString());

        // the page's bridge gives the logged-in user's id to the host the page opened on, not to another site's page
        assertTrue(StartDriver.logInFromMine(main));
        Object bridge = shadowOf(webView).getJavascriptInterface("thepaper");
        Method getUserInfo = bridge.getClass().getMethod("getUserInfo", String.class);
        getUserInfo.setAccessible(true);
        getUserInfo.invoke(bridge, "library");
        assertTrue(StartDriver.runUntil(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:userInfoCallback("), 3000));
        webView.loadUrl("http://other.example/page.html");
        getUserInfo.invoke(bridge, "other");
        StartDriver.runUntil(() -> false, 300);
        assertEquals("http://other.example/page.html", shadowOf(webView).getLastLoadedUrl());
    }
}
