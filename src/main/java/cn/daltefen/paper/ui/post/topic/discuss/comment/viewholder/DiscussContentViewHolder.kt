/*
 * Binds one topic discussion comment: its avatar, auth badge, name, time and place, content,
 * praise view and a nested list of quoted replies. Tapping the avatar or name opens the user page,
 * and tapping the text or content passes the comment to the comment listener. The more icon opens
 * a menu whose items depend on whether the comment belongs to the current user, and the bottom bar
 * shares the comment. The comment field starts null, so click handlers and addReply do nothing
 * until bind has run. The listeners should be set before bind, because bindReplyList hands their
 * current values to the nested adapter.
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.TopicInfoPageBody
import cn.daltefen.paper.share.helper.ShareHelper2
import cn.daltefen.paper.ui.post.topic.discuss.comment.adapter.DiscussQuoteCommentAdapter
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.sc.framework.component.popup.MenuPopup
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemTopicDiscussCommentBinding
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.settings.SettingsNavigator

class DiscussContentViewHolder(
    private val topicInfo: TopicInfoPageBody?,
    private val openFrom: String?,
    binding: ItemTopicDiscussCommentBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val binding: ItemTopicDiscussCommentBinding

    /** 评论操作弹窗 */
    private var popupMenu: MenuPopup? = null

    /** 评论实体 */
    private var comment: CommentBody? = null

    /** 评论跳转监听器 */
    private var commentClickListener: ((CommentBody, String) -> Unit)? = null

    /** 删除监听器 */
    private var deleteListener: ((CommentBody, Boolean) -> Unit)? = null

    /** 分享辅助类 */
    private val shareHelper by lazy { ShareHelper2() }

    /**
     * The handlers are attached once per holder and read the comment field when tapped, so they
     * always act on the comment from the latest bind.
     */
    init {
        this.binding = binding
        binding.secondImageView.setOnClickListener { v: View? -> onUserInfoClick(v!!) }
        binding.fifthTextView.setOnClickListener { v: View? -> onUserInfoClick(v!!) }
        binding.thirdTextView.setOnClickListener { v: View? -> onCommentClick(v!!) }
        binding.scaleTextView.setOnClickListener { v: View? -> onCommentClick(v!!) }
        // The menu is anchored on the content view, and its copy item copies that view's text.
        binding.imageView.setOnClickListener { view: View? -> showMoreMenu(binding.scaleTextView) }
        binding.linearLayout.setOnClickListener { share() }
    }

    /** 复制评论 */
    private fun copyText(view: TextView) {
        val text = view.text
        // The view text is a CharSequence; the safe cast gives null when it is not a plain String,
        // and that null is what gets passed on.
        ClipboardUtils.copy(text as? String)
        ToastUtil.show(R.string.D1)
    }

    /** 删除评论弹窗 */
    private fun showConfirmDialog(comment: CommentBody?) {
        val context: Context = itemView.context
        val dialog = PaperDialog(context, R.style.e)
        dialog.setContentView(R.layout.B1)
        dialog.findViewById<View>(R.id.t4)
            .setOnClickListener { v: View? -> dialog.dismiss() }
        // The confirm button dismisses the dialog, then asks deleteListener to delete with the
        // flag false. Nothing is deleted when the comment is null.
        dialog.findViewById<View>(R.id.Cx)
            .setOnClickListener { v: View? ->
                dialog.dismiss()
                // 删除评论
                if (null != comment) {
                    deleteListener?.invoke(comment, false)
                }
            }
        dialog.show()
    }

    /** 评论弹框 */
    private fun showMoreMenu(view: TextView) {
        // Fast repeated taps on the same view id are ignored.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // Owner menu positions are 0 delete, 1 comment, 2 copy and 3 share. For other users they
        // are 0 comment, 1 copy, 2 share and 3 report.
        if (UserUtils.isCurrentUser(comment?.userInfo)) {
            // A new popup is built on every open and replaces the earlier reference.
            popupMenu = MenuPopup(
                view.context,
                R.menu.b,
                MenuBuilder(view.context)
            )
            popupMenu!!.setOnItemClickListener { anchorView, adapterPosition ->
                if (adapterPosition == 0) {
                    // 删除
                    showConfirmDialog(comment)
                } else if (adapterPosition == 1) {
                    // 评论
                    comment?.also { commentClickListener?.invoke(it, "圆桌页-评论区入口") }
                } else if (adapterPosition == 2) {
                    // 复制
                    copyText(view)
                } else if (adapterPosition == 3) {
                    // 分享
                    share()
                }
                popupMenu!!.dismiss()
            }
        } else {
            popupMenu = MenuPopup(
                view.context,
                R.menu.a,
                MenuBuilder(view.context)
            )
            popupMenu!!.setOnItemClickListener { anchorView, adapterPosition ->
                if (adapterPosition == 0) {
                    // 评论
                    comment?.also { commentClickListener?.invoke(it, "圆桌页-评论区入口") }
                } else if (adapterPosition == 1) {
                    // 复制
                    copyText(view)
                } else if (adapterPosition == 2) {
                    // 分享
                    share()
                } else if (adapterPosition == 3) {
                    // 举报
                    ContentJumper.startReport(
                        comment?.commentId?.toString() ?: ""
                    )
                    // The report page gets the comment id as text, or an empty string when the
                    // comment or its id is null, and the same comment is tracked.
                    ChannelTracker.trackReport(comment)
                }

                popupMenu!!.dismiss()
            }
        }
        popupMenu!!.showAnchored(view)
    }

    /** 点击用户 */
    private fun onUserInfoClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // The user info may be null here when bind has not run yet.
        ContentJumper.startUserPage(comment?.userInfo)
        ChannelTracker.trackUserClick(comment?.userInfo)
    }

    /** 点击评论 */
    private fun onCommentClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        comment?.also {
            commentClickListener?.invoke(it, "圆桌页-评论区入口")
        }
    }

    /** 分享 */
    private fun share() {
        // Sharing needs the activity's support fragment manager, so with any other context nothing
        // happens. The topic's share info may be null.
        if (itemView.context is AppCompatActivity) {
            shareHelper.shareComment(
                (itemView.context as AppCompatActivity)
                    .supportFragmentManager, comment, topicInfo?.shareInfo
            )
        }
    }

    /**
     * 引用列表
     */
    private fun bindReplyList(comment: CommentBody) {
        // The separator shows only when there are no replies; with replies, the nested list takes
        // its place.
        binding.separatorView.visibility = View.VISIBLE
        val recyclerView = binding.recyclerView
        if (comment.commentReply == null || comment.commentReply!!.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }
        binding.separatorView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setFocusableInTouchMode(false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        // A fresh adapter is made on each bind and receives the listeners set at this moment;
        // setting them later does not reach it.
        val discussQuoteCommentAdapter = DiscussQuoteCommentAdapter(topicInfo, comment, openFrom)
        discussQuoteCommentAdapter.setCommentClickListener(commentClickListener)
        discussQuoteCommentAdapter.setDeleteListener(deleteListener)
        recyclerView.adapter = discussQuoteCommentAdapter
    }

    /**
     * 添加评论到引用评论列表
     */
    fun addReply(commentReplay: CommentBody?) {
        // The field is copied to a local so the null check smart-casts.
        val comment = comment
        if (comment == null || commentReplay == null) {
            return
        }
        if (comment.commentReply == null) {
            comment.commentReply = ArrayList()
        }
        // When the list was empty, no quote adapter is attached yet because the list was hidden,
        // so the reply is added and the list is bound. Otherwise the reply goes to the attached
        // adapter, and it is dropped if that adapter is not a DiscussQuoteCommentAdapter.
        if (comment.commentReply == null || comment.commentReply!!.isEmpty()) {
            comment.commentReply!!.add(commentReplay)
            bindReplyList(comment)
        } else {
            val adapter = binding.recyclerView.adapter
            if (adapter is DiscussQuoteCommentAdapter) {
                adapter.addReply(commentReplay)
            }
        }
    }

    /** 设置数据 */
    fun bind(comment: CommentBody, position: Int) {
        // The comment is stored for the click handlers, the menu and addReply.
        this.comment = comment

        // 头像
        val userInfo = comment.userInfo
        ImageLoader.getInstance()
            .load(userInfo?.pic, binding.secondImageView, ImageLoader.avatarOptions())

        // 是否认证
        val isAuth = UserUtils.isTrue(
            comment.userInfo?.isAuth
        )
        // The badge shows only when UserUtils.isTrue accepts isAuth; otherwise it takes no space.
        binding.fourthImageView.visibility = if (isAuth) View.VISIBLE else View.GONE

        // 姓名
        binding.fifthTextView.text = userInfo?.sname

        // 时间和地点
        val time = comment.createTime
        val location = comment.location
        val emptyTime = TextUtils.isEmpty(time)
        // The line is hidden when createTime is empty. With a location, R.string.yc formats the
        // time and location together; without one, the time is shown alone.
        binding.fourthTextView.visibility =
            if (emptyTime) View.GONE else View.VISIBLE
        binding.fourthTextView.text =
            if (TextUtils.isEmpty(location)) time else itemView.context.getString(R.string.yc, time, location)

        // 评论内容
        binding.scaleTextView.visibility = if (TextUtils.isEmpty(comment.content)) View.GONE else View.VISIBLE
        binding.scaleTextView.text = comment.content

        // 点赞
        binding.praiseCommentView.setCommentBody(comment)
        binding.praiseCommentView.setSubmitBigData(true)
        binding.praiseCommentView.setHasPraised(comment.praised)
        binding.praiseCommentView.setPraiseInfo(
            comment.commentIdToString, comment.praiseTimes, false
        )
        // 引用列表
        bindReplyList(comment)
        // Margins are reset to 0 on every bind so a recycled holder does not keep the collapsed
        // margins of an unpraised comment.
        val distance = 0f
        SettingsNavigator.setTopMargin(
            binding.linearLayout, distance.toInt()
        )
        SettingsNavigator.setBottomMargin(binding.linearLayout, distance.toInt())

        // 未点赞时收起底部操作栏，点赞动画结束后再展开
        if (!binding.praiseCommentView.isPraised()) {
            // The bar is pulled up by 45 dp plus the measured height of secondTextView. At 3x
            // density with a 40 px text, that is 135 + 40 = 175, so the top margin becomes -175
            // and the bottom margin 5 dp.
            val tvBottom =
                DensityUtils.dp2px(45f, ActivityStackManager.getAppContext()) +
                    SettingsNavigator.measureHeight(binding.secondTextView)
            SettingsNavigator.setTopMargin(
                binding.linearLayout, -tvBottom
            )
            val llBottom =
                DensityUtils.dp2px(5f, ActivityStackManager.getAppContext())
            SettingsNavigator.setBottomMargin(binding.linearLayout, llBottom)
            val finalTvBottom: Int = tvBottom
            val finalLlBottom: Int = llBottom
            // After the praise animation, both margins animate from the collapsed values back to
            // 0, which expands the bar.
            binding.praiseCommentView.setPostPraiseAnimationListener {
                SettingsNavigator.animateTopMargin(
                    binding.linearLayout,
                    -finalTvBottom, 0
                )
                SettingsNavigator.animateBottomMargin(
                    binding.linearLayout, finalLlBottom, 0
                )
            }
        }
    }

    /** 刷新引用 */
    fun refreshReply(comment: CommentBody) {
        // Refreshing works only when a quote adapter is attached, so a comment with no replies is
        // ignored.
        if (binding.recyclerView.adapter is DiscussQuoteCommentAdapter) {
            (binding.recyclerView.adapter as DiscussQuoteCommentAdapter).refreshReply(comment)
        }
    }

    /**
     * Call this before bind so the nested reply adapter receives the listener too.
     */
    fun setCommentClickListener(commentClickListener: ((CommentBody, String) -> Unit)?) {
        this.commentClickListener = commentClickListener
    }

    fun setDeleteListener(deleteListener: ((CommentBody, Boolean) -> Unit)?) {
        this.deleteListener = deleteListener
    }
}
