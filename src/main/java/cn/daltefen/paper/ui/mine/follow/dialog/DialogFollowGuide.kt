/*
 * Shows a full-screen dialog that lists followed items passed in through the arguments, each with
 * a checkbox, and turns on push notifications for the checked ones with one request. onAttach
 * reads the list, and initView inflates one row per entry, storing the entry in the row's tag.
 * When the follow button is tapped, enableAllFollowNotify walks those rows, reads each tag and
 * checkbox back, and sends the selected entries. A child loading fragment covers the request.
 * Success shows a toast and closes the dialog, while failure shows a toast and leaves the dialog
 * open.
 */
package cn.daltefen.paper.ui.mine.follow.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import cn.daltefen.paper.bean.FollowGuideBody
import cn.daltefen.paper.bean.OrderUpdateBody
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import com.google.common.collect.Lists
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogFollowGuideBinding
import com.calnolor.paper.databinding.ItemFollowGuideByDialogBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import java.util.HashMap
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.config.AppConfig
import okhttp3.RequestBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import com.blankj.utilcode.util.NotificationUtils
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.lib.settings.SettingsNavigator
import io.reactivex.disposables.Disposable

class DialogFollowGuide : VBCompatDialog<DialogFollowGuideBinding>() {
    /**
     * Created lazily once and reused, so the show and dismiss checks in the subscriber always act
     * on the same instance.
     */
    private val loadingFragment by lazy {
        LoadingFragment.newInstance(false)
    }
    /**
     * Stays null when the arguments carry no list under the key, and initView then adds no rows.
     */
    private var followBodies: ArrayList<FollowGuideBody>? = null

    override fun layoutId() = R.layout.dialog_follow_guide

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The caller must put a parcelable list of FollowGuideBody under this exact key, or no
        // rows are shown.
        followBodies = BundleHelper.getParcelableList(
            arguments,
            "key_cont_data",
            FollowGuideBody::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so size, animation and background are
        // set here in onStart; MATCH_PARENT in both directions makes the dialog fill the screen.
        dialog?.window?.apply {
            setWindowAnimations(R.style.FollowGuideDialogAnimation)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //dialog背景透明
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister call in onDestroyView, so registration lasts exactly as long
        // as the view.
        EventBusHelper.register(this)
        binding?.apply {
            // 关闭
            avatarImage.setOnClickListener {
                Analytics.trackEvent("435", "关闭")
                dismiss()
            }
            followText.setOnClickListener { enableAllFollowNotify(it) }
            // 管理全部关注
            titleText.setOnClickListener {
                // Drops repeated quick taps so the manage screen is not opened twice.
                if (ClickUtil.isFastClick(it)) {
                    return@setOnClickListener
                }
                ContentJumper.openFollowManage(null)
                Analytics.trackEvent("435", "管理全部关注")
                dismiss()
            }
            if (contentLayout.childCount > 0) {
                // Rows are only appended below, so any child left in the container would be listed
                // twice and would also be scanned again by enableAllFollowNotify.
                contentLayout.removeAllViews() //注意：此处需移除所有子视图
            }
            // With no list the click listeners stay set but no rows exist, and tapping follow then
            // just closes the dialog.
            val data = followBodies ?: return
            val inflater = LayoutInflater.from(contentLayout.context)
            data.forEach { body ->
                val itemBinding = ItemFollowGuideByDialogBinding.inflate(inflater)
                // The tag lets enableAllFollowNotify recover each row's entry from the view alone,
                // without keeping a separate index.
                itemBinding.root.tag = body
                itemBinding.confirmText.text = body.name
                itemBinding.messageText.text = body.label
                // Tapping the name flips the checkbox; the label below forwards to this same
                // handler, so either text toggles the row.
                itemBinding.confirmText.setOnClickListener {
                    itemBinding.checkBox.isChecked = !itemBinding.checkBox.isChecked
                }
                itemBinding.messageText.setOnClickListener {
                    itemBinding.confirmText.callOnClick()
                }
                contentLayout.addView(itemBinding.root)
            }
        }
    }

    override fun onDestroyView() {
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    override fun getBindingClass() = DialogFollowGuideBinding::class.java

    /**
     * 一键开启所选关注的推送通知
     */
    private fun enableAllFollowNotify(v: View) {
        Analytics.trackEvent("435", "一键开启")
        // With app notifications off, the user is sent to system settings and nothing is sent; the
        // dialog stays open so the button can be tapped again on return.
        if (!NotificationUtils.areNotificationsEnabled()) {
            SettingsNavigator.open(context)
            return
        }
        val binding = binding ?: return
        val itemCount = binding.contentLayout.childCount
        // No rows means nothing to enable, so the dialog just closes.
        if (itemCount <= 0) {
            dismiss()
            return
        }
        val paramsList = Lists.newArrayList<HashMap<String, Any?>>()
        // Example: with three rows where the first and third are checked, the list gets two maps;
        // a row without a checkBox or without a FollowGuideBody tag is skipped.
        for (i in 0 until itemCount) {
            val itemView = binding.contentLayout[i]
            val itemCheckBox = itemView.findViewById<CheckBox>(R.id.checkBox)
            val itemBody = itemView.tag as? FollowGuideBody
            if (itemCheckBox != null && itemCheckBox.isChecked && itemBody != null) {
                val params: HashMap<String, Any?> = HashMap()
                params["followId"] = itemBody.followId
                params["followType"] = itemBody.followType
                params["followUserType"] = itemBody.userType
                paramsList.add(params)
            }
        }
        // Nothing checked closes the dialog without a request.
        if (paramsList.isEmpty()) {
            dismiss()
            return
        }
        val requestBody: RequestBody = RequestParams.Builder()
            .put("followNotifyList", paramsList)
            .put("isOpen", 1).build()
        // The call runs on the io scheduler and results come back on the main thread; the
        // subscription is disposed at the fragment's ON_DESTROY, so callbacks do not run after
        // that.
        AppConfig.getApiService().updateFollowNotify(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe(object :
                ApiSubscriber<OrderUpdateBody>() {
                override fun onFailure(
                    code: Int,
                    message: String,
                    requestId: String,
                    throwable: ApiException
                ) {
                    // The dialog stays open after a failure, so the user can retry with the same
                    // selection.
                    ToastUtil.showText(throwable.message ?: getString(R.string.request_error))
                    dismissLoading()
                }

                override fun onSuccess(
                    data: OrderUpdateBody?,
                    code: Int,
                    message: String,
                    requestId: String
                ) {
                    ToastUtil.showTextRes(R.string.follow_notify_open_success)
                    dismissLoading()
                    // Qualified so that it closes the dialog itself, not anything on the anonymous
                    // subscriber.
                    this@DialogFollowGuide.dismiss()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Runs when the subscription starts, before any response, so the loading
                    // fragment covers the whole request; the visibility check keeps it from being
                    // shown twice.
                    if (!loadingFragment.isVisible) {
                        loadingFragment.show(childFragmentManager, "CBC")
                    }
                }

                fun dismissLoading() {
                    // dismissAllowingStateLoss lets the loading fragment close even after the
                    // host's state has been saved.
                    if (loadingFragment.isAdded && loadingFragment.isVisible) {
                        loadingFragment.dismissAllowingStateLoss()
                    }
                }
            })
    }

    companion object
}
