/*
 * Shows a full-screen input dialog where the user types a comment or reply and sends it, with
 * optional toggles for a vote option and a pyq sync flag. Arguments packed by create() are read
 * back in onCreate, and the chained setters supply listeners, the log object, the QA body and the
 * vote object; all of these must be set before the dialog is set up. setupDialog then builds the
 * rows, the hint and the live character counter from that state. Sending goes from onSendClick
 * through login to sendComment, then publishComment, which builds request parameters by pageType
 * and hands them to CommentRequester. The success and error callbacks report the result, notify
 * listeners and dismiss. The toggle choices are kept in AppConfig, so they carry across dialogs.
 */
package cn.daltefen.paper.ui.holder.comment

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.QaCommentBody
import cn.daltefen.paper.bean.VoteObjectBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.dialog.input.InputFragment
import cn.daltefen.paper.ui.mine.login.dialog.UserBannedFragment
import cn.daltefen.paper.util.db.VoteStorage
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentNewCommentInputDialogBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.event.CommentNotifier
import cn.daltefen.paper.ui.dialog.input.comment.InputDialogListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.requester.CommentRequester
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.VoteHelper

class NewCommentInputFragment : InputFragment() {
    companion object {
        /**
         * Copied into maxLength in onCreate, and used both as the counter's limit and as maxEms on
         * the input.
         */
        private val defaultMaxLength = 800

        /**
         * The bundle keys written here must match those read in onCreate. A null content or
         * pageType is stored as null, and onCreate reads it back as "" through the default
         * argument of getString.
         */
        fun create(
            contId: String?,
            commentBody: CommentBody?,
            content: String?,
            isReply: Boolean,
            pageType: String,
        ): NewCommentInputFragment {
            val args = Bundle()
            args.putString("KEY_CONTENT_ID", contId)
            args.putParcelable("key_comment", commentBody)
            args.putString("key_content", content)
            args.putString("KEY_COMMENT_PAGE_TYPE", pageType)
            args.putBoolean("KEY_COMMENT_REPLY", isReply)
            val fragment = NewCommentInputFragment()
            fragment.arguments = args

            return fragment
        }
    }

    // 评论是否附带投票选项。true附带。false不附带
    private var showVote = false

    // 是否同步到pyq。true同步。false不同步
    private var toPyq = false

    // 投票的id
    private var voteId: String? = null

    // 投票的选项id
    private var optionId: String? = null

    /**
     * Set through setVoteObject. When it is null, or the user has no stored vote for it,
     * setupDialog hides the vote rows.
     */
    private var voteObject: VoteObjectBody? = null

    /**
     * Never assigned in the shown code. While it is false, setupDialog hides the pyq row and
     * forces toPyq to false.
     */
    private var showVoteArea = false

    private var binding: FragmentNewCommentInputDialogBinding? = null
    private var inputListener: InputDialogListener? = null

    private var commentSentListener: CommentSentListener? = null

    private var commentBody: CommentBody? = null
    private var qaCommentBody: QaCommentBody? = null

    /**
     * Stays 0 until onCreate assigns defaultMaxLength.
     */
    private var maxLength = 0
    private var contentId: String? = null

    private var isReply = false

    private var pageType: String? = null
    private var newLogObject: NewLogObject? = null

    private var content: String? = null

    /**
     * CommentRequester is built on first access; onDestroyView calls release on it.
     */
    private val presenterLazy = lazy { CommentRequester() }

    private val presenter: CommentRequester by presenterLazy

