/*
 * Renders the header row of a city report list from a UserBody and optional CityExtraInfo, and
 * handles taps on its two buttons. bindWithExtraInfo stores the extra info and then calls
 * bindData, which reads that stored field, so the extra info must be set before binding. bindData
 * chooses the subtitle, the button text and countText's visibility from subInfo.buyType. It falls
 * back to a placeholder avatar and default texts when the body is null. Both click handlers return
 * early through ClickUtil and log the same analytics event before navigating through
 * ContentJumper.
 */
package cn.daltefen.paper.ui.post.cityreport.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.CityExtraInfo
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCityReportHeaderBinding
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class HeaderViewHolder(
    layoutId: Int,
    parent: ViewGroup,
    private var nodeId: String?
) :
    ViewBindingWrapperVH<ItemCityReportHeaderBinding, UserBody>(layoutId, parent) {
    /**
     * Holds the value from the last bindWithExtraInfo call, so a direct bindData call shows the
     * previous extra info.
     */
    private var cityExtraInfo: CityExtraInfo? = null

    init {
        binding?.apply {
            // descriptionText serves as the subscribe button whose text bindData sets; countText
            // opens the city subscribe page.
            descriptionText.setOnClickListener {
                onNodeSubscribeClick(it)
            }
            countText.setOnClickListener {
                onCitySubscribeClick(it)
            }
        }
    }

    private fun onCitySubscribeClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        Analytics.onEvent("立即订阅区块")
        ContentJumper.startCitySubscribe()
    }

    private fun onNodeSubscribeClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        Analytics.onEvent("立即订阅区块")
        // Navigation happens only when checkLogin returns true; the analytics event above is
        // logged either way.
        if (LoginManager.getInstance().checkLogin()) {
            ContentJumper.startNodeSubscribe(nodeId)
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun bindData(body: UserBody?) {
        super.body = body
        binding?.apply {
            descriptionText.visibility = View.VISIBLE
            var btnStr = itemView.context.getString(R.string.hc)
            // The images load and the node name is read only when extra info exists; otherwise
            // nodeName is the empty string and both images are left as they were.
            val nodeName = cityExtraInfo?.let {
                ImageLoader.getInstance().loadImage(it.headerPic, shareImage)
                ImageLoader.getInstance().loadImage(it.membershipInterestsPic, bannerImage)
                it.nodeName ?: ""
            } ?: ""
            var hasBuy = false
            var descStr = ""
            if (body != null) {
                // buyType is compared as a string, so 1, 2 and 3 all mark the user as having
                // bought and format expireDate into the description. Only 1 gets the o9 button
                // text; 2 and 3 get P0. Any other value, or a null subInfo, leaves hasBuy false.
                body.subInfo?.let { userSubInfo ->
                    when (userSubInfo.buyType.toString()) {
                        "1" -> {
                            hasBuy = true
                            descStr = String.format(
                                itemView.context.getString(R.string.me),
                                userSubInfo.expireDate
                            )
                            btnStr = itemView.context.getString(R.string.o9)
                        }

                        "2" -> {
                            hasBuy = true
                            descStr = String.format(
                                itemView.context.getString(R.string.me),
                                userSubInfo.expireDate
                            )
                            btnStr = itemView.context.getString(R.string.P0)
                        }

                        "3" -> {
                            hasBuy = true
                            descStr = String.format(
                                itemView.context.getString(R.string.me),
                                userSubInfo.expireDate
                            )
                            btnStr = itemView.context.getString(R.string.P0)
                        }
                    }
                }
                if (!hasBuy) {
                    descStr = itemView.context.getString(R.string.ke, nodeName)
                }
                body.apply {
                    ImageLoader.getInstance().loadImageWithOptions(pic, logoImage, ImageLoader.getAvatarOptions())
                    footerText.text = sname
                    subtitleText.text = if (hasBuy) descStr else itemView.context.getString(R.string.ke, nodeName)
                    // INVISIBLE rather than GONE keeps countText's space in the layout when
                    // nothing was bought.
                    countText.visibility = if (hasBuy) View.VISIBLE else View.INVISIBLE
                    descriptionText.text = btnStr
                }
            } else {
                // Without a body the row shows the placeholder avatar and the node name in the
                // subtitle, and keeps the default hc button text, because no buyType changed it.
                ImageLoader.getInstance().loadResource(R.drawable.w4, logoImage, ImageLoader.getAvatarOptions())
                subtitleText.text = itemView.context.getString(R.string.t6, cityExtraInfo?.nodeName ?: "")
                footerText.text = itemView.context.getString(R.string.q6)
                descriptionText.text = btnStr
            }
        }
    }

    fun bindWithExtraInfo(body: UserBody?, extraInfo: CityExtraInfo?) {
        cityExtraInfo = extraInfo
        bindData(body)
    }

    override fun getBindingClass(): Class<ItemCityReportHeaderBinding> {
        return ItemCityReportHeaderBinding::class.java
    }
}
