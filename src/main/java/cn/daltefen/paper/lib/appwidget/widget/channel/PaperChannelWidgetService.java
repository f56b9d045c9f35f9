/*
 * Widget list service that answers each request with a ChannelWidgetService.ChannelViewsFactory
 * built from the application context and the request intent.
 */
package cn.daltefen.paper.lib.appwidget.widget.channel;

import android.content.Intent;
import cn.daltefen.paper.appwidget.ChannelWidgetService;
import android.widget.RemoteViewsService;

public class PaperChannelWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ChannelWidgetService.ChannelViewsFactory(this.getApplicationContext(), intent);
    }
}
