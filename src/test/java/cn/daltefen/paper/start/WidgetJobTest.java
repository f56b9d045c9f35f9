package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.appwidget.HotWidgetService;
import cn.daltefen.paper.appwidget.WidgetDataSource;
import cn.daltefen.paper.lib.appwidget.widget.channel.PaperChannelWidgetProvider;
import cn.daltefen.paper.lib.appwidget.widget.hot.PaperHotWidgetProvider;
import cn.daltefen.stubserver.StubServer;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.xmlpull.v1.XmlPullParser;

/**
 * The home-screen widgets of the installed app: the hot widget's list is filled from the server's hot list (and kept
 * in the widget database); the channel widget's settings open its configuration screen, where the channel chosen
 * is kept for that widget and shown on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WidgetJobTest {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void hotWidgetListsHotNewsChannelWidgetKeepsChosenChannel() throws Exception {
        StubServer server = StartDriver.startServer();
        StartDriver.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

        // The hot widget placed on the home screen: its provider answers the update broadcast and binds its list to
        // the list service, whose rows the home screen asks for off the main thread.
        int hot = host.createWidget(PaperHotWidgetProvider.class, R.layout.widget_paper_hot);
        ListView hotList = host.getViewFor(hot).findViewById(R.id.widget_list);
        Intent rowsIntent = new Intent(app, HotWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, hot);
        RemoteViewsService.RemoteViewsFactory rows =
                Robolectric.setupService(HotWidgetService.class).onGetViewFactory(rowsIntent);
        Future<?> refresh = Executors.newSingleThreadExecutor().submit(rows::onDataSetChanged);
        assertTrue(StartDriver.runUntil(refresh::isDone, 8000));
        refresh.get();
        assertEquals("1", server.requests("clt/hotList/thepaperHotList.msp").get(0).params.get("n"));
        assertEquals(3, rows.getCount());
        View first = rows.getViewAt(0).apply(app, hotList);
        assertEquals("热闻：新能源汽车下乡活动启动", ((TextView) first.findViewById(R.id.Dw)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.Jg).getVisibility());
        View third = rows.getViewAt(2).apply(app, hotList);
        assertEquals("城市公交线路今起调整，早晚高峰加密班次", ((TextView) third.findViewById(R.id.Dw)).getText().toString());
        assertEquals(3, WidgetDataSource.getCachedHotList(app, hot).size());
        // The widget's title opens the hot list through the app's link entry.
        assertTrue(host.getViewFor(hot).findViewById(R.id.widget_top_hot).performClick());
        Intent top = shadowOf(app).getNextStartedActivity();
        assertEquals("paper.hot.widget.TOP_HOT_ACTION", top.getAction());
        Activity link = Robolectric.buildActivity(Class.forName(top.getComponent().getClassName()).asSubclass(Activity.class), top).setup().get();
        assertTrue(link.isFinishing());
        assertEquals("cn.daltefen.paper.ui.post.HotListNodeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The channel widget: the home screen reads its configuration screen from the provider's info, and the
        // widget's settings button opens it.
        ComponentName channelProvider = new ComponentName(app, PaperChannelWidgetProvider.class);
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(channelProvider, PackageManager.GET_META_DATA);
        XmlResourceParser xml = receiver.loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = channelProvider;
        info.configure = new ComponentName(app, xml.getAttributeValue(ANDROID, "configure"));
        host.addInstalledProvider(info);
        int channel = hot + 1;
        host.bindAppWidgetId(channel, channelProvider);
        // The update broadcast, as the system delivers it to the provider the manifest declares.
        new PaperChannelWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(channelProvider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {channel}));
        StartDriver.runUntil(() -> false, 300);
        assertTrue(host.getViewFor(channel).findViewById(R.id.widget_config).performClick());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(info.configure, open.getComponent());
        assertEquals(channel, open.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        ActivityController<? extends Activity> config = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup();
        View screen = config.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "财经"), 8000));
        assertTrue(StartDriver.showsText(screen, "要闻"));
        assertTrue(StartDriver.tap(screen, "财经"));
        assertTrue(screen.findViewById(R.id.m8).performClick());
        assertTrue(StartDriver.runUntil(() -> config.get().isFinishing(), 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(config.get()).getResultCode());
        assertEquals("25951", WidgetDataSource.getChannelNode(app, channel).getNodeId());
        assertEquals("财经", ((TextView) host.getViewFor(channel).findViewById(R.id.widget_channel_name)).getText().toString());
    }
}
