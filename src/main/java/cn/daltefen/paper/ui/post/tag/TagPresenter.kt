/*
 * A refresh, or any load without a stored next url, requests the first page by tag id; other loads
 * follow the stored next url. Each answer replaces that url, and its absence marks the last page.
 * The node handed to onData is rebuilt per page. Each field comes from the page's node info,
 * falling back to the constructor's node.
 */
package cn.daltefen.paper.ui.post.tag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.ChannelContList
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Loads a tag's articles page by page (ArticleTagsActivity). Each page answers the tag as a node with its
// order state, the page's items and whether it was the last page.
class TagPresenter(private val nodeBody: NodeBody?, owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()
    /**
     * Null before the first page and empty after the last. A non-refresh load at that point starts
     * over at the first page, while onData still receives isRefresh false.
     */
    private var nextUrl: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun load(
        isRefresh: Boolean,
        onData: (Boolean, NodeBody?, ArrayList<*>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val source = if (isRefresh || nextUrl.isNullOrEmpty()) {
            // tagId is preferred and nodeId is the fallback; both are null without a constructor
            // node.
            RemoteDataSource.getInstance().getTagContList(nodeBody?.tagId ?: nodeBody?.nodeId)
        } else {
            RemoteDataSource.getInstance().fetchChannelContListByUrl4(nextUrl)
        }
        disposables.add(
            source.compose(RxCacheUtils.ioToMain<ChannelContList>())
                .subscribe({ page ->
                    nextUrl = page.nextUrl
                    // A null item list is passed on as an empty one.
                    onData(isRefresh, toNodeBody(page), page.contList ?: ArrayList<Any>(), nextUrl.isNullOrEmpty())
                }, { e -> onError(e.toApiException()) })
        )
    }

    private fun toNodeBody(page: ChannelContList): NodeBody {
        val info = page.nodeInfo
        return NodeBody(nodeId = info?.nodeId ?: nodeBody?.nodeId, name = info?.name ?: nodeBody?.name).apply {
            tagId = info?.tagId ?: nodeBody?.tagId
            setOrder(info?.isOrder)
            setUpdateNotify(info?.isUpdateNotify)
            setWonderfulComments(info?.isWonderfulComments)
        }
    }
}
