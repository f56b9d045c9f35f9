/*
 * Keeps widget state as JSON text in WidgetDatabase rows, each row found by a string key built
 * from the widget id. saveChannel and getChannelNode hold one NodeBody per widget, while the two
 * list pairs hold StreamBody lists per widget, and the channel list also per node id. read and
 * write are the only paths to the DAO, and every getter parses what read returns.
 */
package cn.daltefen.paper.appwidget

import android.content.Context
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.database.widget.WidgetDatabase
import cn.daltefen.paper.database.widget.tables.WidgetCacheTable
import cn.daltefen.paper.lib.json.JsonUtil

/**
 * What the home-screen widgets keep between updates, as JSON rows of the widget database: the
 * channel chosen for each channel widget, and the last list each widget showed, so a widget
 * whose refresh fails still shows its previous items.
 */
object WidgetDataSource {

    private fun channelKey(widgetId: Int) = "channel_node_$widgetId"

    /**
     * Example: widget 7 with node id "25" gives "channel_list_7_25", so a widget that switches
     * channel reads a different row; a null node or id leaves the id part off, and those calls
     * share one row per widget.
     */
    private fun channelListKey(widgetId: Int, node: NodeBody?) = "channel_list_${widgetId}_${node?.nodeId.orEmpty()}"

    private fun hotListKey(widgetId: Int) = "hot_list_$widgetId"

    /**
     * Yields null when the DAO returns no row for the key or the row's json is null.
     */
    private fun read(context: Context, type: String): String? =
        WidgetDatabase.getInstance(context).widgetCacheDao().query(type)?.json

    private fun write(context: Context, type: String, json: String) {
        WidgetDatabase.getInstance(context).widgetCacheDao().insert(WidgetCacheTable(null, json, type))
    }

    private fun readList(context: Context, type: String): ArrayList<StreamBody> =
        ArrayList(JsonUtil.fromJsonArray(read(context, type), StreamBody::class.java).orEmpty())

    @JvmStatic
    fun saveChannel(context: Context, widgetId: Int, node: NodeBody) {
        write(context, channelKey(widgetId), JsonUtil.toJson(node))
    }

    @JvmStatic
    fun getChannelNode(context: Context, widgetId: Int): NodeBody? =
        JsonUtil.fromJson(read(context, channelKey(widgetId)), NodeBody::class.java)

    @JvmStatic
    fun saveChannelList(context: Context, list: List<StreamBody>, node: NodeBody?, widgetId: Int) {
        write(context, channelListKey(widgetId, node), JsonUtil.toJson(list))
    }

    @JvmStatic
    fun getCachedChannelList(context: Context, node: NodeBody?, widgetId: Int): ArrayList<StreamBody> =
        readList(context, channelListKey(widgetId, node))

    @JvmStatic
    fun saveHotList(context: Context, list: List<StreamBody>, widgetId: Int) {
        write(context, hotListKey(widgetId), JsonUtil.toJson(list))
    }

    @JvmStatic
    fun getCachedHotList(context: Context, widgetId: Int): ArrayList<StreamBody> =
        readList(context, hotListKey(widgetId))
}
