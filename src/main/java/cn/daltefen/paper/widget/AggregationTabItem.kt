/*
 * A tab item that inflates its own layout and restyles itself when its selected state changes.
 * bind fills in the title and icon. dispatchSetSelected shows or hides the indicator and
 * underline, swaps the background color, reapplies the skin colors and switches the title font.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.calnolor.paper.R

import cn.daltefen.paper.lib.font.FontUtils

import skin.support.content.res.SkinCompatResources

class AggregationTabItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var iconView: ImageView? = null
    private var titleView: TextView?
    private var subtitleView: TextView? = null
    private var indicatorView: View?
    private var underlineView: View?
    private var backgroundContainer: ViewGroup?
    private var badgeView: View? = null

    init {
        // The layout is inflated without attaching and then added, so it sits inside this
        // FrameLayout before the ids below are looked up.
        addView(LayoutInflater.from(context).inflate(R.layout.q6, this, false))
        iconView = findViewById(R.id.bh)
        titleView = findViewById(R.id.aQ)
        indicatorView = findViewById(R.id.rU)
        underlineView = findViewById(R.id.zn)
        backgroundContainer = findViewById(R.id.Xr)
        badgeView = findViewById(R.id.a9)
    }

    fun bind(title: String?, iconRes: Int) {
        // A null title is shown as empty text.
        titleView?.text = title ?: ""
        subtitleView?.text = title ?: ""
        iconView?.setImageResource(iconRes)
    }

    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        // INVISIBLE, unlike GONE, keeps the views' space, so toggling the selection does not shift
        // the other children.
        indicatorView?.visibility = if (!selected) INVISIBLE else VISIBLE
        underlineView?.visibility = if (!selected) INVISIBLE else VISIBLE
        backgroundContainer?.setBackgroundResource(if (selected) R.color.b0 else R.color.V1)

        // The colors are read through SkinCompatResources on every selection change, so they
        // follow whichever skin is active at that moment.
        val bg = SkinCompatResources.getColor(context, R.color.m1)
        indicatorView?.setBackgroundColor(bg)
        titleView?.setTextColor(SkinCompatResources.getColor(context, R.color.O1))
        FontUtils.setFont(titleView, if (!selected) "fonts/FZBIAOYSK.TTF" else "fonts/FZCYSJW.TTF")
    }
}
