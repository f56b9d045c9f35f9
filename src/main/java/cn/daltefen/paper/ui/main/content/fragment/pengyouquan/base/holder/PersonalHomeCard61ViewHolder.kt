/*
 * Shows one post or comment card on a personal home or feed list, together with its optional
 * linked topic, a time and interaction row, and a praise control. The host calls bindCardWithPage,
 * which stores the page type and card name and then calls bindCard. bindCard stores the card body,
 * which the click handlers set up in init read later. On the personal home page, a card click
 * opens a popup menu with reply, text, report or delete actions. Elsewhere it opens the content
 * and reports the click. Delete only calls back to the host through itemActionListener after the
 * user confirms.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCardBinder
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.sc.framework.component.popup.MenuPopup
import com.calnolor.paper.R
import com.calnolor.paper.databinding.PersonalHomeCard61Binding
import cn.daltefen.paper.event.CommentReplyEvent
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqActions
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.user.UserUtils

// PersonalHomeCard61 - 帖子+文吧
class PersonalHomeCard61ViewHolder(private val binding: PersonalHomeCard61Binding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind. The detail and topic handlers read it when a click happens, not
     * when the holder is created, so they always act on the card bound most recently.
     */
    private var card: PyqCardBody? = null
    private var popupMenu: MenuPopup? = null
    /**
     * Stays empty until bindCardWithPage sets it. Only the value "personal_home_page" makes
     * onCardClick show the popup menu.
     */
    private var pageType: String = ""
    private var cardName: String? = ""

    /**
     * Set by the host and called with the card and its bound position once the user confirms a
     * delete.
     */
    private var itemActionListener: ((PyqCardBody, Int) -> Unit)? = null

    /**
     * Listeners are attached once per holder. They stay correct after rebinding because the
     * handlers look up the card field at click time.
     */
    init {
        setupClickListeners(itemView)
    }

    /**
     * position is the one captured when the card was bound. If the list shifts and the card is not
     * rebound, that position can be stale.
     */
    private fun onCardClick(body: PyqCardBody, position: Int, v: View) {
        if (pageType == "personal_home_page") {
            showPopWindow(body, v, position)
        } else {
            ContentJumper.openContent(body)
            ChannelTracker.reportClick(body.newLogObject, body.contId.toString())
        }
    }

    private fun onBodyClick(v: View) {
        openDetail(v)
    }

    private fun onTopicClick(v: View) {
        openTopic(v)
    }

    private fun onTopicDetailClick(v: View) {
        openTopicDetail(v)
    }

    /**
     * The menu is built again on every click. Its layout depends on whether the body is a post or
     * comment and whether the current user owns it. Other content types skip the menu and open the
     * content directly.
     */
    private fun showPopWindow(body: PyqCardBody, v: View, position: Int) {
        when {
            UserUtils.isPostContType(body.contTypeToString) || UserUtils.isCommentContType(body.contTypeToString) -> {
                if (UserUtils.isMine(body.userInfo)) {
                    // Own post menu: index 0 asks to delete, 1 posts a reply event, and 2 runs the
                    // text action on the anchor.
                    popupMenu = MenuPopup(
                        itemView.context, R.menu.pyq_own_post_menu, MenuBuilder(itemView.context),
                    ).apply {
                        // menu items are handled by their position in the menu
                        setOnItemClickListener { _, index ->
                            when (index) {
                                0 -> {
                                    showDeleteDialog(body, position)
                                }
                                1 -> {
                                    EventBus.getDefault().post(CommentReplyEvent(body))
                                }
                                2 -> {
                                    // The anchor must be a TextView, because this cast is
                                    // unchecked.
                                    PyqActions.handleTextAction(v as TextView, body)
                                }
                            }
                            // The popup is dismissed whatever index was chosen, including indexes
                            // that match no branch.
                            popupMenu?.dismiss()
                        }
                    }
                } else {
                    // Other user's menu: index 0 posts a reply event, 1 runs the text action, and
                    // 2 opens the report page for this content id.
                    popupMenu = MenuPopup(
                        itemView.context, R.menu.pyq_other_post_menu, MenuBuilder(itemView.context),
                    ).apply {
                        setOnItemClickListener { _, index ->
                            when (index) {
                                0 -> {
                                    EventBus.getDefault().post(CommentReplyEvent(body))
                                }
                                1 -> {
                                    PyqActions.handleTextAction(v as TextView, body)
                                }
                                2 -> {
                                    ContentJumper.openReport(body.contIdToString, "0")
                                }
                            }
                            popupMenu?.dismiss()
                        }
                    }
                }
                popupMenu?.showAnchored(v)
            }
            else -> {
                ContentJumper.openContent(body)
                ChannelTracker.reportClick(body.newLogObject, body.contId.toString())
            }
        }
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and then hands the card and position to the
     * host. The views are looked up with safe calls, so a layout without them just gets no
     * listener.
     */
    private fun showDeleteDialog(body: PyqCardBody, position: Int) {
        val dialog = PaperDialog(itemView.context, R.style.PaperDialogStyle)
        dialog.setContentView(R.layout.dialog_confirm)
        dialog.findViewById<View>(R.id.cancel)
            ?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.confirm)
            ?.setOnClickListener {
                dialog.dismiss()
                itemActionListener?.invoke(body, position)
            }
        dialog.show()
    }

    private fun openDetail(v: View) {
        // The fast-click guard uses the view id as its key, so repeated taps on the same view
        // within the guard's window are ignored.
        if (ClickUtil.isFastClick(v.id)) return
        ContentJumper.openContent(card)
        ChannelTracker.reportClick(card?.newLogObject, card?.contId?.toString())
    }

    private fun openTopic(v: View) {
        if (ClickUtil.isFastClick(v.id)) return
        card?.topicInfo?.let {
            // card!! does not fail here, because topicInfo was just read from a non-null card.
            val stream = ContentUtils.toStreamBody(card!!)
            when {
                // The topic type decides between the special topic page and the regular topic
                // page. The click report after the when runs for both branches.
                UserUtils.isSpecialTopicType(it.topicType.toString()) -> {
                    Analytics.track("", stream)
                    ContentJumper.openSpecialTopic(it.topicId.toString(),
                        false, false, null, "",
                        if (it.showVideoIcon) ""
                        else ""
                    )
                }
                else -> {
                    Analytics.track("", stream)
                    ContentJumper.openTopic(it.topicId.toString(),
                        false, false, null, "",
                        if (it.showVideoIcon) ""
                        else "",
                    )
                }
            }
            ChannelTracker.reportClick(it.newLogObject, it.getTopicIdToString())
        }
    }

    /**
     * Same as openTopic but opens the detail pages. It passes an extra leading true and sends no
     * analytics event.
     */
    private fun openTopicDetail(v: View) {
        if (ClickUtil.isFastClick(v.id)) return
        card?.topicInfo?.let {
            when {
                UserUtils.isSpecialTopicType(it.topicType.toString()) -> {
                    ContentJumper.openSpecialTopicDetail(it.topicId.toString(),
                        true, false, false, null, "",
                        if (it.showVideoIcon) ""
                        else ""
                    )
                }
                else -> {
                    ContentJumper.openTopicDetail(it.topicId.toString(),
                        true, false, false, null, "",
                        if (it.showVideoIcon) ""
                        else ""
                    )
                }
            }
            ChannelTracker.reportClick(it.newLogObject, it.topicId.toString())
        }
    }

    /**
     * Calls the shared binders and wires the body click to onCardClick, with this position
     * captured. It uses whatever pageType and cardName were last set by bindCardWithPage.
     */
    fun bindCard(body: PyqCardBody, position: Int) {
        card = body

        PyqCardBinder.bindCommentView(binding.commentBinding.bodyLayout, binding.commentBinding.contentText, binding.commentBinding.timeText, body, false, pageType) { v ->
            onCardClick(body, position, v)
        }

        val topicInfo = body.topicInfo
        // TextUtils.isEmpty is true for both null and empty titles, so a topic without a title
        // hides the whole topic block.
        if (topicInfo == null || TextUtils.isEmpty(topicInfo.title)) {
            binding.titleWenbaBinding.container.visibility = View.GONE
        } else {
            binding.titleWenbaBinding.container.visibility = View.VISIBLE
            PyqCardBinder.bindTopicView(
                binding.titleWenbaBinding.badge,
                binding.titleWenbaBinding.subtitle,
                binding.titleWenbaBinding.title,
                binding.titleWenbaBinding.avatar,
                topicInfo,
                false
            )
        }

        binding.cardLayout.setListContObject(ContentConverter.toListContObject(body))

        binding.contentView.visibility = View.VISIBLE
        binding.timeInfoBinding.linearLayout.visibility = View.VISIBLE

        // If cardName is null or empty, only pubTime is shown. Otherwise cardName is appended
        // after pubTime.
        if (!TextUtils.isEmpty(cardName)) {
            binding.timeInfoBinding.thirdText.text = body.pubTime + "" + cardName
        } else {
            binding.timeInfoBinding.thirdText.text = body.pubTime
        }

        // The avatar and count appear only when the parsed value is positive. For example, "12"
        // shows the count "12", while "0" hides both views.
        if (NumberParser.parseInt(body.interactionNum) > 0) {
            binding.timeInfoBinding.avatar.visibility = View.VISIBLE
            binding.timeInfoBinding.firstText.visibility = View.VISIBLE
            binding.timeInfoBinding.firstText.text = body.interactionNum
        } else {
            binding.timeInfoBinding.avatar.visibility = View.GONE
            binding.timeInfoBinding.firstText.visibility = View.GONE
        }
        // The praise view is configured before bindComment. The praised flag is set to false on
        // every bind, so a reused holder does not keep the previous card's value for this flag.
        binding.timeInfoBinding.praiseView.setSubmitBigData(true)
        binding.timeInfoBinding.praiseView.setPageType(pageType)
        binding.timeInfoBinding.praiseView.setHasPraised(false)
        binding.timeInfoBinding.praiseView.cardBody = body
        binding.timeInfoBinding.praiseView.setIsInPyqRec(false)
        binding.timeInfoBinding.praiseView.bindComment(
            body.contIdToString,
            body.praiseTimes,
            false,
            body.objectTypeToString,
            body.commentIdToString
        )
    }

    /**
     * The page type and card name are stored before binding because bindCard reads them. A null
     * body updates these two fields but leaves the views as they were last bound.
     */
    fun bindCardWithPage(body: PyqCardBody?, cardName: String?, pageType: String, position: Int) {
        this.pageType = pageType
        this.cardName = cardName
        if (body != null) {
            bindCard(body, position)
        }
    }

    /**
     * The title has its own listener, so a tap on it opens the topic detail page. Taps elsewhere
     * in the container open the topic page.
     */
    fun setupClickListeners(bindSource: View) {
        binding.linearLayout.setOnClickListener(this::onBodyClick)
        binding.titleWenbaBinding.container.setOnClickListener { v -> onTopicClick(v) }
        binding.titleWenbaBinding.title.setOnClickListener { v -> onTopicDetailClick(v) }
    }

    /**
     * Passing null clears the listener, and a confirmed delete then does nothing beyond closing
     * the dialog.
     */
    fun setItemActionListener(listener: ((PyqCardBody, Int) -> Unit)?) {
        this.itemActionListener = listener
    }

}
