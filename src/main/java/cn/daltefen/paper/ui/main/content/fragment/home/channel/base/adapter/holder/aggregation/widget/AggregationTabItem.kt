/*
 * A LinearLayout that inflates a tab layout into itself and restyles it by selection state. The
 * constructor inflates and caches the child views, and setTitleAndIcon writes one string to both
 * the name and the selected title. When setSelected runs on this view or a parent,
 * dispatchSetSelected shows the line, arrow and title and gives the container a background when
 * selected, then reverts all of them when deselected.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calnolor.paper.R

class AggregationTabItem
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : LinearLayout(context, attrs) {
        // Nullable because findViewById returns null if the layout lacks the id, and every use
        // goes through ?. so a missing child is skipped.
        private var aggregationImage: ImageView? = null
        private var nameText: TextView? = null
        private var selectTitle: TextView? = null
        private var selectLine: View? = null
        private var selectArrow: View? = null
        private var container: ViewGroup? = null
        private var cornerMark: View? = null

        init {
            // Attaching with true makes this view the parent, so bindViews can only find the
            // children after this call.
            LayoutInflater.from(context).inflate(R.layout.item_aggregation_tab, this, true)
            bindViews()
        }

        private fun bindViews() {
            aggregationImage = findViewById(R.id.aggregation_image)
            nameText = findViewById(R.id.aggregation_name)
            selectTitle = findViewById(R.id.tv_select_title)
            selectLine = findViewById(R.id.v_select_line)
            selectArrow = findViewById(R.id.iv_select_arrow)
            container = findViewById(R.id.ll_container)
            cornerMark = findViewById(R.id.corner_mark)
        }

        fun setTitleAndIcon(
            nameRes: Int,
            iconRes: Int,
        ) {
            nameText?.setText(nameRes)
            selectTitle?.setText(nameRes)
            aggregationImage?.setImageResource(iconRes)
        }

        fun setCornerMarkVisible(visible: Boolean) {
            cornerMark?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun dispatchSetSelected(selected: Boolean) {
            super.dispatchSetSelected(selected)
            // Line and arrow use INVISIBLE so they keep their space and the tab size holds steady,
            // while title and name use GONE so only one of them takes space.
            selectLine?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            selectArrow?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            val colorId = if (selected) R.color.C_BG_FFFFFFFF else R.color.transparent
            container?.setBackgroundResource(colorId)

            selectTitle?.visibility = if (selected) View.VISIBLE else View.GONE
            nameText?.visibility = if (selected) View.GONE else View.VISIBLE
        }
    }
