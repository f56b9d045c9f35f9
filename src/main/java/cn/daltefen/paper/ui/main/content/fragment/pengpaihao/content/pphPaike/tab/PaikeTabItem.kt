/*
 * A tab item with a title and an icon. It inflates its layout into itself and changes the title
 * font with its selected state. Callers set the icon, the text and the title visibility through
 * small setters, and each setter does nothing if its view was not found.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.calnolor.paper.R

import cn.daltefen.paper.lib.font.FontUtils

class PaikeTabItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var tvTitle: TextView? = null
    private var ivIcon: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_tab_paike, this, true)
        initViews()
    }

    private fun initViews() {
        tvTitle = findViewById(R.id.tab_title_name)
        ivIcon = findViewById(R.id.tab_title_image)
    }

    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        FontUtils.setFont(tvTitle, if (selected) "fonts/FZCYSJW.TTF" else "fonts/FZBIAOYSK.TTF")
    }

    fun setIconResource(resId: Int) {
        ivIcon?.setImageResource(resId)
    }


    fun setTitleText(text: CharSequence?) {
        tvTitle?.text = text
    }

    /**
     * GONE rather than INVISIBLE, so a hidden title gives up its space in the layout.
     */
    fun setTitleVisible(visible: Boolean) {
        tvTitle?.visibility = if (visible) VISIBLE else GONE
    }
}