    override fun getLayoutId(): Int = R.layout.fragment_new_comment_input_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.InputDialogTheme)
        maxLength = defaultMaxLength
        contentId = arguments?.getString("KEY_CONTENT_ID")
        commentBody = arguments?.getParcelable("key_comment")
        // Falls back to "" when the key is missing or holds null, so the prefill check in
        // setupDialog sees an empty string.
        content = arguments?.getString("key_content", "")
        pageType = arguments?.getString("KEY_COMMENT_PAGE_TYPE", "")
        // Is false when the fragment has no arguments at all.
        isReply = arguments?.getBoolean("KEY_COMMENT_REPLY") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The text is stored under the EditText simple class name, the same key setupDialog reads
        // to restore it after recreation.
        binding?.inputField?.text?.let { outState.putString(EditText::class.java.simpleName, it.toString()) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the field on every dismiss. The cancel and back paths save the draft before this
        // runs.
        binding?.inputField?.setText("")
        super.onDismiss(dialog)
    }

    override fun initImmersionBar() {
        immersionBar?.keyboardEnable(true)?.init()
    }

    override fun onStart() {
        super.onStart()
        // The non-null assertion assumes the dialog already exists by onStart.
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            // 设置动画、透明背景并铺满屏幕
            window.setWindowAnimations(animationStyle)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        showSoftInput(binding?.inputField)
        val length = binding?.inputField?.text.toString().length
        // The counter shows only when fewer than 21 characters remain. With maxLength 800, 780
        // characters leave 20, so it is visible; 779 leave 21, so it stays invisible.
        if (maxLength - length < 21) {
            binding?.secondText?.visibility = View.VISIBLE
        } else {
            binding?.secondText?.visibility = View.INVISIBLE
        }
        binding?.secondText?.text =
            requireContext().getString(R.string.comment_word_count, length, maxLength)
    }

    override fun onStop() {
        super.onStop()
        hideSoftInput(binding?.inputField)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    /**
     * Applied to the dialog window in onStart.
     */
    private val animationStyle: Int = R.style.BottomDialogAnimation

    override fun setupDialog(savedInstanceState: Bundle?) {
        super.setupDialog(savedInstanceState)

        // Even when the row is shown, toPyq starts from the stored AppConfig choice rather than
        // from any earlier value.
        if (showVoteArea) {
            binding?.fourthIcon?.visibility = View.VISIBLE
            binding?.fourthText?.visibility = View.VISIBLE
            toPyq = AppConfig.isSyncToPyqChecked()
        } else {
            binding?.fourthIcon?.visibility = View.GONE
            binding?.fourthText?.visibility = View.GONE
            toPyq = false
        }
        // The icon mirrors the stored preference even when the row itself is hidden.
        if (AppConfig.isSyncToPyqChecked()) {
            binding?.fourthIcon?.setImageResource(R.drawable.ic_check_on)
        } else {
            binding?.fourthIcon?.setImageResource(R.drawable.ic_check_off)
        }

        binding?.fourthIcon?.setOnClickListener {
            onPyqClick()
        }
        binding?.fourthText?.setOnClickListener {
            onPyqIconClick()
        }
        // Replies never show the vote rows, so showVote and optionId keep their defaults of false
        // and null.
        if (isReply) {
            binding?.bottomLayout?.visibility = View.GONE
            binding?.thirdIcon?.visibility = View.GONE
            binding?.thirdText?.visibility = View.GONE
        } else {
            // The vote row appears only when a vote object exists and VoteStorage records a vote
            // for its id. In that case voteId and optionId are filled from it, and showVote comes
            // from the stored preference.
            if (voteObject != null && VoteStorage.getInstance().hasVoted(voteObject!!.voteId)) {
                showVote = AppConfig.isShowVoteChecked()
                voteId = voteObject!!.voteId
                optionId = VoteStorage.getInstance().getVotedOptionId(voteObject!!.voteId)
                binding?.bottomLayout?.visibility = View.VISIBLE
                binding?.fifthText?.text = VoteHelper.getSelectedOptionText(voteObject)
                if (VoteHelper.hasSelectedOption(voteObject)) {
                    if (VoteHelper.isFirstOptionSelected(voteObject)) {
                        binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_first_option)
                    } else {
                        binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_default)
                    }
                } else {
                    binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_default)
                }
                binding?.fifthText?.isSelected = true
                binding?.thirdIcon?.visibility = View.VISIBLE
                binding?.thirdText?.visibility = View.VISIBLE
                binding?.thirdIcon?.setImageResource(if (showVote) R.drawable.ic_check_on else R.drawable.ic_check_off)
                // When the vote option is off, the fifth icon and text are shown as unselected,
                // overriding the option icon chosen above.
                if (!showVote) {
                    binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_unselected)
                    binding?.fifthText?.isSelected = false
                }
            } else {
                binding?.bottomLayout?.visibility = View.GONE
                binding?.thirdIcon?.visibility = View.GONE
                binding?.thirdText?.visibility = View.GONE
            }
        }

        binding?.thirdIcon?.setOnClickListener {
            toggleVote(it)
        }
        binding?.thirdText?.setOnClickListener {
            onVoteIconClick(it)
        }

        // 如果有预填内容，回显到输入框
        if (!TextUtils.isEmpty(content)) {
            // The second isEmpty check repeats the outer one, so the send button is enabled
            // whenever prefilled text is put in.
            binding?.inputField?.setText(content)
            if (!TextUtils.isEmpty(content)) {
                binding?.titleText?.isEnabled = true
            }
        }

        // Replies to a user with a non-empty sname get a reply hint with that name. Otherwise the
        // QA page gets its own hint and every other page gets the default one.
        val hint = if (!TextUtils.isEmpty(commentBody?.userInfo?.sname)) {
            getString(R.string.reply_to_user, commentBody?.userInfo?.sname)
        } else {
            if ("Page_QA_DetailComment" == pageType) {
                getString(R.string.qa_comment_hint)
            } else {
                getString(R.string.comment_input_hint)
            }
        }
        binding?.inputField?.requestFocus()
        binding?.inputField?.hint = hint
        binding?.inputField?.maxEms = maxLength
        ClipboardUtils.attach(binding?.inputField)
        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the counter with the same 21-character threshold as onStart. Send is
            // enabled only while the field holds at least one character.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val length = it.length
                    binding?.secondText?.visibility = if (maxLength - length < 21) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    binding?.secondText?.text =
                        requireContext().getString(
                            R.string.comment_word_count,
                            length,
                            maxLength
                        )
                    binding?.titleText?.isEnabled = length != 0
                }
            }
        })

        showSoftInput(binding?.inputField)
        binding?.titleText?.setOnClickListener { v -> onSendClick(v) }
        binding?.contentLayout?.setOnClickListener { v -> onCancelClick(v) }
        // 恢复重建前输入的内容
        if (savedInstanceState != null) {
            // This runs after the prefill and the watcher setup, so restored text overrides
            // content and also updates the counter and the send state.
            binding?.inputField?.setText(savedInstanceState.getString(EditText::class.java.simpleName))
        }
    }

    // 切换pyq勾选状态
    private fun onPyqClick() {
        // The new value is decided by the stored AppConfig flag, not by the current toPyq. The
        // field and the preference are set together, and an analytics event records the change.
        toPyq = if (AppConfig.isSyncToPyqChecked()) {
            Analytics.onEvent("369", "取消勾选")
            binding?.fourthIcon?.setImageResource(R.drawable.ic_check_off)
            AppConfig.setSyncToPyqChecked(false)
            false
        } else {
            Analytics.onEvent("369", "勾选")
            binding?.fourthIcon?.setImageResource(R.drawable.ic_check_on)
            AppConfig.setSyncToPyqChecked(true)
            true
        }
    }

    // 点pyq文案
    private fun onPyqIconClick() {
        // The text label runs the same toggle as the icon.
        onPyqClick()
    }

    // 切换投票勾选状态
    fun toggleVote(it: View) {
        // Like onPyqClick, this flips based on the stored AppConfig flag. Turning it on restores
        // the option icon by the same rules as setupDialog, and turning it off shows the
        // unselected state.
        showVote = if (AppConfig.isShowVoteChecked()) {
            binding?.thirdIcon?.setImageResource(R.drawable.ic_check_off)
            binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_unselected)
            binding?.fifthText?.isSelected = false
            AppConfig.setShowVoteChecked(false)
            false
        } else {
            binding?.thirdIcon?.setImageResource(R.drawable.ic_check_on)
            if (VoteHelper.hasSelectedOption(voteObject)) {
                if (VoteHelper.isFirstOptionSelected(voteObject)) {
                    binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_first_option)
                } else {
                    binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_default)
                }
            } else {
                binding?.fifthIcon?.setImageResource(R.drawable.ic_vote_default)
            }
            binding?.fifthText?.isSelected = true
            AppConfig.setShowVoteChecked(true)
            true
        }
    }

    // 点投票文案
    private fun onVoteIconClick(it: View) {
        toggleVote(it)
    }

    private fun onCancelClick(it: View) {
        // 防止用户疯狂点击
        if (ClickUtil.isFastClick(it.id)) {
            return
        }
        // Cancelling keeps the current text as a draft before closing.
        inputListener?.saveDraft(binding?.inputField?.text.toString())
        dismiss()
    }

    private fun onSendClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        hideSoftInput(binding?.inputField)
        // The keyboard is hidden first, and sending runs only once LoginManager confirms that the
        // user is logged in.
        LoginManager.getInstance().runAfterLogin { this.sendComment() }
    }

    private fun sendComment() {
        // The lambda parameter commentBody below is the server result and shadows the field, so
        // this.commentBody refers to the comment being replied to.
        val input = binding?.inputField?.text?.toString() ?: ""
        val sent = publishComment(
            input,
            { commentBody ->
                val parentId = this.commentBody?.parentId
                // The tracking call depends on both flags: new comment or reply, and QA page or
                // any other page.
                if (!isReply) {
                    if (pageType == "Page_QA_DetailComment") {
                        ChannelTracker.trackQaCommentSent(newLogObject)
                    } else {
                        ChannelTracker.trackCommentSent(newLogObject, contentId)
                    }
                } else {
                    if (pageType == "Page_QA_DetailComment") {
                        ChannelTracker.trackQaReplySent(newLogObject)
                    } else {
                        ChannelTracker.trackReplySent(this.commentBody)
                    }
                }
                handleSendResult(true, null)
                commentSentListener?.onCommentSent(commentBody)
                CommentNotifier.getInstance().notifyCommentPublished(commentBody)
                // After a successful send the stored draft is cleared. Dismiss is posted to the
                // input view's queue so it runs after the current callback.
                inputListener?.saveDraft("")
                binding?.titleText?.isEnabled = true
                binding?.inputField?.post { dismiss() }
            },
            { exception ->
                handleSendResult(false, exception)
                binding?.titleText?.isEnabled = true
            }
        )
        // The button is disabled only when publishComment accepted the request. Both callbacks
        // turn it back on.
        binding?.titleText?.isEnabled = !sent
    }

    private fun handleSendResult(success: Boolean, exception: ApiException?) {
        // Success passes a null exception, which gives code 0. The code goes through a string
        // before CharUtil converts it to an int for the ban check.
        val cd = (exception?.code ?: 0).toString()
        // A banned-user code closes the input and opens the banned dialog instead of a toast.
        // Otherwise the server message is preferred, and the generic success or failure string is
        // the fallback.
        if (UserUtils.isBannedCode(CharUtil.toInt(cd))) {
            binding?.inputField?.post { dismiss() }
            UserBannedFragment.newInstance(cd, exception?.message, "")
                .show(parentFragmentManager, "BannedSpeakFragment")
        } else {
            // 评论结果提示
            if (!TextUtils.isEmpty(exception?.message)) {
                ToastUtil.showMessage(exception?.message)
            } else {
                ToastUtil.showToast(if (success) R.string.comment_success else R.string.comment_failure)
            }
        }
    }

    override fun initView(bindSource: View) {
        super.initView(bindSource)
        // Until this runs, binding is null and every null-safe access to it does nothing.
        binding = FragmentNewCommentInputDialogBinding.bind(bindSource)
    }

    override fun dismiss() {
        hideSoftInput(binding?.inputField)
        super.dismiss()
    }

    override fun shouldInterceptBack(): Boolean {
        // Going back saves the current text, or "" when it is unavailable, as a draft, then
        // returns false.
        inputListener?.saveDraft(binding?.inputField?.text?.toString().orEmpty())
        return false
    }

    fun showDiscussInput(fragmentManager: FragmentManager) {
        show(fragmentManager, "discussCommentInputFragment")
    }

    fun publishComment(
        content: String?,
        onSuccess: (CommentBody) -> Unit,
        onError: (ApiException) -> Unit
    ): Boolean {
        // An empty or null text shows a toast and returns false, so sendComment leaves the send
        // button enabled.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(R.string.comment_content_empty)
            return false
        }
        // Each page type sends its own set of fields. A parentId of -1 is treated as absent and
        // left out.
        val params = when (pageType) {
            "Page_CourseComment" -> {
                RequestParams.Builder().apply {
                    put("content", content)
                    put("courseId", contentId)
                    put("toPyq", if (toPyq) 1 else 0)
                    commentBody?.let {
                        if (it.parentId != -1L) {
                            put("parentId", it.parentId)
                        }
                        put("parentIds", it.parentIds)
                        put("quoteId", it.commentId)
                    }
                }
            }
            "Page_PYQ_DetailComment" -> {
                RequestParams.Builder().apply {
                    put("commentType", "1")
                    put("contId", contentId)
                    put("content", content)
                    put("optionId", optionId)
                    commentBody?.let {
                        if (it.parentId != -1L) {
                            put("parentId", (it.parentId))
                        }
                        put("parentIds", (it.parentIds))
                        put("quoteId", (it.commentId))
                    }
                    put("showVote", if (showVote) 1 else 0)
                    put("toPyq", if (toPyq) 1 else 0)
                }
            }
            "Page_QA_DetailComment" -> {
                RequestParams.Builder().apply {
                    // Every field here, content included, is added only inside this block, so
                    // setQaCommentBody must be called before sending on the QA page.
                    qaCommentBody?.let {
                        put("commentType", it.commentType)
                        put("contId", it.contId)
                        put("content", content)
                        put("objectContent", it.objectContent)
                        put("parentId", it.parentId)
                        put("parentIds", it.parentIds)
                        put("quoteId", it.quoteId)
                        put("replyParentId",it.replyParentId)
                    }
                }
            }
            else -> {
                // Each optional field from commentBody is added only when it differs from its
                // sentinel: -1 for numbers, or empty for strings. The content fields and both
                // flags are always added.
                RequestParams.Builder().apply {
                    commentBody?.let {
                        if (!TextUtils.isEmpty(it.commentType)) {
                            put("commentType", (it.commentType))
                        }
                        if (it.objectType != -1) {
                            put("objectType", (it.objectType))
                        }
                        if (it.parentId != -1L) {
                            put("parentId", (it.parentId))
                        }
                        if (!TextUtils.isEmpty(it.parentIds)) {
                            put("parentIds", (it.parentIds))
                        }
                        if (it.commentId != -1L) {
                            put("quoteId", (it.commentId))
                        }
                    }
                    put("contId", contentId)
                    put("content", content)
                    put("toPyq", if (toPyq) 1 else 0)
                    put("showVote", if (showVote) 1 else 0)
                    put("optionId", optionId)
                }
            }
        }

        // Returns true once the request is handed off. The result arrives later through onSuccess
        // or onError.
        presenter.sendComment(params, onSuccess, onError, pageType)
        return true
    }

    /**
     * These setters return the fragment so calls can be chained after create(). setVoteObject
     * returns nothing.
     */
    fun setInputListener(l: InputDialogListener?): NewCommentInputFragment {
        inputListener = l
        return this
    }

    fun setNewLogObject(obj: NewLogObject?): NewCommentInputFragment {
        newLogObject = obj
        return this
    }

    fun setCommentSentListener(listener: CommentSentListener): NewCommentInputFragment {
        commentSentListener = listener
        return this
    }

    fun setQaCommentBody(body: QaCommentBody?): NewCommentInputFragment {
        qaCommentBody = body
        return this
    }

    fun setVoteObject(obj: VoteObjectBody?) {
        voteObject = obj
    }

    /**
     * Called after a successful send with the body returned by the server, before CommentNotifier
     * broadcasts it.
     */
    interface CommentSentListener {
        fun onCommentSent(body: CommentBody)
    }
}
