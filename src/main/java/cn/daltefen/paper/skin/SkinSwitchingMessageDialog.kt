/*
 * Shows a full-screen dialog for one skin taken from its arguments, with images, an optional date
 * line, an optional Lottie animation and a pop-in animation, and lets the user close it, share a
 * poster or apply the skin. show() records the show time and initView reports a page start, while
 * onDismiss reports a page end whose duration is the dismiss time minus the show time. Applying
 * the skin goes through SkinManager with a listener: it shows the loading fragment when a download
 * starts, hides it on error, and on completion shows a toast and closes the dialog. Between
 * onAttach and onDetach the dialog observes its own lifecycle, setting up ImmersionBar on start
 * and clearing the dialog listeners on destroy.
 */
package cn.daltefen.paper.skin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.share.helper.PosterShareHelper
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogSkinSwitchingMessageBinding
import cn.daltefen.paper.lib.bundle.getParcelableCompat
import java.io.FileInputStream
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.deepClone
import cn.daltefen.paper.config.AppConfig

/**
 * 设置皮肤弹窗
 */
class SkinSwitchingMessageDialog :
    VBCompatDialog<DialogSkinSwitchingMessageBinding>(),
    LifecycleEventObserver {

    // loading
    private var loadingFragment: LoadingFragment? = null

    // 弹窗内容
    private var skinBody: SolarTermSkinBody? = null

    /**
     * Epoch milliseconds set in show() and onDismiss(). Their difference is the reported duration,
     * e.g. 1000 and 6000 give "5000".
     */
    private var showTime = 0L
    private var dismissTime = 0L

    companion object {
        fun newInstance(body: SolarTermSkinBody): SkinSwitchingMessageDialog {
            val result = SkinSwitchingMessageDialog()
            // Uses the same key that onAttach reads back with getParcelableCompat.
            result.arguments = bundleOf(
                "key_object_type" to body
            )
            return result
        }
    }

    override fun getBindingClass(): Class<*> = DialogSkinSwitchingMessageBinding::class.java

    override fun layoutId(): Int = R.layout.dialog_skin_switching_message

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the skin before the view is built, so initView and the click handlers can use it.
        // If it is missing, skinBody stays null and initView returns early.
        skinBody = arguments.getParcelableCompat("key_object_type", SolarTermSkinBody::class.java)
        // Adding here and removing in onDetach keeps onStateChanged receiving events for the whole
        // attached period, including ON_START and ON_DESTROY.
        lifecycle.addObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, and onCreate runs before that.
        setStyle(STYLE_NORMAL, R.style.SkinSwitchingMessageDialogStyle)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissTime = System.currentTimeMillis()
        skinBody?.let { skin ->
            val body = skin.newLogObject.deepClone()
            body?.run {
                event_code = "P_ztsetting"
                extraInfo?.apply {
                    duration = (dismissTime - showTime).toString()
                    theme_style = "4"
                    theme_name = skin.name
                    refer_enter_source = "home"
                }
                ChannelTracker.trackPageEnd(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Done in onStart because the dialog window exists by then. It stretches the window to
            // match the parent in both directions.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event.name:${event.name}")
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Runs each time the fragment reaches ON_START.
                ImmersionBar.with(this, false).init()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // On destroy, clears the dialog's show, cancel and dismiss listeners.
                dialog?.run { releaseDialog(this) }
            }

            else -> Unit
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without a skin body nothing is tracked, loaded or wired, and the layout stays empty.
        val body = skinBody ?: return
        // Follows the same clone-and-fill pattern as onDismiss, minus the duration, to report the
        // page start.
        val logObject = body.newLogObject.deepClone()
        logObject?.run {
            event_code = "P_ztsetting"
            extraInfo?.apply {
                theme_style = "4"
                theme_name = body.name
                refer_enter_source = "home"
            }
            ChannelTracker.trackPageStart(this)
        }
        AppConfig.setSkinPopShowTime(System.currentTimeMillis())
        binding?.run {
            ImageLoader.getInstance().load(body.indexDailyPopImage, fourthImageView)
            ImageLoader.getInstance().load(body.indexBottomPopImage, thirdImageView)
            ImageLoader.getInstance().load(body.indexPopBtnImage, firstImageView)
            // The date line shows only when showDailyDateOpen is exactly "1". Any other value, or
            // null, hides it.
            secondTextView.visibility = when (body.showDailyDateOpen) {
                "1" -> View.VISIBLE
                else -> View.GONE
            }
            // Color.parseColor throws on a null or malformed color string. runCatching swallows
            // that, so the rest of initView still runs and the text keeps its default colour with
            // no shadow.
            runCatching {
                firstTextView.setTextColor(Color.parseColor(body.posterShareColor))
                secondTextView.setShadowLayer(
                    3f,
                    0f,
                    1f,
                    Color.parseColor(body.posterShareColor)
                )
            }
            secondTextView.text = "${body.lunarDay}·${body.solarDate}"
            ImageLoader.getInstance().load(body.indexPopBtnImage, firstImageView)
            // The animation file is looked up by name followed by updateTimeLong. A null result
            // leaves the Lottie view untouched.
            val fileName = body.name + body.updateTimeLong
            val themeDir = SkinManager.getInstance().getAnimationFile(fileName)
            themeDir?.run {
                lottieView.enableMergePathsForKitKatAndAbove(true)
                // The repeat count is in addition to the first run, so the animation plays three
                // times in total.
                lottieView.repeatCount = 2
                lottieView.setAnimation(FileInputStream(this), null)
                lottieView.playAnimation()
            }
            secondImageView.setOnClickListener {
                ChannelTracker.trackSkinPopClick(body, "mc_close")
                Analytics.trackClick("关闭")
                // Dismissing here leads to onDismiss, which sends the page-end report.
                dismiss()
            }
            firstImageView.setOnClickListener {
                applySkinTheme()
            }
            firstTextView.setOnClickListener {
                PosterShareHelper().showPosterDialog(requireContext(), childFragmentManager, body)
                Analytics.trackClick("分享海报")
            }
            // Starts after all views are filled and listeners are set.
            startScaleAnimation()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Set after super.show so onDismiss can compute the duration from it.
        showTime = System.currentTimeMillis()
        Analytics.trackPageShow("636")
    }

    /**
     * The click is tracked right after applyTheme is called, before any download callback arrives.
     * Each listener override calls super first, then adds this dialog's own handling.
     */
    private fun applySkinTheme() {
        SkinManager.getInstance().applyTheme(
            skinBody,
            object : SkinManager.SkinChangeListener() {
                override fun onDownloadComplete(
                    complete: SkinManager.ThemeDownloadResult,
                    url: String,
                    fileName: String,
                    themeName: String,
                    pattern: SkinManager.ThemePattern,
                    taskIdentify: String?
                ) {
                    super.onDownloadComplete(complete, url, fileName, themeName, pattern, taskIdentify)
                    onSkinDownloaded()
                    // Uses dismissAllowingStateLoss so the dialog still closes if the callback
                    // arrives after the fragment's state was saved.
                    dismissAllowingStateLoss()
                }

                override fun onDownloadError(
                    throwable: Throwable,
                    url: String,
                    fileName: String,
                    themeName: String,
                    pattern: SkinManager.ThemePattern,
                    errorType: SkinManager.ThemeErrorType?
                ) {
                    super.onDownloadError(
                        throwable,
                        url,
                        fileName,
                        themeName,
                        pattern,
                        errorType
                    )
                    // On error only the loading is hidden. The dialog stays open, so the user can
                    // try again or close it.
                    loadingFragment?.dismissAllowingStateLoss()
                }

                override fun onDownloadStart(
                    url: String,
                    fileName: String,
                    themeName: String,
                    pattern: SkinManager.ThemePattern
                ) {
                    super.onDownloadStart(
                        url,
                        fileName,
                        themeName,
                        pattern
                    )
                    // Shows loading from the moment the download begins.
                    onSkinApplyStart()
                }
            }
        )
        ChannelTracker.trackSkinPopClick(skinBody, "mc_select")
        Analytics.trackClick("设置APP主题")
    }

    /**
     * 开始应用皮肤，显示loading，直到皮肤包处理结束
     */
    private fun onSkinApplyStart() {
        showLoading()
    }

    /**
     * 皮肤处理结束
     */
    private fun onSkinDownloaded() {
        showSuccessAndDismiss()
    }


    private fun showSuccessAndDismiss() {
        // Only the loading is hidden here. The dialog itself is closed by onDownloadComplete right
        // after this returns.
        ToastUtil.show("设置成功")
        loadingFragment?.dismissAllowingStateLoss()
    }

    private fun startScaleAnimation() {
        binding?.run {
            // Both axes scale 0 → 1.1 → 0.9 → 1.0 together over 800 ms, giving an overshoot pop-in
            // for secondLayout.
            val anim1 = ObjectAnimator.ofFloat(secondLayout, "scaleY", 0.0f, 1.1f, 0.9f, 1.0f)
            val anim2 = ObjectAnimator.ofFloat(secondLayout, "scaleX", 0.0f, 1.1f, 0.9f, 1.0f)
            val animSet = AnimatorSet()
            animSet.play(anim1).with(anim2)
            animSet.duration = 800
            animSet.start()

            // INVISIBLE rather than GONE keeps firstLayout laid out, so its measured height is
            // ready for the slide's start offset.
            firstLayout.visibility = View.INVISIBLE
            // After 600 ms, near the end of the 800 ms pop-in, firstLayout is revealed with the
            // binding captured now.
            firstLayout.postDelayed({
                startTranslateAnimation(this)
            }, 600)
        }
    }

    private fun startTranslateAnimation(binding: DialogSkinSwitchingMessageBinding) {
        binding.run {
            firstLayout.visibility = View.VISIBLE
            // Slides up from its own height through half of it to 0. For example, a 200 px layout
            // goes 200 → 100 → 0 in 180 ms.
            val anim = ObjectAnimator.ofFloat(
                firstLayout,
                "translationY",
                (firstLayout.measuredHeight * 1.0f),
                ((firstLayout.measuredHeight * 1.0f) / 2),
                0f
            )
            anim.duration = 180
            anim.start()
        }
    }

    private fun showLoading() {
        // Creates the loading fragment once and reuses the same instance for later downloads.
        loadingFragment = loadingFragment ?: (LoadingFragment.newInstance(false))
        // showNow commits the transaction immediately on the child fragment manager, so the
        // loading appears at once.
        loadingFragment?.showNow(childFragmentManager, "LoadingFragment")
    }


    /**
     * Drops the listeners the dialog holds, so the destroyed fragment is not kept alive through
     * them.
     */
    private fun releaseDialog(dialog: Dialog) {
        dialog.setOnShowListener(null)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
    }
}
