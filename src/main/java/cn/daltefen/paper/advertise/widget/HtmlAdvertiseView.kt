/*
 * Shows an HTML advertisement in a web view that is sized to the ad's aspect ratio. bind stores
 * the ad, sets the web view's dimension ratio and the root's margins, and hands the ad to the web
 * view. A page listener added in init switches an overlay and a placeholder as the page loads.
 * Clicks the web view reports are passed on as a string list to ContentJumper.
 */
package cn.daltefen.paper.advertise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.R
import com.calnolor.paper.databinding.WidgetAdvertiseHtmlBinding

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.text.CharUtil

import cn.daltefen.paper.config.AppConfig

class HtmlAdvertiseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so the root gets its layout params only when addView runs in
     * init.
     */
    private val binding = WidgetAdvertiseHtmlBinding.inflate(LayoutInflater.from(context))
    private var stream: StreamBody? = null
    private lateinit var body: AdvertisingBody
    private var card = -1

    init {
        addView(binding.root)
        // While a page loads the overlay shows, success hides both views, and failure shows the
        // placeholder; runCatching swallows any exception from these changes.
        binding.webView.addPageListener(object : AdvertiseWebView.PageListener {
            override fun onPageStarted() {
                runCatching {
                    binding.overlayView.visibility = View.VISIBLE
                    binding.placeholderView.visibility = GONE
                }
            }

            override fun onPageFinished() {
                runCatching {
                    binding.overlayView.visibility = View.GONE
                    binding.placeholderView.visibility = GONE
                }
            }

            override fun onPageFailed() {
                runCatching {
                    binding.overlayView.visibility = View.GONE
                    binding.placeholderView.visibility = View.VISIBLE
                }
            }
        })
    }

    fun setWebListener(pageListener: AdvertiseWebView.PageListener?) {
        // A null listener is ignored; a non-null one is added alongside the one from init.
        pageListener ?: return
        runCatching {
            binding.webView.addPageListener(pageListener)
        }
    }

    fun bind(data: StreamBody?, body: AdvertisingBody, card: Int) {
        this.stream = data
        this.body = body
        this.card = card

        //比例
        val ratio = body.authenticHeight
        // The cast assumes the web view sits in a ConstraintLayout, and throws ClassCastException
        // otherwise.
        val params = binding.webView.layoutParams as ConstraintLayout.LayoutParams
        // With width null and authenticHeight "400", "690" and "400" go into the custom format
        // string; a blank authenticHeight lets UserUtils pick the special or normal ratio instead.
        if (!ratio.isNullOrBlank()) {
            val width = CharUtil.parseOrDefault(body.width, 690).toString()
            params.dimensionRatio = resources.getString(R.string.custom_ratio_format, width, ratio)
        } else {
            params.dimensionRatio =
                if (UserUtils.isSpecialRatio(body)) resources.getString(R.string.special_ratio)
                else resources.getString(R.string.normal_ratio)
        }

        // Reassigning the mutated params makes the view lay out again with the new ratio.
        binding.webView.layoutParams = params
        binding.webView.showAdvertising(body)
        binding.webView.setClickListener(ListCallback())

        binding.imageView.visibility = if (UserUtils.isIconVisible(body)) VISIBLE else GONE

        // Only popType "2" gets zero margins; any other value, null included, gets the configured
        // card margins. The cast works because addView gave the root FrameLayout.LayoutParams, a
        // MarginLayoutParams subclass.
        if (body.popType != "2") {
            val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = AppConfig.getInstance().cardHorizontalMargin()
            lp.marginEnd = AppConfig.getInstance().cardHorizontalMargin()
            lp.topMargin = AppConfig.getInstance().cardVerticalMargin()
            lp.bottomMargin = AppConfig.getInstance().cardVerticalMargin()
            binding.root.layoutParams = lp
        } else {
            val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = 0
            lp.marginEnd = 0
            lp.topMargin = 0
            lp.bottomMargin = 0
            binding.root.layoutParams = lp
        }
    }

    private class ListCallback : AdvertiseWebView.ClickListener {
        override fun onAdClicked(list: ArrayList<String>?) {
            list ?: return
            ContentJumper.handleWebClick(list)
        }
    }
}
