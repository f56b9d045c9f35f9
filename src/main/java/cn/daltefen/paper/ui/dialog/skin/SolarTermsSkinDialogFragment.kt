/*
 * Shows a full-screen, non-cancelable popup that offers a solar-term theme described by a
 * SolarTermSkinBody passed in through createInstance. setupDialogListeners reads that body,
 * reports entry, records the show time, loads the images and the cached animation into the views
 * set up by bindView, then plays the entrance animation. If binding is still null at that point,
 * the view work is skipped. The three click targets close the popup, apply the theme through
 * SkinManager, or open the poster share dialog. show and onDismiss mark the visible period, and
 * onDismiss reports its length.
 */
package cn.daltefen.paper.ui.dialog.skin

import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.analytics.Analytics
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.newbigdata.NewLogHelper
import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.base.BaseActivity
import cn.daltefen.paper.base.BaseFragment
import cn.daltefen.paper.databinding.DialogFragmentSolarTermsSkinBinding
import cn.daltefen.paper.share.helper.PosterShareHelper
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import cn.daltefen.paper.widget.dialog.BaseDialogFragment
import com.calnolor.paper.R
import cn.daltefen.paper.event.ThemeChangeEvent
import cn.daltefen.paper.lib.image.ImageLoader
import java.io.FileInputStream
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.util.ui.ThemeHelper
import cn.bratetia.utils.ToastUtils

/**
 * 节气主题
 */
class SolarTermsSkinDialogFragment : BaseDialogFragment() {

    /**
     * show sets the start time and onDismiss sets the end time, and their difference is reported
     * in milliseconds. For example, shown at 1000 and dismissed at 4500 reports "3500".
     */
    private var dismissTime: Long = 0
    private var showStartTime: Long = 0

    private var loadingFragment: LoadingFragment? = null

    private var skinBody: SolarTermSkinBody? = null

    private var binding: DialogFragmentSolarTermsSkinBinding? = null

    /**
     * This is set only in show(manager, tag) below and cleared in onDismiss.
     */
    private var showing = false
    fun isShowing(): Boolean = showing

    override fun getFragmentLayout(): Int = R.layout.dialog_fragment_solar_terms_skin
    override fun bindView(bindSource: View) {
        super.bindView(bindSource)
        val binding = DialogFragmentSolarTermsSkinBinding.bind(bindSource)
        this.binding = binding

        binding.closeImage.setOnClickListener { this.onCloseClick() }
        binding.dialogButtonImage.setOnClickListener { this.onSetSkinClick() }
        // The text view works as the share button.
        binding.dialogText.setOnClickListener { this.onShareClick() }
    }

    override fun setupDialogListeners(bundle: Bundle?) {
        super.setupDialogListeners(bundle)
        // Only createInstance puts this argument. Without it, skinBody is null and none of the
        // reporting, image loading or animation below runs.
        skinBody = arguments?.getParcelable<SolarTermSkinBody>(SKIN_DATA_KEY)
        skinBody?.also { skinBody ->
            NewLogHelper.convert(skinBody.newLogObject)?.apply {
                event_code = "P_ztsetting"
                extraInfo?.apply {
                    theme_style = "4"
                    theme_name = skinBody.name
                    refer_enter_source = "home"
                }
            }?.let {
                ChannelTracker.reportEnter(it)
            }

            AppSettings.setSolarTermsSkinTime(System.currentTimeMillis())

            binding?.also { bind ->
                skinBody.getIndexDailyPopImage()?.also {
                    ImageLoader.with(this).load(it).into(bind.festivalImage)
                }

                skinBody.getIndexBottomPopImage()?.also {
                    ImageLoader.with(this).load(it).into(bind.dialogBgImage)
                }

                skinBody.getIndexPopBtnImage()?.also {
                    ImageLoader.with(this).load(it).into(bind.dialogButtonImage)
                }

                skinBody.getPosterShareColor()?.also {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for an unparseable string.
                    bind.dialogText.setTextColor(Color.parseColor(it))
                }

                // The cache key joins name and update time. For example, name "A" with
                // updateTimeLong 123 gives "A123", so a body with a newer update time looks up a
                // different file.
                val cacheName = "${skinBody.name}${skinBody.updateTimeLong}"
                SkinManager.getInstance().getAnimationFile(cacheName)?.also {
                    bind.animationView.run {
                        enableMergePathsForKitKatAndAbove(true)
                        // A repeat count of 2 plays the animation three times in all.
                        setRepeatCount(2)
                        setAnimation(
                            FileInputStream(it), null
                        )
                        playAnimation()
                    }
                }

                playEntranceAnimation()

            }
        }
    }

    private fun onCloseClick() {
        // Closing only dismisses the popup. It does not change the theme or the applied flag.
        ChannelTracker.reportClick(skinBody, "mc_close")
        Analytics.track("关闭")
        dismiss()
    }

    private fun onSetSkinClick() {
        registerSkinCallback()
        // The flag is stored right after applyTheme is called, not from the completion callback.
        AppSettings.setSolarTermsSkinApplied(true)
    }

