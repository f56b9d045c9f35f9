/*
 * Shows an advertisement as a dialog anchored to the bottom of the screen, built from an
 * AdvertisingBody passed as JSON in its arguments. The dialog registers itself as a lifecycle
 * observer in onAttach. ON_CREATE and ON_DESTROY post a fragment result to the parent manager and
 * notify AdStatistics. ON_START loads the creative image, sizes the cover to the image's aspect
 * ratio and starts a countdown that dismisses the dialog when it finishes. Clicking the title, the
 * close icon or the cover sets closedByUser, which the ON_DESTROY result carries back to the
 * parent.
 */
package cn.daltefen.paper.advertise.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.advertise.AdStatistics
import cn.daltefen.paper.skin.DayNightSkinManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogFloatAdvertiseBinding
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.display.ViewHelper
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FloatAdvertiseDialog : VBCompatDialog<DialogFloatAdvertiseBinding>(), LifecycleEventObserver {

    companion object {
        @JvmStatic
        fun newInstance(advertisingBody: AdvertisingBody, showType: Int): FloatAdvertiseDialog {
            return FloatAdvertiseDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        "key_ad_info_object",
                        JsonUtil.toJson(advertisingBody)
                    )
                    putInt("key_dialog_type", showType)
                }
            }
        }
    }

    /**
     * This stays null until onAttach parses the arguments; if parsing yields nothing, the dialog
     * dismisses itself straight away.
     */
    private var advertisingBody: AdvertisingBody? = null// 一次广告内容

    /**
     * The job is kept so cancelCountdown can stop a running countdown before a new one starts and
     * when the dialog is destroyed.
     */
    private var countdownJob: Job? = null// 读秒

    /**
     * This is set only by onCloseClick and onAdClick and is read when the ON_DESTROY result is
     * built.
     */
    private var closedByUser = false //用户主动关闭的（手指点击广告或者x按钮）

    // 由 newInstance 传入的弹窗类型
    private var dialogType = 2


    override fun getBindingClass(): Class<DialogFloatAdvertiseBinding> =
        DialogFloatAdvertiseBinding::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer is added here, before onCreate, so this dialog also receives its own
        // ON_CREATE event.
        lifecycle.addObserver(this)
        arguments?.let { br ->
            JsonUtil.fromJson(br.getString("key_ad_info_object"), AdvertisingBody::class.java)
                ?.let {
                    advertisingBody = it
                }
            // Bundle.getInt returns 0 when the key is absent, which falls to the else branch in
            // onPreViewCreated.
            br.getInt("key_dialog_type").let {
                dialogType = it
            }
        }
        advertisingBody ?: dismissAllowingStateLoss()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The parent can listen under the request key "FloatAdvertiseDialog"; this result
                // carries only the event name.
                parentFragmentManager.setFragmentResult(
                    "FloatAdvertiseDialog",
                    bundleOf(
                        "key_result_code" to event.name,
                    )
                )

                AdStatistics.onAdCreated(advertisingBody)
            }

            Lifecycle.Event.ON_START -> {
                val localBody = advertisingBody ?: return
                val binding = binding ?: return
                // isInvisible hides the close icon but keeps its layout space when
                // UserUtils.isShowAd returns false.
                binding.closeImage.isInvisible = !UserUtils.isShowAd(localBody)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // The file is decoded off the main thread only to read its dimensions; RGB_565
                    // uses less memory than the default config, and the shown bitmap comes from
                    // ImageLoader.display below.
                    val bitmap = async(Dispatchers.IO) {
                        val orderImageFile = ImageLoader.getInstance()
                            .getFile(localBody.creative) ?: return@async null
                        if (orderImageFile.exists()) {
                            val opts = BitmapFactory.Options().apply {
                                inPreferredConfig = Bitmap.Config.RGB_565
                            }
                            return@async BitmapFactory.decodeFile(
                                orderImageFile.absolutePath,
                                opts
                            )
                        }
                        return@async null
                    }.await() ?: return@launch
                    //根据控件宽度和原始图片的宽度和高度 等比例缩放出高度
                    val height =
                        binding.coverImage.measuredWidth * bitmap.height / bitmap.width.coerceAtLeast(1)
                    val layoutParams = binding.coverImage.layoutParams
                    layoutParams.height = height
                    binding.coverImage.layoutParams = layoutParams
                    //填充图片
                    ImageLoader.getInstance().display(
                        localBody.creative,
                        binding.coverImage,
                        ImageLoader.options(advertisingBody)
                    )

                    //开始读秒
                    cancelCountdown()
                    val duration =
                        CharUtil.orDefault(localBody.duration, 5000L)
                    var step = 1000L
                    // At 1000 ms or more the step is one second; a shorter duration switches to a
                    // step of 1.
                    step = if (duration < step) 1L else step
                    // With 5000 ms and a 1000 step, the values 5000, 4000 … 0 are emitted one
                    // second apart and shown as 5 … 0, so the flow ends after about six seconds.
                    // With 500 ms, the values 500, 499 … 0 are shown as they are, one per second.
                    val readSecondFlow =
                        flow {
                            // 从 duration 按 step 倒数到 0，每秒发射一次
                            for (time in duration downTo 0L step step) {
                                delay(1000L)
                                emit(time)
                            }
                        }.flowOn(Dispatchers.IO).onEach {
                            Logger.d("emit:$it")
                            if (binding.actionText.visibility != View.VISIBLE) {
                                binding.actionText.visibility = View.VISIBLE
                            }
                            // With the 1000 step the value is shown in seconds; otherwise the raw
                            // number is shown.
                            if (step == 1000L) {
                                binding.actionText.text = (it / 1000).toString()
                            } else {
                                binding.actionText.text = it.toString()
                            }
                        }.flowOn(Dispatchers.Main).onCompletion { cause ->
                            //读秒结束 关闭
                            if (cause == null) dismissAllowingStateLoss()
                        }.flowOn(Dispatchers.Main)

                    // The flow runs in the view lifecycle scope, so it stops with the view.
                    countdownJob = readSecondFlow.launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                // This result also carries closedByUser under "key_auto", so the parent can tell a
                // click close from the countdown's own dismiss.
                parentFragmentManager.setFragmentResult(
                    "FloatAdvertiseDialog",
                    bundleOf(
                        "key_result_code" to event.name,
                        "key_auto" to closedByUser,
                    )
                )

                AdStatistics.onAdDestroyed(advertisingBody)


                // The countdown is cancelled explicitly, so its completion cannot call dismiss
                // while the dialog is being torn down.
                cancelCountdown()
            }

            else -> {
                Logger.d("onStateChanged, event.name:${event.name}")
            }
        }
    }

    override fun onPreViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return

        // The title and the close icon share one handler; only the cover opens the ad content.
        binding.titleText.setOnClickListener(this::onCloseClick)
        binding.closeImage.setOnClickListener(this::onCloseClick)
        binding.coverImage.setOnClickListener(this::onAdClick)
        // dialogType comes from newInstance and chooses the status-bar treatment and the top
        // margin of contentFrame.
        when (dialogType) {
            8 -> {
                setupStatusBar()
                resetTopMargin()
            }

            32 -> {
                resetTopMargin()
                ImmersionBar.with(this, false)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            }

            else -> {
                setupStatusBar()
                // The status bar height is subtracted from the current top margin, and assigning
                // the same layoutParams back makes the change take effect.
                if (DisplayUtils.needsStatusBarOffset()) {
                    (binding.contentFrame.layoutParams as FrameLayout.LayoutParams).topMargin -=
                        ViewHelper.statusBarHeight()
                    binding.contentFrame.layoutParams = binding.contentFrame.layoutParams
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        // The click is ignored when ClickUtil.isFastClick reports this view id.
        if (ClickUtil.isFastClick(view.id)) return
        closedByUser = true
        dismissAllowingStateLoss()
    }

    private fun onAdClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        // The jump runs before the dismiss, and closedByUser is set before ON_DESTROY reads it.
        ContentJumper.jump(advertisingBody)
        closedByUser = true
        dismissAllowingStateLoss()
    }

    private fun resetTopMargin() {
        binding?.let {
            (it.contentFrame.layoutParams as FrameLayout.LayoutParams).topMargin = 0
            // Assigning the same params back makes the changed margin take effect.
            it.contentFrame.layoutParams = it.contentFrame.layoutParams
        }
    }

    private fun setupStatusBar() {
        binding?.let {
            ImmersionBar.with(this, false).apply {
                fitsSystemWindows(true)
                // Dark status bar text is used except in night mode.
                statusBarDarkFont(!DayNightSkinManager.isNightMode())
            }.init()
        }
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun onDestroy() {
        // The observer added in onAttach is removed here, so it stays registered for exactly one
        // attach-to-destroy span.
        lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AdDialogStyle)
    }

    override fun layoutId(): Int = R.layout.dialog_float_advertise

    // The views are set up in onPreViewCreated.
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so it is configured here rather than in
        // onCreate.
        val window: Window? = dialog?.window
        if (window != null) {
            window.setWindowAnimations(R.style.Anim_scale)
            // The transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            // The window takes the full width from AppConfig, with height wrapping the content.
            window.setLayout(AppConfig.getInstance().screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
