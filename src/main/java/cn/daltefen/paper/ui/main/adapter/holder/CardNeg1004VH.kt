/*
 * Binds a home-page live card: it shows the current program's title and thumbnail and a one-time
 * background animation, plays the stream, and overlays danmaku fetched on a timer. bindData stores
 * the HomeLiveBody that play, the click handlers and the log builders all read, so play has no URL
 * until a body has been bound. play starts the player and the polling timer. Each tick calls
 * requestDanmaku, which carries startTime and pageNum forward from one request to the next, and
 * releasePlayer stops both the timer and the player. The mute flag lives in the companion object,
 * so every instance of this holder shares it.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.config.AppConfig
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.HomeLiveBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardNeg1004Binding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.util.DisplayUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CardNeg1004VH(layoutId: Int, parent: ViewGroup, lifecycleOwner: LifecycleOwner) :
    VBWrapperVH<ItemCardNeg1004Binding, StreamBody>(layoutId, parent, lifecycleOwner) {

    init {
        itemView.setOnClickListener {
            // Fast repeated taps on the same view id are dropped before any logging or
            // read-marking happens.
            if (ClickUtil.isFastClick(it.id)) return@setOnClickListener
            LiveAdapter.sendLiveClickLog(
                liveBody?.nowPlay?.forwardType,
                liveBody?.nowPlay?.contId,
                "首页-直播-主橱窗", createLogObject()
            )
            // Marking the item as read and restyling the title happen only when the now-playing
            // item has a content id.
            liveBody?.nowPlay?.contId?.let {
                ReadMarkHistory.markRead(it)
                ReadMarkHistory.applyTitleStyle(binding?.titleView, it)
            }
        }
        binding?.apply {
            // The mute button only flips the shared flag. It does not go through play, so playback
            // and the danmaku timer are left untouched.
            muteButton.setOnClickListener {
                if (ClickUtil.isFastClick(it.id)) return@setOnClickListener
                toggleMute()
            }
            videoView.videoContainer.setOnClickListener {
                if (ClickUtil.isFastClick(it.id)) return@setOnClickListener
                LiveAdapter.sendLiveClickLog(
                    liveBody?.nowPlay?.forwardType,
                    liveBody?.nowPlay?.contId,
                    "首页-直播-主橱窗", createLogObject()
                )
                liveBody?.nowPlay?.contId?.let {
                    ReadMarkHistory.markRead(it)
                    ReadMarkHistory.applyTitleStyle(titleView, it)
                }
            }
            // The tag icon does not depend on bound data, so it is loaded once when the holder is
            // created.
            ImageLoader.getInstance().load(R.drawable.live_tag_icon, liveTagIcon)
        }
    }

    companion object {
        /**
         * Shared by every instance of this holder for the life of the process, so a toggle on one
         * card carries into the next play on any card; it starts muted.
         */
        private var muted = true
    }

    /**
     * 图标渐显动画
     */
    private val fadeAnimation by lazy {
        // Fades from transparent to opaque over 1000 ms, and fillAfter keeps the final opacity
        // once it ends. The instance is lazy and is reused by each bind.
        AlphaAnimation(0f, 1f).apply {
            duration = 1000
            fillAfter = true
        }
    }

    private var liveBody: HomeLiveBody? = null

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        body.homeLiveBody?.apply {
            this@CardNeg1004VH.liveBody = this
            binding?.apply {
                // Resets the danmaku page cursor whenever a new body is bound.
                pageNum = 1
                videoView.setTitle(nowPlay?.title)
                videoView.setThumbUrl(imgUrl)
                titleView.text = nowPlay?.title
                if (DisplayUtils.isTablet(itemView.context)) {
                    // 平板不播放动画，直接设置背景图
                    backgroundView.setBackgroundResource(R.drawable.live_window_bg)
                    lottieAnimView.visibility = View.INVISIBLE
                } else {
                    // The played flag is kept globally in ImageLoader, so on phones only the first
                    // card bound plays the Lottie animation. Later binds jump to its last frame
                    // (progress 1) and set the static background directly.
                    if (ImageLoader.getInstance().isLiveAnimPlayed()) {
                        lottieAnimView.progress = 1f
                        backgroundView.setBackgroundResource(R.drawable.live_window_bg)
                    } else {
                        // 动画只播放一次
                        lottieAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding?.lottieAnimView?.visibility = View.INVISIBLE
                                binding?.backgroundView?.setBackgroundResource(R.drawable.live_window_bg)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                binding?.lottieAnimView?.visibility = View.INVISIBLE
                                binding?.backgroundView?.setBackgroundResource(R.drawable.live_window_bg)
                            }
                        })
                        lottieAnimView.playAnimation()
                        // The flag is set as soon as playback starts rather than when it ends, so
                        // a card bound while the animation is running does not start a second run.
                        ImageLoader.getInstance().setLiveAnimPlayed(true)
                    }
                }
                nowPlay?.contId?.let { contId ->
                    ReadMarkHistory.applyTitleStyle(titleView, contId)
                }
                // 图标渐显
                liveTagIcon.startAnimation(fadeAnimation)
                // 初始化音量状态
                updateMuteIcon()
            }
        }
    }

    /**
     * 开始播放
     *
     * @param isRefresh 为true时重新设置播放地址并播放
     */
    fun play(isRefresh: Boolean) {
        // Playback proceeds only while the owner is STARTED or RESUMED; otherwise the call does
        // nothing.
        if (!isPlayable) return
        val b = binding ?: return
        val url = this.liveBody?.nowPlay?.url
        // Same URL, already started and no refresh requested: resume if paused, otherwise reapply
        // the shared mute flag, which another card may have changed. In this case no new timer is
        // started and no play event is logged.
        if (!isRefresh && b.videoView.isStarted() && this.playingUrl == url) {
            if (b.videoView.isPaused()) b.videoView.resume()
            else setMute(muted)
            return
        }
        // Any other case records the URL and sets the player up from scratch; a null URL is passed
        // as an empty string.
        this.playingUrl = url
        // 播放url
        b.videoView.setUp(url ?: "")
        b.videoView.startPlay(muted, false)

        // 开启定时器请求弹幕
        startTimer()
        logPlayEvent()
    }

    private fun requestDanmaku() {
        // The request carries the paging cursor left by the previous response.
        val body = RequestParams.Builder()
            .put("contId", liveBody?.nowPlay?.contId)
            .put("startTime", startTime)
            .put("pageNum", pageNum)
            .build()
        // The result is delivered on the main thread, and the subscription is disposed
        // automatically at the owner's ON_DESTROY.
        ApiClient.getApiService().getCommentScreenList(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : ApiSubscriber<PageBody>() {
                override fun onSuccess(t: PageBody?, code: Int, message: String, requestId: String) {
                    if (t == null) return
                    // The cursor advances from the response, so the next tick asks for the
                    // following page. A null body leaves the cursor unchanged, so the next tick
                    // repeats the same request.
                    startTime = t.startTime
                    pageNum = t.nextPageNum
                    binding?.apply {
                        t.list?.forEach {
                            videoView.addDanmaku(it.content)
                        }
                    }
                }

                override fun onError(code: Int, message: String, requestId: String, throwable: ApiException) {
                    // Errors are only logged. The cursor stays as it is, so the next tick retries
                    // the same page.
                    Logger.error("弹幕数据返回异常，ignore")
                }
            })
    }

    /**
     * 当前播放url
     */
    private var playingUrl: String? = null

    /**
     * 定时拉弹幕数据定时器
     */
    private var timer: Disposable? = null

    /**
     * 当前栏目详情
     */
    private var nodeBody: NodeBody? = null

    /**
     * 当前弹幕startTime
     */
    private var startTime: Long = 0

    /**
     * 当前弹幕pageNum
     */
    private var pageNum = 1

    /**
     * 开启定时器定时拉取弹幕
     */
    private fun startTimer() {
        pageNum = 1
        startTime = 0
        val config = AppConfig.getWelcomeInfo()

        // liveBulletFreq is the polling interval in seconds, and toLiveSecond is converted to
        // milliseconds for the player's danmaku duration; for example, "5" becomes 5000.
        val danmakuDuration = CharUtil.parseLong(config?.config?.liveBulletFreq)

        (CharUtil.parseLong(config?.config?.toLiveSecond) * 1000).let {
            binding?.videoView?.setDanmakuDuration(it)
        }
        // With a zero or negative frequency the duration is still applied, but no new timer is
        // started.
        if (danmakuDuration <= 0) return

        // Disposing the previous timer keeps only one poll running per holder.
        timer?.dispose()
        // The initial delay is 0, so the first request fires at once. With a frequency of "10",
        // requests go out at 0, 10, 20 seconds and so on.
        timer = Observable.interval(0L, danmakuDuration, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                requestDanmaku()
            }
    }

    private val isPlayable: Boolean
        get() {
            val lifecycle = owner?.lifecycle
            val currentState = lifecycle?.currentState
            val result = (currentState === Lifecycle.State.RESUMED) || (currentState === Lifecycle.State.STARTED)
            Logger.info("executePlay:$result, lifecycle.currentState:$currentState")
            return result
        }

    private fun setMute(mute: Boolean) {
        binding?.apply {
            val player = videoView ?: return
            player.setMute(mute)
        }
    }

    private fun updateMuteIcon() {
        binding?.apply {
            // The icon always mirrors the shared flag, not the state of this holder's player.
            if (muted) {
                muteButton.setImageResource(R.drawable.ic_muted)
            } else {
                muteButton.setImageResource(R.drawable.ic_unmuted)
            }
        }
    }

    private fun toggleMute() {
        muted = !muted
        updateMuteIcon()
        binding?.apply {
            // Only the switch to audible is logged, not the switch to muted.
            if (!muted) logAudioOpen()
            videoView.setMute(muted)
        }
    }

    private fun getSubType(): String {
        // forwardType "80" maps to "live_ssp"; any other value, including null, maps to
        // "live_video".
        return if ("80" == liveBody?.nowPlay?.forwardType)
            "live_ssp"
        else "live_video"
    }

    private fun createLogObject(): NewLogObject {
        val logObject = LogCopier.create()
        logObject.act = "mc_player_play"
        // Uses the server-supplied position when present, otherwise the 1-based adapter position;
        // for example, layoutPosition 2 gives "3".
        logObject.pos_index = liveBody?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        logObject.event_code = "A_zb"
        logObject.page_id = nodeBody?.nodeId
        logObject.objectInfo?.object_id = liveBody?.nowPlay?.contId
        logObject.objectInfo?.object_sub_type = getSubType()
        return logObject
    }

    private fun logAudioOpen() {
        val logObject = LogCopier.create()
        logObject.act = "mc_audio_open"
        // Unlike the play events, the audio event always reports position "1".
        logObject.pos_index = "1"
        logObject.event_code = "A_zb"
        logObject.page_id = nodeBody?.nodeId
        logObject.objectInfo?.object_id = liveBody?.nowPlay?.contId
        logObject.objectInfo?.object_sub_type = getSubType()
        logObject.extraInfo.live_status = "2"
        NewBigDataReporter.report(logObject)
    }

    private fun logPlayEvent() {
        // Builds the same fields as createLogObject, adds live_status, and reports the event
        // straight away.
        val logObject = LogCopier.create()
        logObject.act = "mc_player_play"
        logObject.pos_index = liveBody?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        logObject.event_code = "A_zb"
        logObject.page_id = nodeBody?.nodeId
        logObject.objectInfo?.object_id = liveBody?.nowPlay?.contId
        logObject.objectInfo?.object_sub_type = getSubType()
        logObject.extraInfo.live_status = "2"
        NewBigDataReporter.report(logObject)
    }

    fun releasePlayer() {
        // Nulling the timer after disposing it means a later startTimer has nothing left to
        // dispose.
        timer?.dispose()
        timer = null
        binding?.videoView?.apply {
            release()
        }
    }

    override fun getBindingClass(): Class<ItemCardNeg1004Binding> = ItemCardNeg1004Binding::class.java
}
