package cn.daltefen.paper.ui.home.collectSearch.content.adapter

import android.content.Context
import android.view.View
import cn.daltefen.network.response.PageBody1
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter

/**
 * Search adapter for collected content; it never appends the end card.
 */
class CollectSearchContentAdapter(
    context: Context,
    nodeContList: PageBody1<*, *>?,
    keyword: String?,
    tabKeyword: String?,
    itemClickListener: View.OnClickListener,
    newLogObject: NewLogObject?
) : SearchContentAdapter(
    context,
    nodeContList,
    keyword,
    tabKeyword,
    itemClickListener,
    newLogObject
) {

    /**
     * Doing nothing keeps the end card off this list. Layout, binding and clicks come unchanged
     * from SearchContentAdapter.
     */
    override fun appendEndCard(nodeContList: PageBody1<*, *>?) {}
}
