/*
 * Shows a bottom sheet where the user rejects one feed item. newInstance packs the list position,
 * the content body and the log object into the arguments, and onAttach unpacks them and turns the
 * body's recTags into RecommendBody rows. initView then sets up the sheet for either video or
 * other content and shows those rows in a two-column grid. Tapping a row records tracking, sends a
 * dislike request, and on success shows a toast and posts a PageEvent. The other two controls
 * either just close the sheet or open a management screen.
 */
package cn.daltefen.paper.ui.main.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.dialog.VBCompatBottomSheetDialog
import cn.daltefen.network.response.body.home.RecommendBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.main.dialog.adapter.DislikeAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogFragmentNormalDislikeBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.event.PageEvent
import cn.daltefen.paper.ui.main.dialog.DislikeRequestHelper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.helper.ViewTypeUtils
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil

/**
 * Arguments must be read in onAttach before initView runs, because the adapter is given recTagList
 * itself and shows whatever that list holds.
 */
class DislikeNormalDialog : VBCompatBottomSheetDialog<DialogFragmentNormalDislikeBinding>() {
    companion object {
        private const val KEY_POSITION = "key_position"
        private const val KEY_CONT_DATA = "key_cont_data"
        private const val KEY_LOGGER_OBJ = "KEY_LOGGER_OBJ"
        fun newInstance(
            position: Int,
            contData: StreamBody,
            logObj: NewLogObject?,
        ): DislikeNormalDialog = DislikeNormalDialog().apply {
            arguments = Bundle().apply {
                putInt(KEY_POSITION, position)
                putParcelable(KEY_CONT_DATA, contData)
                putParcelable(KEY_LOGGER_OBJ, logObj)
            }
        }
    }

