package cn.daltefen.paper.ui.mine.follow

import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.UserInfoList
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

// Serves PPHFollowFragment, ThepaperNumberFollowFragment and UserFollowFragment: the accounts the user
// follows, of one user type (pph_myOrderUsers.jsp; -1 the media accounts, 3 the users), then the
// answer's nextUrl pages. Requests end with the owner.
class PPHFollowLoader(private val owner: LifecycleOwner) {

    private var userType = -1
    private var nextUrl: String? = null

    /** The followed accounts of one user type (UserFollowFragment passes 3). */
    constructor(owner: LifecycleOwner, userType: Int) : this(owner) {
        this.userType = userType
    }

    /** [onSuccess] gets whether it was a refresh, the accounts and whether more exist. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<UserBody>, Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val url = nextUrl
        val source: Observable<UserInfoList> = if (isRefresh || url.isNullOrEmpty()) {
            RemoteDataSource.getInstance().getPphMyOrderUsers(userType.toString())
        } else {
            RemoteDataSource.getInstance().fetchUserInfoListByUrl(url)
        }
        source.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ list ->
                if (list.resultCode == "1") {
                    nextUrl = list.nextUrl
                    val users: ArrayList<UserBody> = GSON.fromJson(GSON.toJsonTree(list.userList ?: ArrayList<Any>()), USERS)
                    onSuccess(isRefresh, users, !nextUrl.isNullOrEmpty())
                } else {
                    onError(ApiException(list.resultCode?.toIntOrNull() ?: 0, list.resultMsg))
                }
            }, { e -> onError(e.toApiException()) })
    }

    private companion object {
        val GSON = Gson()
        val USERS = object : TypeToken<ArrayList<UserBody>>() {}.type
    }
}
