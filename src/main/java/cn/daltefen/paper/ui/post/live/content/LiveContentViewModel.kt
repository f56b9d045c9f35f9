/*
 * The view model behind a live-stream content screen: it loads room info, the detail page, live
 * status, collection, ads and comments through the API from AppConfig, and publishes the results
 * through LiveData fields that the UI observes. Comments reach commentList first through
 * loadComments. startTimer then polls every 10 seconds for comments newer than lastCommentId,
 * drops any whose id matches one in postedComments, and appends the rest. postComment sends a new
 * comment or a reply, records the server's copy in postedComments, emits it on newCommentLiveData
 * and reports analytics. onCleared disposes the shared CompositeDisposable, and cancelTimer stops
 * the polling.
 */
package cn.daltefen.paper.ui.post.live.content

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.bean.LivingRoomInfo
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.ui.main.adapter.HomeLiveAdapter
import cn.daltefen.paper.ui.post.live.LiveResult
import io.reactivex.Observable
import io.reactivex.Observer
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.converter.ExceptionConverter
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.callback.CommentResultSubscriber
import cn.daltefen.paper.event.CommentClickEvent
import cn.daltefen.paper.event.CommentResultEvent
import cn.daltefen.paper.report.ErrorReporter
import java.util.concurrent.TimeUnit

class LiveContentViewModel : ViewModel() {
    /**
     * Shared container for request and timer subscriptions. Removing an entry from it disposes
     * that entry, which is how cancelTimer and each poll tick cancel work. After onCleared
     * disposes the container, anything added to it is disposed at once.
     */
    private val disposables = CompositeDisposable()

    private val repository = AppConfig.getApi()

    /**
     * Filled by loadComments and by the poll, and read through loadedComments. It is never posted
     * to commentsLiveData, which only loadPlayComments fills.
     */
    private val commentList = ArrayList<CommentBody>()

    /**
     * Comments the user posted in this session, added in postComment. The poll's map step compares
     * commentId against every entry here. Nothing in this class removes entries.
     */
    val postedComments = ArrayList<CommentBody>()

    val newCommentLiveData = MutableLiveData<CommentBody>()
    /**
     * Both loadLiveStatus and loadLiveCollection write LiveResult values here, so a value alone
     * does not say which request produced it.
     */
    val resultLiveData = MutableLiveData<Any>()

    val liveInfoLiveData = MutableLiveData<LivingRoomInfo>()
    val commentsLiveData = MutableLiveData<ArrayList<CommentBody>>()
    /**
     * Set by loadLiveDetail: 1 when the page has topList or dateList entries, and 2 when both are
     * empty or the result is null.
     */
    val pageStateLiveData = MutableLiveData<Int>()

    /**
     * Key passed to LogKeyUtils.getLogObject when the log methods build refer fields. It stays
     * empty unless a caller assigns it.
     */
    var referPage = ""
    var hasMore = false
    /**
     * Poll cursor sent as startTime. It holds the commentId of the last element of the most recent
     * non-empty batch. For example, a batch with ids [101, 105, 109] sets it to 109. It stays 0
     * until a batch arrives.
     */
    var lastCommentId = 0L
    private var timerDisposable: Disposable? = null
    private var listDisposable: Disposable? = null

    /**
     * loadComments sets this to false after a successful load. Each successful poll sets it to
     * true, even when no new comments came back.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val adLiveData = MutableLiveData<AdvertisingBody>()

    /**
     * Returns the live commentList instance itself, so holders see later appends and the clear in
     * loadComments.
     */
    val loadedComments get() = commentList

    /**
     * Builds and reports the reply log, then fires analytics event "597" with a channel parameter.
     */
    private fun logReplyAction(data: LiveDetailPage, commentId: Long) {
        val newLog = LogCopier.create()
        newLog.req_id = data.req_id
        newLog.event_code = "N_dszb"
        newLog.act = "mc_reply"
        newLog.objectInfo = data.objectInfo
        newLog.extraInfo.refer_enter_type = "click"
        // live_status is liveType plus one. For example, liveType "1" gives "2", and a missing
        // liveInfo or liveType counts as "0" and gives "1". A non-numeric liveType makes toInt
        // throw, and postComment's try block catches that.
        newLog.extraInfo.live_status = ((data.liveInfo?.liveType ?: "0").toInt() + 1).toString()
        newLog.extraInfo.live_type =
            HomeLiveAdapter.getLiveType(data.liveCollectionDTO?.collType)
        newLog.extraInfo.act_object_id = commentId.toString()
        newLog.extraInfo.act_object_type = "comment"
        // When getLogObject returns null, all three refer page fields become null.
        val refer = LogKeyUtils.getLogObject(referPage)
        newLog.refer_page_area_id = refer?.refer_page_area_id
        newLog.refer_page_twoid = refer?.refer_page_twoid
        newLog.refer_page_oneid = refer?.refer_page_oneid
        newLog.extraInfo.refer_enter_source = getReferSource(refer)

        NewBigDataReporter.report(newLog)

        val eventParams = HashMap<String, String>(3)
        // Traced case by case: userType "0", "1" and "2" all yield "合作号". Any other value,
        // including a null authorInfo, yields "主站".
        eventParams["channel"] = when {
            data.authorInfo?.userType != "0" -> if (data.authorInfo?.userType != "1") {
                if (data.authorInfo?.userType != "2") "主站" else "合作号"
            } else {
                "合作号"
            }
            else -> "合作号"
        }
        Analytics.onEvent("597", eventParams)
    }

