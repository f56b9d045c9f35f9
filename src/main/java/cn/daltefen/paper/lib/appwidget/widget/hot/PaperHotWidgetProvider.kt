/*
 * Rebuilds each hot widget directly inside onUpdate. For each widget id it binds the list to
 * HotWidgetService and wires a header click and a list item template to LinkTransferActivity. It
 * then asks the list to reload and commits the views. Unlike the channel widget there is no
 * per-widget header data, so the header intent carries only fixed extras and the widget id. The
 * base onUpdate is called after all ids are handled.
 */
package cn.daltefen.paper.lib.appwidget.widget.hot

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.appwidget.HotWidgetService
import cn.daltefen.paper.lib.link.LinkTransferActivity
import com.calnolor.paper.R

/**
 * 热点精选小组件
 *
 */
class PaperHotWidgetProvider : AppWidgetProvider() {

    // 小组件更新时调用
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Logger.log("onUpdate, widgetIds:${appWidgetIds.contentToString()}")
        appWidgetIds.forEach { id ->
            val views = RemoteViews(context.packageName, R.layout.widget_paper_hot)

            //RemoteViewService列表内容绑定
            views.setRemoteAdapter(R.id.widget_list,Intent(context,HotWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                // Encodes the intent with its widget id into the data URI, since intent matching
                // ignores extras; without it all hot widgets would share one list adapter.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            })

            // Android 12 and later require an explicit mutability flag; the template below must
            // stay mutable for item fill-in intents to merge into it.
            val pendingFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            // 热点精选跳转
            views.setOnClickPendingIntent(
                R.id.widget_top_hot, PendingIntent.getActivity(
                    context, id,
                    Intent(context, LinkTransferActivity::class.java).apply {
                        // The header and the template use the same request code, the widget id,
                        // but different actions, so FLAG_UPDATE_CURRENT never makes one overwrite
                        // the other.
                        action = "paper.hot.widget.TOP_HOT_ACTION"
                        putExtra("action_key","widget_hot_top_action")
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                        putExtras(Bundle().apply {
                            putString("contId", "")
                            putString("contType", "57")
                        })
                    },
                    pendingFlag
                )
            )
            //点击PendingIntent模板，与每个listItem的fillInIntent合并，加载数据后填充了fillInIntent的item可以响应模板点击
            views.setPendingIntentTemplate(R.id.widget_list,
                PendingIntent.getActivity(
                context,id,Intent(context, LinkTransferActivity::class.java).apply {
                        action = "paper.hot.widget.CLICK_ACTION"
                        putExtra("action_key","widget_hot_item_action")
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                },
                    pendingFlag
                )
            )

            //刷新列表
            appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.widget_list)

            appWidgetManager.updateAppWidget(id, views)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    companion object

}
