/*
 * Shows a full-screen dialog with one text field for writing a new comment on a content item, or a
 * reply to an existing comment, and sends it through CommentRequester. newInstance packs the
 * content id, the quoted comment and prefill text into arguments, and onCreate reads them back.
 * setupDialog then fills and wires the field. A send click runs submitComment after login, and the
 * request's callback routes to onCommentSuccess or onCommentError, which share handleResult for
 * user feedback. Closing the dialog or pressing back hands the current text to the
 * InputDialogListener as a draft.
 */
package cn.daltefen.paper.ui.post.topic.qa.detail.comment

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
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.dialog.input.InputFragment
import cn.daltefen.paper.ui.mine.login.dialog.UserBannedFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentDiscussInputDialogBinding
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.ui.dialog.input.comment.InputDialogListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.requester.CommentRequester
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.network.RequestParams

class DiscussCommentInputFragment : InputFragment() {

    companion object {
        /**
         * The three argument keys must match the ones onCreate reads. A null commentBean means a
         * top-level comment rather than a reply.
         */
        fun newInstance(
            assetLine: String?,
            commentBean: CommentBody?,
            linkInfoContent: String?
        ): DiscussCommentInputFragment {
            return DiscussCommentInputFragment().apply {
                arguments = Bundle().apply {
                    putString("key_cont_id", assetLine)
                    putParcelable("key_comment", commentBean)
                    putString("key_content", linkInfoContent)
                }
            }
        }
    }

    /**
     * Receives the server's CommentBody after a successful send, before the same body is posted on
     * EventBus.
     */
    interface OnCommentListener {
        fun onComment(commentBody: CommentBody)
    }

    private var binding: FragmentDiscussInputDialogBinding? = null
    private var maxEms = 0
    private var contId: String? = null
    /**
     * The comment being replied to. Its presence switches the request fields, the hint and the
     * tracking calls.
     */
    private var comment: CommentBody? = null
    private var content: String? = null
    private var commentListener: OnCommentListener? = null
    private var inputListener: InputDialogListener? = null
    private var newLogObject: NewLogObject? = null

    /**
     * The presenter is lazy, so it is built on first use. onDestroyView's release call also
     * creates it if it was never used.
     */
    private val presenter: CommentRequester by lazy { createPresenter() }
    private val animationStyle: Int = R.style.n
    private val defaultMaxEms = 800

    private fun createPresenter(): CommentRequester {
        return CommentRequester()
    }

    /**
     * Uses the formatted hint naming the quoted user only when that comment has userInfo with a
     * non-empty sname. Otherwise it falls back to the generic hint.
     */
    fun getHintText(): String {
        if (comment?.userInfo != null && !TextUtils.isEmpty(comment?.userInfo?.sname)) {
            return getString(R.string.t9, comment?.userInfo?.sname)
        }
        return getString(R.string.F8)
    }

