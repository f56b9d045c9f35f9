/*
 * Hosts a web card for an EpidemicBody, loads it once per holder, and sends an analytics event on
 * each bind and on each child click inside the web card.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.EpidemicBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard136Binding
import cn.daltefen.paper.lib.analytics.Analytics

class PaperHolder136(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard136Binding, EpidemicBody>(layoutId, parent) {
    /**
     * Set on the first bind with a non-null body; later binds, even with another body, skip
     * bindEpidemicBody and keep the first content.
     */
    private var loaded = false

    override fun getBindingClass() = ItemCard136Binding::class.java

    init {
        binding?.webCard?.setOnChildClickListener { v -> onChildClick(v) }
    }

    private fun reportExpose() {
        Analytics.trackEvent("625", "疫情")
    }

    private fun onChildClick(v: View) {
        //日志埋点 疫情点击事件
        Analytics.trackEvent("626", "疫情")
    }

    fun bindCard(body: EpidemicBody?) {
        super.bindData(body)
        val b = binding ?: return
        body ?: return
        if (!loaded) {
            loaded = true
            b.webCard.bindEpidemicBody(body, layoutPosition)
        }
        reportExpose()
    }
}