    /**
     * Differs from logReplyAction only in act "mc_comment" and in the acted-on object: here it is
     * the live content id, typed "content", rather than a comment id.
     */
    private fun logCommentAction(data: LiveDetailPage) {

        val newLog = LogCopier.create()
        newLog.req_id = data.req_id
        newLog.event_code = "N_dszb"
        newLog.act = "mc_comment"
        newLog.objectInfo = data.objectInfo
        newLog.extraInfo.refer_enter_type = "click"
        newLog.extraInfo.live_status = ((data.liveInfo?.liveType ?: "0").toInt() + 1).toString()
        newLog.extraInfo.live_type =
            HomeLiveAdapter.getLiveType(data.liveCollectionDTO?.collType)
        newLog.extraInfo.act_object_id = data.liveInfo?.contId
        newLog.extraInfo.act_object_type = "content"
        val refer = LogKeyUtils.getLogObject(referPage)
        newLog.refer_page_area_id = refer?.refer_page_area_id
        newLog.refer_page_twoid = refer?.refer_page_twoid
        newLog.refer_page_oneid = refer?.refer_page_oneid
        newLog.extraInfo.refer_enter_source = getReferSource(refer)

        NewBigDataReporter.report(newLog)


        val eventParams = HashMap<String, String>(3)
        eventParams["channel"] = when {
            data.authorInfo?.userType != "0" -> if (data.authorInfo?.userType != "1") {
                if (data.authorInfo?.userType != "2") "主站" else "合作号"
            } else {
                "合作号"
            }
            else -> "合作号"
        }
        Analytics.onEvent("597", eventParams)
    }

    /**
     * Returns "detail" for any logObject, including null.
     */
    private fun getReferSource(logObject: NewLogObject?): String {
        ActivityStackManager.getActivities().find { it is MainActivity }
        return "detail"
    }




    /**
     * A null result is posted as an empty list. Failures are ignored, so observers receive nothing
     * when the request fails.
     */
    fun loadPlayComments(playUrl: String, contId: String?) {
        repository.getPlayComments(
            RequestParams.Builder()
                .put("playUrl",playUrl)
                .put("contId",contId)
                .build()
        ).subscribe(object : ApiSubscriber<ArrayList<CommentBody>>(disposables) {
           override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {}
            override fun onSuccess(result: ArrayList<CommentBody>?, status: Int, message: String, requestId: String) {
                commentsLiveData.value = result ?: ArrayList()
            }
        })
    }



    fun prefetchComment(contId: String?) {
        RequestParams.Builder().put("contId", contId)
        // Sends contId to preloadLiveComments and discards both success and failure.
        repository.preloadLiveComments(contId).subscribe(object : ApiSubscriber<Any>(disposables) {
            override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {}

            override fun onSuccess(result: Any?, status: Int, message: String, requestId: String) {}
        })
    }

    /**
     * commentList is cleared synchronously, before the request starts, so it stays empty until the
     * response arrives. lastCommentId is not reset, so an empty result leaves the previous cursor
     * in place.
     */
    fun loadComments(contId: String) {
        commentList.clear()
        val payload = RequestParams.Builder().put("contId", contId).build()
        repository.getLiveComments(payload).subscribe(object : ApiSubscriber<ArrayList<CommentBody>>(disposables) {
            override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {}
            override fun onSuccess(result: ArrayList<CommentBody>?, status: Int, message: String, requestId: String) {
                if (!result.isNullOrEmpty()) {
                    // The id of the list's last element becomes the cursor for the first poll.
                    lastCommentId = result[result.size - 1].commentId
                    commentList.addAll(result)
                }
                // Only success clears the loading flag. A failure leaves it unchanged.
                loadingLiveData.value = false
            }
        })
    }

