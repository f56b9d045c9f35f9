/*
 * A ViewPager adapter that pages over the given list, inflating one card per page and binding it
 * through HotListBannerVH with the source name.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCardHotListBannerVhBinding
import cn.daltefen.paper.holder.HotListBannerVH

class HotListBannerAdapter(private val items: ArrayList<ListContObject>, private val sourceName: String?) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View?)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns the page's root view as its key, which isViewFromObject matches by identity and
     * destroyItem removes from the container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToParent false, because the addView call below does the attaching.
        val viewBinding = ItemCardHotListBannerVhBinding.inflate(LayoutInflater.from(App.get()), container, false)
        val holder = HotListBannerVH(viewBinding)
        val listContObject = items[position]
        holder.bind(listContObject, sourceName)
        container.addView(viewBinding.root)
        return viewBinding.root
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

}
