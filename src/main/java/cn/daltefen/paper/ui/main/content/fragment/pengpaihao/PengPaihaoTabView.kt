/*
 * A tab view that inflates its layout into itself and changes the title font with its selected
 * state, so selected and unselected tabs use two different font assets.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.calnolor.paper.R

import cn.daltefen.paper.lib.font.FontUtils

class PengPaihaoTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    var tvTab: TextView? = null

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.item_pengpaihao_tab_item, this)
        initViews(v)
    }

    private fun initViews(v: View) {
        tvTab = v.findViewById(R.id.tv_tab)
    }

    /**
     * Selection reaches this view through dispatchSetSelected, so the font swap follows
     * setSelected on this view or on any parent. tvTab stays null if the layout has no view with
     * that id.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        FontUtils.setFont(tvTab, if (selected) "fonts/FZCYSJW.TTF" else "fonts/FZBIAOYSK.TTF")
    }

    fun setTitleText(text: CharSequence?) {
        tvTab?.text = text
    }
}
