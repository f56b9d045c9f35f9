package cn.daltefen.paper.ui.post.course.voice.voicecont

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.BuyStatus
import cn.daltefen.paper.bean.CourseCatalogList
import cn.daltefen.paper.bean.VoiceShareInfo
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// CourseVoiceContFragment: the requests of the course audio page (its catalog, the buy status and a
// chapter's share info). They are dropped when the page's view is destroyed. A reply whose result
// code is not "1" goes to the error callback, where the caller gives one.
class CourseVoiceActionHelper(
    @Suppress("UNUSED_PARAMETER") logger: AbsProxyLogger,
    owner: LifecycleOwner
) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposables.clear()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun loadShareInfo(contId: String?, onResult: (VoiceShareInfo) -> Unit) {
        request(ApiClient.getInstance().getChapterShareInfo(contId), onResult, {})
    }

    fun loadBuyStatus(courseId: String?, onResult: (BuyStatus) -> Unit) {
        request(ApiClient.getInstance().getBuyStatus(courseId), onResult, {})
    }

    /** The course's chapters; the catalog list names every chapter, so [chapterId] picks none. */
    fun loadCatalog(
        courseId: String?,
        @Suppress("UNUSED_PARAMETER") chapterId: String?,
        onResult: (CourseCatalogList?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        request(ApiClient.getInstance().getCourseChapterList(courseId), { onResult(it.data) }, onError)
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onResult: (T) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(source.compose(RxCacheUtils.ioToMain()).subscribe({ info: T ->
            if (TextUtils.equals("1", info.resultCode)) {
                onResult(info)
            } else {
                onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }
}
