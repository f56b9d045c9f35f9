/*
 * Supplies list rows for a home-screen app widget that shows one channel's stream items. The
 * factory reads its widget id from the intent; onDataSetChanged looks up the channel node saved
 * for that id, fetches the node's contents, falls back to a cached list when the fetch fails or
 * returns nothing, saves the result and replaces the items. getViewAt then binds one item's name,
 * picture and click extras into a row.
 */
package cn.daltefen.paper.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import cn.daltefen.network.response.body.home.StreamBody
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.lib.user.UserUtils

@Suppress("unused")
class ChannelWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        val context = applicationContext
        return ChannelViewsFactory(context, intent)
    }

    class ChannelViewsFactory(private val context: Context, private val intent: Intent) : RemoteViewsFactory {
        /**
         * Falls back to INVALID_APPWIDGET_ID when the intent lacks the extra, and that value is
         * then used for the node lookup and the cache.
         */
        private val appWidgetId =
            intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )

        private val items by lazy { Lists.newArrayList<StreamBody>() }

        private fun getItem(position: Int) = items.getOrNull(position)

        override fun onDestroy() {
        }

        override fun onCreate() {
        }

        override fun getCount() = items.size

        override fun getViewAt(position: Int): RemoteViews? {
            // A position outside the current items yields null instead of throwing.
            val data = getItem(position) ?: return null

            val remoteViews = RemoteViews(context.packageName, R.layout.wn)
            remoteViews.setTextViewText(R.id.Dw, data.name)

            // Shows the loaded bitmap, or a fixed drawable when loading returned null.
            val playerBitmap: Bitmap? = PlayerPool.loadBitmap(context, data.sharePic)
            if (playerBitmap != null) {
                remoteViews.setImageViewBitmap(R.id.bj, playerBitmap)
            } else {
                remoteViews.setImageViewResource(R.id.bj, R.drawable.Z0)
            }

            val itemId = R.id.I5
            val fillIntent = Intent()
            val extras = Bundle().apply {
                putString("contType", data.forwardType)
                // Link-type items send the link as contId, the content id as cid and the forward
                // flag as optType; other items send only the content id. These extras are filled
                // into the widget's click template.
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
            // With no node saved for this widget, the method returns and the current items stay
            // unchanged.
            val nodeBody = WidgetDataSource.getChannelNode(context, appWidgetId) ?: return
            val response =
                runCatching {
                    // Any exception from the request or the blocking get is caught here and
                    // becomes an empty list on the next line, which triggers the cache fallback.
                    ChannelRepository.getInstance().getNodeContents(nodeBody.nodeId.orEmpty()).get()
                }
            var list = response.getOrDefault(Lists.newArrayList())
            if (list.isNullOrEmpty()) {
                list = WidgetDataSource.getCachedChannelList(context, nodeBody, appWidgetId)
            }
            // If both the fetch and the cache are empty, the previous rows are kept.
            if (list.isEmpty()) {
                return
            }
            // The list is saved even when it came from the cache, so the cache is rewritten with
            // the same rows.
            WidgetDataSource.saveChannelList(context, list, nodeBody, appWidgetId)
            if (items.isNotEmpty()) {
                items.clear()
            }
            items.addAll(list)
        }
    }
}
