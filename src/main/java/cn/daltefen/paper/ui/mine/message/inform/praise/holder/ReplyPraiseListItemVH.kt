/*
 * Shows one received-praise entry (who praised, when, and the praised content with a type icon)
 * and turns taps into navigation plus analytics. The constructor attaches four click handlers
 * once. bindListItem fills the views from a StreamBody, and the handlers read the current body
 * through getBody() at click time. Each handler first drops fast repeat taps, then logs through
 * reportClick, then jumps to and tracks the card, its sub content, its nested objInfo or the user.
 * The layout has two modes chosen by whether body.name is empty, and onSubContentClick's analytics
 * label follows the same test.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise.holder

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemReplyPraiseListBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import android.text.style.IconImageSpan
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class ReplyPraiseListItemVH : VBWrapperVH<ItemReplyPraiseListBinding, StreamBody> {
    /**
     * Reused across clicks: every reportClick overwrites the same two keys, click_area and type,
     * before sending the event.
     */
    private val logParams = HashMap<String, String>()

    constructor(
        @LayoutRes layoutId: Int,
        parent: ViewGroup
    ) : super(layoutId, parent) {
        // Listeners are set once per holder, not per bind, so they fetch the body when tapped
        // instead of capturing it. Taps on container, text or avatar go to their own handlers, and
        // the root handler receives taps on the rest of the card.
        binding?.apply {
            root.setOnClickListener {
                onCardRemainClick(it)
            }
            container.setOnClickListener {
                onSubContentClick(it)
            }
            text.setOnClickListener {
                onRootContentClick(it)
            }
            avatar.setOnClickListener {
                onAvatarClick(it)
            }
        }
    }

    override fun getBindingClass(): Class<ItemReplyPraiseListBinding> {
        return ItemReplyPraiseListBinding::class.java
    }

    /**
     * Maps the body's praise type code to an analytics label: codes 0 to 6 each have their own
     * label, and any other value, including null, gets the final label.
     */
    private fun reportClick(type: String) {
        val praiseType = getBody()?.getPraiseType()
        logParams["click_area"] = type
        when {
            TextUtils.equals("0", praiseType) -> {
                logParams["type"] = "文章评论"
            }
            TextUtils.equals("1", praiseType) -> {
                logParams["type"] = "话题提问"
            }
            TextUtils.equals("2", praiseType) -> {
                logParams["type"] = "话题回答"
            }
            TextUtils.equals("3", praiseType) -> {
                logParams["type"] = "话题评论"
            }
            TextUtils.equals("4", praiseType) -> {
                logParams["type"] = "圆桌评论"
            }
            TextUtils.equals("5", praiseType) -> {
                logParams["type"] = "澎友圈评论"
            }
            TextUtils.equals("6", praiseType) -> {
                logParams["type"] = "澎友圈帖子"
            }
            else -> {
                logParams["type"] = "课程评论"
            }
        }
        Analytics.onEvent("546", logParams)
    }

    /**
     * Marks the body's openFrom before handing the same body to ContentJumper and the trackers.
     */
    private fun onCardRemainClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        reportClick("卡片剩余区域")
        getBody()?.openFrom = "收到的赞页"
        ContentJumper.jumpToContent(getBody())
        ChannelTracker.trackContent(getBody())
        Analytics.trackContentOpen("收到的赞页", ForwardTypeMapper.getTypeName(getBody()?.forwardType))
    }

    /**
     * The label uses the same name test as bindListItem, where an empty name means the
     * single-layer layout.
     */
    private fun onSubContentClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        reportClick(
            if (TextUtils.isEmpty(getBody()?.name)) {
                "单层内容"
            } else {
                "子内容"
            }
        )
        getBody()?.openFrom = "收到的赞页"
        ContentJumper.jumpToContent(getBody())
        ChannelTracker.trackSubContent(getBody())
        Analytics.trackContentOpen("收到的赞页", ForwardTypeMapper.getTypeName(getBody()?.forwardType))
    }

    /**
     * Unlike the other content clicks, this opens the nested objInfo rather than the body itself;
     * when objInfo is null, the click is only logged.
     */
    private fun onRootContentClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        reportClick("根内容")
        getBody()?.let {
            it.objInfo?.apply {
                openFrom = "收到的赞页"
                val type = forwardType
                if (type != null) {
                    forwardType = type
                    isOutForward = isOutForward
                }
                ContentJumper.jumpToContent(this)
                // The body's newLogObject is copied onto objInfo before objInfo is tracked.
                newLogObject = getBody()?.newLogObject
                ChannelTracker.trackContent(this)
                Analytics.trackContentOpen("收到的赞页", ForwardTypeMapper.getTypeName(forwardType))
            }
        }
    }

    private fun onAvatarClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        getBody()?.let { it ->
            it.userBody?.apply {
                // Fake users are not opened: the return inside the inline apply leaves
                // onAvatarClick before any report or jump.
                if (UserUtils.isFakeUser(fakeUser)) {
                    return
                }
                reportClick("头像")
                ContentJumper.jumpToUser(getBody()?.userBody)
                ChannelTracker.trackUser(getBody()?.userBody)
            }
        }
    }

    fun isSwipeEnabled(): Boolean {
        return false
    }

    fun bindListItem(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        val binding = binding ?: return
        val context = binding.root.context
        val userBody = body.userBody
        ImageLoader.getInstance().load(
            userBody?.pic, binding.avatar,
            ImageLoader.getAvatarOptions()
        )
        // Only the holder at adapter position 1 hides its divider; every other position shows it.
        binding.divider.visibility =
            if (absoluteAdapterPosition == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        val isV = userBody?.isAuth == "1"
        // INVISIBLE rather than GONE keeps the badge's space, so rows whose isAuth is not "1" stay
        // aligned with the others.
        binding.icon.visibility =
            if (isV) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        binding.time.text = userBody?.sname
        binding.content.text = userBody?.extDesc
        // A null or empty praisePeopleDesc collapses the praise count view entirely.
        if (!TextUtils.isEmpty(userBody?.praisePeopleDesc)) {
            binding.praiseCount.text = userBody?.praisePeopleDesc
            binding.praiseCount.visibility = View.VISIBLE
        } else {
            binding.praiseCount.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(body.pubTime)) {
            binding.title.text = body.pubTime
            binding.title.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.GONE
        }
        body.objInfo?.apply {
            val iconType = getIconType()
            var des = name
            // Line breaks arrive as the literal two characters "\n"
            des = des?.replace("\\n", "\n")
            val ssb = SpannableStringBuilder()
            // The leading space is replaced by the content type icon
            ssb.append("  ").append(des)
            // The icon span covers only index 0, the first of the two spaces, so the second space
            // remains as a gap before the text. An icon type outside 1 to 6 sets no span and
            // leaves both spaces visible. Example: type "4" draws icon_praise_type_4 over the
            // first space.
            when {
                TextUtils.equals("1", iconType) -> {
                    ssb.setSpan(
                        IconImageSpan(context, R.drawable.icon_praise_type_1),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                TextUtils.equals("4", iconType) -> {
                    ssb.setSpan(
                        IconImageSpan(context, R.drawable.icon_praise_type_4),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                TextUtils.equals("5", iconType) -> {
                    ssb.setSpan(
                        IconImageSpan(context, R.drawable.icon_praise_type_5),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                TextUtils.equals("3", iconType) -> {
                    ssb.setSpan(
                        IconImageSpan(context, R.drawable.icon_praise_type_3),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                TextUtils.equals("2", iconType) -> {
                    ssb.setSpan(
                        IconImageSpan(context, R.drawable.icon_praise_type_2),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                TextUtils.equals("6", iconType) -> {
                    ssb.setSpan(
                        IconImageSpan(context, R.drawable.icon_praise_type_6),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // A non-empty body.name selects the two-part layout: replyCount shows the name as
            // HTML, with each literal \n turned into a <br /> tag, and text shows the title with
            // its icon. Otherwise shareCount alone shows the title, and the other two views are
            // hidden.
            if (!TextUtils.isEmpty(body.name)) {
                binding.replyCount.text =
                    Html.fromHtml(body.name?.replace("\\n", "<br />"))
                binding.text.text = ssb
                binding.shareCount.visibility = View.GONE
                binding.replyCount.visibility = View.VISIBLE
                binding.text.visibility = View.VISIBLE
            } else {
                binding.shareCount.text = ssb
                binding.replyCount.visibility = View.GONE
                binding.text.visibility = View.GONE
                binding.shareCount.visibility = View.VISIBLE
            }
        }

    }
}
