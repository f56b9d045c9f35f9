/*
 * Abstract, otherwise empty SmartRefreshLayout subclass whose constructor takes a context and
 * optional attributes.
 */
package cn.daltefen.paper.widget.refresh

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class ClassicsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    SmartRefreshLayout(context, attrs)
