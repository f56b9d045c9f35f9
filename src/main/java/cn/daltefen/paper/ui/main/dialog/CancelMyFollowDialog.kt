/*
 * A bottom sheet that asks the user to confirm unfollowing a feed item. newInstance stores a list
 * position and a StreamBody in the arguments, and onAttach reads them back. initView uses the
 * body's card type to build the prompt, and tapping cancelText sends the matching cancel request:
 * the topic endpoint for type 3, the follow endpoint for types 1, 2 and 4. On success the sheet
 * closes and hands the same position and body back to the parent through a fragment result; on
 * failure it shows a toast and stays open.
 */
package cn.daltefen.paper.ui.main.dialog

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.dialog.VBCompatBottomSheetDialog
import cn.daltefen.network.response.body.OrderResultBody
import cn.daltefen.network.response.body.home.StreamBody
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogCancelMyFollowBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * 取消关注类型的弹窗
 */
class CancelMyFollowDialog : VBCompatBottomSheetDialog<DialogCancelMyFollowBinding>() {

    /**
     * Not used to load anything; it is only echoed back in the result so the receiver can find the
     * row it refers to.
     */
    private var position = 0
    private var streamBody: StreamBody? = null

    override fun getBindingClass(): Class<DialogCancelMyFollowBinding> {
        return DialogCancelMyFollowBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.dialog_cancel_my_follow
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Defaults to 0 when the argument is missing.
            position = it.getInt(Key_Position, 0)
            streamBody = BundleHelper.getObject(it, Key_Objects, StreamBody::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            messageText.setOnClickListener {
                // 取消
                onCancelClick()
            }
            // The card type picks both the prompt text here and the request in submitCancel; for
            // any other type the text keeps its layout default.
            val cardType = streamBody?.fetchCard()
            var cancelName: String? = null
            when (cardType) {
                1 -> {
                    val authorInfo = streamBody?.authorInfo
                    val contTag = streamBody?.contTag
                    val podcastInfo = streamBody?.podcastInfo
                    val studioInfo = streamBody?.studioInfo
                    // Precedence is author, then tag, podcast, studio and last the node name; the
                    // first non-null object wins even if its name is empty.
                    cancelName = if (authorInfo != null) {
                        authorInfo.sname
                    } else if (contTag != null) {
                        contTag.name
                    } else if (podcastInfo != null) {
                        podcastInfo.name
                    } else if (studioInfo != null) {
                        studioInfo.name
                    } else {
                        streamBody?.nodeBody?.name
                    }
                    if (cancelName.isNullOrEmpty()) {
                        cancelText.text = getString(R.string.cancel_follow_title)
                    } else {
                        // For example, a name of X gives the title followed by X in double quotes,
                        // while a null or empty name shows the plain title.
                        cancelText.text = getString(R.string.cancel_follow_title) + "\"" + cancelName + "\""
                    }
                }

                2 -> {
                    cancelName = streamBody?.nodeBody?.name
                    if (cancelName.isNullOrEmpty()) {
                        cancelText.text = getString(R.string.cancel_follow_title)
                    } else {
                        cancelText.text = getString(R.string.cancel_follow_title) + "\"" + cancelName + "\""
                    }
                }

                3 -> {
                    // Topic cards show a separate title with no name appended.
                    cancelText.text = getString(R.string.cancel_topic_follow_title)
                }

                4 -> {
                    cancelName = streamBody?.nodeBody?.name
                    if (cancelName.isNullOrEmpty()) {
                        cancelText.text = getString(R.string.cancel_follow_title)
                    } else {
                        cancelText.text = getString(R.string.cancel_follow_title) + "\"" + cancelName + "\""
                    }
                }
            }
            cancelText.setOnClickListener {
                // 确定取消订阅
                onConfirmClick()
            }
        }
    }

    /**
     * 取消
     */
    private fun onCancelClick() {
        dismiss()
    }

    /**
     * 确定取消订阅
     */
    private fun onConfirmClick() {
        // The event is tracked before the request, so it is counted even when the cancel fails.
        Analytics.trackEvent("318")
        submitCancel()
    }

    /**
     *  调用取消订阅接口
     */
    private fun submitCancel() {
        var attentionId: String?
        when (streamBody?.fetchCard()) {
            1 -> {
                val authorInfo = streamBody?.authorInfo
                val contTag = streamBody?.contTag
                val podcastInfo = streamBody?.podcastInfo
                // The id comes from the author's userId, else the tag's tagId, else the podcast's
                // contId, else the node's nodeId.
                attentionId = if (authorInfo != null) {
                    authorInfo.userId
                } else if (contTag != null) {
                    contTag.tagId
                } else if (podcastInfo != null) {
                    podcastInfo.contId
                } else {
                    streamBody?.nodeBody?.nodeId
                }
                cancelAttention(attentionId)
            }

            2,
            4 -> {
                attentionId = streamBody?.nodeBody?.nodeId
                cancelAttention(attentionId)
            }

            3 -> {
                attentionId = streamBody?.contObject?.topicId
                cancelTopicAttention(attentionId)
            }
            else -> {}
        }
    }

    private fun cancelTopicAttention(attentionId:String?){
        val builder = RequestParams.Builder()
        // The topicId is put into the request as given, even when it is null.
        builder.put("topicId", attentionId)
        val params = builder.build()
        AppConfig.getApi().cancelTopicFollow(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`((AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY))))
            .subscribe(object : ApiSubscriber<Any?>() {
                override fun onSuccess(data: Any?, code: Int, msg: String, requestId: String) {
                    dismissWithResult()
                }

                override fun onFailure(code: Int, msg: String, requestId: String, e: ApiException) {
                    // The sheet is not dismissed, so the user can tap again to retry.
                    ToastUtil.show(e.message)
                }
            })
    }

    private fun cancelAttention(attentionId: String?) {
        val builder = RequestParams.Builder()
        builder.put("followId", attentionId)
        // followType is taken from the body itself, not derived from the card type.
        builder.put("followType", streamBody?.followType)
        val params = builder.build()
        AppConfig.getApi().cancelFollow(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`((AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY))))
            .subscribe(object : ApiSubscriber<OrderResultBody?>() {
                override fun onSuccess(data: OrderResultBody?, code: Int, msg: String, requestId: String) {
                    dismissWithResult()
                }

                override fun onFailure(code: Int, msg: String, requestId: String, e: ApiException) {
                    ToastUtil.show(e.message)
                }
            })
    }

    private fun dismissWithResult() {
        // The sheet closes before the result is posted; the result still reaches a listener on the
        // parent manager registered for RequestCode.
        dismiss()
        // 回传数据给父布局
        val bundle = bundleOf(Key_Position to position,Key_Objects to streamBody)
        parentFragmentManager.setFragmentResult(RequestCode, bundle)
    }

    companion object {
        /**
         * Receivers must listen on the same fragment manager under this exact key to get the
         * position and body.
         */
        private const val RequestCode = "REQUEST_CODE"
        private const val Key_Position = "key_position"
        private const val Key_Objects = "key_object_type"

        fun newInstance(position: Int, body: StreamBody?): CancelMyFollowDialog {
            val dialog = CancelMyFollowDialog()
            // bundleOf only accepts the body if StreamBody is Parcelable or Serializable; onAttach
            // reads it back through BundleHelper under the same key.
            dialog.arguments = bundleOf(
                Key_Position to position,
                Key_Objects to body
            )
            return dialog
        }
    }
}
