/*
 * Shows an ad strip that slides up from the bottom of its parent, counts down, then slides back
 * out and removes itself. bind attaches the inflated layout and hands the ad to advertiseLayout;
 * non-web ads animate in at once, while web ads wait for the page callbacks. Once the ad is shown,
 * a countdown over its duration runs and, if it ends before the user taps the container, starts
 * slideOut. slideIn, slideOut and startCountdown each call cancelAnimations first, so the fields
 * hold only the latest animator and countdown job.
 */
package cn.daltefen.paper.advertise.widget

import cn.daltefen.paper.lib.analytics.Analytics
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.skin.DayNightSkinManager
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ViewWinBottomAdvertiseBinding
import cn.daltefen.paper.lib.text.CharUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import cn.daltefen.paper.advertise.AdvertiseListener
import cn.daltefen.paper.lib.log.Logger
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.user.UserUtils

class WinBottomAdvertiseView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdvertiseWebView.PageListener, SkinCompatSupportable {
    private var advertisingBody: AdvertisingBody? = null
    private var advertiseListener: AdvertiseListener? = null
    // Set only by a container tap. It keeps the countdown's completion from starting a second
    // slide-out and is passed to onAdvertiseClosed.
    private var clicked: Boolean = false
    private var slideAnimator: ObjectAnimator? = null
    private var countdownJob: Job? = null
    // Main-thread scope with a SupervisorJob, so a failing countdown job does not cancel the scope
    // for later countdowns.
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
    // Inflated without a parent; bind adds its root to this view.
    private val binding: ViewWinBottomAdvertiseBinding =
        ViewWinBottomAdvertiseBinding.inflate(LayoutInflater.from(context), null, false).apply {
            // A tap marks the close as user-driven and starts the slide-out.
            container.setOnClickListener {
                clicked = true
                slideOut()
            }
        }
    private val backgroundTintHelper: SkinCompatBackgroundHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    // Stops the running slide and countdown and clears both fields.
    private fun cancelAnimations() {
        slideAnimator?.cancel()
        slideAnimator = null
        countdownJob?.cancel()
        countdownJob = null
    }

    fun bind(advertisingBody: AdvertisingBody) {
        // Adds the layout only while this view has no children, so binding again reuses it instead
        // of adding it twice.
        if (childCount <= 0) {
            addView(binding.root)
        }
        this.advertisingBody = advertisingBody
        binding.apply {
            advertiseLayout.apply {
                setHtmlListener(this@WinBottomAdvertiseView)
                bindAdvertising(advertisingBody, null, -1, 0, 0, false)
            }
            titleText.text =
                resources.getString(
                    if (UserUtils.isHaveFlag(advertisingBody)) R.string.win_ad_flag_title
                    else R.string.win_ad_title
                )
        }
        // Web ads skip the slide-in here. onPageFinished shows them instead.
        if (!UserUtils.isWebAdvertise(advertisingBody.adtype)) {
            // Non-web ads slide in here, and the countdown starts when the slide ends.
            slideIn()
        }
    }

    fun setAdvertiseListener(listener: AdvertiseListener?) {
        advertiseListener = listener
    }

    // Also passes the resource to the skin helper so later applySkin calls reapply it.
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    // Animates the view's top edge down to the parent's bottom. When the slide ends it reports the
    // close with the clicked flag and removes this view from its parent. Without a parent the end
    // value is 0.
    private fun slideOut() {
        cancelAnimations()
        val parentView = parent as? ViewGroup
        val startAnim = top
        val endAnim = parentView?.height ?: 0
        val animator = ObjectAnimator.ofInt(this, "top", startAnim, endAnim)
        // Parsed from the ad with 5000 ms as the fallback. The same value sets the slide time and
        // the countdown length.
        val duration = CharUtil.parseLong(advertisingBody?.duration, 5000L)
        animator.duration = duration
        animator.interpolator = AccelerateInterpolator()
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                advertiseListener?.onAdvertiseClosed(advertisingBody, clicked)
                cancelAnimations()
                (parent as? ViewGroup)?.removeView(this@WinBottomAdvertiseView)
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        }
        animator.addListener(listener)
        slideAnimator = animator
        animator.start()
    }

    // A web page that fails to load starts the slide-out, which still reports onAdvertiseClosed
    // with the current clicked flag.
    override fun onPageFailed() {
        slideOut()
    }

    private fun slideIn() {
        cancelAnimations()
        val parentView = parent as? ViewGroup
        // Starts one parent height below its resting place. For example, a 1920-pixel-tall parent
        // gives translationY 1920, animating to 0. Without a parent it starts at 0 and does not
        // visibly move.
        val startAnim: Float = parentView?.height?.toFloat() ?: 0f
        val endAnim = 0f
        val animator = ObjectAnimator.ofFloat(this, "translationY", startAnim, endAnim)
        val duration = CharUtil.parseLong(advertisingBody?.duration, 5000L)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            // The ad is reported as shown only after the slide ends. A duration of 0 hides the
            // container and starts no countdown, so nothing here closes the ad automatically.
            override fun onAnimationEnd(p0: Animator) {
                advertiseListener?.onAdvertiseShown(advertisingBody)
                if (duration > 0) {
                    binding.container.visibility = View.VISIBLE
                    startCountdown(duration)
                } else {
                    binding.container.visibility = View.GONE
                }
                // Looping video ads are paused once the slide-in ends.
                if (UserUtils.isVideo(advertisingBody?.adtype) && UserUtils.isLoop(advertisingBody)) {
                    binding.advertiseLayout.pauseVideo()
                }
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        }
        animator.addListener(listener)
        slideAnimator = animator
        animator.start()
    }

    // Web ads skip slideIn and are reported as shown here when the page finishes, with the same
    // countdown rules. Other ad types ignore this callback.
    override fun onPageFinished() {
        val adtype = advertisingBody?.adtype
        if (UserUtils.isWebAdvertise(adtype)) {
            cancelAnimations()
            val duration = CharUtil.parseLong(advertisingBody?.duration, 5000L)
            advertiseListener?.onAdvertiseShown(advertisingBody)
            if (duration > 0) {
                binding.container.visibility = View.VISIBLE
                startCountdown(duration)
            } else {
                binding.container.visibility = View.GONE
            }
        }
    }

    override fun onPageStarted() {
        Logger.log("web ad request start")
    }

    // Counts down from duration and writes each raw value into actionText. For example, "2500"
    // emits 2500, 1500, 500 and a final 0, one second apart. After a last one-second wait the flow
    // completes normally, and the ad slides out if the container was not tapped.
    private fun startCountdown(duration: Long) {
        cancelAnimations()
        // The timer's emissions and delays run on IO, while onStart, onEach and onCompletion touch
        // views on Main.
        countdownJob = duration.asFlow()
            .flowOn(Dispatchers.IO)
            .onStart {
                // Makes the countdown text visible before the first value arrives.
                if (binding.actionText.visibility == View.GONE) {
                    binding.actionText.visibility = View.VISIBLE
                }
            }.flowOn(Dispatchers.Main)
            .onCompletion { cause ->
                // Closes the ad once the countdown runs to its end, unless the user already closed it
                if (cause == null && !clicked) slideOut()
            }.flowOn(Dispatchers.Main)
            .onEach {
                binding.actionText.text = it.toString()
            }.flowOn(Dispatchers.Main)
            .launchIn(coroutineScope)
    }

    // Pairs with the unregister in onDetachedFromWindow, so skin changes are delivered while the
    // view is attached.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.instance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.instance().unregister(this)
    }

    // Reapplies the skinned background loaded in init or set through setBackgroundResource.
    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }
}
