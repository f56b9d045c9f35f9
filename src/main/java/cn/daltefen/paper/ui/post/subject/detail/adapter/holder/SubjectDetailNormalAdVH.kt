/*
 * Binds a normal advertisement inside a subject page into the adLayout of the binding whose class
 * getBindingClass reports to ViewBindingWrapperVH.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.app.App
import com.calnolor.paper.databinding.ItemSubjectNormalAdBinding
import cn.bratetia.android.util.NetworkUtil

/**
 * 专题内的普通广告的ViewHolder
 */
class SubjectDetailNormalAdVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemSubjectNormalAdBinding, AdvertisingBody>(layoutId, parent) {

    override fun getBindingClass(): Class<ItemSubjectNormalAdBinding> {
        return ItemSubjectNormalAdBinding::class.java
    }

    fun bindAd(body: AdvertisingBody?) {
        // The body is stored even when null; binding stops early if the body or view binding is
        // missing, and on Wi-Fi auto-start video is switched on before bindAdvertising receives
        // the body and bindingAdapterPosition.
        super.setBody(body)
        body ?: return
        val viewBinding = binding ?: return
        val app = App.get()
        if (NetworkUtil.isWifiConnected(app)) {
			body.setAutoStartVideo(true)
		}
        viewBinding.adLayout.bindAdvertising(body, null, 0, bindingAdapterPosition, 0, false)
    }
}