    /**
     * Repeated calls do nothing while a timer exists. Only cancelTimer clears timerDisposable and
     * lets a new timer start.
     */
    fun startTimer(liveDetailPage: LiveDetailPage) {
        if (timerDisposable != null) {
            return
        }
        // Observable.interval emits its first tick after one full period. The first poll therefore
        // runs 10 seconds after this call, and then every 10 seconds. Each tick reads
        // lastCommentId at that moment.
        timerDisposable = Observable.interval(
            10,
            TimeUnit.SECONDS
        ).subscribe(
            {
                // The previous poll request is removed from disposables, which disposes it, before
                // each new poll starts; onSubscribed records the handle of the newest one.
                listDisposable?.let {
                    disposables.remove(it)
                }
                // 评论列表
                val payload =
                    RequestParams.Builder()
                        .put(
                            "contId",
                            liveDetailPage.contId
                        ).put(
                            "startTime",
                            lastCommentId
                        )
                        .build()
                // The map step edits result.data in place before the subscriber sees it.
                repository.getNewLiveComments(
                    payload
                ).map { result ->
                    val data = result.data ?: return@map result
                    // This drops the server's copy of anything the user just posted. For example,
                    // with postedComments holding id 42 and a poll returning [40, 42, 43], the
                    // subscriber receives [40, 43]. If every item is removed, the list is empty
                    // and the cursor does not advance.
                    postedComments.forEach { oldComment ->
                        // 如果数据重复，移除新来的
                        data.removeAll { newComment -> oldComment.commentId == newComment.commentId }
                    }
                    result
                }.subscribe(object :
                    ApiSubscriber<ArrayList<CommentBody>>(disposables) {
                    override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {
                    }

                    override fun onSuccess(result: ArrayList<CommentBody>?, status: Int, message: String, requestId: String) {
                        if (!result.isNullOrEmpty()) {
                            // The cursor advances only when the filtered batch is non-empty.
                            lastCommentId = result[result.size - 1].commentId
                            // 追加
                            commentList.addAll(result)
                        }
                        loadingLiveData.value = true
                    }

                    override fun onSubscribed(disposable: Disposable?) {
                        super.onSubscribed(disposable)
                        // Keeps the newest poll's handle so that the next tick or cancelTimer can
                        // remove and dispose it.
                        listDisposable = disposable
                    }
                })
            }
        )
        // Registering the timer in the container means onCleared also stops polling.
        disposables.add(timerDisposable!!)
    }

    /**
     * Removing from the container disposes both the timer and any poll in flight. Nulling
     * timerDisposable allows a later startTimer. listDisposable keeps its stale handle, and
     * removing a handle the container no longer holds has no effect.
     */
    fun cancelTimer() {
        timerDisposable?.let {
            disposables.remove(it)
        }
        listDisposable?.let {
            disposables.remove(it)
        }
        timerDisposable = null
    }

    fun loadLiveStatus(contId: String?) {
        repository.getLiveStatus(
            contId, 1
        ).subscribe(
            object :
                ApiSubscriber<Any>(disposables) {
                override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {
                    // Wraps the raw ApiException. loadLiveCollection passes its error through
                    // ExceptionConverter first.
                    resultLiveData.value = LiveResult.Failure(e)
                }

                override fun onSuccess(result: Any?, status: Int, message: String, requestId: String) {
                    // A null result becomes a plain Any(), so observers always get a non-null
                    // Success.
                    resultLiveData.value = LiveResult.Success(result ?: Any())
                }
            }
        )
    }

