/*
 * Shows one child card: a cover image with an optional watermark, a title and, for ordinary
 * authors, avatar, certification badge, name and follow control. bind must set the parent card
 * before the content is bound, because the exposure event at the end of every bind and the click
 * event both read the parent's forward type. A card tap opens the content and sends tracking
 * calls. Taps on the avatar or the name open the author's home page.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component42

import cn.daltefen.paper.lib.content.ContentConverter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard42ChildBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil
import java.util.HashMap

class Card42ChildVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    private val isPPH: Boolean
) :
    VBWrapperVH<ItemCard42ChildBinding, StreamBody>(layoutId, parent) {

    /**
     * Set by bind before bindContent runs. reportExpose and reportClick return early while it is
     * null.
     */
    private var parentBody: StreamBody? = null

    init {
        binding?.apply {
            cardView.setOnClickListener { onCardClick(it) }
            leftIcon.setOnClickListener { onAuthorClick(it) }
            // The name forwards to the avatar, so both taps go through onAuthorClick with the
            // avatar's id for the fast-click check.
            subtitleText.setOnClickListener { leftIcon.callOnClick() }
        }
    }

    private val coverOptions by lazy {
        ImageLoader.cardCoverOptions()
    }

    private val avatarOptions by lazy {
        ImageLoader.authorAvatarOptions()
    }

    /**
     * Sends the 574 event only when the parent's forward type is a paike, article or video type.
     * The label uses the node name taken from the parent card. In PPH mode a paike parent gets an
     * extra segment unless the node name already equals it: node name X gives "澎湃号-湃客-X", and node
     * name 湃客 gives "澎湃号-湃客".
     */
    private fun reportExpose() {
        val pBody = parentBody ?: return
        val nBody = pBody.nodeBody ?: return
        val forwardType = pBody.forwardType
        if (!(UserUtils.isPaikeType(forwardType) || UserUtils.isArticleType(
                forwardType
            ) || UserUtils.isVideoType(forwardType))
        ) return
        val params = HashMap<String, Any>(3)
        if (!isPPH) {
            params["channel"] = "首页" + "-" + nBody.name
        } else {
            val heDesc: String
            heDesc = if (UserUtils.isPaikeType(forwardType)) {
                if (TextUtils.equals("湃客", nBody.name)) {
                    ""
                } else {
                    "湃客-"
                }
            } else {
                ""
            }
            params["channel"] = "澎湃号" + "-" + heDesc + nBody.name
        }
        // The map holds three entries: channel, news_id and type. body!! throws if no item has
        // been bound.
        params["news_id"] = body!!.contId
        params["type"] = ForwardTypeMapper.toType(body)
        Analytics.onEvent("574", params)
    }

    /**
     * Uses the same type filter and channel label as reportExpose, but the node name comes from
     * the constructor's nodeBody instead of the parent card, and the event is 575. It is called
     * only from onCardClick, after navigation.
     */
    private fun reportClick() {
        val pBody = parentBody ?: return
        val nBody = nodeBody ?: return
        val forwardType = pBody.forwardType
        Logger.instance.log("forward===${forwardType}==nodeName===${nBody.name}")
        if (!(UserUtils.isPaikeType(forwardType) || UserUtils.isArticleType(
                forwardType
            ) || UserUtils.isVideoType(forwardType))
        ) return
        val params = HashMap<String, Any>(3)
        if (!isPPH) {
            params["channel"] = "首页" + "-" + nBody.name
        } else {
            val heDesc = if (UserUtils.isPaikeType(forwardType)) {
                if (TextUtils.equals("湃客", nBody.name)) "" else "湃客-"
            } else ""
            params["channel"] = "澎湃号" + "-" + heDesc + nBody.name
        }
        params["news_id"] = body!!.contId
        params["type"] = ForwardTypeMapper.toType(body)
        Analytics.onEvent("575", params)
    }

    /**
     * Runs from the cover load's completion listener, so the watermark is given the cover as its
     * blur source only after the image has loaded.
     */
    private fun initBlurView(binding: ItemCard42ChildBinding) {
        binding.apply {
            waterMarkView.setBlurRootView(coverImage)
        }
    }

    private fun onCardClick(v: View?) {
        // v!! throws on a null view. A fast repeat click on the same view id is dropped before any
        // tracking or navigation.
        if (ClickUtil.isFastClick(v!!.id)) {
            return
        }
        // The constructor flag picks the PPH or home tracking call. The content then opens, and
        // reportClick runs last.
        if (isPPH) {
            Analytics.trackPphCardClick(body)
        } else {
            Analytics.trackHomeCardClick(body)
        }
        ContentJumper.openContent(body)
        ChannelTracker.trackContentClick(body)
        reportClick()
    }

    private fun onAuthorClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        ContentJumper.openUserHome(body?.authorInfo)
        ChannelTracker.trackAuthorClick(body, body?.authorInfo)
    }

    /**
     * 更新视图
     *
     * @param data 数据
     */
    fun bindContent(data: StreamBody?) {
        super.bindData(data)
        val streamBody = data ?: return
        val binding = binding
        binding?.run {
            // 更新图片
            ImageLoader.getInstance().load(
                streamBody.pic, coverImage,
                coverOptions.setCompletedListener { initBlurView(this) }
            )
            // 水印
            streamBody.waterMark?.let {
                waterMarkView.visibility = View.VISIBLE
                waterMarkView.setWaterMark(it)
            } ?: kotlin.run {
                // INVISIBLE rather than GONE keeps the watermark's space, so cards with and
                // without a watermark lay out alike.
                waterMarkView.visibility = View.INVISIBLE
            }
            // 标题
            titleText.text = streamBody.name
            titleText.visibility =
                if (streamBody.name.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            val authorInfo = streamBody.authorInfo
            // The author row and follow control hide when there is no author or the author's
            // special flag is set. In the flagged case the avatar, badge and name are still loaded
            // into the hidden views.
            val isHide = authorInfo == null || UserUtils.isSpecialFlag(authorInfo.isSpecial)
            infoLayout.visibility = if (isHide) View.INVISIBLE else View.VISIBLE
            userOrderView.visibility = if (isHide) View.INVISIBLE else View.VISIBLE
            // 作者信息
            authorInfo?.let {
                // 头像
                ImageLoader.getInstance().load(it.pic, leftIcon, avatarOptions)
                // 认证图标
                rightIcon.visibility =
                    if (UserUtils.isCertified(it)) View.VISIBLE else View.INVISIBLE
                // 名称
                subtitleText.text = it.sname
                userOrderView.setOrderState(ContentConverter.toUserInfo(authorInfo))
            }
            // Runs on every bind, so a holder rebound while scrolling reports exposure again.
            reportExpose()
        }
    }

    fun bind(data: StreamBody?, parent: StreamBody?) {
        // Must come before bindContent, whose reportExpose reads parentBody.
        this.parentBody = parent
        bindContent(data)
    }

    override fun getBindingClass(): Class<ItemCard42ChildBinding> {
        return ItemCard42ChildBinding::class.java
    }
}
