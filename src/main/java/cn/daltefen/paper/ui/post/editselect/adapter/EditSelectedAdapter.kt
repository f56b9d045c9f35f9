/*
 * Extends the news card adapter with one extra view type, -4003, whose holder gets a height set
 * from outside; every other view type goes to the base adapter.
 */
package cn.daltefen.paper.ui.post.editselect.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import com.calnolor.paper.R

class EditSelectedAdapter(
    dataSource: Int,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager
) : AbsNewsCardAdapter(dataSource, null, lifecycleOwner, layoutManager, fragmentManager) {

    /**
     * Height in pixels given to each -4003 card as its holder is created; it is 0 until
     * setCardHeight is called, and later changes do not resize holders that already exist.
     */
    private var cardHeight: Float = 0f

    fun getCardHeight(): Float {
        return cardHeight
    }

    fun setCardHeight(cardHeight: Float) {
        this.cardHeight = cardHeight
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != -4003) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            CardNeg4003VH(R.layout.item_card_neg_4003, parent).apply {
                val layoutParams = itemView.layoutParams
                // The Float is truncated toward zero, so a height of 120.7f becomes 120 pixels.
                layoutParams.height = cardHeight.toInt()
                itemView.layoutParams = layoutParams
            }
        }
    }
}
