/*
 * Loads the attention feed for one screen and publishes the results through three LiveData fields.
 * refresh requests page 1 of the post list and page 1 of the user list together, merges them into
 * a single PyqBody, and stores each list's page info. loadNextPage then continues the post list
 * while pyqPageInfo is set, and the user list otherwise. refresh saves the start time of each
 * result in AppConfig, and loadPyqPage sends it back as lastReqTime. loggerHelper is passed to
 * every request and stays null until setLoggerHelper is called.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.daltefen.paper.data.api.ApiService

import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.logger.pyq.PyqAttentionLoggerHelper

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.data.source.remote.net.observer.ApiException

import cn.daltefen.paper.data.observer.ObserverAdapter

import cn.daltefen.paper.lib.network.RequestParams

import cn.daltefen.paper.lib.task.TimerScheduler

import cn.bratetia.http.subscriber.ApiSubscriber

import io.reactivex.Observable

class VMPengYouQuanAttentionFragment : ViewModel() {
    /**
     * Only stored and read here: a successful refresh sets it to false, a successful next-page
     * load sets it to true, and setLoading overwrites it from outside.
     */
    private var loading = false
    private var userPageInfo: PageBody<ArrayList<UserBody>>? = null
    private var pyqPageInfo: PageBody<ArrayList<PyqCardBody>>? = null
    private var loggerHelper: PyqAttentionLoggerHelper? = null
    val bodyData = MutableLiveData<PyqBody>()
    val statusData = MutableLiveData<Pair<Int, Throwable?>>()

    /** true:  结束刷新 false: 加载更多*/
    val stateData = MutableLiveData<Pair<Boolean, Throwable?>>()

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Post paging takes priority over user paging. When neither page info is known (before the
     * first refresh, for example), this returns true so the caller may still try to load.
     */
    fun hasNext(): Boolean {
        pyqPageInfo?.let {
            return it.hasNext
        }
        userPageInfo?.let {
            return it.hasNext
        }
        return true
    }

    fun loadNextPage() {
        // run on a non-null pyqPageInfo yields Unit, which is non-null, so the elvis branch runs
        // only when pyqPageInfo is null.
        pyqPageInfo?.run { loadPyqPage() } ?: loadUserPage()
    }

    private fun loadPyqPage() {
        val body =
            RequestParams.Builder()
                .put("pageNum", pyqPageInfo?.nextPageNum ?: 1)
                .apply {
                    // Sent only when it is non-empty. An empty saved value therefore means the
                    // parameter is left out entirely.
                    val lastReqTime = AppConfig.getLastReqTime()
                    if (!lastReqTime.isNullOrEmpty()) {
                        put("lastReqTime", lastReqTime)
                    }
                }.build()
        ApiService.getInstance().getPyqAttentionList(body, loggerHelper)
            .compose(TimerScheduler.transformer())
            .subscribe(
                object : ApiSubscriber<PyqBody>() {
                    override fun onSuccess(
                        data: PyqBody?,
                        code: Int,
                        message: String,
                        requestId: String
                    ) {
                        loading = true
                        // Page info is replaced only when the response carries it. Without it, the
                        // next call asks for the same page again.
                        data?.pageInfo?.run {
                            pyqPageInfo = this
                        }
                        data?.run {
                            bodyData.value = this
                        }
                        // false is the load-more signal, matching refresh, which posts true.
                        stateData.value = false to null
                    }

                    override fun onFailure(
                        code: Int,
                        message: String,
                        requestId: String,
                        throwable: ApiException
                    ) {
                        stateData.value = false to throwable
                    }
                }
            )
    }

    private fun loadUserPage() {
        val body = RequestParams.Builder()
            .put("pageNum", userPageInfo?.nextPageNum)
            .build()
        ApiService.getInstance().getPyqAttentionUserList(body, loggerHelper)
            .compose(TimerScheduler.transformer())
            .subscribe(
                object : ApiSubscriber<PageBody<ArrayList<UserBody>>?>() {
                    override fun onSuccess(
                        data: PageBody<ArrayList<UserBody>>?,
                        code: Int,
                        message: String,
                        requestId: String
                    ) {
                        loading = true
                        // Replaced even when data is null. With pyqPageInfo also null, hasNext
                        // then returns true.
                        userPageInfo = data
                        // Wraps the user page in a fresh PyqBody so observers always receive one
                        // type. The wrapper's post page info is left unset.
                        bodyData.value = PyqBody().apply { userPageInfo = data }
                        stateData.value = false to null
                    }

                    override fun onFailure(
                        code: Int,
                        message: String,
                        requestId: String,
                        throwable: ApiException
                    ) {
                        stateData.value = false to throwable
                    }
                },
            )
    }

    fun refresh(isEmpty: Boolean = false) {
        // Resets the logger position before the first page is requested.
        loggerHelper?.setPosition(1)
        val pyqReq = ApiService.getInstance().getPyqAttentionList(
            RequestParams.Builder().put("pageNum", 1).put("lastReqTime", AppConfig.getLastReqTime()).build(),
            loggerHelper
        )
        val userReq =
            ApiService.getInstance().getPyqAttentionUserList(RequestParams.Builder().put("pageNum", 1).build(), loggerHelper)
        // zip emits only once both requests have emitted. A failure in either one goes to onError,
        // and neither page info is updated.
        Observable.zip(
            pyqReq, userReq
        ) { pyqResourceBody: ApiResult<PyqBody>, userResourceBody: ApiResult<PageBody<ArrayList<UserBody>>> ->
            val data = pyqResourceBody.data ?: PyqBody()
            data.userPageInfo = userResourceBody.data
            // The request id comes from the post response and falls back to the user response's id
            // when it is missing or empty.
            data.requestId = pyqResourceBody.obj["PAPER-REQUEST-ID"]?.toString()
            if (data.requestId.isNullOrEmpty()) {
                data.requestId = userResourceBody.obj["PAPER-REQUEST-ID"]?.toString()
            }
            data
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            object : ObserverAdapter<PyqBody>() {
                override fun onNext(body: PyqBody) {
                    loading = false
                    userPageInfo = body.userPageInfo
                    pyqPageInfo = body.pageInfo
                    // Clearing pyqPageInfo makes loadNextPage and hasNext switch to the user list.
                    if (body.pageInfo?.list.isNullOrEmpty()) {
                        // pyq列表为空时不再加载pyq下一页
                        pyqPageInfo = null
                    }
                    // The start time is saved for the next loadPyqPage. When it is absent, an
                    // empty string is stored, which loadPyqPage then leaves out.
                    AppConfig.setLastReqTime(body.pageInfo?.startTime?.toString() ?: "")
                    // statusData is posted on every refresh: 4 on success, 2 with the error on
                    // failure.
                    statusData.value = 4 to null
                    bodyData.value = body
                    // stateData is posted only when the caller passes isEmpty = true.
                    if (isEmpty) {
                        stateData.value = true to null
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    statusData.value = 2 to throwable
                    if (isEmpty) {
                        stateData.value = true to throwable
                    }
                }
            }
        )
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setLoggerHelper(loggerHelper: PyqAttentionLoggerHelper) {
        this.loggerHelper = loggerHelper
    }
}
