/*
 * Dialog fragment that asks the user whether to keep playing a PPVideoView-style player while on a
 * mobile network. tryShow guards against a second copy with a companion flag. It marks the player
 * view's T tag false, finds a FragmentManager from the view's context or the top activity, and
 * shows the dialog. onDismiss clears the flag again. The player view is held weakly, and onCreate
 * reads its video object for tracking. Confirm starts playback, sets the global played flag for
 * two activity classes, tags the view true and, if the box is ticked, stores net-play mode 1. Both
 * choices report to ChannelTracker and Analytics and then dismiss.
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

import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.dialog.common.BaseCommonDialog
import cn.daltefen.paper.ui.post.live.LiveActivity
import cn.daltefen.paper.ui.post.video.vertical.PaperVerticalVideoActivity

import com.bratetia.player.IPlayerView
import com.bratetia.player.PlayerManager
import com.bratetia.player.R as PlayerR
import com.bratetia.player.source.PPVideoObject
import com.bratetia.player.video.PPVideoView
import com.calnolor.paper.R

import cn.daltefen.paper.app.PlaySettings

import java.lang.ref.WeakReference
import java.util.HashMap

import cn.daltefen.paper.lib.activity.ActivityUtils

import cn.daltefen.paper.lib.activity.ActivityStackManager

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.bratetia.android.util.NetworkUtil

class NetPlayMediaDialog(private val playerView: WeakReference<IPlayerView> = WeakReference(null)) : BaseCommonDialog() {
    companion object {
        /**
         * Shared by every instance of this class, but not by the other dialog classes, which each
         * keep their own flag. tryShow sets it just before show, and onDismiss resets it.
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
            // The top activity is always fetched. It is kept only when the first lookup returned
            // null and it is an AppCompatActivity, so a context that already resolves to an
            // activity always wins.
            val activityCaution = ActivityStackManager.getTopActivity().let {
                if (activity == null && it is AppCompatActivity) {
                    it
                } else {
                    null
                }
            }
            activity = activity ?: activityCaution
            // A null activity, or one that is not a FragmentActivity, falls to else and yields
            // null. Callers treat that as a failure to show.
            return when (activity) {
                is FragmentActivity -> activity.supportFragmentManager
                else -> null
            }
        }

        fun create(playerView: IPlayerView): NetPlayMediaDialog {
            // The reference is weak, so the dialog never keeps the player view alive. Every later
            // playerView.get() may return null and is checked.
            return NetPlayMediaDialog(WeakReference(playerView))
        }

        @JvmStatic
        fun tryShow(view: IPlayerView?): Boolean {
            // An open dialog or a non-mobile network returns false at once, and the view's tag is
            // left untouched.
            if (!isShowing && NetworkUtil.isMobileNet(App.get())) {
                if (view != null) {
                    val context = view.context
                    if (context != null) {
                        // The tag is written before the FragmentManager lookup. If no manager is
                        // found, the view stays tagged false even though nothing is shown.
                        // onConfirmClick later sets it to true.
                        view.setTag(PlayerR.id.T, false)
                        val fragment = create(view)
                        val fragmentManager = getFragmentManager(context)
                        if (fragmentManager != null) {
                            // The flag is raised only once a manager exists, so every path that
                            // returns false leaves it clear.
                            setShowing(true)
                            fragment.show(
                                fragmentManager,
                                NetPlayMediaDialog::class.java.simpleName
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
     * Stays null when the view is not a PPVideoView or has already been collected. The trackers
     * then receive null.
     */
    private var videoObject: PPVideoObject? = null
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
        // This call has to happen in onCreate, before DialogFragment builds its dialog, or the
        // style would not apply.
        setStyle(STYLE_NO_TITLE, R.style.e)
        val view = playerView.get()
        if (view is PPVideoView) {
            videoObject = view.videoObject
        }
        ChannelTracker.onNetPlayDialogShow(videoObject)
        Analytics.trackEvent("615")
    }

    override fun onDismiss(dialog: DialogInterface) {
        NetPlayMediaDialog.setShowing(false)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist. The width comes from a dimension resource
        // and the height wraps its content. The transparent background leaves only the layout's
        // own drawing visible.
        dialog?.window?.let { window ->
            val width = resources.getDimensionPixelOffset(R.dimen.b)
            window.setWindowAnimations(R.style.m)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun onCancelClick(v: View) {
        // Cancel reports "0" and confirm reports "1". The checkbox state is reported here, but on
        // this path it is never saved.
        ChannelTracker.onNetPlayDialogClick(
            videoObject,
            "0",
            checkBox?.isChecked == true
        )
        val map = HashMap<String, String>(2)
        map["choice"] = "取消"
        Analytics.trackEventWithParams("616", map)
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        playerView.get()?.let {
            (it as? PPVideoView)?.startPlay(false, true)
            var isOpen = false
            // The exact canonical name of the context's class is compared. A subclass or a
            // wrapping context does not match, and isOpen stays false.
            val className = it.context?.javaClass?.canonicalName
            if (PaperVerticalVideoActivity::class.java.canonicalName == className) {
                isOpen = true
            } else {
                val cn = it.context?.javaClass?.canonicalName
                if (LiveActivity::class.java.canonicalName == cn) {
                    isOpen = true
                }
            }
            if (isOpen) {
                Logger.log("dialog, isPlayed")
                // This writes to the PlayerManager singleton, not to this view. It happens only
                // for the two activity classes checked above.
                PlayerManager.getInstance().setPlayed(true)
            }
            it.setTag(PlayerR.id.T, true)
        }
        // Mode 1 is written only when the box is ticked. An unticked box leaves any earlier stored
        // mode as it is.
        if (checkBox?.isChecked == true) {
            //勾选不再提醒时记住选择
            PlaySettings.setNetPlayMode(1)
        }
        ChannelTracker.onNetPlayDialogClick(
            videoObject,
            "1",
            checkBox?.isChecked == true
        )
        val map = HashMap<String, String>(2)
        // The event's choice value tells the two confirm cases apart by the checkbox state. Cancel
        // sends its own fixed value.
        map["choice"] = if (checkBox?.isChecked == true) "继续播放+不再提醒被勾选" else "继续播放+不再提醒未被勾选"
        Analytics.trackEventWithParams("616", map)
        dismiss()
    }

    /**
     * If the layout has no S5 checkbox, both toggles do nothing.
     */
    private fun toggleCheckedByRow(v: View) {
        checkBox?.let {
            it.isChecked = !it.isChecked
        }
    }

    private fun toggleCheckedByButton(v: View) {
        checkBox?.let {
            it.isChecked = !it.isChecked
        }
    }
}
