/*
 * Shows one advertisement as an image card. The card is an inflated layout whose heelView receives
 * the ad's creative image URLs and is sized by a constraint dimension ratio. bindData stores the
 * stream and advertising bodies that the click handler reads later, so rebinding changes what a
 * click opens. A click passes a fast-click guard, records analytics with the stream and node
 * bodies, and then opens the ad only if one has been bound. setNodeBody supplies the node, which
 * is used only for that analytics call.
 */
package cn.daltefen.paper.advertise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.R
import com.calnolor.paper.databinding.WidgetAdvertiseHeelBinding

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.lib.text.StringUtil

import cn.daltefen.paper.lib.text.CharUtil

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.lib.click.ClickUtil

class HeelAdvertiseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var streamBody: StreamBody? = null
    private var advertisingBody: AdvertisingBody? = null
    private var nodeBody: NodeBody? = null

    /**
     * Inflated without a parent; init adds it as this frame's only child.
     */
    private val binding = WidgetAdvertiseHeelBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        // Registered once; the handler reads the fields at click time, so later bindData calls
        // need no new listener.
        binding.heelView.setOnClickListener { onAdvertiseClick(it) }
    }

    fun bindData(
        data: StreamBody?,
        body: AdvertisingBody,
        mCard: Int,
        supportTopMargin: Int,
        isSupportAppBar: Boolean
    ) {
        this.streamBody = data
        this.advertisingBody = body

        // Slots are added in order 1 to 8 with null slots skipped, so the list holds 0 to 8 URLs
        // and an index need not match its slot number.
        val creativeList = arrayListOf<String>()
        with(body) {
            creative1?.let { creativeList.add(it) }
            creative2?.let { creativeList.add(it) }
            creative3?.let { creativeList.add(it) }
            creative4?.let { creativeList.add(it) }
            creative5?.let { creativeList.add(it) }
            creative6?.let { creativeList.add(it) }
            creative7?.let { creativeList.add(it) }
            creative8?.let { creativeList.add(it) }
        }

        val params = binding.heelView.layoutParams as ConstraintLayout.LayoutParams
        // Only -1 gives an edge-to-edge card with all four margins zero; any other value uses the
        // AppConfig margins, and mCard is not read otherwise.
        if (mCard == -1) {
            params.marginStart = 0
            params.marginEnd = 0
            params.topMargin = 0
            params.bottomMargin = 0
        } else {
            params.marginStart = AppConfig.getInstance().horizontalMargin()
            params.marginEnd = AppConfig.getInstance().horizontalMargin()
            params.topMargin = AppConfig.getInstance().verticalMargin()
            params.bottomMargin = AppConfig.getInstance().verticalMargin()
        }

        val width = body.width
        val height = body.authenticHeight
        // Only the height decides the branch; the width goes through CharUtil.parseInt with 690 as
        // its second argument, so the custom ratio is built even when width is absent.
        if (height == null || StringUtil.isBlank(height)) {
            params.dimensionRatio = resources.getString(R.string.advertise_default_dimension_ratio)
        } else {
            params.dimensionRatio =
                resources.getString(
                    R.string.advertise_dimension_ratio,
                    CharUtil.parseInt(width, 690).toString(),
                    height
                )
        }
        // Reassigning the mutated params makes the view request layout with the new margins and
        // ratio.
        binding.heelView.layoutParams = params
        binding.heelView.setSupportAppBar(isSupportAppBar)
        binding.heelView.setImageUrls(creativeList, supportTopMargin)
    }

    private fun onAdvertiseClick(view: View) {
        if (ClickUtil.isFastClick(view)) {
            return
        }
        // Tracking runs before the null check, so a click before bindData still records an event,
        // with null bodies, but opens nothing.
        Analytics.trackAdvertiseClick(streamBody, nodeBody)
        val ad = advertisingBody ?: return
        ContentJumper.openAdvertising(ad)
    }

    fun getNodeBody(): NodeBody? {
        return this.nodeBody
    }

    fun setNodeBody(nodeBody: NodeBody?) {
        this.nodeBody = nodeBody
    }
}
