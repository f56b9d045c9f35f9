/*
 * Binds a podcast section header: cover image, title and summary, a collapsible copy of the
 * summary, and a play indicator with a progress row that follows the global audio player.
 * Attaching the item view registers it with GlobalAudioManager, and detaching removes it, so
 * toggle and progress callbacks arrive only while the item is in a window. bindData sets the
 * starting state from the player, or from a stored playback record when paused. onVoiceToggled and
 * onVoiceProgress then keep it current. blurBackground picks a light or dark color theme from a
 * bitmap's palette and, on a later frame, paints a faded snapshot of the header behind
 * bottomShape.
 */
package cn.daltefen.paper.ui.podcast.section.adapter

import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.analytics.Analytics
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.palette.graphics.Palette
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.PodcastInfoBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.podcast.section.dialog.PodcastSectionDescDialog
import cn.daltefen.paper.ui.podcast.section.widget.MaskTextView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardPodcastSectionHeaderBinding
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.record.AudioRecordStore
import cn.daltefen.paper.util.BitmapUtil
import com.bratetia.player.util.ContextUtils
import cn.daltefen.paper.lib.display.LineCountListener

/**
 * audioClickCallback receives the clicked view, absoluteAdapterPosition and the body's stream. The
 * cover click and the latest-section click both use it, the latter only under a condition.
 */