    private fun registerSkinCallback() {
        SkinManager.getInstance().applyTheme(skinBody, object : SkinManager.SkinChangeListener() {
            override fun onDownloadStart(url: String, fileName: String, themeName: String, pattern: SkinManager.ThemePattern) {
                showLoadingFragment()
            }

            // The same steps run whatever ThemeDownloadResult is passed in.
            override fun onDownloadComplete(result: SkinManager.ThemeDownloadResult, url: String, fileName: String,
                                            themeName: String, pattern: SkinManager.ThemePattern, dataName: String?) {
                postNow {
                    refreshImmersionBars()
                }
                // Other screens are told about the theme change through this EventBus event and
                // through ThemeHelper.
                ThemeChangeEvent().also {
                    EventBus.getDefault().post(it)
                }
                ThemeHelper.notifyThemeChanged()
                dismiss()
                // This runs after this dialog's dismiss, so the toast and the closing of the
                // loading fragment come after the popup is gone.
                onApplied()
            }

            // This is a member of the anonymous listener and is called only from
            // onDownloadComplete above.
            fun onApplied() {
                notifySkinApplied()
            }
        })
        ChannelTracker.reportClick(skinBody, "mc_select")
        Analytics.track("设置APP主题")
    }

    /**
     * Re-applies the immersion bar of this dialog and of the top page of every open activity.
     */
    private fun refreshImmersionBars() {
        initImmersionBar()
        // Reverses a copy so the list returned by ActivityStackManager keeps its own order.
        val activities = ArrayList(ActivityStackManager.getActivities())
        Collections.reverse(activities)
        // Activities that are not BaseActivity are skipped. A BaseActivity whose top fragment is a
        // BaseFragment refreshes that fragment only while it is added, and any other BaseActivity
        // refreshes its own bar.
        for (i in 0 until activities.size) {
            val activity = activities[i]
            if (activity is BaseActivity) {
                if (activity.topFragment is BaseFragment) {
                    val fragment = activity.topFragment as BaseFragment
                    if (fragment.isAdded) {
                        fragment.reinitImmersionBar()
                    }
                } else {
                    activity.initImmersionBarExt()
                }
            }
        }
    }

    private fun showLoadingFragment() {
        // One loading fragment is kept and reused across repeated downloads. showNow commits
        // synchronously, so it is shown before onDownloadStart returns.
        if (loadingFragment == null) {
            loadingFragment = LoadingFragment.newInstance(false)
        }
        loadingFragment?.showNow(childFragmentManager, "LoadingFragment")
    }

    private fun notifySkinApplied() {
        ToastUtils.show("设置成功")
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once the
        // host state has been saved.
        loadingFragment?.dismissAllowingStateLoss()
    }

    private fun onShareClick() {
        PosterShareHelper().run { showPosterDialog(requireContext(), childFragmentManager, skinBody) }
        Analytics.track("分享海报")
    }

    private fun playEntranceAnimation() {
        binding?.run {
            // Keyframes are spread evenly over 800 ms, about 267 ms each: the image grows from
            // nothing, overshoots to 1.1, dips to 0.9 and settles at 1.0.
            val scaleYAnimator = ObjectAnimator.ofFloat(
                festivalImage, "scaleY", 0.0f, 1.1f, 0.9f, 1.0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                festivalImage, "scaleX", 0.0f, 1.1f, 0.9f, 1.0f
            )

            AnimatorSet().also {
                it.play(scaleYAnimator).with(scaleXAnimator)
                it.duration = 800
            }.start()

            // The bottom layout stays hidden and starts sliding in at 600 ms, 200 ms before the
            // scale animation ends.
            bottomLayout.visibility = View.INVISIBLE
            bottomLayout.postDelayed({
                slideInBottomLayout(bottomLayout)
            }, 600)
        }
    }

    private fun slideInBottomLayout(bottomLayout: ConstraintLayout) {
        bottomLayout.visibility = View.VISIBLE
        // The layout moves up from its full measured height through half to zero over 180 ms. For
        // example, a height of 300 gives 300, 150 and 0, with 90 ms per step.
        ObjectAnimator.ofFloat(
            bottomLayout, "translationY",
            bottomLayout.measuredHeight * 1.0f,
            bottomLayout.measuredHeight * 1.0f / 2, 0f
        ).also {
            it.duration = 180
        }.start()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.PaperRoundDialog)

        // Back presses and outside taps do nothing. In this class, only the close button and a
        // completed download dismiss the popup.
        setCancelable(false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        showing = true
        showStartTime = System.currentTimeMillis()
        Analytics.trackPage("636")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissTime = System.currentTimeMillis()
        showing = false
        skinBody?.let {
            NewLogHelper.convert(it.newLogObject)?.apply {
                event_code = "P_ztsetting"
                extraInfo?.apply {
                    // Duration is the time from show to dismiss in milliseconds, as a string.
                    duration = ((dismissTime - showStartTime).toString())
                    theme_style = "4"
                    theme_name = it.name
                    refer_enter_source = "home"
                }
            }?.let {
                ChannelTracker.reportExit(it)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height. This is set in onStart because the dialog
        // window exists by then.
        dialog?.window?.setLayout(-1, -1)
    }


    companion object {
        private const val SKIN_DATA_KEY = "SKIN_DATA"

        /**
         * Wrap the body into the arguments here; a fragment built any other way has no skinBody
         * and shows empty views.
         */
        fun createInstance(body: SolarTermSkinBody): SolarTermsSkinDialogFragment {
            val arguments = Bundle().also {
                it.putParcelable(SKIN_DATA_KEY, body)
            }
            return SolarTermsSkinDialogFragment().also { it.arguments = arguments }
        }
    }
}
