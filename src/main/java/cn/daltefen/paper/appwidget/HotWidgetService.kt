/*
 * Supplies ranked rows for a hot-list app widget. onDataSetChanged fetches the hot list, falls
 * back to the list cached for this widget id, saves any non-empty result and swaps it into items;
 * getViewAt turns the item at a position into a row with its name, a rank badge and click extras.
 * onDestroy clears the items, so a new factory shows rows only after its next refresh.
 */
package cn.daltefen.paper.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import cn.daltefen.network.response.body.home.StreamBody
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.user.UserUtils

@Suppress("unused")
class HotWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        val context = applicationContext
        return HotViewsFactory(context, intent)
    }

    class HotViewsFactory(private val context: Context, private val intent: Intent) : RemoteViewsFactory {
        private val items by lazy { Lists.newArrayList<StreamBody>() }
        /**
         * Falls back to INVALID_APPWIDGET_ID when the intent lacks the extra; the cache read and
         * write then use that value.
         */
        private val appWidgetId =
            intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )

        override fun onCreate() {
        }

        private fun getItem(position: Int) = items.getOrNull(position)

        override fun getCount() = items.size

        override fun getViewAt(position: Int): RemoteViews? {
            // A position outside the current items is logged and yields null instead of throwing.
            val data = getItem(position)
            if (data == null) {
                Logger.log("data is null, position:$position")
                return null
            }

            val remoteViews = RemoteViews(context.packageName, R.layout.yn)
            remoteViews.setTextViewText(R.id.Dw, data.name)
            // The same name is written into two text views of the row layout.
            remoteViews.setTextViewText(R.id.Ub, data.name)
            // Positions 0 to 2 hide the rank text and show one of three drawables; from position 3
            // on, the image is hidden and the text shows the one-based rank, e.g. position 3 shows
            // "4". Each branch sets both visibilities explicitly.
            when {
                position < 3 -> {
                    remoteViews.setViewVisibility(R.id.Kg, View.GONE)
                    remoteViews.setViewVisibility(R.id.Jg, View.VISIBLE)
                    remoteViews.setImageViewResource(
                        R.id.Jg,
                        when (position) {
                            0 -> R.drawable.G8
                            1 -> R.drawable.H8
                            else -> R.drawable.I8
                        }
                    )
                }

                else -> {
                    remoteViews.setViewVisibility(R.id.Kg, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.Jg, View.GONE)
                    remoteViews.setTextViewText(R.id.Kg, (position + 1).toString())
                }
            }

            val itemId = R.id.Ug
            val fillIntent = Intent()
            // Link-type items send the link as contId, the content id as cid and the forward flag
            // as optType; other items send only the content id, filled into the widget's click
            // template.
            val extras = Bundle().apply {
                putString("contType", data.forwardType)
                if (UserUtils.isLinkType(data.forwardType)) {
                    putString("contId", data.link)
                    putString("cid", data.contId)
                    putString("optType", data.isOutForward())
                } else {
                    putString("contId", data.contId)
                }
            }
            fillIntent.putExtras(extras)
            remoteViews.setOnClickFillInIntent(itemId, fillIntent)
            return remoteViews
        }

        override fun getLoadingView() = null

        override fun getViewTypeCount() = 1

        override fun getItemId(position: Int) = position.toLong()

        override fun hasStableIds() = true

        override fun onDataSetChanged() {
            Logger.log("onUpdate, onDataSetChanged ==================")
            val response =
                runCatching {
                    // Any exception from the request or the blocking get is caught here instead of
                    // escaping the refresh.
                    ChannelRepository.getInstance().getHotList().get()
                }
            // A caught failure becomes an empty list, which sends the code to the cached list
            // below.
            var list = response.getOrDefault(Lists.newArrayList())
            Logger.log("onUpdate, onDataSetChanged ================== list:$list")
            if (list.isNullOrEmpty()) {
                list = WidgetDataSource.getCachedHotList(context, appWidgetId)
            }
            // If both the fetch and the cache are empty, the method returns and the previous rows
            // stay.
            if (list.isEmpty()) {
                return
            }
            // The list is saved even when it came from the cache, rewriting the cache with the
            // same rows.
            WidgetDataSource.saveHotList(context, list, appWidgetId)
            // Clearing before addAll replaces the rows instead of appending to the old ones.
            if (items.isNotEmpty()) {
                items.clear()
            }
            items.addAll(list)
        }

        override fun onDestroy() {
            // The item list itself is emptied here; nothing else is released in this method.
            items.clear()
            // 清理缓存
        }
    }
}
