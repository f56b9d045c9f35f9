package cn.daltefen.paper.lib.refresh

import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** Ends a running refresh and load-more (see [RefreshUtil]). */
fun RefreshLayout?.finishRefreshLoadMore() = RefreshUtil.finish(this)

fun RefreshLayout?.finishRefreshing() = RefreshUtil.finishRefresh(this)

fun RefreshLayout?.finishRefresh() = RefreshUtil.finishRefresh(this)

fun RefreshLayout?.finishLoading() = RefreshUtil.finishLoading(this)

fun RefreshLayout?.completeLoadMore() = RefreshUtil.finishLoading(this)

fun RefreshLayout?.isRefreshing(): Boolean = RefreshUtil.isRefreshing(this)

/** Load-more through [listener] while there is a next page; at the end the footer says so and [onEnd] runs. */
fun RefreshLayout?.setupLoadMore(hasMore: Boolean, listener: OnLoadMoreListener?, onEnd: (() -> Unit)? = null) {
    val layout = this ?: return
    layout.setOnLoadMoreListener(listener)
    layout.setEnableLoadMore(true)
    if (hasMore) {
        layout.setNoMoreData(false)
    } else {
        layout.finishLoadMoreWithNoMoreData()
        onEnd?.invoke()
    }
}

fun RefreshLayout?.updateLoadMore(hasMore: Boolean, listener: OnLoadMoreListener?) = setupLoadMore(hasMore, listener)

fun getFirstVisiblePosition(recyclerView: RecyclerView?): Int = RecyclerPosUtil.firstVisiblePosition(recyclerView)
