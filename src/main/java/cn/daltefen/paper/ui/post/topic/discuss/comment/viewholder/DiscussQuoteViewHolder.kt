/*
 * Binds one quoted comment row in a topic discussion list and routes its taps. bind stores the
 * comment in currentComment, which every click handler reads later, so bind must run before any
 * tap can do anything. bind also refreshes the praise and oppose flags from local record stores,
 * fills the time and location line, the praise widget and the comment text, and shifts the share
 * row. Taps that open the comment go to onCommentClick with a fixed source label, and a confirmed
 * delete goes to onMenuAction; if the owner leaves either callback null, those taps do nothing.
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment.viewholder

import cn.daltefen.paper.lib.activity.ActivityStackManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.TopicInfoPageBody
import cn.daltefen.paper.share.helper.ShareHelper2
import cn.daltefen.paper.util.db.CommentOpposeDb
import cn.daltefen.paper.util.db.CommentPraiseDb
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.sc.framework.component.popup.MenuPopup
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemTopicDiscussCommentQuoteBinding
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.ui.post.topic.discuss.comment.viewholder.CommentTextHelper
import cn.daltefen.paper.lib.settings.SettingsNavigator
import cn.daltefen.paper.lib.toast.ToastUtil

class DiscussQuoteViewHolder(
    private val topicInfo: TopicInfoPageBody?,
    openFrom: String?,
    private val binding: ItemTopicDiscussCommentQuoteBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Rebuilt each time the menu is shown, so it holds only the latest popup, which the item
     * listener then dismisses.
     */
    private var popupMenu: MenuPopup? = null
    /**
     * Null until the first bind; handlers that use safe calls on it do nothing before then.
     */
    private var currentComment: CommentBody? = null

    private var onCommentClick: ((CommentBody, String) -> Unit)? = null
    /**
     * In the code shown, this is called only after a delete is confirmed, and always with true.
     */
    private var onMenuAction: ((CommentBody, Boolean) -> Unit)? = null

    init {
        binding.secondTextView.setOnClickListener { onViewClick(it) }
        // The menu is anchored on the comment text view, and the copy action later reads its text.
        binding.imageView.setOnClickListener { v -> showPopupMenu(binding.scaleTextView) }
        binding.secondFrameLayout.setOnClickListener {
            currentComment?.let { c -> onCommentClick?.invoke(c, "圆桌页-评论区入口") }
        }
        binding.secondLinearLayout.setOnClickListener { share() }
    }

    fun onViewClick(v: View) {
        // The fast-click guard is keyed on the view id, so a quick second tap on the same view is
        // dropped.
        if (ClickUtil.isFastClick(v.id)) return
        val comment = currentComment ?: return
        onCommentClick?.invoke(comment, "圆桌页-评论区入口")
    }

    fun setOnCommentClick(listener: ((CommentBody, String) -> Unit)?) {
        onCommentClick = listener
    }

    fun setOnMenuAction(listener: ((CommentBody, Boolean) -> Unit)?) {
        onMenuAction = listener
    }

    /**
     * There are two layouts. For your own comment, the indexes are 0 delete, 1 open, 2 copy, 3
     * share. For others, they are 0 open, 1 copy, 2 share, 3 report. Each index must match the
     * item order in its menu resource, or the wrong action runs.
     */
    fun showPopupMenu(textView: TextView) {
        if (ClickUtil.isFastClick(textView.id)) return
        val currentUserInfo = currentComment?.userInfo
        if (UserUtils.isCurrentUser(currentUserInfo)) {
            popupMenu = MenuPopup(textView.context, R.menu.b, MenuBuilder(textView.context))
            popupMenu!!.setOnItemClickListener { _, index ->
                when (index) {
                    0 -> currentComment?.let { showDeleteDialog(it) }
                    1 -> onCommentClick?.invoke(currentComment!!, "圆桌页-评论区入口")
                    2 -> copyComment(textView)
                    3 -> share()
                }
                // Dismisses after every item, including an index no branch handles.
                popupMenu!!.dismiss()
            }
        } else {
            popupMenu = MenuPopup(textView.context, R.menu.a, MenuBuilder(textView.context))
            popupMenu!!.setOnItemClickListener { _, index ->
                when (index) {
                    0 -> onCommentClick?.invoke(currentComment!!, "圆桌页-评论区入口")
                    1 -> copyComment(textView)
                    2 -> {
                        val shareHelper = ShareHelper2()
                        shareHelper.shareComment((itemView.context as AppCompatActivity).supportFragmentManager, currentComment, topicInfo?.shareInfo)
                    }
                    // Passes the comment id as a string, or null when no comment is bound.
                    3 -> ContentJumper.openCommentReport(currentComment?.commentId?.toString())
                }
                popupMenu!!.dismiss()
            }
        }
        popupMenu!!.showAnchored(textView)
    }

    private fun copyComment(textView: TextView) {
        // Copies what the text view currently shows.
        ClipboardUtils.copy(textView.text as String)
        ToastUtil.showToast(R.string.D1)
    }

    private fun showDeleteDialog(comment: CommentBody) {
        // The dialog is built on the top activity from ActivityStackManager, not on the row's own
        // context.
        val dialog = PaperDialog(ActivityStackManager.getTopActivity(), R.style.e).apply {
            setContentView(R.layout.B1)
        }
        dialog.findViewById<View>(R.id.t4).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.Cx).setOnClickListener {
            dialog.dismiss()
            // Uses the comment captured when the dialog opened, so rebinding the holder in the
            // meantime does not change what is deleted.
            onMenuAction?.invoke(comment, true)
        }
        dialog.show()
    }

    private fun share() {
        val shareHelper = ShareHelper2()
        // The row's context must be an AppCompatActivity for this cast to succeed.
        shareHelper.shareComment((itemView.context as AppCompatActivity).supportFragmentManager, currentComment, topicInfo?.shareInfo)
    }

    fun bind(item: CommentBody, position: Int) {
        currentComment = item

        // Overwrites the item's praised and opposed fields with whatever the local stores record
        // for this comment id, so the local record wins.
        item.praised = CommentPraiseDb.getInstance().hasRecord(item.commentId.toString())
        item.opposed = CommentOpposeDb.getInstance().hasRecord(item.commentId.toString())

        val createTime = item.createTime
        val isCreateTimeEmpty = TextUtils.isEmpty(createTime)
        val location = item.location

        // The line is hidden when createTime is empty but still gets text. With no location it
        // shows the time alone; otherwise it shows yc formatted with the time and the location.
        binding.thirdTextView.visibility = if (isCreateTimeEmpty) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(location)) {
            binding.thirdTextView.text = createTime
        } else {
            binding.thirdTextView.text = itemView.context.getString(R.string.yc, createTime, location)
        }

        val isPraised = item.praised
        binding.praiseCommentView.setCommentBody(item)
        binding.praiseCommentView.setSubmitBigData(true)
        binding.praiseCommentView.setHasPraised(isPraised)
        binding.praiseCommentView.bindPraiseData(item.commentIdToString, item.praiseTimes, false)

        // The trailing lambda forwards to onCommentClick, so the text helper can open the comment
        // with the same label as the other taps.
        CommentTextHelper.bindCommentText(
            itemView.context,
            binding.scaleTextView,
            binding.frameLayout,
            item
        ) {
            currentComment?.let { c -> onCommentClick?.invoke(c, "圆桌页-评论区入口") }
        }

        // Reset margins
        SettingsNavigator.setRightMargin(binding.secondLinearLayout, 0)
        // Both margins are reset because the holder is recycled and an earlier bind may have left
        // them offset.
        SettingsNavigator.setBottomMargin(binding.secondLinearLayout, 0)

        // With no praise count, the share row is pulled right by 45dp plus the width of textView
        // and raised by 5dp. For example, if 45dp converts to 90px and textView is 60px wide, the
        // right margin becomes -150.
        if (!binding.praiseCommentView.hasPraiseCount()) {
            val right = DensityUtils.dp2px(45.0f, ActivityStackManager.getTopActivity()) + SettingsNavigator.getViewWidth(binding.textView)
            SettingsNavigator.setRightMargin(binding.secondLinearLayout, -right)
            val bottom = DensityUtils.dp2px(5.0f, ActivityStackManager.getTopActivity())
            SettingsNavigator.setBottomMargin(binding.secondLinearLayout, bottom)

            // Once the praise animation ends, both margins animate back to 0 from the offsets set
            // above.
            binding.praiseCommentView.setPostPraiseAnimationListener {
                SettingsNavigator.animateRightMargin(binding.secondLinearLayout, -right, 0)
                SettingsNavigator.animateBottomMargin(binding.secondLinearLayout, bottom, 0)
            }
        }
    }
}
