/*
 * All three loads go through one generic request, which composes the call with
 * RxCacheUtils.ioToMain and keeps the subscription in a shared CompositeDisposable that a
 * lifecycle observer clears at ON_DESTROY. The catalog load also turns the chapter list into
 * player entries and picks a start index before its callback runs. Share info and buy status pass
 * an empty error callback, so their failures are dropped.
 */
package cn.daltefen.paper.ui.post.course.voice.voicecont

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.BuyStatus
import cn.daltefen.paper.bean.CourseCatalogList
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.bean.VoiceShareInfo
import cn.daltefen.paper.ui.post.course.util.CourseHelper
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
                    // clear, unlike dispose, ends the pending requests but leaves the container
                    // usable. Removing the observer stops further lifecycle calls.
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

    /**
     * The course's chapters, each as the [VoiceInfo] the player takes (as the audio catalog builds them), starting at
     * [chapterId] when it is playable, else at the first playable chapter.
     */
    fun loadCatalog(
        courseId: String?,
        chapterId: String?,
        onResult: (CourseCatalogList?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // Null data reaches onResult as null without any filling. Otherwise the voices are set on
        // the same catalog object before the callback sees it.
        request(ApiClient.getInstance().getCourseChapterList(courseId), { onResult(it.data?.also { c -> fillVoices(c, courseId, chapterId) }) }, onError)
    }

    private fun fillVoices(catalog: CourseCatalogList, courseId: String?, chapterId: String?) {
        val course = catalog.course
        val voices = ArrayList<VoiceInfo>()
        // -1 means no playable chapter has been seen yet.
        var start = -1
        catalog.list?.forEachIndexed { i, chapter ->
            chapter.setParentCourseInfo(course)
            val voice = VoiceInfo()
            voice.setImgSrc(chapter.pic)
            voice.setCourse(true)
            voice.setContId(chapter.chapterId)
            voice.setCourseId(courseId)
            voice.setDuration(CourseHelper.getDurationMillis(chapter))
            voice.setTitle(chapter.title)
            voice.setPaymentStatus(chapter.paymentStatus)
            voice.setChapterInfo(chapter)
            voice.setCourseInfo(course)
            voice.setListContObject(CourseHelper.toListContObject(chapter))
            voices.add(voice)
            val playable = CourseHelper.isPlayableUrl(chapter.paymentStatus)
            // The first playable chapter sets start, and a later playable chapter that matches
            // chapterId replaces it. Example: for [locked, playable, playable = chapterId], start
            // goes to 1 and then to 2. If chapterId names a locked chapter, start stays at the
            // first playable one.
            if (playable && (start < 0 || TextUtils.equals(chapterId, chapter.chapterId))) {
                start = i
            }
        }
        // With no playable chapter, playback starts at index 0.
        catalog.setVoices(voices, if (start < 0) 0 else start)
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onResult: (T) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(source.compose(RxCacheUtils.ioToMain()).subscribe({ info: T ->
            if (TextUtils.equals("1", info.resultCode)) {
                onResult(info)
            } else {
                // A null or non-numeric result code becomes UNKNOWN_ERROR, and the server message
                // is kept.
                onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }
}
