package cn.daltefen.paper.ui.post.news.base.view

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.paper.widget.text.DynamicFontSizeTextView
import com.calnolor.paper.R
import y2.FontSizeTable

class CaiXunScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DynamicFontSizeTextView(context, attrs, defStyleAttr) {
    private var type: String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CaiXunScaleTextView).apply {
            // A missing attribute becomes "default", which falls to the summary sizes.
            type = getString(R.styleable.CaiXunScaleTextView_textType) ?: "default"
            recycle()
        }
        // Applied after type is read so the matching table is used.
        textSize = realFontSize
    }

    override fun getRealFontSize(): Float {
        // Covers calls made before this class's init assigns type.
        if (type == null) {
            // textSizeIndex must be a valid index into each size table.
            return FontSizeTable.summarySizes[textSizeIndex].toFloat()
        }
        return when (type) {
            "title" -> {
                FontSizeTable.titleSizes[textSizeIndex].toFloat()
            }

            "summary" -> {
                FontSizeTable.summarySizes[textSizeIndex].toFloat()
            }

            "date" -> {
                FontSizeTable.dateSizes[textSizeIndex].toFloat()
            }

            "time" -> {
                FontSizeTable.timeSizes[textSizeIndex].toFloat()
            }

            else -> {
                FontSizeTable.summarySizes[textSizeIndex].toFloat()
            }
        }
    }
}
