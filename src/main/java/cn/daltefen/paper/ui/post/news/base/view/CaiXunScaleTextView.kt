/*
 * Text view whose size comes from a font-size table chosen by the textType attribute and indexed
 * by the current text size index. The attribute is read once at construction, defaulting to
 * "default", and the resulting size is applied at once.
 */
package cn.daltefen.paper.ui.post.news.base.view

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.paper.widget.text.DynamicFontSizeTextView
import com.calnolor.paper.R
import cn.daltefen.paper.config.FontSizeConfig.FontSizes

class CaiXunScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DynamicFontSizeTextView(context, attrs, defStyleAttr) {
    private var type: String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CaiXunScaleTextView).apply {
            type = getString(R.styleable.CaiXunScaleTextView_textType) ?: "default"
            recycle()
        }
        // Applied after type is read so the size reflects the attribute.
        textSize = realFontSize
    }

    /**
     * For example, type "date" with index 2 returns sizes10To18Caption[2]; unknown types and
     * "default" use the body table, and the index must be within each table's bounds.
     */
    override val realFontSize: Float get() {
        val textSizeIndex = getTextSizeIndex()
        if (type == null) {
            return FontSizes.sizes14To22Body[textSizeIndex].toFloat()
        }
        return when (type) {
            "title" -> {
                FontSizes.sizes16To25Title[textSizeIndex].toFloat()
            }

            "summary" -> {
                FontSizes.sizes14To22Body[textSizeIndex].toFloat()
            }

            "date" -> {
                FontSizes.sizes10To18Caption[textSizeIndex].toFloat()
            }

            "time" -> {
                FontSizes.sizes12To18Fine[textSizeIndex].toFloat()
            }

            else -> {
                FontSizes.sizes14To22Body[textSizeIndex].toFloat()
            }
        }
    }
}
