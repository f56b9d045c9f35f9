/*
 * Binds one node entry in a list, showing its name and an order toggle that is visible only in
 * edit mode. Outside edit mode, a tap opens the bound node together with body2 and logs an
 * analytics event. A long press posts a NodeEvent on the EventBus when the login check passes.
 * Toggling the order control first tells the optional listener, then adds or removes the node in
 * DrawerManager. Callers that change edit mode should use bindWithEditor, because the flag must be
 * set before bindData reads it.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.drawer.DrawerManager
import com.calnolor.paper.databinding.ItemNodeColumnBinding
import cn.daltefen.paper.event.NodeEvent
import cn.daltefen.paper.lib.login.LoginManager
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.content.ContentConverter

class NodeNormalVH(
    layoutId: Int,
    parent: ViewGroup,
    private val body2: NodeBody?
) : VBWrapperVH<ItemNodeColumnBinding, NodeBody>(layoutId, parent) {

    /**
     * Edit mode flag, changed only by bindWithEditor; while true, row taps are ignored and the
     * order control is shown.
     */
    private var editor = false
    private var orderListener: ((NodeBody?, Boolean) -> Unit)? = null

    init {
        // The handler reads body at toggle time, so it acts on whatever item was bound last, not
        // on the item present at construction.
        binding.bannerOrderView.setOnCardOrderListener { selected ->
            orderListener?.invoke(body, selected)
            // With no bound body, the listener is still called with null, but DrawerManager is
            // left untouched.
            body?.let {
                if (selected) {
                    DrawerManager.getInstance().addOrder(it)
                } else {
                    DrawerManager.getInstance().removeOrder(it)
                }
            }
        }
        itemView.setOnClickListener {
            // A fast repeat or edit mode both swallow the tap before any navigation or logging.
            if (ClickUtil.isFastClick(it) || editor) {
                return@setOnClickListener
            }
            ContentJumper.jumpToNode(body, body2)
            Analytics.logEvent("237")
        }
        itemView.setOnLongClickListener {
            // A fast repeat returns false, leaving the long press unconsumed; after that the press
            // is consumed whether or not the user is logged in.
            if (ClickUtil.isFastClick(it)) {
                return@setOnLongClickListener false
            }
            if (LoginManager.getInstance().checkLogin()) {
                EventBus.getDefault().post(NodeEvent(ContentConverter.toNodeObject(body)))
            }
            return@setOnLongClickListener true
        }
    }

    override fun getBindingClass(): Class<ItemNodeColumnBinding> {
        return ItemNodeColumnBinding::class.java
    }

    override fun bindData(data: NodeBody?) {
        super.bindData(data)
        // A null item leaves the views showing whatever the previous bind put there.
        data ?: return
        binding.run {
            textView.text = data.name
            bannerOrderView.setOrderState(ContentConverter.toNodeObject(data))
            // Visibility follows the editor flag as it stands when this bind runs.
            bannerOrderView.visibility = if (editor) View.VISIBLE else View.GONE
            bannerOrderView.setPageType(14)
        }
    }

    fun bindWithEditor(data: NodeBody?, edit: Boolean) {
        // The flag is set first so that the visibility line in bindData sees the new mode.
        editor = edit
        bindData(data)
    }

    fun setOrderListener(listener: ((NodeBody?, Boolean) -> Unit)?) {
        orderListener = listener
    }
}
