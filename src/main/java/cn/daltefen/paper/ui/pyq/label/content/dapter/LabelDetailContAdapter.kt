/*
 * Extends the recommend-feed adapter for the label detail list. It tags its source as "pyqLabel"
 * and supplies its own Card69VH holder for view type 69, handing every other view type to the
 * parent.
 */
package cn.daltefen.paper.ui.pyq.label.content.dapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.adapter.PengYouQuanRecommendAdapter
import cn.daltefen.paper.ui.pyq.label.content.dapter.holder.Card69VH
import com.calnolor.paper.R

class LabelDetailContAdapter(
    fragment: Fragment,
    pyqBody: PyqBody?,
) : PengYouQuanRecommendAdapter(fragment, pyqBody, null) {

    init {
        setSourceTag("pyqLabel")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check is on the holder type, not the item, so the item at this position is cast to
        // PyqCardBody; an item of another class would throw ClassCastException.
        if (holder is Card69VH) {
            holder.bind(itemList[position] as PyqCardBody, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 69 is built here; every other type gets the parent's holder.
        return if (viewType == 69) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.kg, parent, false)
            Card69VH(view)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
