/*
 * Stores and reads each channel widget's chosen NodeBody through WidgetDataSource, passing the
 * application context from Utils.getApp() so callers need no Context.
 */
package cn.daltefen.paper.appwidget;

import cn.daltefen.network.response.body.home.NodeBody;

import com.blankj.utilcode.util.Utils;

// The channel chosen for each channel widget (channel widget configuration screen).
public final class WidgetConfigStore {

    private WidgetConfigStore() {
    }

    public static void saveNode(int appWidgetId, NodeBody node) {
        // A null node is dropped without writing, so any earlier choice for that widget stays.
        if (node != null) {
            WidgetDataSource.saveChannel(Utils.getApp(), appWidgetId, node);
        }
    }

    public static NodeBody getNode(int appWidgetId) {
        return WidgetDataSource.getChannelNode(Utils.getApp(), appWidgetId);
    }
}
