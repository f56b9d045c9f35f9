/*
 * Builds and pushes the remote views for each placed channel widget: a list fed by
 * ChannelWidgetService, a header showing the channel stored for that widget id, and a settings
 * button. onUpdate passes every given id to updateWidget. updateWidget binds the list adapter and
 * attaches three PendingIntents that open LinkTransferActivity or the widget's configure activity.
 * It then asks the list to reload and commits the views. Each PendingIntent uses the widget id as
 * its request code and has its own action, so one widget's intents differ by action and different
 * widgets' intents differ by request code.
 */
package cn.daltefen.paper.lib.appwidget.widget.channel

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import cn.daltefen.paper.appwidget.ChannelWidgetService
import cn.daltefen.paper.appwidget.WidgetDataSource
import cn.daltefen.paper.lib.link.LinkTransferActivity
import com.calnolor.paper.R

/**
 * 专栏推荐小组件
 *
 */
class PaperChannelWidgetProvider : AppWidgetProvider() {

    companion object{
       /**
        * Lives in the companion so a single widget can be refreshed by its id without a provider
        * instance.
        */
       fun updateWidget(context:Context,appWidgetManager: AppWidgetManager,appWidgetId:Int){
            val views = RemoteViews(context.packageName, R.layout.widget_paper_channel)
            //RemoteViewService列表内容绑定
            views.setRemoteAdapter(R.id.widget_list,Intent(context,ChannelWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Intent equality ignores extras, so the whole intent, widget id included, is
                // encoded into its data URI; without this every widget would match the same intent
                // and share one list adapter.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            })


            // 顶部专栏跳转
            val topChannel = WidgetDataSource.getChannelNode(context,appWidgetId)

            // When no channel is stored the name is null and the title is cleared, and the header
            // click below carries an empty contId.
            views.setTextViewText(R.id.widget_channel_name, topChannel?.name)
            val pendingFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 a mutability flag must be given; mutable lets the list
                    // items' fill-in intents be merged into the template.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            views.setOnClickPendingIntent(
                R.id.widget_top_channel, PendingIntent.getActivity(
                context, appWidgetId,
                Intent(context, LinkTransferActivity::class.java).apply {
                    action = "paper.channel.widget.TOP_CHANNEL_ACTION"
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtras(Bundle().apply {
                        putString("contId", topChannel?.nodeId ?: "")
                        putString("contType", "21")
                        putString("action_key","widget_channel_top_action")
                    })
                },
                pendingFlag
            )
            )

            // 顶部专栏设置
            val appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)

            views.setOnClickPendingIntent(
                R.id.widget_config, PendingIntent.getActivity(
                context, appWidgetId,
                Intent(context, LinkTransferActivity::class.java).apply {
                    action = "paper.channel.widget.TOP_CONFIG_ACTION"
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("action_key","widget_channel_config_action")
                    // If the widget declares a configure activity, the click opens that activity
                    // instead of LinkTransferActivity, with the same extras.
                    appWidgetInfo?.configure?.let {
                        component = it
                    }
                },
                pendingFlag
            )
            )


            //点击PendingIntent模板，与每个listItem的fillInIntent合并，加载数据后填充了fillInIntent的item可以响应模板点击
            views.setPendingIntentTemplate(R.id.widget_list,
                PendingIntent.getActivity(context,appWidgetId, Intent(context, LinkTransferActivity::class.java).apply {
                    action = "paper.channel.widget.CLICK_ACTION"
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("action_key","widget_channel_item_action")
                },
                    pendingFlag
                )
            )

            //刷新列表
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    // 小组件更新时调用
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id is rebuilt on its own, so one widget's stored channel never changes another
        // widget's views.
        appWidgetIds.forEach {
            updateWidget(context,appWidgetManager,it)
        }
    }


}