    /**
     * Returns false without sending when content is null or empty, and true once the request is
     * handed off. A whitespace-only string still counts as non-empty and is sent.
     */
    fun submitComment(
        content: String?,
        onSuccess: (CommentBody) -> Unit,
        onError: (ApiException) -> Unit
    ): Boolean {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showResource(R.string.i4)
            return false
        }
        val builder = RequestParams.Builder().apply {
            put("contId", contId)
            // Worked case: with no quoted comment, commentType is 4, objectType is 3 and no quote
            // or parent fields are added. A reply instead sends 1, the comment's own objectType
            // and its ids.
            put("commentType", if (comment != null) 1 else 4)
            put("objectType", comment?.objectType ?: 3)
            put("content", content)
            comment?.let {
                put("quoteId", it.commentId)
                put("parentId", it.parentId)
                put("parentIds", it.parentIds)
            }
        }
        presenter.sendComment(builder, onSuccess, onError, null)
        return true
    }

    /**
     * The setters return this so they can be chained after newInstance.
     */
    fun setInputListener(inputListener: InputDialogListener?): DiscussCommentInputFragment {
        this.inputListener = inputListener
        return this
    }

    fun setNewLogObject(newLogObject: NewLogObject?): DiscussCommentInputFragment {
        this.newLogObject = newLogObject
        return this
    }

    fun setCommentListener(listener: OnCommentListener): DiscussCommentInputFragment {
        this.commentListener = listener
        return this
    }

    /**
     * Hides the keyboard before the dialog is torn down.
     */
    override fun dismiss() {
        hideSoftInputOnDismiss()
        super.dismiss()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "discussCommentInputFragment")
    }

    override fun getLayoutId(): Int {
        return R.layout.r3
    }

    override fun initImmersionBar() {
        immersionBar?.keyboardEnable(true)?.init()
    }

    override fun initView(bindSource: View) {
        super.initView(bindSource)
        binding = FragmentDiscussInputDialogBinding.bind(bindSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.d)
        maxEms = defaultMaxEms
        contId = arguments?.getString("key_cont_id")
        comment = arguments?.getParcelable("key_comment")
        // Defaults to an empty string when the key is absent, so setupDialog's empty check skips
        // prefilling.
        content = arguments?.getString("key_content", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the field on dismiss is why onCloseClick must save the draft before it calls
        // dismiss.
        binding?.inputField?.setText("")
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in setupDialog.
        outState.putString(
            EditText::class.java.simpleName,
            binding?.inputField?.text?.toString() ?: ""
        )
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full screen with a transparent background and the custom
        // animation. The keyboard is requested again on every start.
        dialog!!.window?.apply {
            setWindowAnimations(animationStyle)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        showSoftInput(binding?.inputField)
    }

    override fun onStop() {
        super.onStop()
        hideSoftInputOnDismiss()
    }

    override fun setupDialog(savedInstanceState: Bundle?) {
        super.setupDialog(savedInstanceState)
        // The argument text is applied first. Any restored text set at the end of this method
        // replaces it after recreation.
        if (!TextUtils.isEmpty(content)) {
            binding?.inputField?.setText(content)
        }
        binding?.inputField?.requestFocus()
        binding?.inputField?.hint = getHintText()
        binding?.inputField?.maxEms = maxEms
        ClipboardUtils.configure(binding?.inputField)
        // ContentWatcher only reads the editable's length and changes nothing.
        binding?.inputField?.addTextChangedListener(ContentWatcher())
        showSoftInput(binding?.inputField)
        binding?.titleText?.setOnClickListener { onSendClick(it) }
        binding?.container?.setOnClickListener { onCloseClick(it) }
        if (savedInstanceState != null) {
            binding?.inputField?.setText(savedInstanceState.getString(EditText::class.java.simpleName))
        }
    }

    /**
     * Fast repeated clicks on the same view id are ignored. The text is read inside the login
     * callback, so it is whatever the field holds when that callback runs.
     */
    private fun onSendClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        hideSoftInputOnDismiss()
        LoginManager.getInstance().runAfterLogin {
            val text = binding?.inputField?.text?.toString() ?: ""
            val isCommented = submitComment(text, onSuccess = {
                onCommentSuccess(it)
            }, onError = {
                onCommentError(it)
            })
            // Sending disables the send view until onCommentSuccess or onCommentError re-enables
            // it. An empty field leaves it enabled.
            binding?.titleText?.isEnabled = !isCommented
        }
    }

    private fun onCloseClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        // Saves the current text as a draft before dismiss clears the field.
        inputListener?.saveDraft(binding?.inputField?.text.toString())
        dismiss()
    }

    /**
     * Stores the current text as a draft and returns false.
     */
    override fun shouldInterceptBack(): Boolean {
        inputListener?.let { listener ->
            val text = binding?.inputField?.text?.toString() ?: ""
            listener.saveDraft(text)
        }
        return false
    }

    private fun onCommentSuccess(commentBody: CommentBody) {
        // A missing quoted comment or parentId gives null, so the send is tracked as a top-level
        // comment. Otherwise it is tracked as a reply.
        val parentId = comment?.parentId?.toString()
        if (TextUtils.isEmpty(parentId)) {
            ChannelTracker.reportComment(contId)
            ChannelTracker.trackComment(newLogObject)
        } else {
            ChannelTracker.reportReply(contId, parentId)
            ChannelTracker.trackReply(comment?.newLogObject, comment?.commentId?.toString())
        }
        handleResult(true, null)
        commentListener?.onComment(commentBody)
        EventBus.getDefault().post(commentBody)
        // The draft is reset to empty because the text was posted.
        inputListener?.saveDraft("")
        binding?.titleText?.isEnabled = true
        // Dismissal is posted to the field's message queue so it runs after the current callbacks
        // finish.
        binding?.inputField?.post { dismiss() }
    }

    private fun onCommentError(exception: ApiException) {
        handleResult(false, exception)
        binding?.titleText?.isEnabled = true
    }

    private fun handleResult(success: Boolean, exception: ApiException?) {
        // A null exception on the success path yields an empty code string, which is parsed with 0
        // as the fallback before the banned-code check.
        val code = exception?.code?.toString() ?: ""
        val isUnauthorized: Boolean = UserUtils.isBannedCode(CharUtil.parseInt(code, 0))
        // The banned-code case takes priority: it closes this dialog and shows UserBannedFragment.
        // Otherwise a server message is shown as a toast, and failing that, a success or failure
        // string chosen by the success flag.
        if (isUnauthorized) {
            binding?.inputField?.post { dismissDelayed() }
            UserBannedFragment.newInstance(code, exception?.message, exception?.message)
                .show(parentFragmentManager, "BannedSpeakFragment")
        } else if (!TextUtils.isEmpty(exception?.message)) {
            ToastUtil.showMessage(exception?.message)
        } else {
            ToastUtil.showResource(if (success) R.string.D8 else R.string.C8)
        }
    }

    private fun dismissDelayed() {
        dismiss()
    }

    private class ContentWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            editable.length
        }
    }
}
