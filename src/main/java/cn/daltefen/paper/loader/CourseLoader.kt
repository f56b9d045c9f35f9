package cn.daltefen.paper.loader

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.AllCourses
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// Serves CourseByFollowFragment (followed courses) and HaveBoughtCourseFragment (bought courses,
// then the recommended ones). Pages after the first come from the address the page before gave.
class CourseLoader(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var nextUrl: String? = null

    private var recommend = false

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** Followed courses: [onSuccess] gets whether it was a refresh, the page's courses and whether more exist. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<Any>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val url = nextUrl
        val source = when {
            isRefresh -> RemoteDataSource.getInstance().followCourseList
            TextUtils.isEmpty(url) -> {
                onSuccess(false, ArrayList(), false)
                return
            }
            else -> RemoteDataSource.getInstance().fetchAllCoursesByUrl(url)
        }
        subscribe(source, onError) { courses ->
            nextUrl = courses.data?.pageInfo?.nextUrl
            onSuccess(isRefresh, ArrayList<Any>(courses.data?.list ?: ArrayList()), !TextUtils.isEmpty(nextUrl))
        }
    }

    /**
     * Bought courses: [onSuccess] gets whether it was a refresh, the page and whether the page
     * belongs to the recommended courses, which follow once the bought ones are all shown.
     */
    @JvmName("loadBought")
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, AllCourses, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val url = nextUrl
        val source = when {
            isRefresh -> RemoteDataSource.getInstance().orderCourseList
            TextUtils.isEmpty(url) -> {
                onSuccess(false, AllCourses(), recommend)
                return
            }
            else -> RemoteDataSource.getInstance().fetchAllCoursesByUrl(url)
        }
        subscribe(source, onError) { courses ->
            if (isRefresh) {
                recommend = false
                nextUrl = courses.data?.pageInfo?.nextUrl
                // Without further bought pages, the recommended list pages on.
                if (TextUtils.isEmpty(nextUrl) && courses.courseRec != null) {
                    recommend = true
                    nextUrl = courses.courseRec.data?.pageInfo?.nextUrl
                }
                onSuccess(true, courses, false)
            } else {
                val pageIsRecommend = recommend
                nextUrl = courses.data?.pageInfo?.nextUrl
                // After the last bought page, the recommended list pages on.
                if (!recommend && TextUtils.isEmpty(nextUrl) && courses.courseRec != null) {
                    recommend = true
                    nextUrl = courses.courseRec.data?.pageInfo?.nextUrl
                }
                onSuccess(false, courses, pageIsRecommend)
            }
        }
    }

    private fun subscribe(
        source: Observable<AllCourses>,
        onError: (ApiException) -> Unit,
        onLoaded: (AllCourses) -> Unit
    ) {
        disposables.add(source.compose(RxCacheUtils.ioToMain()).subscribe({ courses: AllCourses ->
            if (TextUtils.equals("1", courses.resultCode)) {
                onLoaded(courses)
            } else {
                onError(ApiException(courses.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, courses.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }
}
