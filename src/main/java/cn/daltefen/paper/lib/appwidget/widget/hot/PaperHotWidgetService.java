/*
 * Widget list service that answers each request with a HotWidgetService.HotViewsFactory built from
 * the application context and the request intent.
 */
package cn.daltefen.paper.lib.appwidget.widget.hot;

import android.content.Intent;
import cn.daltefen.paper.appwidget.HotWidgetService;
import android.widget.RemoteViewsService;

public class PaperHotWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new HotWidgetService.HotViewsFactory(this.getApplicationContext(), intent);
    }
}