    /**
     * Stays -1 only when no arguments were set; newInstance always writes it.
     */
    private var position: Int = -1
    private var logObject: NewLogObject? = null
    private var contData: StreamBody? = null
    /**
     * Lazy, so onAttach and the adapter share one list instance that is filled in place.
     */
    private val recTagList: ArrayList<RecommendBody> by lazy { createRecTagList() }
    private val dislikeHelper: DislikeRequestHelper by lazy { createDislikeHelper() }
    override fun layoutId(): Int = R.layout.O1
    override fun getBindingClass(): Class<DialogFragmentNormalDislikeBinding> =
        DialogFragmentNormalDislikeBinding::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            position = it.getInt(KEY_POSITION)
            BundleHelper.getParcelableCompat(it, KEY_CONT_DATA, StreamBody::class.java)?.let { body ->
                contData = body
                body.recTags?.let { tags ->
                    if (recTagList.isNotEmpty()) recTagList.clear()
                    recTagList.addAll(tags.map {
                        // operType and type arrive as text; toIntOrNull turns null or non-numeric
                        // text into null instead of throwing.
                        RecommendBody(it.tag, it.value, it.operType?.toIntOrNull(), it.type?.toIntOrNull())
                    })
                }
            }
            logObject = BundleHelper.getParcelableCompat(it, KEY_LOGGER_OBJ, NewLogObject::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            if (isVideoType()) {
                feedbackText.visibility = View.GONE
                closeImage.setImageResource(R.drawable.U1)
                titleText.text = context?.getString(R.string.s2)
                subtitleText.text = context?.getString(R.string.M2)
            } else {
                closeImage.setImageResource(R.drawable.T1)
                feedbackText.text = context?.getString(R.string.q2)
                feedbackText.visibility = View.VISIBLE
                titleText.text = context?.getString(R.string.r2)
                subtitleText.text = context?.getString(R.string.m5)
            }
            reasonText.setOnClickListener { it.onCancelClick() }
            subtitleText.setOnClickListener { it.onConfirmClick() }
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            // Each row click calls onTagSubmit with that row's body as the receiver.
            recyclerView.adapter = DislikeAdapter(recTagList) { it.onTagSubmit() }
        }
    }

    // view types 101 and 148 are treated as video content
    private fun isVideoType(): Boolean = when (contData?.viewType?.toInt()) {
        101, 148 -> true
        else -> false
    }

    private fun createDislikeHelper(): DislikeRequestHelper = DislikeRequestHelper()
    private fun createRecTagList(): ArrayList<RecommendBody> = arrayListOf()
    private fun RecommendBody?.onTagSubmit() {
        if (isVideoType()) {
            // Video tracking needs exactly two comma-separated parts. For example, "a,b" sends "a"
            // and "b", while "a" or "a,b,c" skips this tracking; the dislike request is still
            // sent.
            this?.value?.split(",")?.let { valList ->
                if (valList.size == 2 && contData != null) {
                    contData?.let { data ->
                        ChannelTracker.trackVideoDislike(
                            data,
                            "${this?.type}", valList[0], valList[1]
                        )
                    }
                }
            }
        } else {
            contData?.let {
                ChannelTracker.trackDislike(it, "${this?.type}")
                // The checks run in order and the first match wins; the Paike branch picks a
                // separate label when contId is "-14".
                val channel = when {
                    ViewTypeUtils.isH5Promotion(it.viewType) -> "H5宣传位"
                    ViewTypeUtils.isPaike(it.viewType) -> if (TextUtils.equals(it.contId, "-14")) "政务" else "湃客"
                    ViewTypeUtils.isWenba(it.viewType) -> "问吧"
                    ViewTypeUtils.isFinance(it.viewType) -> "财讯"
                    ViewTypeUtils.isPromotion(it.viewType) -> "宣传位"
                    else -> "专题"
                }
                if (channel.isNotEmpty())
                    Analytics.trackEvent("589", mapOf("name" to channel))
            }
        }
        // Parameters are the content, the chosen row, a failure callback and a success callback.
        // Server errors show their own message, or the fixed fallback text if that message is
        // null. Other failures show a string resource taken from the application, not from this
        // dialog.
        dislikeHelper.requestDislike(contData, this, { ex: ApiException ->
            ToastUtil.showToast(
                if (ex.isServerError()) ex.message ?: "网络连接异常" else App.get().getString(R.string.W5)
            )
        }, {
            contData?.apply {
                val tag = this@onTagSubmit?.tag
                // Success toast: viewType 101 with a tag in the listed set gives Jc, other tags on
                // 101 give Ic, and every other view type gives Hc. For example, tag "其他" on 101
                // shows Jc.
                when (viewType?.toInt()) {
                    101 -> if (tag in listOf(
                            "其他", "不感兴趣", "新闻太旧",
                            "不想看视频（减少推荐）",
                            "内容质量太差"
                        )
                    ) R.string.Jc else R.string.Ic
                    else -> R.string.Hc
                }.run {
                    ToastUtil.showToastRes(
                        this
                    )
                }
                // Carries the position from the arguments, the chosen row and the content body.
                EventBus.getDefault().post(PageEvent(this@DislikeNormalDialog.position, this@onTagSubmit, this))
            }
        })
        // The sheet closes right after the request is issued, so both callbacks run after
        // dismissal. The state-loss variant doesn't throw if state was already saved.
        dismissAllowingStateLoss()
    }

    private fun View.onCancelClick() = dismissAllowingStateLoss()
    private fun View.onConfirmClick() {
        // Repeated fast taps are dropped so the jump and tracking fire only once.
        if (ClickUtil.isFastClick(this)) return
        if (isVideoType()) {
            ContentJumper.jumpVideoManage()
            ChannelTracker.trackVideoConfirmClick(logObject)
        } else {
            ChannelTracker.trackConfirmClick(logObject)
            ContentJumper.jumpMyNewsManage()
            Analytics.trackClick("首页模块点更多-点管理我的要闻")
        }
        dismissAllowingStateLoss()
    }
}
