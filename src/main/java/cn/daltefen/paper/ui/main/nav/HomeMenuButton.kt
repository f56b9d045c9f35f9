/*
 * Builds a navigation button as a ConstraintLayout that creates its four children in code: a title
 * pinned to the bottom, an icon stacked above it, and a red dot and a tag anchored to the icon's
 * top corners, both starting invisible. Icon resources and menu type are read once from styled
 * attributes in init. applySkin is where the icon is resized, the dot and tag end margins are set
 * and the selected or normal colors and drawables are picked. It runs at the end of init and on
 * every setImmersiveDarkMode call. The button registers itself with DayNightSkinManager only while
 * attached, and detaching also cancels any running transition animation.
 */
package cn.daltefen.paper.ui.main.nav

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.widget.heavy.HeavyHelper
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.log.Logger
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.theme.ImmersiveResolver

class HomeMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val titleView: TextView
    private val redDot: ImageView
    private val tagView: TextView
    private val icon: ImageView
    private val menuType: Int
    private var normalIconRes: Int
    private var selectedIconRes: Int
    private var transition: TransitionDrawable? = null
    private var animator: ValueAnimator? = null
    /**
     * Drives the bold title and the choice between selected and normal color and icon in
     * applySkin.
     */
    private var selected = false
    /**
     * When true, applySkin ignores both the skin sizing and the night-mode sizing and passes the
     * flag to ImmersiveResolver for colors and drawables.
     */
    private var immersiveDarkMode = false

    /**
     * The helper is built on first use; init reaches it first through loadFromAttributes.
     */
    private val backgroundTintHelperLazy = lazy { SkinCompatBackgroundHelper(this) }

    private val mBackgroundTintHelper: SkinCompatBackgroundHelper
        get() = backgroundTintHelperLazy.value

    /**
     * The resource id is handed to the helper as well, so the helper's applySkin call in applySkin
     * has the id to resolve again.
     */
    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        mBackgroundTintHelper.onSetBackgroundResource(resid)
    }

    /**
     * Computed on every read, so it follows the current skin state: 10 px while a skin is active,
     * otherwise 0; it is used as a raw pixel margin.
     */
    private val iconMarginEnd: Int
        get() {
            return if (SkinManager.isSkinActive()) {
                10
            } else {
                0
            }
        }

    /**
     * The attributes must be read before getIcon runs, because it uses normalIconRes; applySkin
     * must come last because it reads all four child views.
     */
    init {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.p1)
        // A missing title attribute gives an empty title rather than null.
        val title = typedArray.getString(R.styleable.p1_hmbTitle) ?: ""
        menuType = typedArray.getInt(R.styleable.p1_hmbMenuType, 0)
        normalIconRes =
            typedArray.getResourceId(R.styleable.p1_hmbIcon, R.drawable.v0)
        selectedIconRes =
            typedArray.getResourceId(R.styleable.p1_hmbSelectedIcon, R.drawable.x0)
        // Recycled after the last read; the TypedArray must not be used past this point.
        typedArray.recycle()
        // Turned off so children that extend past the button's bounds or padding are not cut off.
        clipChildren = false
        clipToPadding = false
        titleView = getTitleView(title, attrs, defStyleAttr)
        icon = getIcon(attrs, defStyleAttr)
        redDot = getRedDot(attrs, defStyleAttr)
        tagView = getTagView(attrs, defStyleAttr)
        addView(titleView)
        addView(icon)
        addView(redDot)
        addView(tagView)
        applySkin()
    }

    private fun getTitleView(title: String, attrs: AttributeSet?, defStyleAttr: Int): TextView {
        // Each child is built with the button's own attrs and defStyleAttr, so TextView attributes
        // in the button's XML also reach it; the explicit settings below override those.
        val txtTitle = TextView(context, attrs, defStyleAttr)
        txtTitle.text = title
        // The icon's bottomToTop constraint refers to this id.
        txtTitle.id = R.id.tg
        txtTitle.textSize = 10f
        txtTitle.maxLines = 1
        txtTitle.gravity = Gravity.CENTER
        txtTitle.isSingleLine = true

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            AppConfig.getInstance().titleHeight
        )
        params.bottomToBottom = LayoutParams.PARENT_ID
        params.startToStart = LayoutParams.PARENT_ID
        params.endToEnd = LayoutParams.PARENT_ID
        txtTitle.layoutParams = params

        FontUtils.applyFont(txtTitle)
        return txtTitle
    }

    private fun getIcon(attrs: AttributeSet?, defStyleAttr: Int): ImageView {
        val iconView = ImageView(context, attrs, defStyleAttr)
        // The red dot's end and the tag's start and top are all anchored to this id.
        iconView.id = R.id.qg
        iconView.setImageDrawable(SkinCompatResources.getDrawable(context, normalIconRes))

        // The first size depends only on isSkinActive; applySkin picks the size again and also
        // takes night mode, heavy mode and immersive mode into account.
        iconView.layoutParams = (if (SkinManager.isSkinActive()) {
            LayoutParams(
                AppConfig.getInstance().skinIconWidth,
                AppConfig.getInstance().skinIconHeight
            )
        } else {
            LayoutParams(
                AppConfig.getInstance().iconWidth,
                AppConfig.getInstance().iconHeight
            )
        }).apply {
            // Places the icon directly above the title, centered horizontally.
            bottomToTop = R.id.tg
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        return iconView
    }

    private fun getRedDot(attrs: AttributeSet?, defStyleAttr: Int): ImageView {
        val iconRedDot = ImageView(context, attrs, defStyleAttr)
        iconRedDot.id = R.id.sg
        iconRedDot.layoutParams =
            LayoutParams(
                AppConfig.getInstance().redDotSize,
                AppConfig.getInstance().redDotSize
            ).apply {
                // The dot sits at the top of the button with its end aligned to the icon's end,
                // pulled inward by iconMarginEnd (10 px while a skin is active).
                topToTop = LayoutParams.PARENT_ID
                endToEnd = R.id.qg
                marginEnd = iconMarginEnd
            }
        iconRedDot.background =
            SkinCompatResources.getDrawable(context, R.drawable.K8)
        iconRedDot.visibility = INVISIBLE
        return iconRedDot
    }

    private fun getTagView(attrs: AttributeSet?, defStyleAttr: Int): TextView {
        val tagTxt = TextView(context, attrs, defStyleAttr)
        tagTxt.id = R.id.rg
        tagTxt.text = resources.getString(R.string.a0)
        tagTxt.textSize = 10f
        tagTxt.maxLines = 1
        tagTxt.isSingleLine = true
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Anchors the tag to the icon's top-start corner, then shifts it right by tagMarginStart
        // pixels.
        params.startToStart = R.id.qg
        params.topToTop = R.id.qg

        params.marginStart = AppConfig.getInstance().tagMarginStart
        tagTxt.layoutParams = params

        // The tag's color and background are resolved only here; applySkin does not change them.
        tagTxt.setTextColor(SkinCompatResources.getColor(context, R.color.z))
        FontUtils.applyFont(tagTxt)

        tagTxt.background = (SkinCompatResources.getDrawable(context, R.drawable.M8))

        tagTxt.setPadding(
            AppConfig.getInstance().tagPaddingHorizontal,
            AppConfig.getInstance().tagPaddingVertical,
            AppConfig.getInstance().tagPaddingHorizontal,
            AppConfig.getInstance().tagPaddingVertical
        )
        tagTxt.gravity = Gravity.CENTER
        tagTxt.visibility = INVISIBLE
        return tagTxt
    }

    override fun applySkin() {
        // Example: skin active, heavy mode off and immersive off gives true; if any one of these
        // three fails, it gives false.
        val supportSkin = SkinManager.isSkinActive() &&
                !HeavyHelper.instance.isHeavyMode() && !immersiveDarkMode
        Logger.tag("ThemeHelper").debug("HomeMenuButton, is support skin:$supportSkin")

        mBackgroundTintHelper.applySkin()
        val iconParams = icon.layoutParams
        // Night mode takes priority over the skin: with night mode on and a skin active (not
        // immersive), the icon still gets the plain iconWidth and iconHeight.
        if (DayNightSkinManager.instance.isNightMode() && !immersiveDarkMode) {
            iconParams.width = AppConfig.getInstance().iconWidth
            iconParams.height = AppConfig.getInstance().iconHeight
        } else if (supportSkin) {
            iconParams.width = AppConfig.getInstance().skinIconWidth
            iconParams.height = AppConfig.getInstance().skinIconHeight
        } else {
            iconParams.width = AppConfig.getInstance().iconWidth
            iconParams.height = AppConfig.getInstance().iconHeight
        }
        // The params object is assigned back so the new width and height take effect.
        icon.layoutParams = iconParams

        // The margin is read once and applied to both the tag and the red dot, so both move
        // together when the skin state changes.
        val marginEnd = iconMarginEnd
        val tagViewParams = tagView.layoutParams as LayoutParams
        tagViewParams.marginEnd = marginEnd
        val redDotParams = redDot.layoutParams as LayoutParams
        redDotParams.marginEnd = marginEnd


        // Fake bold is set on the paint, so the title stays in the same font that FontUtils
        // applied.
        titleView.paint.isFakeBoldText = selected
        if (selected) {
            // 选中状态
            titleView.setTextColor(
                ImmersiveResolver.getColor(context, R.color.Q1, immersiveDarkMode)
            )
            icon.setImageDrawable(
                ImmersiveResolver.getDrawable(context, selectedIconRes, immersiveDarkMode)
            )
        } else {
            // 未选中状态
            titleView.setTextColor(
                ImmersiveResolver.getColor(context, R.color.T1, immersiveDarkMode)
            )
            icon.setImageDrawable(
                ImmersiveResolver.getDrawable(context, normalIconRes, immersiveDarkMode)
            )
        }
    }

    override fun onAttachedToWindow() {
        // The observer is registered while attached and removed in onDetachedFromWindow, so
        // DayNightSkinManager does not keep a reference to a detached button.
        DayNightSkinManager.instance.addObserver(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Only a running animator needs cancelling; the transition is reset first so its drawable
        // returns to its first layer.
        if (animator?.isRunning == true) {
            transition?.resetTransition()
            animator?.cancel()
        }
        // Both are cleared whether or not anything was running, so a detached button keeps
        // neither.
        transition = null
        animator = null
        DayNightSkinManager.instance.removeObserver(this)
        super.onDetachedFromWindow()
    }

    /**
     * The change is applied at once through applySkin rather than waiting for the next skin event.
     */
    fun setImmersiveDarkMode(immersive: Boolean) {
        immersiveDarkMode = immersive
        applySkin()
    }
}
