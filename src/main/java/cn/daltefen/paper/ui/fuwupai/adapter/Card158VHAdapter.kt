package cn.daltefen.paper.ui.fuwupai.adapter

import android.view.ViewGroup
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card158ChildVH
import com.calnolor.paper.R

/**
 * Card158VH 的 banner adapter
 */
class Card158VHAdapter : BannerAdapter<StreamBody, Card158ChildVH>() {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Card158ChildVH {
        return Card158ChildVH(R.layout.X7, parent)
    }

    override fun onBindView(holder: Card158ChildVH?, data: StreamBody?, position: Int, size: Int) {
        holder?.bind(data)
    }

    /**
     * Compares with the current data by equals and calls setDatas only when they differ. Returns
     * true exactly when setDatas was called, including a change between null and non-null.
     */
    fun replaceIfChanged(bodies: ArrayList<StreamBody>?): Boolean {
        val changed = bodies != mDatas
        if (changed) {
            setDatas(bodies)
        }
        return changed
    }
}
