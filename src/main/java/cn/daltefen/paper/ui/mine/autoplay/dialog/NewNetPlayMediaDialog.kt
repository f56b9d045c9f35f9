/*
 * Mobile-network confirmation dialog for players built on BaseNetMediaController. tryShow checks
 * the companion flag and the network, needs a controller with a context, creates the dialog with a
 * weak reference to it and attaches the VideoBody. It then finds a FragmentManager, raises the
 * flag and shows the dialog. ContentUtils turns the VideoBody into a video object for
 * ChannelTracker on show and on confirm. Confirm marks the controller as played inside the
 * vertical video activity, restarts it through startPlayback and stores net-play mode 1 when the
 * box is ticked. Cancel only sends an Analytics event.
 */
package cn.daltefen.paper.ui.mine.autoplay.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.dialog.common.BaseCommonDialog
import cn.daltefen.paper.ui.mine.autoplay.BaseNetMediaController
import cn.daltefen.paper.ui.post.video.vertical.PaperVerticalVideoActivity

import com.calnolor.paper.R

import cn.daltefen.paper.app.PlaySettings

import java.lang.ref.WeakReference
import java.util.HashMap

import cn.daltefen.paper.lib.activity.ActivityUtils

import cn.bratetia.android.util.NetworkUtil

import cn.daltefen.paper.lib.activity.ActivityStackManager

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.lib.content.ContentUtils

/**
 * Defaults to an empty reference, so an instance built without create never touches a controller.
 */
class NewNetPlayMediaDialog(
    private val playerView: WeakReference<BaseNetMediaController> = WeakReference<BaseNetMediaController>(null)
) :
    BaseCommonDialog() {
    companion object {
        /**
         * This flag is independent of the other dialogs' flags. A mobile-play dialog from another
         * class can be open at the same time.
         */
        private var showing = false

        val isShowing get() = showing

        fun setShowing(showing: Boolean) {
            this.showing = showing
        }

        /**
         * 默认使用 [ActivityUtils.getFragmentActivity] 获取Activity的 FragmentManager
         * 如果为空使用 [ActivityStackManager.getTopActivity] 获取Activity的 FragmentManager
         * 如果结果不是 AppCompatActivity 则返回空
         * @param context 可能为任何上下文的参数
         * @return 可能返回空
         */
        private fun getFragmentManager(context: Context): FragmentManager? {
            var activity: Activity? = ActivityUtils.getFragmentActivity(context)
            // The top activity counts only when the context lookup gives null and it is an
            // AppCompatActivity.
            val activityCaution = ActivityStackManager.getTopActivity().let {
                if (activity == null && it is AppCompatActivity) {
                    it
                } else {
                    null
                }
            }
            activity = activity ?: activityCaution
            return when (activity) {
                is FragmentActivity -> activity.supportFragmentManager
                else -> null
            }
        }

        fun create(videoView: BaseNetMediaController): NewNetPlayMediaDialog {
            return NewNetPlayMediaDialog(WeakReference(videoView))
        }

        /**
         * Unlike NetPlayMediaDialog, this one writes no view tag. The only side effects are the
         * flag and the shown fragment.
         */
        fun tryShow(
            controller: BaseNetMediaController?,
            videoBody: VideoBody?
        ): Boolean {
            if (!isShowing && NetworkUtil.isMobileNet(App.get())) {
                if (controller != null) {
                    val context = controller.context
                    if (context != null) {
                        val fragment = create(controller)
                        // It is set before show, so it is in place when onCreate reads it for
                        // tracking.
                        fragment.videoBody = videoBody
                        val fragmentManager = getFragmentManager(context)
                        if (fragmentManager != null) {
                            setShowing(true)
                            fragment.show(
                                fragmentManager,
                                NewNetPlayMediaDialog::class.java.simpleName
                            )
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * May be null. It is passed to ContentUtils.toVideoObject as it is on both tracking paths.
     */
    private var videoBody: VideoBody? = null

    private var checkBox: CheckBox? = null

    override fun getFragmentLayout(): Int = R.layout.N1

    override fun bindView(bindSource: View?) {
        super.bindView(bindSource)
        bindSource?.let {
            checkBox = it.findViewById(R.id.S5)
            it.findViewById<View>(R.id.gs)?.setOnClickListener { v ->
                onCancelClick(v)
            }
            it.findViewById<View>(R.id.iv)?.setOnClickListener { v ->
                onConfirmClick(v)
            }
            it.findViewById<View>(R.id.Xr)?.setOnClickListener { v ->
                toggleCheckedByRow(v)
            }
            it.findViewById<View>(R.id.K5)?.setOnClickListener { v ->
                toggleCheckedByButton(v)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.e)
        Analytics.trackEvent("615")
        // The tracking object is rebuilt from videoBody on each use instead of being stored.
        val videoObject = ContentUtils.toVideoObject(videoBody)
        ChannelTracker.onNetPlayDialogShow(videoObject)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared before super, so a tryShow triggered during the dismissal already
        // sees it false.
        NewNetPlayMediaDialog.setShowing(false)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val width = resources.getDimensionPixelOffset(R.dimen.b)
            window.setWindowAnimations(R.style.m)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Cancel skips ChannelTracker and ignores the checkbox. Only the Analytics choice is recorded.
     */
    private fun onCancelClick(v: View) {
        val map = HashMap<String, String>(2)
        map["choice"] = "取消"
        Analytics.trackEventWithParams("616", map)
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The state is read once and reused for tracking. Nothing in between changes the box, so
        // the recheck below gives the same value.
        val isChecked = checkBox?.isChecked == true
        playerView.get()?.let {
            var isOpen = false
            val className = it.context?.javaClass?.canonicalName
            // Only an exact PaperVerticalVideoActivity context sets played. Any other context
            // still gets startPlayback below.
            if (PaperVerticalVideoActivity::class.java.canonicalName == className) {
                isOpen = true
            }
            if (isOpen) {
                Logger.log("dialog, isPlayed")
                it.played = true
            }
            // Playback restarts through the controller's controlWrapper. If the controller has
            // been collected, this block is skipped and nothing plays.
            it.startPlayback()
        }

        if (checkBox?.isChecked == true) {
            //勾选不再提醒时记住选择
            PlaySettings.setNetPlayMode(1)
        }
        // This is built afresh from videoBody, as in onCreate. A null body still produces a
        // tracker call.
        val videoObject = ContentUtils.toVideoObject(videoBody)
        ChannelTracker.onNetPlayDialogClick(
            videoObject,
            "1",
            isChecked
        )
        val map = HashMap<String, String>(2)
        map["choice"] = if (isChecked) "继续播放+不再提醒被勾选" else "继续播放+不再提醒未被勾选"
        Analytics.trackEventWithParams("616", map)
        dismiss()
    }

    private fun toggleCheckedByRow(v: View) {
        checkBox?.let {
            it.isChecked = !it.isChecked
        }
    }

    /**
     * Both toggle handlers flip the same checkbox and do nothing if S5 is missing from the layout.
     */
    private fun toggleCheckedByButton(v: View) {
        checkBox?.let {
            it.isChecked = !it.isChecked
        }
    }
}
