package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import androidx.window.embedding.ActivityFilter;
import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.RuleController;
import androidx.window.embedding.SplitPairFilter;
import androidx.window.embedding.SplitPairRule;

import cn.daltefen.paper.ui.main.MainActivity;
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * On a large screen the app, started from its launcher, has registered its activity-embedding rules with the window
 * library: the main page pairs with the app's other pages, and the start and setting pages always fill the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w600dp-h960dp-xhdpi")
public class SplitRulesJobTest {

    @Test
    public void embeddingRulesRegisteredAtStart() throws Exception {
        StartDriver.startServer();
        // the system creates the manifest's providers as the app's process starts; Robolectric leaves that step out
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo startup = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        Activity welcome = StartDriver.launch().get();

        SplitPairRule pair = null;
        ActivityRule expand = null;
        for (EmbeddingRule rule : RuleController.getInstance(welcome).getRules()) {
            if (rule instanceof SplitPairRule) {
                pair = (SplitPairRule) rule;
            } else if (rule instanceof ActivityRule) {
                expand = (ActivityRule) rule;
            }
        }
        assertTrue(pair != null && expand != null);
        SplitPairFilter filter = pair.getFilters().iterator().next();
        assertEquals(new ComponentName(welcome, MainActivity.class), filter.getPrimaryActivityName());
        assertEquals("*", filter.getSecondaryActivityName().getClassName());
        assertTrue(pair.getClearTop());
        assertTrue(expand.getAlwaysExpand());
        boolean welcomeExpands = false;
        for (ActivityFilter f : expand.getFilters()) {
            welcomeExpands |= f.getComponentName().equals(new ComponentName(welcome, WelcomeActivity.class));
        }
        assertTrue(welcomeExpands);
    }
}
