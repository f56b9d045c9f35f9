/*
 * Holder for the add tile in a subscription list. A tap anywhere on the item posts a
 * DrawerOpenEvent with the value "DRAWER" on the default EventBus. The tap is dropped if it is a
 * rapid repeat or if checkLogin returns false.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.View
import android.view.ViewGroup

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.base.VBWrapperVH

import com.calnolor.paper.databinding.ItemSectionOrderAddBinding

import cn.daltefen.paper.event.DrawerOpenEvent

import cn.daltefen.paper.lib.login.LoginManager

import org.greenrobot.eventbus.EventBus

import cn.daltefen.paper.lib.click.ClickUtil

class SubscribeAddIconVH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemSectionOrderAddBinding, NodeBody>(layoutId, parent) {
    init {
        itemView.setOnClickListener {
            onAddClick(it)
        }
    }

    private fun onAddClick(view: View) {
        // 忽略快速重复点击
        if (ClickUtil.isFastClick(view)) {
            return
        }
        // No event is posted when checkLogin returns false.
        if (LoginManager.getInstance().checkLogin()) {
            EventBus.getDefault().post(DrawerOpenEvent("DRAWER"))
        }
    }

    override fun getBindingClass(): Class<ItemSectionOrderAddBinding> {
        return ItemSectionOrderAddBinding::class.java
    }
}
