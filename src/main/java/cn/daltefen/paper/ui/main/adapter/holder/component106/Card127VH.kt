/*
 * Shows up to two entry names, each with an icon whose top margin is recomputed after layout so it
 * lines up with text of one line or two. bindStream sets the texts before calling alignImage.
 * alignImage registers a pre-draw LineCountListener on the text view, which later calls
 * alignImageToText with the measured height and line count. A tap logs the detail-area event when
 * UserUtils accepts nodeBody, always sends event 442 with a type parameter, and then opens the
 * bound stream.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.databinding.ItemCard127Binding
import cn.daltefen.paper.lib.display.LineCountListener
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card127VH(@LayoutRes layoutResId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard127Binding, StreamBody>(layoutResId, parent) {
    init {
        itemView.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            //数据分析埋点--详情区
            if (UserUtils.isNodeValid(nodeBody)) {
                Analytics.trackEvent("详情区", "我的清单")
            }
            //数据分析埋点
            val params: HashMap<String, String> = HashMap()
            params["type"] = "首页-固定模块区"
            Analytics.trackParams("442", params)
            ContentJumper.jumpToStream(body)
        }
    }

    /**
     * 让图片文字对齐，并且能自适应文字单行双行
     */
    private fun alignImage(textView: TextView, imageView: ImageView) {
        // Each call creates its own params object, which the callback captures, so each icon gets
        // its own margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The icon is made visible here because the empty-list branch of bindStream leaves icons
        // INVISIBLE.
        imageView.isVisible = true
        // Alignment waits for a pre-draw listener because the text view's height and lineCount are
        // only meaningful after layout.
        textView.viewTreeObserver.addOnPreDrawListener(
            LineCountListener(textView) {
                alignImageToText(
                    textView, layoutParams, imageView
                )
            }
        )
    }

    private fun alignImageToText(
        view: TextView, params: LinearLayout.LayoutParams, view1: ImageView
    ): Boolean {
        // The top margin centres the icon on the text height, and with more than one line it moves
        // the icon up by half a line so it sits beside the first line. Example: two lines of 40
        // (height 80) with a 20 icon give 40 − 20 − 10 = 10, the same margin as a single line of
        // height 40 (20 − 10).
        if (view.lineCount > 1) {
            params.setMargins(
                0, (view.height * 0.5 - view.lineHeight * 0.5 - view1.height * 0.5).toInt(), 0, 0
            )
        } else {
            params.setMargins(0, (view.height * 0.5 - view1.height * 0.5).toInt(), 0, 0)
        }
        // Assigning new LinearLayout params replaces the icon's earlier size and margins with
        // wrap-content and this top margin.
        view1.layoutParams = params
        return true
    }

    fun bindStream(t: StreamBody?) {
        super.setBody(t)
        t ?: return
        val list = t.serializeStreamBodyList()
        binding?.apply {
            when (list.size) {
                in 2..Int.MAX_VALUE -> {
                    // Texts are assigned before alignImage so the listener measures the new
                    // content.
                    tvFirst.text = list[0].name
                    shakeText.text = list[1].name
                    alignImage(tvFirst, iconLeft)
                    alignImage(shakeText, iconRight)
                    tvFirst.isVisible = true
                    shakeText.isVisible = true
                }
                in 1..1 -> {
                    tvFirst.text = list[0].name
                    alignImage(tvFirst, iconLeft)
                    tvFirst.isVisible = true
                    // The second text is GONE but iconRight is only INVISIBLE, so the image keeps its
                    // space.
                    shakeText.isGone = true
                    iconRight.isInvisible = true
                }
                else -> {
                    // With no entries the texts collapse (GONE), while both icons are only
                    // INVISIBLE and keep their space.
                    tvFirst.isGone = true
                    shakeText.isGone = true
                    iconLeft.isInvisible = true
                    iconRight.isInvisible = true
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard127Binding> = ItemCard127Binding::class.java
}