class PodcastSectionHeaderVH(
    layoutId: Int,
    parent: ViewGroup,
    audioClickCallback: ((View, Int, StreamBody?) -> Unit)?,
) : VBWrapperVH<ItemCardPodcastSectionHeaderBinding, PodcastInfoBody>(layoutId, parent),
    VoiceActivityView,
    View.OnAttachStateChangeListener {

    /**
     * Caches the duration last written to audioTimeTv, so the text is formatted only when the
     * duration changes. It starts at 0, so the first positive duration always writes.
     */
    private var lastAudioDuration: Long = 0L
    /**
     * updateDescription collapses the summary only when its full layout has more lines than this
     * value.
     */
    private val maxCollapsedLines = 2 // 收起状态最大显示行数
    /**
     * MainScope dispatches on the main thread, which the blur capture needs because it draws views
     * and sets a background.
     */
    private val scope: CoroutineScope = MainScope()

    // 最大进度条值
    private val maxProgress = 10000

    init {
        binding?.apply {
            // 最新节点
            contentLayout.setOnClickListener { onNewSectionClick(audioClickCallback, it) }

            // 内容描述区域
            voiceSrc.setOnClickListener { showDescDialog(it) }
            // The bar's full range is 10000, so a progress of 2500 fills a quarter of it.
            loadingBar.max = maxProgress

            coverFl.setOnClickListener { onItemClick(audioClickCallback, it) }
        }

        // Player listener registration is tied to attach and detach rather than to binding, so a
        // holder off screen gets no callbacks.
        itemView.addOnAttachStateChangeListener(this)
    }

    override fun bindData(body: PodcastInfoBody?) {
        super.bindData(body)
        // With no binding or no body, binding stops here and leaves whatever the views showed
        // before.
        val safeBinding = binding ?: return
        body ?: return

        // 背景、标题
        ImageLoader.getInstance().load(body.pic, safeBinding.audioIv)
        safeBinding.titleTv.text = body.name
        val sectionDesc = body.summary
        safeBinding.subTitleTv.text = sectionDesc

        safeBinding.tvExclusive.text = sectionDesc
        safeBinding.tvExclusive.visibility = View.VISIBLE
        val maskTextView = safeBinding.tvExclusive
        // Resetting to unlimited lines before measuring lets lineCount reflect the whole summary,
        // since an earlier bind may have set maxLines to 1.
        maskTextView.maxLines = Integer.MAX_VALUE
        // The check runs at pre-draw time because line counts and the text layout exist only after
        // measuring. updateDescription's Boolean result is passed back through LineCountListener.
        safeBinding.tvExclusive.viewTreeObserver.addOnPreDrawListener(
            LineCountListener(maskTextView) {
                updateDescription(maskTextView, this, safeBinding, sectionDesc)
            },
        )

        // 播放状态相关
        if (GlobalAudioManager.getInstance().isContentPlaying(body.streamBody?.contId)) {
            // 处于播放状态
            safeBinding.animIv.visibility = View.GONE
            // Even though false is passed, updateProgressVisibility still shows the progress row
            // here, because it also checks whether this content is playing.
            safeBinding.lottieAnimView.visibility = View.VISIBLE
            updateProgressVisibility(false)
        } else {
            // 处于暂停状态
            val audioPlayedInfo = AudioRecordStore.find(
                "podcast",
                body.streamBody?.contId,
            )
            // The paused icon is shown either way. Progress is restored only when a stored record
            // has both a positive position and a positive duration; otherwise the progress row is
            // hidden.
            safeBinding.animIv.visibility = View.VISIBLE
            safeBinding.lottieAnimView.visibility = View.GONE
            if (audioPlayedInfo != null && audioPlayedInfo.position() > 0L && audioPlayedInfo.duration() > 0L) {
                updateProgressVisibility(true)
                // This also sets audioTimeTv to the stored duration when it differs from the
                // cached one.
                updateAudioDuration(AudioRecordStore.toProgress(audioPlayedInfo), audioPlayedInfo.duration())
            } else {
                updateProgressVisibility(false)
            }
        }
    }

    /**
     * Attaching adds this holder to the player's listener set so it can react to toggles and
     * progress.
     */
    override fun onViewAttachedToWindow(v: View) {
        GlobalAudioManager.getInstance().addActivityListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Detaching removes the holder again, so a recycled or off-screen item is not updated.
        GlobalAudioManager.getInstance().removeActivityListener(this)
    }

    override fun getContId(): String {
        // Falls back to an empty string when there is no body or stream.
        return body?.streamBody?.contId ?: ""
    }

    override fun getAudioPosition(): Rect {
        // Always returns a new empty Rect.
        return Rect()
    }

    override fun getActivity(): Activity {
        return ActivityUtils.findActivity(itemView.context)
    }

    override fun onVoiceStateChanged(voiceInfo: VoiceInfo?, isPrepare: Boolean) {
        // 不需要处理
    }

    fun onBuffering(voiceInfo: VoiceInfo?, isBuffering: Boolean) {
        // 不需要处理
    }

    override fun onVoiceToggled(
        voiceInfo: VoiceInfo?,
        audioPlayState: Boolean,
    ) {
        // The result still depends on the player. If it reports this content as playing, the
        // progress row shows; otherwise the new tag comes back, even after a pause partway
        // through.
        updateProgressVisibility(false)
        // Counts as playing only when the state is true and voiceInfo is present.
        val isPlaying = audioPlayState && voiceInfo != null
        binding?.apply {
            animIv.visibility = if (isPlaying) View.GONE else View.VISIBLE
            lottieAnimView.visibility = if (isPlaying) View.VISIBLE else View.GONE
        }
    }

    override fun onVoiceProgress(
        voiceInfo: VoiceInfo?,
        progress: Int,
    ) {
        // The progress value is applied only if this item's content is the one playing.
        updatePlayProgress(progress)
    }

    override fun onVoiceVisibilityChanged(voiceInfo: VoiceInfo?, isVisible: Boolean) {
        // 不需要处理
    }

    override fun onVoiceBound(voiceInfo: VoiceInfo?) {
        // 不需要处理
    }

    override fun getBindingClass(): Class<ItemCardPodcastSectionHeaderBinding> {
        return ItemCardPodcastSectionHeaderBinding::class.java
    }

    private fun updateProgressVisibility(isVisibleProgress: Boolean) {
        binding?.apply {
            // Either condition shows tagLayout and hides voiceNewTag. Because onNewSectionClick
            // checks voiceNewTag's visibility, this also decides whether that click reaches the
            // callback.
            if (GlobalAudioManager.getInstance().isContentPlaying(body?.streamBody?.contId) || isVisibleProgress) {
                voiceNewTag.visibility = View.GONE
                tagLayout.visibility = View.VISIBLE
            } else {
                voiceNewTag.visibility = View.VISIBLE
                tagLayout.visibility = View.GONE
            }
        }
    }

    /**
     * lightColor is true when the dominant color of the cover's lower half is light. Each branch
     * sets the same set of views with its own colors, drawables and Lottie file.
     */
    private fun applyColorTheme(lightColor: Boolean) {
        val safeBinding = binding ?: return
        val context = itemView.context ?: return
        if (lightColor) {
            safeBinding.titleTv.setTextColor(context.getColor(R.color.p0))
            safeBinding.subTitleTv.setTextColor(context.getColor(R.color.l0))
            safeBinding.tvExclusive.setTextColor(context.getColor(R.color.n0))
            safeBinding.voiceSrc.setTextColor(context.getColor(R.color.p0))
            // 设置背景色
            safeBinding.contentLayout.shapeDrawableBuilder.run {
                solidColor = context.getColor(R.color.K)
                applyToView()
            }
            safeBinding.voiceNewTag.setTextColor(context.getColor(R.color.U0))
            safeBinding.voiceNewTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.X2,
                0,
                0,
                0,
            )
            safeBinding.loadingBar.progressDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.z8,
            )
            safeBinding.lottieAnimView.setAnimation("audioplay_18x18_ffffff.json")
            safeBinding.animIv.setImageResource(R.drawable.X2)
            safeBinding.audioTimeTv.setTextColor(context.getColor(R.color.U0))
        } else {
            safeBinding.titleTv.setTextColor(context.getColor(R.color.U0))
            safeBinding.subTitleTv.setTextColor(context.getColor(R.color.m0))
            safeBinding.voiceSrc.setTextColor(context.getColor(R.color.U0))
            safeBinding.tvExclusive.setTextColor(context.getColor(R.color.o0))
            // 设置背景色
            safeBinding.contentLayout.shapeDrawableBuilder.run {
                solidColor = context.getColor(R.color.b0)
                applyToView()
            }
            safeBinding.voiceNewTag.setTextColor(context.getColor(R.color.p0))
            safeBinding.voiceNewTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.W2,
                0,
                0,
                0,
            )
            safeBinding.loadingBar.progressDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.y8,
            )
            safeBinding.lottieAnimView.setAnimation("audiopaly_18x18_000000.json")
            safeBinding.animIv.setImageResource(R.drawable.W2)
            safeBinding.audioTimeTv.setTextColor(context.getColor(R.color.p0))
        }
        // The animation is started in both themes, whether or not lottieAnimView is visible.
        safeBinding.lottieAnimView.playAnimation()
    }

    private fun updatePlayProgress(progress: Int) {
        val contId = body?.streamBody?.contId
        // The duration comes from the player rather than the record store, and only while this
        // content is playing.
        if (GlobalAudioManager.getInstance().isContentPlaying(contId)) {
            updateAudioDuration(
                progress,
                GlobalAudioManager.getInstance().getDuration(),
            )
        }
    }

    private fun updateAudioDuration(
        progress: Int,
        audioDuration: Long,
    ) {
        val safeBinding = binding ?: return
        // 更新播放时间文本
        if (audioDuration > 0L && audioDuration != lastAudioDuration) {
            lastAudioDuration = audioDuration
            safeBinding.audioTimeTv.text = ContextUtils.formatDuration(audioDuration)
        }

        // 更新进度条值
        safeBinding.loadingBar.progress = progress
    }

    private fun extractPaletteTheme(bitmap: Bitmap?) {
        if (bitmap == null) return

        // The palette is generated off the caller's path, and the theme is applied in the
        // listener. For a bitmap 400 pixels tall, the region is rows 200 to 400 across the full
        // width; filters are cleared and at most 8 colors are kept.
        Palette.from(bitmap)
            // 提取下半部分的颜色
            .setRegion(0, bitmap.height / 2, bitmap.width, bitmap.height)
            .clearFilters()
            .maximumColorCount(8)
            .generate(object : androidx.palette.graphics.Palette.PaletteAsyncListener {
                override fun onGenerated(palette: Palette?) {
                    palette ?: return

                    // 判断背景颜色是否为浅色
                    val dominantColor =
                        palette.getDominantColor(0xFFFFFFFF.toInt())
                    // If no dominant color is found, the white fallback gives luminance 1, so the
                    // light theme is chosen.
                    val isLightBackground =
                        ColorUtils.calculateLuminance(dominantColor) >= 0.5

                    applyColorTheme(isLightBackground)
                }
            })
    }

    private fun startBlurCapture(
        headerView: View,
        binding: ItemCardPodcastSectionHeaderBinding,
    ) {
        // Any exception from the capture is printed and swallowed, and bottomShape keeps its
        // previous background.
        scope.launch {
            try {
                // 在主线程截取背景
                val blurred = captureBlurredBackground(headerView, binding.bottomShape)
                // A null result means one of the views was not shown, and the background is left
                // unchanged.
                if (blurred != null) {
                    binding.bottomShape.background = BitmapDrawable(headerView.resources, blurred)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 截取参考View在目标View区域内的内容并做渐变处理
     */
    fun captureBlurredBackground(referenceView: View, targetView: View): Bitmap? {
        // Both views must be shown. Bitmap.createBitmap also throws if the target has zero width
        // or height, which startBlurCapture catches.
        if (!referenceView.isShown || !targetView.isShown) return null

        // 参考View在屏幕上的位置（全局坐标）
        val refLocation = IntArray(2)
        referenceView.getLocationOnScreen(refLocation)
        val refX = refLocation[0]
        val refY = refLocation[1]

        // 获取目标View在屏幕上的位置(坐标偏移量)
        val targetLocation = IntArray(2)
        targetView.getLocationOnScreen(targetLocation)
        val targetX = targetLocation[0]
        val targetY = targetLocation[1]

        // 创建与目标View大小相同的 Bitmap
        val bitmap = Bitmap.createBitmap(
            targetView.width,
            targetView.height,
            Bitmap.Config.ARGB_8888,
        )

        val canvas = Canvas(bitmap)

        // 关键：通过 Matrix 平移画布，让参考View内容映射到目标位置
        val matrix = Matrix()
        // The offset maps the reference view into the target's frame. For example, reference at
        // (0,100) and target at (0,400) gives (0,-300), so reference row 300 lands on bitmap row
        // 0.
        matrix.postTranslate(
            (refX - targetX).toFloat(),
            (refY - targetY).toFloat(),
        )
        // The translation has to be set before referenceView.draw, or the header would be drawn
        // from its own origin.
        canvas.setMatrix(matrix)

        // 绘制参考View（它会绘制到目标View大小的 Bitmap 上）
        referenceView.draw(canvas)

        // 创建渐变着色器
        val gradientShader = LinearGradient(
            0f,
            0f,
            targetView.width.toFloat(),
            0f,
            intArrayOf(0x00FFFFFF, Color.WHITE, Color.WHITE),
            floatArrayOf(0f, 0.4f, 1f),
            Shader.TileMode.CLAMP,
        )

        // 应用渐变处理
        val processedBitmap = BitmapUtil.applyGradient(
            bitmap,
            gradientShader,
            false,
        )

        // The unprocessed snapshot is recycled once applyGradient has returned its result. Only
        // the processed bitmap is handed back.
        bitmap.recycle()

        return processedBitmap
    }

    /**
     * The theme is picked from the given bitmap right away, while the capture is posted so it runs
     * after bottomShape's pending layout and has real sizes and positions.
     */
    fun blurBackground(headerView: View, bitmap: Bitmap?) {
        // 提取背景色做主题切换
        extractPaletteTheme(bitmap)

        binding?.let { safeBinding ->
            safeBinding.bottomShape.post {
                startBlurCapture(headerView, safeBinding)
            }
        }
    }

    /**
     * Unlike the latest-section click, the cover click always invokes the callback when it is set.
     */
    private fun onItemClick(audioClickCallback: ((View, Int, StreamBody?) -> Unit)?, view: View) {
        // 点击切换的状态
        audioClickCallback?.invoke(
            view,
            absoluteAdapterPosition,
            body?.streamBody,
        )
    }

    /**
     * voiceNewTag's visibility stands in for the paused or no-progress state that
     * updateProgressVisibility sets.
     */
    private fun onNewSectionClick(audioClickCallback: ((View, Int, StreamBody?) -> Unit)?, view: View) {
        binding?.apply {
            // The callback fires only while voiceNewTag is visible, that is, while the progress
            // row is hidden. The analytics event is sent on every click.
            if (voiceNewTag.visibility == View.VISIBLE) {
                // 处于暂停状态
                audioClickCallback?.invoke(
                    view,
                    absoluteAdapterPosition,
                    body?.streamBody,
                )
            }
        }
        // The event name and parameter are sent exactly as written, whether or not the callback
        // ran.
        Analytics.trackEvent(
            "670",
            hashMapOf("click_item" to "最新节目"),
        )
    }

    private fun showDescDialog(view: View) {
        // Repeated fast clicks are dropped. The dialog is shown on the top activity from the stack
        // and only if it is a FragmentActivity; otherwise nothing happens.
        if (ClickUtil.isFastClick(view)) return
        val activity = ActivityStackManager.getTopActivity() ?: return
        if (activity is FragmentActivity) {
            PodcastSectionDescDialog.newInstance(body)
                .showIn(activity.supportFragmentManager)
        }
    }

    private fun updateDescription(
        maskTextView: MaskTextView,
        vh: PodcastSectionHeaderVH,
        safeBinding: ItemCardPodcastSectionHeaderBinding,
        sectionDesc: String?,
    ): Boolean {
        // This count comes from the unlimited-line layout set in bindData.
        val lineCount: Int = maskTextView.lineCount
        // Three or more lines collapse to one line and show voiceSrc. Two lines or fewer hide both
        // views with INVISIBLE, so their space is kept.
        return if (lineCount > vh.maxCollapsedLines) {
            // The substring starts where the second laid-out line begins. If line one holds
            // characters 0 to 17, tvExclusive gets the text from index 18 on. This relies on the
            // layout existing, which holds inside a pre-draw callback.
            val secondLineText = sectionDesc?.substring(maskTextView.layout.getLineStart(1))

            // 限制最大的行数
            maskTextView.maxLines = 1
            // 第二行的文案设置到原本的收起文案
            safeBinding.tvExclusive.text = secondLineText
            // 展示更多按钮
            safeBinding.voiceSrc.visibility = View.VISIBLE
            // Returns true only in the collapsed case. tvExclusive then holds the summary from its
            // second line on, cut to one line, while subTitleTv still holds the full text.
            true
        } else {
            // 简介文案不超过收起行数，不需要点击进行展示全部
            // 隐藏收起的时候的文本
            safeBinding.tvExclusive.visibility = View.INVISIBLE
            // 隐藏更多按钮
            safeBinding.voiceSrc.visibility = View.INVISIBLE
            false
        }
    }
}
