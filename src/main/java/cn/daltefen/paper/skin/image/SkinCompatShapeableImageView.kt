/*
 * An image view that takes part in skin switching. At construction it reads the background, image
 * and stroke colour resources from XML, and it reapplies them from the current skin whenever
 * applySkin runs. Background and image go through the skin-support helpers, which also handle
 * later calls to setBackgroundResource and setImageResource. The stroke colour is kept as a
 * resource id and resolved through SkinCompatResources.
 */
package cn.daltefen.paper.skin.image

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import cn.daltefen.paper.ui.main.adapter.fold.vh103.ShapeableHelper
import com.google.android.material.R
import com.google.android.material.imageview.ShapeableImageView
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatImageHelper
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable

/**
 * 支持换肤的 ShapeableImageView
 */
class SkinCompatShapeableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr), SkinCompatSupportable {

    // [默认] 背景处理器
    private val backgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    // [默认] 图片相关处理器
    private val imageHelper by lazy { SkinCompatImageHelper(this) }

    private val helper by lazy { ShapeableHelper(this) }

    // 描边资源
    private var strokeColorRes = 0

    init {
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        imageHelper.loadFromAttributes(attrs, defStyleAttr)
        // Runs after both skin helpers have loaded their attributes.
        helper.setup()

        // 获取 ShapeableImageView_strokeColor 描边颜色值
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ShapeableImageView,
            defStyleAttr,
            0
        )
        if (a.hasValue(R.styleable.ShapeableImageView_strokeColor)) {
            // Only a resource reference is kept. A stroke colour given as a literal value yields 0
            // here and stays as ShapeableImageView set it.
            strokeColorRes = a.getResourceId(R.styleable.ShapeableImageView_strokeColor, 0)
        }
        // Recycled once the stroke id has been read.
        a.recycle()

        // Resolves the stroke from the current skin at construction.
        applyStrokeColor()
    }

    // 应用描边颜色
    private fun applyStrokeColor() {
        // 重新映射成新的资源
        strokeColorRes = SkinCompatHelper.checkResourceId(strokeColorRes)
        // A zero id means there is no stroke resource, so the current stroke colour is left as it
        // is.
        if (strokeColorRes != 0) {
            strokeColor = SkinCompatResources.getColorStateList(context, strokeColorRes)
        }
    }

    /**
     * 应用皮肤
     */
    override fun applySkin() {
        // All three skinned properties are refreshed on each skin change.
        backgroundTintHelper.applySkin()
        imageHelper.applySkin()
        applyStrokeColor()
    }

    /**
     * 设置背景
     * 保存背景主题属性
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    /**
     * 设置图片
     * 保存图片主题属性
     */
    override fun setImageResource(@DrawableRes resId: Int) {
        // Does not call super. The image is set only through imageHelper.
        imageHelper.setImageResource(resId)
    }
}
