/*
 * Adapts a list of carousel bodies to a banner. The banner base class calls onCreateHolder to
 * inflate one card binding per page and onBindView to hand each page's item to its view holder.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.PyqCarouseBody
import com.calnolor.paper.databinding.ItemCardPyqRecommendBanner2Binding

class PengYouQuanRecommendBannerAdapter :
    BannerAdapter<PyqCarouseBody, PengYouQuanRecommendBanner2ItemVH>() {

    /**
     * Uses the list's equals against the adapter's current data, so a list with equal items in the
     * same order counts as unchanged.
     */
    fun isDataChanged(list: ArrayList<PyqCarouseBody>) =  list != mDatas

    override fun onBindView(
        holder: PengYouQuanRecommendBanner2ItemVH?,
        data: PyqCarouseBody?,
        position: Int,
        datasize: Int
    ) {
        // A null holder is skipped; a null item is still passed to bindData.
        holder?.bindData(data)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): PengYouQuanRecommendBanner2ItemVH {
        // attachToParent is false because the banner's list attaches the item view itself.
        val viewBinding = ItemCardPyqRecommendBanner2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PengYouQuanRecommendBanner2ItemVH(viewBinding)
    }
}
