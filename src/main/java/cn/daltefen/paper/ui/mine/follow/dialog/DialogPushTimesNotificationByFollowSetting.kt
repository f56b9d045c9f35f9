/*
 * Bottom sheet for choosing how many follow push notifications to receive, either a number from
 * the picker or unlimited, which is sent to the server as -1. Its two checkboxes act as a pair:
 * one is checked at a time, and the checked one is disabled, so it can only be cleared by tapping
 * the other. The two lazy listeners keep this pairing by detaching each other while they flip the
 * partner box. initView restores the saved choice from AppConfig before it attaches those
 * listeners. The confirm button sends updatePushTimes, whose map step saves the count locally only
 * when the server accepts it, and TimesObserver handles the loading fragment, the toasts and
 * closing the sheet.
 */
package cn.daltefen.paper.ui.mine.follow.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.lib.log.Logger
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.dialog.VBCompatBottomSheetDialog
import cn.bratetia.http.subscriber.SimpleObserverSubscriber
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogPushTimesNotificationByFollowSettingBinding
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil

class DialogPushTimesNotificationByFollowSetting :
    VBCompatBottomSheetDialog<DialogPushTimesNotificationByFollowSettingBinding>() {
    /**
     * One lazily created instance per sheet, so the show and dismiss checks in TimesObserver refer
     * to the same fragment.
     */
    private val loadingFragment by lazy {
        LoadingFragment.newInstance(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialogAnimation)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明
            // Full width with height wrapping the content, so the sheet sits at the bottom instead
            // of filling the screen.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun layoutId() = R.layout.dialog_push_times_notification_by_follow_setting

    override fun getBindingClass() = DialogPushTimesNotificationByFollowSettingBinding::class.java

    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        binding?.apply {
            // Picker digits use fourthText's typeface so they match the surrounding labels.
            numberPicker.setContentTextTypeface(fourthText.typeface)
            numberPicker.setHintTextTypeface(fourthText.typeface)
            // Caps the choice at 15; the lower bound is left to the picker's own default.
            numberPicker.setMaxValue(15)
            // The summary label follows the picker only in count mode; in unlimited mode it keeps
            // the unlimited checkbox's text.
            numberPicker.setOnValueChangedListener { _, _, newVal ->
                if (firstCheckBox.isChecked) {
                    thirdText.text = newVal.toString()
                }
            }
            val canvaContext = root.context
            numberPicker.setDividerColor(SkinCompatResources.getColor(canvaContext, R.color.picker_divider))
            numberPicker.setNormalTextColor(SkinCompatResources.getColor(canvaContext, R.color.picker_normal_text))
            numberPicker.setSelectedTextColor(SkinCompatResources.getColor(canvaContext, R.color.picker_selected_text))
            numberPicker.setHintTextColor(SkinCompatResources.getColor(canvaContext, R.color.picker_selected_text))
            // Closes without sending anything, so the stored count is unchanged.
            firstText.setOnClickListener { dismiss() }
            secondText.setOnClickListener {
                if (ClickUtil.isFastClick(it)) return@setOnClickListener
                // -1 表示不限次数
                val times = if (secondCheckBox.isChecked) -1 else numberPicker.value
                Logger.log("pushTimes:$times")
                // map runs upstream of observeOn, so the resultCode check and the local save
                // happen before results switch to the main thread.
                AppConfig.getApiService().updatePushTimes(times).map { mapper ->
                    var result = ""
                    // The stored count changes only when the server accepts it; otherwise the
                    // mapper throws, so the observer's error path runs.
                    if (mapper.resultCode == "1") {
                        AppConfig.setPushTimes(times)
                        // A null message becomes an empty string, which TimesObserver replaces
                        // with the default success text.
                        result = mapper.resultMsg ?: ""
                    } else {
                        throw IllegalStateException(mapper.resultMsg)
                    }
                    result
                }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).`as`(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(
                                viewLifecycleOwner,
                                Lifecycle.Event.ON_DESTROY
                            )
                        )
                    ).subscribe(TimesObserver())
            }
            // Example: a stored -1 checks and locks the unlimited box and presets the picker and
            // label to 5; a stored 8 checks and locks the count box and shows 8 in both.
            val chooseTimes = AppConfig.getPushTimes()
            if (chooseTimes == -1) {
                secondCheckBox.isChecked = true
                secondCheckBox.isEnabled = false
                firstCheckBox.isEnabled = true
                firstCheckBox.isChecked = false
                numberPicker.value = 5
                thirdText.text = "5"
            } else {
                secondCheckBox.isChecked = false
                secondCheckBox.isEnabled = true
                firstCheckBox.isChecked = true
                firstCheckBox.isEnabled = false
                numberPicker.value = chooseTimes.toInt()
                thirdText.text = chooseTimes.toString()
            }
            // Attached only after the initial state is set, so the programmatic isChecked changes
            // above do not fire them.
            secondCheckBox.setOnCheckedChangeListener(unlimitedSwitchListener)
            firstCheckBox.setOnCheckedChangeListener(timesSwitchListener)
        }
    }

    /**
     * Lazy so the two listeners can refer to each other; each removes the partner's listener
     * before flipping it, so the flip does not call back into this one and loop.
     */
    private val timesSwitchListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            binding?.apply {
                secondCheckBox.setOnCheckedChangeListener(null)
                // Example: checking the count box unchecks and enables the unlimited box, then
                // disables the count box, so the only way back is tapping unlimited.
                secondCheckBox.isChecked = !isChecked
                secondCheckBox.isEnabled = isChecked
                button.isEnabled = !isChecked
                if (isChecked) {
                    fifthText.visibility = View.VISIBLE
                    sixthText.visibility = View.VISIBLE
                    thirdText.text = numberPicker.value.toString()
                } else {
                    fifthText.visibility = View.INVISIBLE
                    sixthText.visibility = View.INVISIBLE
                    thirdText.text = secondCheckBox.text
                }
                // Restores the partner's listener so a later tap on it is handled again.
                secondCheckBox.setOnCheckedChangeListener(unlimitedSwitchListener)
            }
        }
    }
    private val unlimitedSwitchListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            binding?.apply {
                // Mirror of timesSwitchListener with the roles swapped.
                firstCheckBox.setOnCheckedChangeListener(null)
                firstCheckBox.isChecked = !isChecked
                firstCheckBox.isEnabled = isChecked
                button.isEnabled = !isChecked
                if (isChecked) {
                    fifthText.visibility = View.INVISIBLE
                    sixthText.visibility = View.INVISIBLE
                    thirdText.text = secondCheckBox.text
                } else {
                    fifthText.visibility = View.VISIBLE
                    sixthText.visibility = View.VISIBLE
                    thirdText.text = numberPicker.value.toString()
                }
                firstCheckBox.setOnCheckedChangeListener(timesSwitchListener)
            }
        }
    }

    companion object {
        fun create() = DialogPushTimesNotificationByFollowSetting()
    }

    /**
     * Inner class so it can reach loadingFragment, childFragmentManager and dismiss on the sheet.
     */
    inner class TimesObserver : SimpleObserverSubscriber<String>() {
        override fun doNext(data: String) {
            // A blank server message falls back to the default success text.
            if (!StringUtil.isBlank(data)) {
                ToastUtil.showText(data)
            } else {
                ToastUtil.showTextRes(R.string.push_times_set_success)
            }
            dismissLoading()
            // Only success closes the sheet; doError leaves it open for another try.
            dismiss()
        }

        override fun doError(throwable: ApiException) {
            ToastUtil.showText(throwable.message ?: getString(R.string.request_error))
            dismissLoading()
        }

        override fun onPreExecute(disposable: Disposable) {
            super.onPreExecute(disposable)
            // The visibility check keeps the same loading fragment from being shown twice.
            if (!loadingFragment.isVisible) {
                loadingFragment.show(childFragmentManager, "ABC")
            }
        }

        fun dismissLoading() {
            // dismissAllowingStateLoss lets the loading fragment close even after the host's state
            // has been saved.
            if (loadingFragment.isAdded && loadingFragment.isVisible) {
                loadingFragment.dismissAllowingStateLoss()
            }
        }
    }
}
