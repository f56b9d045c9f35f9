/*
 * Drives one home-feed live card: `bind` stores the live body and node object, then fills in the
 * cover, the title, the one-time entry animation and the click handlers. `play` and `togglePlay`
 * start the video player unless `showAdDialog` returns true, and each new start reports a play
 * event. `reload` restarts an interval timer whose ticks fetch pages of screen comments and add
 * them to the player as danmaku, with the next request's cursor taken from each response.
 * `liveBody` and `nodeObject` are read by playback, logging and clicks, so `bind` must run before
 * them. `release` or `cancelDisposables` stop the timer and any pending request.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import android.animation.Animator
import android.view.View
import android.view.animation.AlphaAnimation
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.network.response.PageBody0
import cn.daltefen.network.response.body.CommentScreenBody
import cn.daltefen.network.response.body.HomeLiveBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.databinding.HomeItemLiveBinding
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import cn.daltefen.paper.lib.click.ClickFilter
import com.calnolor.paper.R
import cn.daltefen.paper.lib.image.ImageLoader
import java.util.concurrent.TimeUnit
import cn.daltefen.paper.lib.tracker.LogCopier
import io.reactivex.Observable
import cn.daltefen.paper.data.observer.StepObserver
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.transformer.ResponseTransformer
import cn.daltefen.paper.util.number.CardModeMapper

/**
 * `showAdDialog` is checked first in `play` and `togglePlay`; when it returns true, neither
 * touches the player or logs anything.
 */
