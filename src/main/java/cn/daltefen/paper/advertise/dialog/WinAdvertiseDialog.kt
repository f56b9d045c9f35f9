/*
 * Shows one advertisement as an image, a video or a web page in a dialog, then shrinks it away and
 * reports how it closed. onAttach decodes the ad from arguments and registers the dialog as an
 * observer of its own lifecycle. ON_CREATE posts a fragment result and records the impression,
 * ON_START routes the ad through showAd to the matching show method, and ON_DESTROY posts the
 * final result and records the close. A countdown flow on a lazily created main-thread scope
 * updates the countdown text and ends in dismissWithAnimation. That method sets autoClosed before
 * dismissing, so the ON_DESTROY result can carry it.
 */
package cn.daltefen.paper.advertise.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.image.ImageLoader
import cn.bratetia.android.compat.dialog.CompatDialog
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.advertise.AdStatistics
import cn.daltefen.paper.advertise.widget.AdvertiseWebView
import com.bratetia.player.IPlayerView
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewAd
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import com.bratetia.player.listener.PlayerViewListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.number.toLongOrDefault
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

/**
 * The ad types share one layout. Each show method makes its own view visible, hides the others and
 * starts its own timing.
 */
class WinAdvertiseDialog :
    CompatDialog(),
    PPVideoViewAd.VideoEventListener<PPVideoView>,
    PlayerViewListener<PPVideoView>,
    AdvertiseWebView.PageListener,
    LifecycleEventObserver {

    /**
     * Created only on first use. onDestroy checks isInitialized so it never builds a scope just to
     * cancel it. SupervisorJob keeps one failed child from cancelling the rest.
     */
    private val lazyScope = lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }
    private var advertisingBody: AdvertisingBody? = null
    private var channelActivity = false
    private var imageAd: ImageView? = null
    private var videoAd: PPVideoViewAd? = null
    private var muteButton: ImageView? = null
    private var countdownText: TextView? = null
    private var skipButton: ImageView? = null
    private var tagImage: ImageView? = null
    private var webView: AdvertiseWebView? = null
    private var contentGroup: Group? = null

    /**
     * Holds at most one running countdown. startCountdown cancels the previous job before
     * launching a new one.
     */
    private var countdownJob: Job? = null
    /**
     * Stays false unless a dismiss animation finishes. It is sent as "key_auto" in the ON_DESTROY
     * result, so a dialog closed any other way reports false.
     */
    private var autoClosed = false

    companion object {
        /**
         * 创建广告弹窗
         * [advertisingBody] 广告内容
         */
        @JvmStatic
        fun newInstance(advertisingBody: AdvertisingBody, isChannelActivity: Boolean): WinAdvertiseDialog {
            return WinAdvertiseDialog().apply {
                arguments = Bundle().apply {
                    // The ad is passed as a JSON string under this key. onAttach decodes it back
                    // with the same key and class.
                    putString("key_ad_info_object", JsonUtil.toJson(advertisingBody))
                    putBoolean("key_is_channel_activity", isChannelActivity)
                }
            }
        }
    }

    private fun getScope(): CoroutineScope = lazyScope.value

    @SuppressLint("ClickableViewAccessibility")
    private fun showWebAd(duration: Long, ad: AdvertisingBody) {
        val view = webView
        // The web view is looked up in initView. If the layout lacks it, the dialog closes with
        // autoClosed false.
        if (view == null) {
            dismissWithAnimation(false)
            return
        }

        contentGroup?.isVisible = true
        view.addPageListener(this)
        view.showAdvertising(ad)
        // Pressing the page stops the countdown for good, so the dialog stays open while the user
        // interacts with it. Returning false lets the web view still receive every touch event.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    cancelCountdown()
                    countdownText?.isInvisible = true
                }
                MotionEvent.ACTION_UP -> v.performClick()
            }
            false
        }
        // A link click closes the dialog with autoClosed true, and the links open only after the
        // 500 ms exit animation ends.
        view.setClickListener(object : AdvertiseWebView.ClickListener {
            override fun onAdClicked(links: ArrayList<String>?) {
                dismissWithAnimation(true) {
                    ContentJumper.openAdLinks(links)
                }
            }
        })

        imageAd?.isInvisible = true
        videoAd?.isGone = true
        startCountdown(duration)
    }

    private fun setControlsVisible(isShow: Boolean) {
    }

    private fun showVideoAd(duration: Long, ad: AdvertisingBody) {
        // Video ads never show the countdown text. Only the skip button appears when the countdown
        // finishes.
        countdownText?.isGone = true
        val view = videoAd
        if (view == null) {
            dismissWithAnimation(false)
            return
        }

        view.isVisible = true
        view.setThumbLoader { iv: ImageView ->
            loadCover(ad, iv)
        }
        // The mute button's selected state means muted, the same convention used by onMuteClick
        // and onMuteChanged.
        val mute = !UserUtils.isAutoSound(ad.autoSound)
        muteButton?.isSelected = mute
        view.setUp(ad.videoURL, true, mute)
        // The fast-click guard drops repeated taps on the video. A tap that passes closes the
        // dialog, then opens the ad.
        view.setVideoClickListener {
            if (!ClickUtil.isFastClick(view.id)) {
                dismissWithAnimation(true) {
                    reportAd(ad)
                }
            }
        }

        imageAd?.isInvisible = true
        contentGroup?.isGone = true
        // On Wi-Fi the video plays, and its countdown starts later in onPlayerReady. On other
        // networks no playback starts here, and the full duration counts down to an automatic
        // close.
        val isWifi = ActivityUtils.isWifi(requireContext())
        if (isWifi) {
            view.play()
        } else {
            startCountdown(duration)
        }
    }

    private fun showImageAd(duration: Long, ad: AdvertisingBody) {
        val view = imageAd
        if (view == null) {
            dismissWithAnimation(false)
            return
        }

        // Tapping this image goes through onDismissClick, which was bound in initView.
        view.isVisible = true
        ImageLoader.instance().load(ad.creative, view, ImageLoader.options(ad))
        startCountdown(duration)

        contentGroup?.isGone = true
        videoAd?.isGone = true
    }

    /**
     * 显示广告
     * [ad] 广告
     */
    private fun showAd(ad: AdvertisingBody?) {
        if (ad == null) {
            return
        }

        // Hides the tag with isInvisible rather than isGone, so its layout space is kept.
        val showTag = UserUtils.isShowAdTag(ad)
        tagImage?.isInvisible = !showTag
        // 显示时间
        val duration = ad.duration.toLongOrDefault(5000L)
        // A negative duration hides the countdown text. Any value of 0 or below also triggers an
        // immediate close in startCountdown.
        countdownText?.isInvisible = duration < 0L

        // The image type is checked first, then video. Any other type, including an unknown one,
        // is shown as a web ad.
        when {
            UserUtils.isImageAdType(ad.adtype) -> showImageAd(duration, ad)
            UserUtils.isVideoAdType(ad.adtype) -> showVideoAd(duration, ad)
            else -> {
                showWebAd(duration, ad)
            }
        }
    }

    /**
     * 开始执行倒计时，倒计时时长不大于 0 时直接关闭弹窗
     * [duration] 倒计时时长，单位毫秒
     */
    private fun startCountdown(
        duration: Long,
        onFinish: (() -> Unit)? = null
    ) {
        if (duration <= 0L) {
            dismissWithAnimation(false)
        }
        // Cancelling first means a restarted countdown, such as on a second ON_START or in
        // onPlayerReady, never runs alongside the old one.
        cancelCountdown()

        countdownJob = flow {
            // With 1000 ms or more, the flow counts in whole seconds. Below that, the step is 1,
            // so each millisecond value is emitted one second apart.
            val step = when {
                duration >= 1000L -> 1000L
                else -> 1L
            }
            // The loop emits the value and then waits a second, so the final wait follows the last
            // value. For 5000 it emits 5000, 4000, 3000, 2000, 1000 and 0, about six seconds in
            // all. For 2500 it emits 2500, 1500 and 500.
            for (i in duration downTo 0L step step) {
                emit(i)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Main).catch { }.flowOn(Dispatchers.Main)
            .onEach {
                val text = when {
                    // Values above 999 are shown in whole seconds: 4000 shows "4" and 1500 shows
                    // "1". Smaller values are shown raw, so 500 shows "500".
                    it > 999L -> (it / 1000).toString()
                    else -> it.toString()
                }
                countdownText?.text = text
            }.flowOn(Dispatchers.Main)
            .onCompletion { cause ->
                if (cause == null) {
                    // This runs only on normal completion. A job cancelled by cancelCountdown
                    // completes with a cancellation cause, so a stopped countdown neither closes
                    // the dialog nor calls onFinish.
                    if (onFinish != null) onFinish() else dismissWithAnimation(true)
                }
            }.launchIn(getScope())
    }

    /**
     * Clearing the reference too lets a later call tell that no countdown is running.
     */
    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Bound to the R6 view in initView. It counts as an automatic close.
     */
    private fun onSkipClick(view: View) {
        dismissWithAnimation(true)
    }

    /**
     * Runs when the video countdown ends, in place of the default auto-close.
     */
    private fun showSkipButton() {
        countdownText?.isGone = true
        skipButton?.isVisible = true
    }

    private fun reportAd(ad: AdvertisingBody?) {
        ContentJumper.jumpToAd(ad)
    }

    private fun onMuteClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // The selected state is the muted state. Tapping flips it and applies the new value to the
        // player.
        val sound = !view.isSelected
        view.isSelected = sound
        setVideoMuted(sound)
    }

    private fun setVideoMuted(isMute: Boolean) {
        if (isMute) {
            videoAd?.setMute(true)
        } else {
            videoAd?.setMute(false)
        }
    }

    /**
     * Bound to the skip button. Despite the name, it hides the button and restarts playback with
     * the mute state read from the mute button.
     */
    private fun onCloseClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        view.isGone = true
        videoAd?.startPlay(muteButton?.isSelected ?: false, false)
    }

    private fun onDismissClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // Bound to the image ad. The dialog shrinks away first, and then reportDismiss opens the
        // ad from the stored body.
        dismissWithAnimation(true) {
            reportDismiss()
        }
    }

    private fun reportDismiss() {
        ContentJumper.jumpToAd(advertisingBody)
    }

    /**
     * 加载封面
     */
    private fun loadCover(ad: AdvertisingBody, view: ImageView) {
        ImageLoader.instance().load(
            ad.creative, view,
            ImageLoader.options(ad)
        )
    }

    /**
     * Every path that closes the ad goes through here. isAutoClosed is stored only when the
     * animation ends, right before dismissAllowingStateLoss, so the ON_DESTROY result sees it. If
     * the root view is gone, this returns after hiding the countdown text, without a callback or
     * dismissal.
     */
    private fun dismissWithAnimation(
        isAutoClosed: Boolean,
        callback: (() -> Unit)? = null
    ) {
        countdownText?.isGone = true
        val root = view ?: return
        val context = requireContext()
        // Sets the end offset from the screen center. On a 1080 px wide screen, where 53 dp
        // converts to 159 px, endX is 540 - 159 = 381.
        val endX = (DensityUtils.screenWidth(context) * 0.5).toInt() - DensityUtils.dp2px(
            53f,
            context
        )
        // The vertical offset is smaller when channelActivity is set: 22 dp instead of 66 dp. On a
        // 2400 px tall screen, where 66 dp converts to 198 px, endY is 1200 - 198 = 1002.
        val endY = (DensityUtils.screenHeight(context) * 0.5).toInt() -
            if (channelActivity) DensityUtils.dp2px(22f, context) else DensityUtils.dp2px(66f, context)
        // 缩放
        val scaleX = ObjectAnimator.ofFloat(root, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(root, "scaleY", 1f, 0f)
        // 透明度
        val alpha = ObjectAnimator.ofFloat(root, "alpha", 1f, 0f)
        // 移动
        val translationX = ObjectAnimator.ofFloat(root, "translationX", 0f, endX.toFloat())
        val translationY = ObjectAnimator.ofFloat(root, "translationY", 0f, endY.toFloat())

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            scaleX, scaleY, translationX, translationY, alpha
        )
        // Scale, fade and slide all run together over 500 ms. The callback therefore always runs
        // after the dialog has visibly shrunk.
        animatorSet.duration = 500
        animatorSet.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                autoClosed = isAutoClosed
                callback?.invoke()
                dismissAllowingStateLoss()
            }
        })
        animatorSet.start()
    }

    override fun onPlayerPrepared(ipv: PPVideoView) {
    }

    /**
     * Pausing, completing, starting and seeking all hide the skip button. Only the countdown end
     * and fullscreen show it.
     */
    override fun onPlayerPause(ipv: PPVideoView) {
        skipButton?.isGone = true
    }

    fun onPlayerPausedByUser(ipv: PPVideoView) {
    }

    /**
     * Playback readiness restarts the timer with the ad's duration. When the timer finishes, it
     * reveals the skip button instead of closing the dialog.
     */
    override fun onPlayerReady(ipv: PPVideoView) {
        cancelCountdown()
        skipButton?.isGone = true
        countdownText?.isGone = true
        startCountdown(
            advertisingBody?.duration.toLongOrDefault(5000L)
        ) { showSkipButton() }
    }

    fun onPlayerFullscreen(ipv: PPVideoView) {
        skipButton?.isVisible = true
    }

    override fun onPlayerComplete(ipv: PPVideoView) {
        skipButton?.isGone = true
    }

    override fun onPlayerBuffering(ipv: PPVideoView) {
    }

    override fun onPlayerStart(ipv: PPVideoView) {
        skipButton?.isGone = true
    }

    override fun onPlayerSeeking(ipv: PPVideoView) {
        skipButton?.isGone = true
    }

    fun onPlayerProgress(ipv: PPVideoView) {
    }

    override fun onMuteChanged(isMute: Boolean) {
        muteButton?.isSelected = isMute
    }

    /**
     * Reads advertisingBody, which is decoded in onAttach, so the vertical or horizontal layout
     * choice depends on onAttach having run first.
     */
    override fun layoutId(): Int =
        if (UserUtils.isVertical(advertisingBody?.vertical)) {
            R.layout.J2
        } else {
            R.layout.I2
        }

    override fun onPageStarted() {
        Logger.log("web view ad request start")
    }

    override fun onPageFinished() {
        setControlsVisible(true)
    }

    override fun onPageFailed() {
        setControlsVisible(false)
    }

    /**
     * Observing its own lifecycle from here means the ON_CREATE, ON_START and ON_DESTROY events
     * reach onStateChanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(this)
        arguments?.let {
            JsonUtil.fromJson(
                it.getString("key_ad_info_object"),
                AdvertisingBody::class.java
            )?.let { body ->
                this.advertisingBody = body
            }
            channelActivity = it.getBoolean("key_is_channel_activity", false)
        }
        // Missing or undecodable ad JSON leaves the body null, and the dialog dismisses itself at
        // once.
        if (advertisingBody == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.d)
    }

    override fun onDestroy() {
        // Cancelling the scope also stops any countdown launched in it, so it cannot touch views
        // after destruction.
        if (lazyScope.isInitialized()) {
            lazyScope.value.cancel()
        }
        lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Gives the window a transparent background and centers it.
        dialog?.window?.let {
            it.setWindowAnimations(R.style.m)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            // On tablets the width is capped. With a 1600 px screen and a max content width of
            // 1000, the dialog is 1000 px wide.
            if (DisplayUtils.isTablet(context)) {
                context?.let { ct ->
                    val maxWidth = DisplayUtils.screenWidth(ct).coerceAtMost(AppConfig.getInstance().getMaxContentWidth())
                    it.setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    /**
     * The ON_CREATE and ON_DESTROY results both use the "WinAdvertiseDialog" request key, with the
     * event name as "key_result_code".
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                setFragmentResult(
                    "WinAdvertiseDialog",
                    bundleOf("key_result_code" to event.name)
                )
                AdStatistics.onAdShow(advertisingBody)
            }
            // ON_START fires every time the fragment starts, so returning from the background
            // shows the ad again and restarts its countdown.
            Lifecycle.Event.ON_START -> {
                advertisingBody?.let {
                    showAd(it)
                } ?: dismissWithAnimation(false)
            }
            Lifecycle.Event.ON_DESTROY -> {
                setFragmentResult(
                    "WinAdvertiseDialog",
                    bundleOf("key_result_code" to event.name, "key_auto" to autoClosed)
                )
                AdStatistics.onAdClose(advertisingBody)
            }
            else -> {
                println()
            }
        }
    }

    /**
     * Registers with the event bus, wires each view to its handler, and plays the entry animation.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBusHelper.register(this)

        // The image ad gets its click handler here, and the same view is kept for showImageAd.
        view.findViewById<ImageView>(R.id.Qi)?.also {
            it.setOnClickListener(::onDismissClick)
            imageAd = it
        }
        view.findViewById<View>(R.id.R6)?.setOnClickListener(::onSkipClick)
        videoAd = view.findViewById<PPVideoViewAd>(R.id.CA)?.also {
            // On tablets only the first child of the player container is narrowed, to the same
            // capped width used for the window.
            if (DisplayUtils.isTablet(context)) {
                val container = it.findViewById<ViewGroup?>(com.bratetia.player.R.id.K)
                if (container != null && container.childCount != 0) {
                    val playerView = container.getChildAt(0)
                    context?.let { ct ->
                        val maxWidth = DisplayUtils.screenWidth(ct).coerceAtMost(AppConfig.getInstance().getMaxContentWidth())
                        playerView.layoutParams.width = maxWidth
                    }
                }
            }
            it.setVideoEventListener(this)
            it.addPlayerViewListener(this)
        }
        view.findViewById<ImageView>(R.id.tV)?.also {
            it.setOnClickListener(::onMuteClick)
            muteButton = it
        }
        countdownText = view.findViewById(R.id.ME)
        view.findViewById<ImageView>(R.id.bV)?.also {
            it.setOnClickListener(::onCloseClick)
            skipButton = it
        }
        tagImage = view.findViewById(R.id.Ru)
        webView = view.findViewById(R.id.rc)
        contentGroup = view.findViewById(R.id.pf)

        // 缩放
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        // Grows the root from 0 to full size over 500 ms. The overshoot tension of 1.3 makes it
        // briefly pass full size before settling.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 500
        animatorSet.interpolator = OvershootInterpolator(1.3f)
        animatorSet.start()
    }

}
