/*
 * Requests one page of cards for a user and node type and reports it through callbacks; the
 * subscription is disposed when the owner is destroyed. A null user sends null id and type.
 */
package cn.daltefen.paper.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

// Serves ChildPersonalFragment: a personal home tab's cards (personalHomeCards.jsp) by the user and the
// tab's node type, page by page from 1. Requests end with the owner.
class PersonalPresenter(private val owner: LifecycleOwner, private val logger: Any?) {

    /** The page the next load-more asks for. */
    private var nextPage = 1

    fun request(
        isRefresh: Boolean,
        nodeType: String?,
        userInfo: UserBody?,
        onLoaded: (Boolean, ArrayList<PersonalHomeChildBody>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // After a refresh loads page 1, nextPage becomes 2, so the next load-more asks for page 2
        // however far earlier load-mores had gone.
        val page = if (isRefresh) 1 else nextPage
        RemoteDataSource.getInstance().getPersonalHomeCards(userInfo?.userId, userInfo?.userType, nodeType, page)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                val body = result.data
                // A non-ok result and an ok one with no data both go to onError with the server's
                // code and text, and nextPage stays unchanged.
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    onLoaded(isRefresh, body.list ?: ArrayList(), body.hasNext)
                }
            }, { e -> onError(e.toApiException()) })
    }
}
