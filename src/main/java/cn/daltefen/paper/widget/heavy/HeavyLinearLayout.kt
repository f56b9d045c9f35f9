/*
 * Linear layout that can draw itself and its children in grayscale and follows day/night skin
 * changes. Construction stores the resolved XML level, together with any theme attribute that the
 * raw XML value referenced. updateLevel can later resolve that attribute again against the current
 * theme, or fall back to the stored level. On each draw pass, the content goes through a
 * zero-saturation layer when the context is MainActivity or gray-everywhere is on, and shouldGray
 * accepts the level and provider. The view is registered with DayNightSkinManager only while
 * attached.
 */
package cn.daltefen.paper.widget.heavy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.MainActivity
import com.calnolor.paper.R
import cn.daltefen.paper.lib.audio.AudioTypeRegistry
import cn.daltefen.paper.lib.text.CharUtil
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

@SuppressLint("CustomViewStyleable")
class HeavyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val tintHelper by lazy { createTintHelper(this) }

    private val colorMatrix by lazy { createColorMatrix() }

    private val paint by lazy { createPaint() }

    private var provider: Int = Int.MAX_VALUE

    private var level = 0

    /**
     * Holds the level as read at construction, which updateLevel falls back to when no theme
     * attribute resolves.
     */
    private var initialLevel = 0

    /**
     * Holds the theme attribute id behind a "?" reference in XML, or 0 when the level was a
     * literal or was absent.
     */
    private var levelAttr = 0

    init {
        if (!isInEditMode) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HeavyLayout)
            // A missing attribute gives null, which toString turns into the text "null" before it
            // reaches CharUtil.parseInt with 0 as its second argument.
            level = CharUtil.parseInt(a.getString(R.styleable.HeavyLayout_level).toString(), 0)
            initialLevel = level
            a.recycle()
            levelAttr = findLevelAttr(attrs)

            tintHelper.loadFromAttributes(attrs, defStyleAttr)
        }
    }

    private fun createTintHelper(layout: HeavyLinearLayout): SkinCompatBackgroundHelper {
        return SkinCompatBackgroundHelper(layout)
    }

    private fun createColorMatrix(): ColorMatrix {
        return ColorMatrix()
    }

    private fun createPaint(): Paint {
        return Paint()
    }

    /**
     * Scans the raw attributes for the one whose name resource matches the styleable's level
     * attribute, and returns at the first match. A value such as "?123" yields 123. A literal such
     * as "2", a null value, or text after "?" that is not a decimal number all yield 0, as does
     * having no attrs.
     */
    private fun findLevelAttr(attrs: AttributeSet?): Int {
        val id = R.styleable.HeavyLayout[R.styleable.HeavyLayout_level]
        for (i in 0 until (attrs?.attributeCount ?: 0)) {
            if (attrs!!.getAttributeNameResource(i) != id) continue
            val raw = attrs.getAttributeValue(i) ?: return 0
            return if (raw.startsWith("?")) raw.substring(1).toIntOrNull() ?: 0 else 0
        }
        return 0
    }

    override fun applySkin() {
        tintHelper.applySkin()
    }

    fun setLevel(level: Int) {
        // Skips the redraw when nothing changes, and otherwise invalidates so the gray check runs
        // again.
        if (level == this.level) return
        this.level = level
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (context is MainActivity || HeavyHelper.Companion.getInstance()
                .isGrayEverywhere()
        ) {
            // Draw through a desaturated layer to render the content in grayscale
            if (HeavyHelper.Companion.getInstance().shouldGray(level, provider)) {
                colorMatrix.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                // saveLayer sends child drawing offscreen, and restore composites it back through
                // the desaturating paint.
                canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
                super.dispatchDraw(canvas)
                canvas.restore()
                // Returns early so the children are not drawn again in color.
                return
            }
        }
        super.dispatchDraw(canvas)
    }

    fun updateLevel() {
        // Rereads the level captured at construction, resolving a theme reference against the
        // current theme.
        val value = TypedValue()
        // resolveAttribute with true follows references to the final value. For example, if
        // levelAttr resolves to the string "1" in the current theme, the level becomes 1. If it
        // fails to resolve, the level reverts to initialLevel.
        val level = if (levelAttr != 0 && context.theme.resolveAttribute(levelAttr, value, true)) {
            CharUtil.parseInt(value.coerceToString().toString(), 0)
        } else initialLevel
        // Only an actual change triggers invalidate.
        if (this.level == level) return
        this.level = level
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts from attach to detach.
        DayNightSkinManager.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.getInstance().unregister(this)
    }


    /**
     * Applies the same gray check as dispatchDraw to the layout's own onDraw content.
     */
    override fun onDraw(canvas: Canvas) {
        if (context is MainActivity || HeavyHelper.Companion.getInstance()
                .isGrayEverywhere()
        ) {
            if (HeavyHelper.Companion.getInstance().shouldGray(level, provider)) {
                colorMatrix.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
                super.onDraw(canvas)
                canvas.restore()
                return
            }
        }
        super.onDraw(canvas)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Passes the id to the helper after the platform call, so the helper sees the background
        // that was just set.
        tintHelper.onSetBackgroundResource(resId)
    }

    fun setProvider(@AudioTypeRegistry provider: Int) {
        // Does not invalidate, so the new provider only takes effect at the next draw.
        this.provider = provider
    }
}
