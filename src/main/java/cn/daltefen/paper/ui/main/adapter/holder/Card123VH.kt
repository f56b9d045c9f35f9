/*
 * View holder that finds a banner layout and two views by id in its constructor. Taps on both
 * views go through onFirstClick and onSecondClick to the shared onViewClick.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.custom.view.loop.banner.BannerLiveForecastLayout
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard135Binding

class Card123VH(
    layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemCard135Binding, StreamBody>(layoutId, parent) {

    private var bannerLayout: BannerLiveForecastLayout? = null
    private var firstView: View? = null
    private var secondView: View? = null

    init {
        bindViews(itemView)
    }

    private fun onFirstClick(view: View) {
        onViewClick(view)
    }

    private fun onSecondClick(view: View) {
        onViewClick(view)
    }

    fun onViewClick(view: View) {

    }

    /**
     * Views are looked up with findViewById on the given root, not through binding. An id missing
     * from the layout leaves its field null, and the null-safe calls then attach no listener.
     */
    fun bindViews(bindSource: View) {
        bannerLayout = bindSource.findViewById(R.id.j2)
        firstView = bindSource.findViewById(R.id.Qu)
        secondView = bindSource.findViewById(R.id.gL)
        firstView?.setOnClickListener(::onFirstClick)
        secondView?.setOnClickListener(::onSecondClick)

    }

    override fun getBindingClass(): Class<ItemCard135Binding> = ItemCard135Binding::class.java
}