    fun postComment(
        event: CommentClickEvent, liveDetailPage: LiveDetailPage
    ) {
        // An empty or null contId returns without calling event.callback.
        if (TextUtils.isEmpty(
                event.contId
            )
        ) {
            return
        }
        // Optional fields from the comment being replied to are added only when set. -1 and empty
        // values mean the field is absent. The replied-to comment's commentId is sent as quoteId.
        val payload = RequestParams.Builder()
        event.commentBody?.let {
            if (!TextUtils.isEmpty(
                    it.commentType
                )
            ) {
                payload.put(
                    "commentType",
                    it.commentType
                )
            }
            if (it.objectType != -1) {
                payload.put(
                    "objectType",
                    it.objectType
                )
            }
            if (it.parentId != -1L) {
                payload.put(
                    "parentId",
                    it.parentId
                )
            }
            if (!TextUtils.isEmpty(
                    it.parentIds
                )
            ) {
                payload.put(
                    "parentIds",
                    it.parentIds
                )
            }
            if (it.commentId != -1L) {
                payload.put(
                    "quoteId",
                    it.commentId
                )
            }
        }
        payload.put("contId", event.contId)
        payload.put("content", event.content)
        payload.put("toPyq", event.toPyq)
        payload.put("showVote", event.showVote)
        payload.put("optionId", event.optionId)
        repository.postComment(
            payload.build()
        ).subscribe(object :
            ApiSubscriber<CommentBody>() {
            override fun onFailure(
                error: Int,
                msg: String,
                code: String,
                e: ApiException
            ) {
                // The callback receives code -200 together with the original commentBody. An
                // exception from the callback is printed, and the finally block still reports the
                // API error.
                try {
                    event.callback?.accept(
                        ApiResult(-200, event.commentBody, e.message
                            ?: "", -1, "")
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    ErrorReporter.getInstance().report(e)
                }
            }

            override fun onSuccess(
                result: CommentBody?, status: Int, message: String, requestId: String
            ) {
                try {
                    result?.apply {
                        // Copies the talk author's user info into quoteUserInfo. A null talkInfo
                        // leaves quoteUserInfo null.
                        result.quoteUserInfo=result.talkInfo?.userInfo
                        // Adding to postedComments before emitting means any later poll already
                        // filters out the server's copy of this comment.
                        this@LiveContentViewModel.postedComments.add(result)
                        // 发射事件到 UI 层
                        this@LiveContentViewModel.newCommentLiveData.value = result
                        event.callback?.accept(
                            ApiResult(200, result, "", -1, "")
                        )
                        // The presence of commentBody decides the log: a reply logs the replied-to
                        // commentId, and a top-level comment logs the content. If logging throws,
                        // the catch below absorbs it after the callback has already run.
                        event.commentBody?.let {
                            logReplyAction(liveDetailPage, it.commentId)
                        } ?: run {
                            logCommentAction(liveDetailPage)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }


            }
        })
    }

    /**
     * An empty or null id returns without a request. The outcome is handled by
     * CommentResultSubscriber, which receives the event and the shared container.
     */
    fun deleteComment(
        commentId: String?, resultEvent: CommentResultEvent
    ) {
        if (TextUtils.isEmpty(
                commentId
            )
        ) {
            return
        }
        val payload = RequestParams.Builder().put("commentId", commentId).build()
        repository.deleteComment(payload).subscribe(CommentResultSubscriber(Any(), resultEvent, disposables))
    }

    fun loadLiveCollection(contId: String?) {
        repository.getLiveCollection(
            contId,
            1
        ).subscribe(
            object :
                ApiSubscriber<Any>(disposables) {
                override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {
                    resultLiveData.value = LiveResult.Failure(ExceptionConverter.convert(e))
                }

                override fun onSuccess(result: Any?, status: Int, message: String, requestId: String) {
                    resultLiveData.value = LiveResult.Success(result ?: Any())
                }
            }
        )
    }

    fun loadAdvertising(adUrl: String?) {
        // Null or empty adUrl skips the request, and adLiveData keeps its previous value.
        if (adUrl.isNullOrEmpty()) {
            return
        }
        repository.getAdvertising(adUrl).compose(
            TimerScheduler.mainThread()
        ).subscribe(object : Observer<AdvertisingBody> {
            // Errors are ignored, so a failed ad load leaves adLiveData unchanged.
            override fun onError(e: Throwable) {}
            override fun onNext(adBean: AdvertisingBody) {
                adLiveData.value = adBean
            }
            override fun onSubscribe(d: Disposable) {
                // Registers the subscription so that onCleared disposes it.
                disposables.add(d)
            }
            override fun onComplete() {}
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels the timer, any poll in flight and every subscription registered in the
        // container.
        disposables.dispose()
    }

    // 获取直播间信息
    fun loadLiveRoomInfo(contId: String?) {
        repository.getLivingRoomInfo(contId).subscribe(object : ApiSubscriber<LivingRoomInfo>() {
            override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {}
            override fun onSuccess(result: LivingRoomInfo?, status: Int, message: String, requestId: String) {
                // A null result is ignored, so the previous room info stays published.
                if (result != null) {
                    liveInfoLiveData.value = result
                }
            }
        })
    }

    /**
     * Requests page 1 with an empty startTime. Only the page state is published; the returned
     * LiveDetailPage itself is not stored.
     */
    fun loadLiveDetail(contId: String?) {
        val startTime = ""
        val pageNum = 1
        val params = RequestParams.Builder()
            .put("contId", contId)
            .put("pageNum", pageNum)
            .put("startTime", startTime)
        AppConfig.getApi().getLiveDetail(params.build())
            .subscribe(object : ApiSubscriber<LiveDetailPage>() {
                override fun onFailure(error: Int, msg: String, code: String, e: ApiException) {
                }

                override fun onSuccess(result: LiveDetailPage?, status: Int, message: String, requestId: String) {
                    // For example, empty topList with a non-empty dateList gives 1. A null result
                    // makes both checks true and gives 2. A failure sets nothing.
                    if (result?.topList.isNullOrEmpty() && result?.dateList.isNullOrEmpty()) {
                        pageStateLiveData.value = 2
                    } else {
                        pageStateLiveData.value = 1
                    }
                }
            })
    }

}
