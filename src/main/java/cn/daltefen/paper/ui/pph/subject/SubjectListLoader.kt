package cn.daltefen.paper.ui.pph.subject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.task.TimerScheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads a media-account subject's list for SubjectListActivity page by page (a refresh from the
 * first page): the subject's name and a page of its contents. A page without contents ends the
 * list. A request still running when [owner] is destroyed is dropped.
 */
class SubjectListLoader(owner: LifecycleOwner, private val subjectId: String) {

    private val disposables = CompositeDisposable()

    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** [onData] gets the page's items, the subject's name, whether it was the first page and whether more follow. */
    fun load(
        isRefresh: Boolean,
        onData: (ArrayList<Any>, String?, Boolean, Boolean) -> Unit,
        onError: (ApiException) -> Unit,
        logger: SubjectListLoggerHelper
    ) {
        val page = if (isRefresh) 1 else nextPage
        disposables.add(AppConfig.getApiService().getSubjectContList(subjectId, page)
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    val items = ArrayList<Any>(body.serializeStreamBodyList())
                    onData(items, body.name, isRefresh, items.isNotEmpty())
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
