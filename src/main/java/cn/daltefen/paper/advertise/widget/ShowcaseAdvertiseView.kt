/*
 * Shows one advertising image in `showcaseView` and opens the ad's target on tap. `bind` stores
 * the stream item and ad body for the click handler. It then sets margins and aspect ratio on
 * `showcaseView`'s params, loads the creative with `advertiseOptions`, and passes the list
 * position and top margin to `showcaseView`. Repeat taps are dropped, and a tap before `bind` only
 * tracks and never jumps.
 */
package cn.daltefen.paper.advertise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import com.calnolor.paper.R
import com.calnolor.paper.databinding.WidgetAdvertiseShowcaseBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class ShowcaseAdvertiseView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers run after the super call and before this body, so `binding` already
     * exists here. Only `showcaseView` reacts to clicks, not the whole frame.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(binding.root)
        binding.showcaseView.setOnClickListener { onClickAd(this, it) }
    }

    private val mDimensionH690_388 by lazy { getDimensionH690_388() }
    private val binding = WidgetAdvertiseShowcaseBinding.inflate(LayoutInflater.from(context))
    private var cardType = -1
    /**
     * Set from outside and used only as tracking input in `handleClick`.
     */
    var nodeBody: NodeBody? = null
    private var advertisingBody: AdvertisingBody? = null
    private var data: StreamBody? = null

    companion object {
        @JvmStatic
        private fun onClickAd(view: ShowcaseAdvertiseView, it: View) {
            view.handleClick(it)
        }

        /**
         * Read through `App.get()` instead of the view's context. It serves as the ratio when the
         * ad has no usable height.
         */
        private fun getDimensionH690_388(): String {
            return App.get().getString(R.string.F3)
        }
    }

    /**
     * A fast repeat tap returns before tracking. The jump needs an ad body from `bind`.
     */
    private fun handleClick(v: View) {
        if (ClickUtil.isFastDoubleClick(v)) return
        // 埋点
        Analytics.trackAdClick(data, nodeBody)
        advertisingBody?.run {
            ContentJumper.jumpToAd(this)
        }
    }

    fun bind(
        data: StreamBody?,
        body: AdvertisingBody,
        mCard: Int,
        supportTopMargin: Int,
        isSupportAppBar: Boolean,
        position: Int
    ) {
        this.data = data
        this.advertisingBody = body
        this.cardType = mCard
        binding.showcaseView.setSupportAppBar(isSupportAppBar)
        (binding.showcaseView.layoutParams as ConstraintLayout.LayoutParams).run {
            // Card -1 gets no margins, and every other value gets the configured horizontal and
            // vertical margins.
            when (mCard) {
                -1 -> {
                    marginEnd = 0
                    marginStart = 0
                    topMargin = 0
                    bottomMargin = 0
                }
                else -> {
                    marginEnd = AppConfig.getInstance().horizontalMargin()
                    marginStart = AppConfig.getInstance().horizontalMargin()
                    topMargin = AppConfig.getInstance().verticalMargin()
                    bottomMargin = AppConfig.getInstance().verticalMargin()
                }
            }
            val size = body.authenticHeight
            // Unlike the large view, no ad type is checked here. A non-blank `authenticHeight`
            // formats `l2` with the width (fallback 690); for example, a null width and height
            // "300" passes "690" and "300".
            dimensionRatio = size?.takeIf { it.isNotBlank() }?.run {
                context.resources.getString(R.string.l2, CharUtil.parseIntOrDefault(body.width, 690).toString(), this)
            } ?: mDimensionH690_388
            binding.showcaseView.layoutParams = this
        }
        ImageLoader.getInstance().displayImage(
            body.creative,
            binding.showcaseView,
            ImageLoader.advertiseOptions(body)
        )
        // The top margin is passed as a float along with the position.
        binding.showcaseView.setItemPosition(position, supportTopMargin.toFloat())
        // The ad-mark image shows only when `hasAdMark` accepts the body.
        binding.imageView.isVisible = UserUtils.hasAdMark(body)
    }
}
