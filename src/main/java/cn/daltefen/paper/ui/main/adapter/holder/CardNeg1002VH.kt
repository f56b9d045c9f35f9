/*
 * A card that shows either a prompt area or an attention count. The choice depends on BaseSpApp's
 * setting-update flag and login-tip flag: if either is set, the count shows. A tap opens the mine
 * page for logged-in users. If the prompt is visible, the tap also sets the update flag and swaps
 * the prompt for the count 300 ms later. bindData reads the same flags, so recycled holders match
 * the stored state.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardNeg1002Binding
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.app.BaseSpApp
import cn.daltefen.paper.lib.click.ClickUtil

class CardNeg1002VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    private val doOn: (View, Int) -> Unit
) :
    VBWrapperVH<ItemCardNeg1002Binding, StreamBody>(layoutId, parent) {

    init {
        itemView.setOnClickListener {
            if (ClickUtil.isViewFastClick(it)) {
                return@setOnClickListener
            }
            // Logged-out users skip the jump but still get the flag change and the tracking below.
            if (LoginManager.getInstance().isLoggedIn()) {
                ContentJumper.jumpToMine(null)
            }
            binding?.apply {
                // Only a tap while the prompt is visible sets the flag. Once the swap has run,
                // later taps skip this block.
                if (linearLayout.visibility == View.VISIBLE) {
                    BaseSpApp.setSettingUpdateFlag(true)
                    // 延迟0.3秒
                    DelayedRunner.postDelayed(this@CardNeg1002VH, 300L) {
                        textView.visibility = View.VISIBLE
                        linearLayout.visibility = View.GONE
                    }
                }
            }


            // Every tap that passes the fast-click check is tracked, logged in or not. The body
            // may still be null if nothing has been bound.
            ChannelTracker.trackClick(body)
        }
    }

    override fun bindData(item: StreamBody?) {
        super.bindData(item)
        item ?: return
        binding?.apply {
            // A null count shows empty text.
            textView.text = item.attentionCount?.toString()?:""

            // If either flag is true, the count shows and the prompt is hidden; if both are false,
            // the reverse.
            val flag = BaseSpApp.getSettingUpdateFlag() || BaseSpApp.getLoginTipFlag()
            textView.visibility = if (flag) View.VISIBLE else View.GONE
            linearLayout.visibility = if (flag) View.GONE else View.VISIBLE
            if (BaseSpApp.getSettingUpdateFlag()) {
                BaseSpApp.setSettingUpdateFlag(true)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCardNeg1002Binding> = ItemCardNeg1002Binding::class.java

}