class LiveViewHolder(itemView: View, private val showAdDialog: () -> Boolean) :
    BaseViewHolder(itemView) {

    /**
     * Assigned in `init` through `bindView`, so it is set before any other method can run.
     */
    private lateinit var binding: HomeItemLiveBinding
    private var nodeObject: NodeObject? = null
    private var liveBody: HomeLiveBody? = null
    /**
     * Holds the interval subscription from `startBulletPolling`, while `requestDisposable` holds
     * the most recent comment request; `cancelDisposables` disposes both.
     */
    private var timerDisposable: Disposable? = null
    private var requestDisposable: Disposable? = null
    /**
     * `startTime` and `pageNum` form the paging cursor sent with each comment request and replaced
     * by each response; `startBulletPolling` resets them to 0 and 1.
     */
    private var startTime: Long = 0
    private var pageNum: Int = 1

    init {
        bindView(itemView)
    }

    fun setCover(url: String) {
        binding.video.setThumbUrl(url)
    }

    fun logPlayEnd() {
        val newLogObject = LogCopier.createLogObject()
        newLogObject.act = "mc_player_end"
        // With no `pos_index` from the server, this falls back to the 1-based adapter position;
        // for example, position 0 gives "1".
        newLogObject.pos_index = liveBody?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        newLogObject.event_code = "A_zb"
        newLogObject.page_id = nodeObject?.nodeId
        newLogObject.objectInfo?.object_id = liveBody?.nowPlay?.contId
        newLogObject.objectInfo?.object_sub_type = getObjectSubType()
        newLogObject.extraInfo.live_status="2"
        // Duration is read from the player at the moment of reporting.
        newLogObject.extraInfo.duration=binding.video.duration.toString()
        NewBigDataReporter.report(newLogObject)
    }

    private fun getObjectSubType(): String {
        // A `forwardType` of "80" reports "live_ssp"; any other value, null included, reports
        // "live_video".
        return if ("80" == liveBody?.nowPlay?.forwardType) {
            "live_ssp"
        } else {
            "live_video"
        }
    }



    fun reload() {
        // Disposing first stops the old interval, so a second timer does not keep firing alongside
        // the new one.
        cancelDisposables()
        startBulletPolling()
    }

    fun setMute(isMute: Boolean) {
        binding.video.setMute(isMute)
    }

    fun pause() {
        binding.video.pause()
    }

    fun release() {
        binding.video.release()
        cancelDisposables()
    }

    fun play(url: String?) {
        if (showAdDialog.invoke()) {
            return
        }
        // A null url is passed to the player as an empty string.
        binding.video.setUp(url ?: "")
        // The shared mute flag decides whether playback starts silent.
        binding.video.startPlay(isMuted, false)
        logPlayStart()
    }

    private fun startBulletPolling() {
        pageNum = 1
        startTime = 0
        val config = AppSettings.getWelcomeInfo()
        val liveBulletFreq = config?.config?.liveBulletFreq
        val bulletFreq = CardModeMapper.parseLong(liveBulletFreq)
        val body = AppSettings.getWelcomeInfo()
        val toLiveSecond = body?.config?.toLiveSecond
        val toLiveSecond1 = CardModeMapper.parseLong(toLiveSecond)

        // `toLiveSecond` is in seconds and the player takes milliseconds; for example, 5 becomes
        // 5000.
        binding.video.setDanmakuDuration(toLiveSecond1 * 1000)
        // Polling only runs for a positive frequency. The initial delay of 0 fires the first fetch
        // at once; with a frequency of 10 the ticks come at 0, 10 and 20 seconds.
        if (bulletFreq > 0L) {
            Observable.interval(0, bulletFreq, TimeUnit.SECONDS).subscribe(
                object : StepObserver<Long>() {
                    override fun doSubscribe(d: Disposable) {
                        timerDisposable = d
                    }

                    override fun doNext(aLong: Long) {
                        // The tick count arrives as the parameter, but the request sends the
                        // stored cursor through `this.startTime`.
                        fetchBullets(aLong)
                    }

                    // Errors from the timer are dropped without a retry.
                    override fun doError(throwable: Throwable, aFinally: Boolean) {}
                }
            )

        }
    }

    private fun fetchBullets(startTime: Long) {
        AppConfig.getApi().getCommentScreenList(
            RequestParams.Builder()
                .put("contId", liveBody?.nowPlay?.contId)
                .put("startTime", this.startTime)
                .put("pageNum", pageNum)
                .build()
        ).compose(ResponseTransformer()).subscribe(
            object :
                StepObserver<PageBody0<ArrayList<CommentScreenBody>>>() {
                override fun doSubscribe(d: Disposable) {
                    // Disposing the previous request before storing the new one means only the
                    // latest request can deliver its response.
                    requestDisposable?.dispose()
                    requestDisposable = d
                }

                override fun doNext(t: PageBody0<ArrayList<CommentScreenBody>>) {
                    // The qualified `this` is needed because the parameter `startTime` shadows the
                    // field.
                    this@LiveViewHolder.startTime = t.startTime
                    pageNum = t.nextPageNum

                    // A null list adds no danmaku, but the cursor has already advanced.
                    t.list?.forEach { body ->
                        binding.video.addDanmaku(body.content)
                    }
                }

                override fun doError(
                    throwable: Throwable,
                    aFinally: Boolean
                ) {
                }
            })
    }

    /**
     * Not started sets up the url from `liveBody` and starts playback, logging the play. Started
     * and paused resumes. Started and playing only reapplies the shared mute state.
     */
    fun togglePlay() {
        if (showAdDialog.invoke()) {
            return
        }
        if (!binding.video.isStarted()) {
            binding.video.setUp(liveBody?.nowPlay?.url ?: "")
            binding.video.startPlay(isMuted, false)
            logPlayStart()
        } else {
            if (binding.video.isPaused()) {
                binding.video.resume()
            } else {
                setMute(isMuted)
            }
        }
    }

    fun cancelDisposables() {
        // Null-checked, so this can be called before any polling or request has begun.
        timerDisposable?.dispose()
        requestDisposable?.dispose()
    }


    private fun logPlayStart() {
        val newLogObject = LogCopier.createLogObject()
        newLogObject.act = "mc_player_play"
        newLogObject.pos_index = liveBody?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        newLogObject.event_code = "A_zb"
        newLogObject.page_id = nodeObject?.nodeId
        newLogObject.objectInfo?.object_id = liveBody?.nowPlay?.contId
        newLogObject.objectInfo?.object_sub_type = getObjectSubType()
        newLogObject.extraInfo.live_status="2"
        NewBigDataReporter.report(newLogObject)

    }

    override fun bind(data: AdInfoHolder, d: NodeObject?) {
        // Resets the comment page and records the node used as `page_id` in every report.
        pageNum = 1
        nodeObject = d

        // The cast throws a ClassCastException if any other `AdInfoHolder` type is bound here.
        val live = data as HomeLiveBody
        liveBody = live

        binding.video.setThumbUrl(live.nowPlay?.coverUrl)
        // The thumb first gets the `nowPlay` cover, then the card's own `imgUrl` is loaded into
        // the same view.
        ImageLoader.getInstance().load(live.imgUrl, binding.video.thumb)

        ImageLoader.getInstance().load(R.drawable.home_live_21, binding.gifImage)
        binding.title.text = liveBody?.nowPlay?.title

        // The entry animation is only played once
        if (!ImageLoader.getInstance().isLiveAnimShown()) {
            // The shown flag lives on the `ImageLoader` singleton and is set right after the
            // animation starts, so later binds of any card skip it. Both end and cancel hide the
            // lottie view and set the final background.
            binding.lottieAnimView.addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding.lottieAnimView.visibility = View.GONE
                        binding.liveIconRoot.setBackgroundResource(R.drawable.background_shape_live_24)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        binding.lottieAnimView.visibility = View.GONE
                        binding.liveIconRoot.setBackgroundResource(R.drawable.background_shape_live_24)
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            binding.lottieAnimView.playAnimation()
            ImageLoader.getInstance().setLiveAnimShown(true)
        }
        // Restyles the title from its read state when a content id exists.
        liveBody?.nowPlay?.contId?.let {
            ReadMarkHistory.applyTitleStyle(binding.title, it)
        }

        // Fades the live badge in over 1000 ms; `fillAfter` keeps it fully opaque afterwards.
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 1000
            fillAfter = true
        }
        binding.liveIconRoot.startAnimation(alphaAnimation)

        // Syncs the icon to the shared mute flag, which another card may have changed.
        updateMuteIcon()
        // Listeners are reassigned on every bind and read `liveBody` when clicked, so they always
        // act on the item bound last.
        bindClickListeners()
    }


    private fun bindClickListeners() {
        binding.mic.setOnClickListener { view ->
            if (ClickFilter.isFastClick(view.id)) {
                return@setOnClickListener
            }
            toggleMute()
        }
        binding.root.setOnClickListener { view ->
            if (ClickFilter.isFastClick(view.id)) {
                return@setOnClickListener
            }
            // Opens the live content with the current `forwardType`, content id, a source label
            // and a play log built at click time.
            LiveAdapter.openLiveContent(
                liveBody?.nowPlay?.forwardType,
                liveBody?.nowPlay?.contId,
                "首页-直播-主橱窗",
                buildPlayLog()
            )
            // Marking the item read before restyling lets the title show its read state at once.
            liveBody?.nowPlay?.contId?.let {
                ReadMarkHistory.markRead(it)
                ReadMarkHistory.applyTitleStyle(binding.title, it)
            }
        }
        // Tapping the video behaves exactly like tapping the card root.
        binding.video.setOnClickListener { view ->
            if (ClickFilter.isFastClick(view.id)) {
                return@setOnClickListener
            }
            LiveAdapter.openLiveContent(
                liveBody?.nowPlay?.forwardType,
                liveBody?.nowPlay?.contId,
                "首页-直播-主橱窗",
                buildPlayLog()
            )
            liveBody?.nowPlay?.contId?.let {
                ReadMarkHistory.markRead(it)
                ReadMarkHistory.applyTitleStyle(binding.title, it)
            }
        }
    }

    private fun toggleMute() {
        // Flips the mute flag shared by all holders; only unmuting is reported.
        isMuted = !isMuted
        if (!isMuted) {
            logAudioOpen()
            binding.mic.setImageResource(R.drawable.icon_30x30_voice_on_ffffff)
        } else {
            binding.mic.setImageResource(R.drawable.home_icon_microphone_off)
        }
        binding.video.setMute(isMuted)
    }

    private fun updateMuteIcon() {
        if (isMuted) {
            binding.mic.setImageResource(R.drawable.home_icon_microphone_off)
        } else {
            binding.mic.setImageResource(R.drawable.icon_30x30_voice_on_ffffff)
        }
    }

    private fun logAudioOpen() {
        val newLogObject = LogCopier.createLogObject()
        newLogObject.act = "mc_audio_open"
        // Unlike the other reports, the position here is always "1".
        newLogObject.pos_index = "1"
        newLogObject.event_code = "A_zb"
        newLogObject.page_id = nodeObject?.nodeId
        newLogObject.objectInfo?.object_id = liveBody?.nowPlay?.contId
        newLogObject.objectInfo?.object_sub_type = getObjectSubType()
        newLogObject.extraInfo.live_status="2"
        NewBigDataReporter.report(newLogObject)
    }

    /**
     * Carries the same fields as `logPlayStart` but without `live_status`. It is not reported
     * here; it is handed to `openLiveContent`.
     */
    private fun buildPlayLog(): NewLogObject {
        val newLogObject = LogCopier.createLogObject()
        newLogObject.act = "mc_player_play"
        newLogObject.pos_index = liveBody?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        newLogObject.event_code = "A_zb"
        newLogObject.page_id = nodeObject?.nodeId
        newLogObject.objectInfo?.object_id = liveBody?.nowPlay?.contId
        newLogObject.objectInfo?.object_sub_type = getObjectSubType()
        return newLogObject
    }

    private fun bindView(view: View) {
        binding = HomeItemLiveBinding.bind(view)
    }

    companion object {
        /**
         * Kept in the companion, so one mute state is shared by every live card; it starts muted.
         */
        private var isMuted = true
    }
}
