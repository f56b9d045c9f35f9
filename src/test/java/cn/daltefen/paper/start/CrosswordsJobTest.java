/*
 * Drives the app through its start to the main page and logs in from the mine tab. It then starts
 * the crossword activity by class name, passing an ad payload whose click address points at the
 * stub server. Finally it polls until the page's web view has loaded an address, and checks that
 * address's path and query.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The crossword page (started by class as its ad card would, since no built page opens it): for a logged-in user the
 * game page is loaded with the user's h5 token and id added to the ad's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CrosswordsJobTest {

    @Test
    public void gameLoadsWithTheUsersToken() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        String game = server.baseUrl() + "crosswords/index.html?sid=5";
        // The extra is a JSON object holding only a click field; the asserts below require the
        // loaded address to keep this path and its sid=5 query.
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.web.crosswords.CrosswordsActivity")
                .putExtra("key_ad_info", "{\"click\":\"" + game + "\"}"));
        Activity page = StartDriver.follow(main).get();
        // A one-element array lets the lambda below store the web view it finds, since a lambda
        // may only capture effectively final locals.
        WebView[] webView = new WebView[1];
        assertTrue(StartDriver.runUntil(() -> {
            // The lookup runs again on every poll because the web view may not exist yet; polling
            // ends once it has loaded some address.
            webView[0] = (WebView) StartDriver.find(page.getWindow().getDecorView(), null, WebView.class);
            return webView[0] != null && shadowOf(webView[0]).getLastLoadedUrl() != null;
        }, 5000));
        Uri loaded = Uri.parse(shadowOf(webView[0]).getLastLoadedUrl());
        // The path and each parameter are compared separately, so the test holds whatever order
        // the page appends its added parameters in.
        assertEquals(Uri.parse(game).getPath(), loaded.getPath());
        assertEquals("5", loaded.getQueryParameter("sid"));
        assertEquals("stub-h5-80001", loaded.getQueryParameter("h5Token"));
        assertEquals("80001", loaded.getQueryParameter("userId"));
        // Only the parameter's presence is required; any value passes.
        assertNotNull(loaded.getQueryParameter("systemNotificationOpen"));
    }
}
