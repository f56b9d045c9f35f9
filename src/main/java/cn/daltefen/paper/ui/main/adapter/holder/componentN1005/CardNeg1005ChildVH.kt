/*
 * Binds one stream item: its name with read-state styling, its image with watermark, and its end
 * padding. The adapter must call bindWithOptions so that the last-row flag and the list's longest
 * name are stored before bindStream draws with them. The click handler is wired once per holder.
 * It logs the item, marks it read and restyles its title at once.
 */
package cn.daltefen.paper.ui.main.adapter.holder.componentN1005

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.calnolor.paper.databinding.ItemCardNeg1005ChildBinding
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.ext.dp
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ViewUtils

class CardNeg1005ChildVH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardNeg1005ChildBinding, StreamBody>(layoutId, parent) {

    private var isLastChild = false

    private var widestName = ""

    /**
     * Worked out once per holder on first use, as 4dp converted with the application context.
     */
    private val paddingLazy = lazy { computePadding() }

    override fun getBindingClass() = ItemCardNeg1005ChildBinding::class.java

    init {
        binding?.let {
            // Added only when the binding exists. It reads vh.body at click time, so it follows
            // whichever item was bound last.
            itemView.setOnClickListener { v -> onItemClick(this, it, v) }
        }
    }

    fun bindStream(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        binding?.let {
            //仅最后一项留出间距
            ViewUtils.setPaddingEnd(itemView, if (isLastChild) paddingPx else 0)
            it.textView2.text = body.name
            body.contId?.let { contId -> ReadMarkHistory.applyTitleStyle(it.textView2, contId) }
            ImageLoader.getInstance().display(
                body.pic,
                it.imageView,
                ImageLoader.defaultOptions().apply {
                    setOnLoaded {
                        // Runs after the image has loaded so the watermark can lay itself out
                        // against the loaded image, using the current adapter position.
                        it.waterMarkView.refreshLayout(it.imageView, absoluteAdapterPosition)
                    }
                }
            )
            it.waterMarkView.setWaterMark(body.waterMark)
            // Every row receives the same longest name here, not its own name.
            it.textView.text = widestName
        }
    }

    fun bindWithOptions(body: StreamBody?, maxLength: String, lastChild: Boolean) {
        widestName = maxLength
        isLastChild = lastChild
        bindStream(body)
    }

    private val paddingPx by paddingLazy

    companion object {
        private fun computePadding() = 4f.dp(App.get())

        private fun onItemClick(vh: CardNeg1005ChildVH, it: ItemCardNeg1005ChildBinding, v: View) {
            // Repeated quick clicks on the same view id are dropped before any logging or marking.
            if (ClickUtil.isFastClick(v.id)) {
                return
            }
            vh.body?.let { body ->
                LiveAdapter.sendLiveClickLog(body.forwardType, body.contId, "首页-直播-正在直播区", body.newLogObject)
                body.contId?.let { contId ->
                    ReadMarkHistory.markRead(contId)
                    // Restyles the title at once instead of waiting for the next bind.
                    ReadMarkHistory.applyTitleStyle(it.textView2, contId)
                }
            }
        }
    }
}
