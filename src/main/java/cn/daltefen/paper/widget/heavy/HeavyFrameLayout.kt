/*
 * Frame layout that can draw itself and its children in grayscale and follows day/night skin
 * changes. It also reports window attach and detach to an optional listener. The level comes only
 * from XML, because nothing here changes it after construction. On each draw pass, the content
 * goes through a zero-saturation layer when two things hold: the context is MainActivity or
 * HeavyHelper reports gray-everywhere, and shouldGray accepts the level and provider. Attach
 * registers the view with DayNightSkinManager for applySkin calls, and detach unregisters it.
 */
package cn.daltefen.paper.widget.heavy

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.MainActivity
import com.calnolor.paper.R
import cn.daltefen.paper.lib.audio.AudioTypeRegistry
import cn.daltefen.paper.lib.text.CharUtil
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class HeavyFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val attributes = attrs

    private val tintHelper by lazy { createTintHelper(this) }

    private val colorMatrix by lazy { createColorMatrix() }

    private val paint by lazy { createPaint() }

    /**
     * Stays Int.MAX_VALUE until setProvider is called, and is handed unchanged to shouldGray.
     */
    private var provider: Int = Int.MAX_VALUE

    private var level = 0

    /**
     * The listener is optional, and a null value simply skips the callbacks.
     */
    private var listener: AttachListener? = null

    init {
        if (!isInEditMode) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HeavyLayout)
            // A missing attribute gives null, which toString turns into the text "null" before it
            // reaches CharUtil.parseInt with 0 as its second argument.
            level = CharUtil.parseInt(a.getString(R.styleable.HeavyLayout_level).toString(), 0)
            a.recycle()

            // This first access builds the lazy helper during construction, but only outside edit
            // mode.
            tintHelper.loadFromAttributes(attrs, defStyleAttr)

            Logger.log("class level :$level")
        }
    }

    private fun createTintHelper(layout: HeavyFrameLayout): SkinCompatBackgroundHelper {
        return SkinCompatBackgroundHelper(layout)
    }

    private fun createColorMatrix(): ColorMatrix {
        return ColorMatrix()
    }

    private fun createPaint(): Paint {
        return Paint()
    }


    override fun applySkin() {
        tintHelper.applySkin()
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

    fun setListener(listener: AttachListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.getInstance().register(this)
        // The listener is called only after the super call and skin registration have finished.
        listener?.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.getInstance().unregister(this)
        // The detach callback runs after the view has left the skin manager.
        listener?.onDetached()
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
        Logger.log("setProvider, dataSource:$provider")
    }

}
