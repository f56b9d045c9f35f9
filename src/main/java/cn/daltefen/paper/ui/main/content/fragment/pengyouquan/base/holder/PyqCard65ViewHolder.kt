/*
 * Renders one social-feed card in a list and sends its clicks to the card detail, the comment
 * stream or a share dialog. `bindWithPageType` stores the page type and card name, then `bind`
 * stores the body through `bindData` and fills the title, avatars, counts and the two praise
 * controls. The page type chooses which header, footer and time rows are visible. The listeners
 * registered once in `init` read `body` and `pageType` only when a click fires, so they follow
 * whatever was bound last. `pageType` must be set before `bind` runs, because `bind` reads it.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView2
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.sharesdk.OnSuccessListener
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemPyqCard65Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PageTypeUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqTitleBinder

class PyqCard65ViewHolder(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner?,
) : VBWrapperVH<ItemPyqCard65Binding, PyqCardBody>(layoutId, parent, lifecycleOwner) {

    /**
     * Set only by `bindWithPageType`. On the personal home page it is appended to the publish
     * time.
     */
    private var cardName: String? = null

    /**
     * Compared with "pyqRecommend" and "personal_home_page" and passed to
     * `PageTypeUtils.isTopicPage`, so it decides the layout, the click behaviour and the logging.
     */
    var pageType: String = ""

    init {
        // The listeners are attached once per holder, not on each bind; nothing is attached if the
        // binding is null.
        binding?.let {
            it.bottomBinding.moreLayout.setOnClickListener { view -> onShareIconClick(view) }
            it.contentLayout.setOnClickListener { view -> onContentClick(view) }
            it.bottomBinding.iconImage.setOnClickListener { view -> onCommentIconClick(view) }
        }
    }

    private fun onShareIconClick(view: View) {
        // The click is ignored when the card has no share info; otherwise the dialog opens with an
        // empty source.
        body?.shareInfo ?: return
        showShareDialog(view, "")
    }

    private fun onContentClick(view: View) {
        onCardClick(view)
    }

    private fun onCommentIconClick(view: View) {
        onCommentClick(view)
    }

    /**
     * `bindData` runs first so that `body` is in place for the click handlers and `newLogObject`
     * before any view is filled.
     */
    fun bind(body: PyqCardBody, position: Int) {
        this.bindData(body)
        binding?.let {
            PyqTitleBinder.bind(it.titleView, body)
            val commentList = body.commentList
            // `setData` on the avatar view is called only when the comment list has entries.
            if (!commentList.isNullOrEmpty()) {
                it.multiUserView.setData(body)
            }
            it.bottomBinding.countText.text =
                UserUtils.formatCount(body.interactionNum)

            it.bottomBinding.praiseView.setSubmitBigData(true)
            it.bottomBinding.praiseView.setPageType(pageType)
            it.bottomBinding.praiseView.setHasPraised(body.isPraised)
            it.bottomBinding.praiseView.cardBody = body
            it.bottomBinding.praiseView.setAnimationView(it.animationView)
            it.bottomBinding.praiseView.setIsInPyqRec(pageType == "pyqRecommend")
            // A comment id of 0 counts as no comment and is passed as null; for example, 0 becomes
            // null and 42 becomes "42".
            it.bottomBinding.praiseView.bindComment(
                body.contId.toString(),
                body.praiseTimes,
                false,
                body.objectType.toString(),
                if (body.commentId == 0L) null else body.commentId.toString()
            )
            // The share entry is only shown for cards whose audit status is 1
            it.bottomBinding.moreLayout.visibility = if (body.auditStatus == 1) View.VISIBLE else View.GONE
            if (PageTypeUtils.isTopicPage(pageType)) {
                it.bottomBinding.commentLayout.visibility = View.GONE
                it.timeInfoBinding.linearLayout.visibility = View.GONE
                it.headerView.visibility = View.VISIBLE
                it.footerView.visibility = View.GONE
            }
            // This block runs after the topic block, so for a page type that matches both, these
            // visibility settings are the ones that remain.
            if (pageType == "personal_home_page") {
                it.timeInfoBinding.linearLayout.visibility = View.VISIBLE
                it.bottomBinding.commentLayout.visibility = View.GONE
                it.headerView.visibility = View.GONE
                it.footerView.visibility = View.VISIBLE

                val footerLayoutParams = it.footerView.layoutParams
                // The cast needs the footer's parent to be a `LinearLayout`; any other layout
                // params make it throw.
                val footerLayoutParams1 = footerLayoutParams as LinearLayout.LayoutParams
                footerLayoutParams1.leftMargin = 0
                footerLayoutParams1.rightMargin = 0

                if (!TextUtils.isEmpty(cardName)) {
                    // The empty string adds no separator, so "10:00" and "Daily" give
                    // "10:00Daily".
                    it.timeInfoBinding.thirdText.text = body.pubTime + "" + cardName
                } else {
                    it.timeInfoBinding.thirdText.text = body.pubTime
                }
                // The count text is parsed to decide visibility: "3" shows the avatar and the text
                // "3", while "0" hides both.
                if (NumberParser.toInt(body.interactionNum) > 0) {
                    it.timeInfoBinding.avatar.visibility = View.VISIBLE
                    it.timeInfoBinding.firstText.visibility = View.VISIBLE
                    it.timeInfoBinding.firstText.text = body.interactionNum
                } else {
                    it.timeInfoBinding.avatar.visibility = View.GONE
                    it.timeInfoBinding.firstText.visibility = View.GONE
                }

                // The praise control in the time row always starts unpraised and never in
                // recommendation mode, unlike the bottom one.
                it.timeInfoBinding.praiseView.setSubmitBigData(true)
                it.timeInfoBinding.praiseView.setHasPraised(false)
                it.timeInfoBinding.praiseView.cardBody = body
                it.timeInfoBinding.praiseView.setIsInPyqRec(false)
                it.timeInfoBinding.praiseView.bindComment(
                    body.contIdToString,
                    body.praiseTimes,
                    false,
                    body.objectTypeToString,
                    body.commentIdToString
                )
            }
        }
    }

    fun bindWithPageType(
        body: PyqCardBody?,
        cardName: String?,
        pageType: String,
        position: Int
    ) {
        // Both fields are stored before `bind` reads them; a null body updates them but leaves the
        // views as they were.
        this.pageType = pageType
        this.cardName = cardName
        body?.let {
            bind(it, position)
        }
    }

    fun getTopicAnimationView(): TopicMultiUserAnimationView2? {
        return binding?.multiUserView
    }

    override fun getBindingClass(): Class<ItemPyqCard65Binding> {
        return ItemPyqCard65Binding::class.java
    }

    fun onCardClick(view: View) {
        // Repeated clicks on the same view id are dropped. On topic pages a card click opens
        // nothing and is not tracked.
        if (ClickUtil.isRepeatClick(view.id)) return
        if (PageTypeUtils.isTopicPage(pageType)) {
            return
        }
        ContentJumper.openPyqCard(body)
        ChannelTracker.trackCardClick(body?.newLogObject, body?.contId?.toString())
    }

    fun onCommentClick(view: View) {
        body?.let {
            if (pageType == "pyqRecommend") ChannelTracker.logCommentClick("", it)

            val streamBody = ContentUtils.toStreamBody(it)
            // The holder's current adapter position is copied into the stream body before it is
            // opened.
            streamBody?.adapterPosition = adapterPosition
            // Without interactions the detail page asks for a first comment, otherwise it opens the comments
            if (!UserUtils.hasInteraction(streamBody?.interactionNum)) {
                streamBody?.autoAsk = true
            } else {
                streamBody?.toComment = true
            }
            ContentJumper.openStream(streamBody)
            // The comment click is tracked after the stream opens, with the fixed tag "post".
            ChannelTracker.trackCommentClick(streamBody, streamBody?.contId, "post")
        }
    }

    fun showShareDialog(view: View, source: String) {
        // A fast second click on the share icon is dropped.
        if (ClickUtil.isFastClick(view)) {
            return
        }
        // The listener reports each successful share with the topic id, or with an empty string
        // when the topic or its id is missing.
        val sharePlatformListener = OnSuccessListener { platFormType ->
            ChannelTracker.reportShare(
                platFormType, "3", "3",
                this@PyqCard65ViewHolder.body?.topicInfo?.topicId?.toString() ?: ""
            )
        }
        body?.shareInfo?.let {
            ShareInfoShare(itemView.context, ContentConverter.toShareInfo(it), sharePlatformListener)
                .showDialog((itemView.context as AppCompatActivity).supportFragmentManager)
        }
    }

    override fun newLogObject(source: String): NewLogObject? {
        // On topic pages the topic's object info is written into the body's own log object before
        // the base class builds the result, so the change stays on the body.
        if (PageTypeUtils.isTopicPage(pageType)) {
            body?.topicInfo?.let {
                body?.newLogObject?.objectInfo = it.objectInfo
            }
        }
        return super.newLogObject(source)
    }
}
