/*
 * Draws one home channel tab as plain text, a static image, a Lottie animation or a GIF, depending
 * on which skin assets HomeTabSkinManager holds for the tab's node id. Callers set the node, then
 * call setTabState, or setTabColors in depth mode. setTabState works out text colors, starts an
 * asynchronous asset load that sizes the image children, and plays a GIF or Lottie animation when
 * the tab is checked and one is available. updateTabView settles the static look once an animation
 * ends or fails. Skin and day-night callbacks replay the cached state, and listeners are paired
 * across attach and detach.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.skin.HomeTabSkinManager
import cn.daltefen.paper.widget.heavy.HeavyHelper
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieImageAsset
import com.calnolor.paper.R
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.text.IntMath
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import skin.support.content.res.SkinCompatResources
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import cn.daltefen.paper.util.ui.ColorUtils
import cn.daltefen.paper.app.AppSettings
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile

class HomeTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Animator.AnimatorListener,
    SkinCompatSupportable, HomeTabSkinManager.Listener {

    private val backgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }
    private val exceptionHandler by lazy { TabCoroutineExceptionHandler() }
    /**
     * SupervisorJob keeps one failed asset load from cancelling the scope for later loads, and the
     * handler logs the failure instead of letting it crash.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler) }
    /**
     * Every image child is scaled to this pixel height, and its width follows the bitmap's aspect
     * ratio.
     */
    private val tabHeight by lazy {
        context.resources.getDimensionPixelOffset(
            R.dimen.f
        )
    }

    private lateinit var titleView: TextView
    private lateinit var iconView: ImageView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var gifView: GifImageView
    private var gifDrawable: GifDrawable? = null
    /**
     * Records which file gifDrawable was decoded from, so setTabState can reuse a drawable for the
     * same path.
     */
    private var gifDrawablePath: String? = null

    /**
     * The state fields below are cached so that the skin callbacks can replay setTabState with the
     * same arguments.
     */
    private var checked: Boolean = false
    private var position = -1
    private var unselectedTextColor: Int? = null
    /**
     * Kept as a string so it can be passed back into setTabState as textUnStateColor.
     */
    private var unselectedTextColorString: String? = null
    private var selectedTextColor: Int? = null
    private var isImmersive = false
    private var isDepthMode = false
    private var isSubjectMode = false
    private var isH5Mode = false

    /**
     * Filled by resizeViews from the skin manager; null means the node has no such asset.
     */
    private var selectedBitmap: Bitmap? = null
    private var unselectedBitmap: Bitmap? = null
    private var gifPath: String? = null
    private var animationFile: File? = null
    private var nodeBody: NodeBody? = null

    init {
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)

        // The child views exist only after inflation, so the lookups must come after it.
        View.inflate(context, R.layout.Gb, this)
        titleView = requireViewById(R.id.JI)
        iconView = requireViewById(R.id.AI)
        lottieView = requireViewById(R.id.GI)
        gifView = requireViewById(R.id.yu)
        // Lets the Lottie animation play even when system animations are turned off.
        lottieView.setIgnoreDisabledSystemAnimations(true)
        // The tab listens to its own Lottie animation so that the end of the animation falls back
        // to the static look.
        lottieView.addAnimatorListener(this)
    }

    /**
     * Called when a GIF loop completes. onGifLoopCompleted stops the drawable, so a GIF plays once
     * for each selection.
     */
    private val animationListener = AnimationListener {
        onGifLoopCompleted(
            it
        )
    }
    /**
     * Resolves Lottie image assets from the node's skin directory rather than from the app's
     * assets.
     */
    private val imageAssetDelegate = ImageAssetDelegate {
        loadLottieBitmap(it)
    }

    /**
     * Sets the static look. Lottie is always hidden here, and a checked tab with a GIF path
     * returns early so that the GIF stays visible.
     */
    private fun updateTabView() {
        if (lottieView.visibility != GONE) {
            lottieView.visibility = GONE
        }

        if (checked) {
            //选中态
            if (!gifPath.isNullOrBlank()) {
                //GIF
                return
            }
            // A selected image replaces the title text. Without one, the title is shown in the
            // selected color.
            if (selectedBitmap != null) {
                //图片
                iconView.visibility = VISIBLE
                titleView.visibility = GONE
                iconView.setImageBitmap(selectedBitmap)
            } else {
                //普通文字
                selectedTextColor?.let {
                    titleView.setTextColor(it)
                }
                iconView.visibility = GONE
                titleView.visibility = VISIBLE
            }
        } else {
            //未选中态
            if (gifView.visibility != GONE) {
                gifView.visibility = GONE
            }
            // The unselected color is set even when an image hides the title, so the text is
            // already colored if it reappears.
            unselectedTextColor?.let {
                titleView.setTextColor(it)
            }
            if (unselectedBitmap != null) {
                //图片
                iconView.visibility = VISIBLE
                titleView.visibility = GONE
                iconView.setImageBitmap(unselectedBitmap)
            } else {
                //普通文字
                iconView.visibility = GONE
                titleView.visibility = VISIBLE
            }
        }
    }

    /**
     * There are three branches. With HeavyHelper support, fixed resource colors are used (x1/B1 in
     * light, y1/C1 in dark) and textUnStateColor is ignored. Otherwise skin defaults are used,
     * overridden by node and caller colors only when a skin is active, the tab is in immersive, H5
     * or subject mode, and depth mode is off. Every branch ends by reloading assets.
     */
    private fun applyTextColors(textUnStateColor: String?) {
        if (HeavyHelper.getInstance().isSupport() && !AppSettings.isDarkTheme()) {
            Logger.debug("HeavyHelper.getInstance().isSupport() && !AppSettings.isDarkTheme()")
            // For an opaque 0xFF333333, Integer.toHexString gives "ff333333", so the stored string
            // is "#ff333333".
            unselectedTextColorString =
                "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.x1))
            // 重载情况下,未选中
            unselectedTextColor = ResourcesCompat.getColor(resources, R.color.x1, null)
            // 重载情况下,选中
            selectedTextColor = ResourcesCompat.getColor(resources, R.color.B1, null)
        } else if (HeavyHelper.getInstance().isSupport() && AppSettings.isDarkTheme()) {
            Logger.debug("HeavyHelper.getInstance().isSupport() && AppSettings.isDarkTheme()")
            unselectedTextColorString =
                "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.y1))
            // 重载情况下,未选中
            unselectedTextColor = ResourcesCompat.getColor(resources, R.color.y1, null)
            // 重载情况下,选中
            selectedTextColor = ResourcesCompat.getColor(resources, R.color.C1, null)
        } else {
            // 未选中，使用默认配色
            unselectedTextColor = SkinCompatResources.getColor(context, R.color.x1)
            // 选中，使用默认配色
            selectedTextColor = SkinCompatResources.getColor(context, R.color.B1)
            // 记录未选中颜色
            unselectedTextColorString = textUnStateColor

            if (SkinManager.isSkinActive()
                && (isImmersive || isH5Mode || isSubjectMode)
                && isDepthMode.not()
            ) {
                // Each override passes the current default as the second argument to
                // ColorUtils.parseColor.
                nodeBody?.channelSelectedColor?.let {
                    selectedTextColor =
                        ColorUtils.parseColor(it, selectedTextColor)
                }
                textUnStateColor?.let {
                    unselectedTextColor =
                        ColorUtils.parseColor(it, unselectedTextColor)
                }
            }
        }

        resizeViews()
    }

    private fun resizeViews() {
        // Without a node id, nothing is loaded, resized or re-rendered.
        val nodeId = nodeBody?.nodeId ?: return
        coroutineScope.launch(Dispatchers.Main) {
            // The skin files are read on the IO dispatcher. The fields are read only after await
            // has returned to the main thread.
            async(Dispatchers.IO) {
                HomeTabSkinManager.instance.manager()
                    .run {
                        gifPath = getNodeGifPath(nodeId)
                        animationFile = getNodeFile(nodeId)
                        selectedBitmap = getNodeSelectedBitmap(nodeId)
                        unselectedBitmap = getNodeUnselectedBitmap(nodeId)
                    }
            }.await()

            // The selected bitmap sets the size, and the unselected bitmap is used only when no
            // selected one exists. For a 300x100 bitmap and a tabHeight of 120, width =
            // 300*120/100 = 360 and height = 120. IntMath.max guards against a zero height, and
            // with no bitmap both sizes stay 0.
            var width = 0
            var height = 0
            selectedBitmap?.apply {
                width = this.width * tabHeight / IntMath.max(this.height, 1)
                height = tabHeight
            } ?: run {
                unselectedBitmap?.apply {
                    width = this.width * tabHeight / IntMath.max(this.height, 1)
                    height = tabHeight
                }
            }

            // 重置 lottieView 大小
            lottieView.layoutParams.let {
                it.height = height
                it.width = width
                lottieView.layoutParams = it
            }

            // 重置 iconView 大小
            iconView.layoutParams.let {
                it.height = height
                it.width = width
                iconView.layoutParams = it
            }

            // 重置 gifView 大小
            gifView.layoutParams.let {
                it.height = height
                it.width = width
                gifView.layoutParams = it
            }
            // Visibility is refreshed only after the new assets and sizes are in place.
            updateTabView()
        }
    }

    /**
     * Joins the node directory with the asset's fileName. A null or empty directory yields null,
     * so Lottie gets no bitmap for that asset.
     */
    private fun loadLottieBitmap(asset: LottieImageAsset): Bitmap? {
        val nodeId = nodeBody?.nodeId ?: ""
        HomeTabSkinManager.instance.manager().getNodeDir(nodeId)?.let {
            if (it.isNotEmpty()) {
                return BitmapFactory.decodeFile(it + File.separator + asset.fileName)
            }
            return null
        }
        return null
    }

    /**
     * loopCount is ignored, so the GIF stops after its first completed loop.
     */
    private fun onGifLoopCompleted(loopCount: Int) {
        gifDrawable?.stop()
        updateTabView()
    }

    /**
     *  根据状态绘制tab
     *  @param checked 是否选中
     *  @param position tab位置
     *  @param isImmersive 是否沉浸
     *  @param isSubjectMode 是否专题模式
     *  @param isH5Mode 是否H5模式
     *  @param textUnStateColor 未选中字体色
     */
    fun setTabState(
        checked: Boolean,
        position: Int,
        isImmersive: Boolean,
        isSubjectMode: Boolean,
        isH5Mode: Boolean,
        textUnStateColor: String?
    ) {
        this.checked = checked
        this.position = position
        this.isImmersive = isImmersive
        // setTabState always leaves depth mode, so skin callbacks replay state again afterwards.
        this.isDepthMode = false
        this.isSubjectMode = isSubjectMode
        this.isH5Mode = isH5Mode
        // Also used as the Lottie cache key below. It is empty when no node is set.
        val nodeId = nodeBody?.nodeId ?: ""
        // This also launches resizeViews. The gifPath and animationFile checked below hold
        // whatever the last finished load stored.
        applyTextColors(textUnStateColor)
        val textColor = if (checked) selectedTextColor else unselectedTextColor
        textColor?.let {
            titleView.setTextColor(it)
        }

        // While the GIF plays, the icon and title are INVISIBLE rather than GONE, so they keep
        // their layout space.
        if (!gifPath.isNullOrBlank() && checked) {
            if (gifView.visibility != VISIBLE) {
                gifView.visibility = VISIBLE
            }
            if (lottieView.visibility != GONE) {
                lottieView.visibility = GONE
            }
            if (iconView.visibility != INVISIBLE) {
                iconView.visibility = INVISIBLE
            }
            if (titleView.visibility != INVISIBLE) {
                titleView.visibility = INVISIBLE
            }
            try {
                val drawable = gifView.drawable
                // A live GifDrawable for the current path already on gifView is restarted instead
                // of reopening the file, and the loop listener is added only when a drawable is
                // created, so it is never attached twice.
                gifDrawable = if (drawable is GifDrawable && !drawable.isRecycled && gifDrawablePath == gifPath) {
                    drawable
                } else {
                    val file = RandomAccessFile(gifPath, "r")
                    file.use { GifDrawable(it.fd) }.apply {
                        addAnimationListener(animationListener)
                        gifDrawablePath = gifPath
                        gifDrawable = this
                        gifView.setImageDrawable(this)
                    }
                    gifDrawable
                }
                // A drawable that is already playing is stopped before start is called again.
                gifDrawable?.run {
                    if (isPlaying || isRunning) {
                        stop()
                    }
                    start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                gifView.visibility = GONE
                gifPath = null
                updateTabView()
            }
        } else {
            // The Lottie branch runs only for a checked tab whose animation file exists on disk.
            if (animationFile != null && animationFile!!.exists() && checked) {
                try {
                    if (lottieView.visibility != VISIBLE) {
                        lottieView.visibility = VISIBLE
                    }
                    if (gifView.visibility != GONE) {
                        gifView.visibility = GONE
                    }
                    Logger.debug("start：" + System.currentTimeMillis())
                    val animInputStream = FileInputStream(animationFile!!)
                    // nodeId is the cache key that Lottie uses for this composition.
                    lottieView.setAnimation(animInputStream, nodeId)
                    Logger.debug("end：" + System.currentTimeMillis())
                    // The delegate serves this composition's image assets from the node directory.
                    lottieView.setImageAssetDelegate(imageAssetDelegate)
                    lottieView.playAnimation()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If parsing or playback setup throws, the tab falls back to the static look.
                    updateTabView()
                }
            } else {
                updateTabView()
            }
        }
    }

    /**
     * Runs when the skin data changes. Assets are reloaded first. Depth mode then returns early
     * and keeps the colors set by setTabColors. Otherwise the cached state is replayed, which
     * starts a second load through applyTextColors.
     */
    override fun onDataChanged() {
        // 换肤回调
        resizeViews()
        if (isDepthMode) {
            return
        }
        setTabState(
            checked,
            position,
            isImmersive,
            isSubjectMode,
            isH5Mode,
            unselectedTextColorString
        )
    }

    /**
     * Runs on a day-night change. The replay recomputes colors, because applyTextColors reads
     * AppSettings.isDarkTheme.
     */
    override fun applySkin() {
        // 换色回调
        val isDarkTheme = AppSettings.isDarkTheme()
        Logger.debug("applySkin, isDarkTheme:$isDarkTheme")
        if (isDepthMode) {
            return
        }
        setTabState(
            checked,
            position,
            isImmersive,
            isSubjectMode,
            isH5Mode,
            unselectedTextColorString
        )
    }

    /**
     * The selected and unselected states use different asset fonts, switched whenever selection is
     * dispatched.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        val font = if (selected) {
            "fonts/FZCYSJW.TTF"
        } else {
            "fonts/FZBIAOYSK.TTF"
        }
        FontUtils.setFont(titleView, font)
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.debug("onAnimationEnd")

        // When the Lottie animation finishes, the static look is restored; updateTabView hides the
        // Lottie view.
        updateTabView()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * The title is hidden while the animation plays, so the text does not draw over it.
     */
    override fun onAnimationStart(animation: Animator) {
        Logger.debug("onAnimationStart")
        if (titleView.visibility != INVISIBLE) {
            titleView.visibility = INVISIBLE
        }
    }

    /**
     * Registration here is undone in onDetachedFromWindow, so a detached tab gets no skin
     * callbacks.
     */
    override fun onAttachedToWindow() {
        DayNightSkinManager.Instance.get().register(this)
        HomeTabSkinManager.instance.manager().addListener(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        DayNightSkinManager.Instance.get().unregister(this)
        HomeTabSkinManager.instance.manager().removeListener(this)
        // Recycling frees the GIF's frame memory. gifView may still hold the recycled drawable,
        // and setTabState's isRecycled check then decodes a fresh one.
        gifDrawable?.run {
            if (isRunning || isPlaying) {
                stop()
            }
            removeAnimationListener(animationListener)
            if (!isRecycled) {
                recycle()
            }
        }
        gifDrawable = null
        super.onDetachedFromWindow()
    }

    /**
     *  设置tab状态及文字颜色
     *  @param isDepthMode 是否深度模式
     *  @param checked 是否选中
     *  @param position tab位置
     *  @param isImmersive 是否沉浸
     *  @param textStateColor 选中文字颜色
     *  @param textUnStateColor 未选中文字颜色
     */
    fun setTabColors(
        isDepthMode: Boolean,
        checked: Boolean,
        position: Int,
        isImmersive: Boolean,
        textStateColor: Int,
        textUnStateColor: Int
    ) {
        this.isDepthMode = isDepthMode
        this.isImmersive = isImmersive
        this.checked = checked
        this.position = position
        unselectedTextColor = textUnStateColor
        selectedTextColor = textStateColor
        if (checked) {
            titleView.setTextColor(textStateColor)
        } else {
            titleView.setTextColor(textUnStateColor)
        }
    }

    /**
     * Only the title text is set here. Assets load on the next setTabState.
     */
    fun setNodeBody(mNodeBody: NodeBody?) {
        nodeBody = mNodeBody
        titleView.text = mNodeBody?.name
    }

    /**
     * Falls back to the skin's x1 color when no colors have been computed yet.
     */
    fun getUnselectedTextColor(): Int {
        return unselectedTextColor ?: SkinCompatResources.getColor(context, R.color.x1)
    }

    /**
     * Installed in coroutineScope, so an exception thrown while loading assets is logged instead
     * of crashing.
     */
    class TabCoroutineExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
        }
    }
}
