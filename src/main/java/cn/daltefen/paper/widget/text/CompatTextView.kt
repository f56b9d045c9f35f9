/*
 * Abstract skin-aware text view base that adds nothing to SkinCompatTextView; other text views
 * here extend it.
 */
package cn.daltefen.paper.widget.text

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView

abstract class CompatTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SkinCompatTextView(context, attrs, defStyleAttr)
