/*
 * Wraps an advertising layout as a feed item and exposes its video to the autoplay controller
 * through IAutoPlayer. The constructor gives the root layout a provider and a level chosen from
 * the data source, and can make the item fill its parent. bindBody passes the ad body, adapter
 * position, item spacing and app-bar flag to advertiseLayout, then sets the item height from the
 * card value. The pause, resume and autoplay methods all delegate to advertiseLayout and do
 * nothing while binding is null.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard5Binding
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.IAutoPlayer
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.paper.config.AppConfig

class Card5VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
    lifecycleOwner: LifecycleOwner?,
    private val fullOf: Boolean = false,
    private val nodeBody: NodeBody? = null
) :
    VBWrapperVH<ItemCard5Binding, StreamBody>(layoutId, parent, lifecycleOwner), IAutoPlayer {

    //根布局是否为AppBarLayout的子类
    private var supportAppBar = false
    private var card = 0

    init {
        // Setting fullOf stretches the item when it is created. bindBody later sets the height
        // again for every non-null body.
        if (fullOf) {
            itemView.layoutParams = itemView.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding?.root?.apply {
            setProvider(dataSource)
            setLevel(
                if (DataSources.isAudioType(dataSource)) {
                    // Audio data sources get level 2; every other source gets level 3.
                    2
                } else {
                    3
                }
            )
        }
    }

    /**
     * bindBody stands in for bindData. The dataSource passed to bindAdvertising is this parameter,
     * which defaults to Int.MAX_VALUE, and not the constructor field.
     */
    fun bindBody(
        body: StreamBody?,
        supportAppBar: Boolean = false,
        card: Int = 0,
        dataSource: Int = Int.MAX_VALUE
    ) {
        super.bindData(body)
        // super.bindData has already stored the body. A null body only skips the view updates
        // below.
        body ?: return
        this.supportAppBar = supportAppBar
        this.card = card
        binding?.apply {
            advertiseLayout.bindAdvertising(
                body.getAdvertisingBody(), body,
                card, bindingAdapterPosition, AppConfig.getInstance().itemSpacing,
                this@Card5VH.supportAppBar, dataSource
            )
            // Cards 103, 150 and 178 fill the parent's height; every other card wraps its content.
            if (card == 103 || card == 150 || card == 178) {
                itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            advertiseLayout.nodeBody = this@Card5VH.nodeBody
        }
    }

    fun onPause() {
        binding?.advertiseLayout?.onFeedViewPause()
    }

    fun onResume() {
        binding?.advertiseLayout?.onFeedViewResume()
    }

    override fun getBindingClass(): Class<ItemCard5Binding> = ItemCard5Binding::class.java

    /**
     * This is true whenever binding and advertiseLayout exist and isVideoPlaying returns a value,
     * whether that value is true or false.
     */
    override fun canAutoPlay() = binding?.advertiseLayout?.isVideoPlaying() != null

    override fun autoPlay() {
        if (!canAutoPlay()) return
        binding?.advertiseLayout?.onFeedViewResume()
    }

    /**
     * Here "fully visible" means that the ad video reports it is playing, not a measured on-screen
     * area.
     */
    override fun isPlayerFullyVisible() = canAutoPlay() && binding?.advertiseLayout?.isVideoPlaying() == true

    override fun stopAutoPlay() {
        if (!canAutoPlay()) return
        binding?.advertiseLayout?.pauseVideo()
    }
}
