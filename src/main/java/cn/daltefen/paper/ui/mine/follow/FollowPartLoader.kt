package cn.daltefen.paper.ui.mine.follow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

// Serves FollowPartFragment: the columns the user follows (followPartList.jsp), page by page from 1. Requests end with the owner.
class FollowPartLoader(private val owner: LifecycleOwner) {

    /** The page the next load-more asks for. */
    private var nextPage = 1

    /** [onSuccess] gets whether it was a refresh, the columns and whether more exist. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<NodeBody>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val page = if (isRefresh) 1 else nextPage
        RemoteDataSource.getInstance().getFollowPartList(page)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    onSuccess(isRefresh, body.list ?: ArrayList(), body.hasNext)
                }
            }, { e -> onError(e.toApiException()) })
    }
}
