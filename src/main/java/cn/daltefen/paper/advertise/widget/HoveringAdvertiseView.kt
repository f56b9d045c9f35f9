/*
 * Floating 73dp ad that slides across its parent and then waits to be tapped or closed.
 * bindAdvertising picks an image URL, and loadImage reads the cached file on an IO thread and
 * decodes it. On success, the image is set on the main thread and startSlideAnimation moves the
 * view from x 0 to the parent's width minus 73dp over 5 seconds. The private translationX field
 * records the slide's current value, so an image tap during the slide can finish the move in 500ms
 * from that point. Both the close button and a completed tap remove the view and report
 * onAdvertiseClosed; the start of the slide reports onAdvertiseShown.
 */
package cn.daltefen.paper.advertise.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.network.response.body.AdvertisingBody

import com.calnolor.paper.R

import cn.daltefen.paper.lib.display.DensityUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

import cn.daltefen.paper.advertise.AdvertiseListener

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.text.StringUtil

import cn.daltefen.paper.config.AppConfig

/**
 * 悬停广告view
 */
class HoveringAdvertiseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Kept so an image tap can cancel the running slide.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Written by the slide's update listener; a tap reads it to resume from the current spot,
     * falling back to left when it is null.
     */
    private var translationX: Float? = 0F
    private var advertisingBody: AdvertisingBody? = null
    /**
     * Receives onAdvertiseShown when a slide starts and onAdvertiseClosed with true when the view
     * is closed.
     */
    var mListener: AdvertiseListener? = null

    /**
     * Both the forced square size and the gap left at the parent's right edge when the slide ends.
     */
    private val dp73 by lazy {
        DensityUtils.dp2px(73F, context)
    }
    /**
     * The 60dp image at the bottom and the 25dp close icon at the top end overlap by 12dp inside
     * the 73dp frame.
     */
    private val imageView by lazy {
        ImageView(context, attrs, defStyleAttr).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = LayoutParams(
                dp60, dp60
            ).apply {
                gravity = Gravity.BOTTOM
            }
            setOnClickListener {
                // Taps are ignored until an ad is bound.
                if (hasAdvertisingBody()) animWhenImageClick()
            }
        }
    }

    /**
     * Night mode is read only when this view is first built, so the icon does not follow a later
     * theme change.
     */
    private val closeView by lazy {
        ImageView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(
                dp25, dp25
            ).apply {
                gravity = Gravity.END
            }
            setPadding(dp05, 0, 0, dp05)
            setImageDrawable(
                if (AppConfig.isNightMode()) {
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.icon_advertise_close_night, null
                    )
                } else {
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.icon_advertise_close, null
                    )
                }
            )
            // Also fired programmatically after an image tap, so a closing close and a completed
            // tap both remove the view and send closed with true; needs a ViewGroup parent.
            setOnClickListener {
                (this@HoveringAdvertiseView.parent as ViewGroup).removeView(this@HoveringAdvertiseView)
                mListener?.onAdvertiseClosed(advertisingBody!!, true)
            }
        }
    }

    /**
     * Main dispatcher so results can touch views; the supervisor job keeps one failed load from
     * cancelling other launches.
     */
    private val coroutineScope by lazy {
        CoroutineScope(
            Dispatchers.Main + SupervisorJob(null)
        )
    }

    private val dp10 by lazy {
        DensityUtils.dp2px(10F, context)
    }

    private val dp25 by lazy {
        DensityUtils.dp2px(25F, context)
    }

    private val dp05 by lazy {
        DensityUtils.dp2px(5F, context)
    }

    private val dp60 by lazy {
        DensityUtils.dp2px(60F, context)
    }

    init {
        addView(imageView)
        addView(closeView)
    }

    /**
     * Children are still measured by super, but this view's own size is forced to 73dp square
     * whatever the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(dp73, dp73)
    }

    /**
     * Example: isMoveable true loads gifUrl; otherwise popType "3" loads smallImgURL, and any
     * other popType loads creative.
     */
    fun bindAdvertising(advertisingBody: AdvertisingBody) {
        this.advertisingBody = advertisingBody
        Logger.log(
            "smallImgURL:${advertisingBody.smallImgURL}, creative:${advertisingBody.creative} , gifUrl:${advertisingBody.gifUrl}"
        )
        loadUrl(
            if (UserUtils.isTrue(advertisingBody.isMoveable)) {
                advertisingBody.gifUrl
            } else {
                if (TextUtils.equals(
                        advertisingBody.popType, "3"
                    )
                ) advertisingBody.smallImgURL else advertisingBody.creative
            }
        )
    }

    /**
     * 加载自定义图片或者缓存好的gif地址
     * */
    private fun loadUrl(url: String?) {
        Logger.log("url:$url")
        // A null URL becomes empty, which loadImage rejects as blank, so no image and no slide.
        loadImage(url ?: "") {
            startSlideAnimation(url)
        }
    }

    /**
     * 加载图片，成功后执行doOn
     * */
    private fun loadImage(url: String, doOn: () -> Unit) {
        // Only an existing cache file is used; with no cache file or a failed decode, nothing is
        // shown and doOn never runs.
        if (StringUtil.isBlank(url)) {
            return
        }
        coroutineScope.launch {
            val drawable = async(Dispatchers.IO) {
                ImageLoader.getInstance().getCacheFile(url)?.absolutePath?.run {
                    Drawable.createFromPath(this)
                }
            }.await()
            if (drawable == null) {
                return@launch
            }
            imageView.setImageDrawable(drawable)
            // Runs on the main thread only after the drawable is set.
            doOn()
        }
    }

    /**
     * 开始动画，从左向右移动到指定位置后，如果url和gifurl一致，加载创意图
     * */
    private fun startSlideAnimation(url: String?) {
        Exception().printStackTrace()
        if (!hasAdvertisingBody()) return
        // Example: a parent 1080px wide at density 3 gives 73dp = 219px, so the slide ends at 861.
        // With no ViewGroup parent, no animation starts.
        val standx = (parent as? ViewGroup ?: return).measuredWidth.toFloat()
        val creative = advertisingBody!!.creative
        val gifUrl = advertisingBody!!.gifUrl
        animator = ObjectAnimator.ofFloat(
            this, "translationX", 0F, standx - dp73
        ).apply {
            duration = 5000
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation: ValueAnimator ->
                translationX = animation.animatedValue as? Float
            }
            addListener(object : AnimatorListenerAdapter() {
                // After the slide, the close button appears; if the GIF was shown, the static
                // creative replaces it with no follow-up action.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    closeView.visibility = View.VISIBLE
                    if (TextUtils.equals(
                            url, gifUrl
                        )
                    ) {
                        loadImage(creative!!) { }
                    }
                }

                // The close button stays hidden while moving; the shown event fires once per slide
                // start.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    closeView.visibility = View.INVISIBLE
                    mListener?.onAdvertiseShown(advertisingBody!!)
                }
            })
        }
        animator?.start()
    }

    /**
     * 动画期间图片被点击后点击跳转地址的方法。
     * */
    private fun animWhenImageClick() {
        // Same end point as the slide, so a tap after the slide ends compares against the same
        // value.
        val standx = (parent as ViewGroup).measuredWidth.toFloat() - dp73
        val newTranslationX = translationX ?: this@HoveringAdvertiseView.left.toFloat()
        // Exact float match, true only when the slide has finished and its last update wrote the
        // end value.
        if (translationX == standx) {
            closeView.callOnClick()
            ContentJumper.openAdvertising(advertisingBody!!)
        } else {
            // Cancelling also fires the slide's end callback, so the close button briefly shows
            // before the new animator's start hides it.
            animator?.cancel()
            val alphaAnimator = ObjectAnimator.ofFloat(
                this@HoveringAdvertiseView, "translationX", newTranslationX, standx
            ).apply {
                duration = 500
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The view is removed first, then the ad is opened.
                        closeView.callOnClick()
                        ContentJumper.openAdvertising(advertisingBody!!)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        closeView.visibility = View.INVISIBLE
                    }
                })
            }
            alphaAnimator.start()
        }
    }

    /**
     * Guards taps and the slide until bindAdvertising has run.
     */
    private fun hasAdvertisingBody() = (advertisingBody != null)

    companion object
}
