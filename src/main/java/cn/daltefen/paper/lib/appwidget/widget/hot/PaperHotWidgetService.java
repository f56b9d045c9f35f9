package cn.daltefen.paper.lib.appwidget.widget.hot;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class PaperHotWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new HotWidgetFactory(this.getApplicationContext(), intent);
    }
}
