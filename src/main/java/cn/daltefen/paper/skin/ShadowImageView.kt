/*
 * Shows a fixed shadow image stretched to the full measured width and a fixed height, visible only
 * while AppSettings.isShadowEnabled() returns true. That setting is checked when the view is
 * built, on applySkin, and whenever the skin manager notifies the observer this view holds while
 * attached.
 */
package cn.daltefen.paper.skin

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import cn.daltefen.paper.app.AppSettings
import com.calnolor.paper.R
import skin.support.SkinCompatManager
import skin.support.observe.SkinObserver
import skin.support.widget.SkinCompatSupportable

class ShadowImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Any skin change re-runs applySkin, which checks the shadow setting again.
     */
    private val skinObserver = SkinObserver { _, _ -> applySkin() }

    /**
     * Lazy, so the resource is read on first measure.
     */
    private val dimen by lazy {
        resources.getDimensionPixelOffset(R.dimen.i)
    }

    init {
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.drawable.f7)
        isClickable = false
        isFocusableInTouchMode = false
        applySkin()
    }

    override fun applySkin() {
        // GONE rather than INVISIBLE, so a disabled shadow takes no layout space.
        visibility = if (AppSettings.isShadowEnabled()) VISIBLE else GONE
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Lets the parent intercept again before this view handles the event.
        parent.requestDisallowInterceptTouchEvent(false)
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so the skin manager holds no detached views.
        SkinCompatManager.getInstance().addObserver(skinObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
    }

    /**
     * The width is the spec's size whatever its mode, and the height is always the pixel offset of
     * R.dimen.i.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, dimen)
    }
}
