/*
 * Shows the header carousel of child items for the bound StreamBody and manages its
 * auto-scrolling. bindBanner binds the body, stops the loop, hands the body's serialized list to
 * the adapter, and jumps to item 1 once after a refresh. It then applies the body's isAutoLooper
 * flag and restarts the loop. A user drag clears that flag on the body. A tap goes through
 * BannerClickListener, which updates the audio playlist with the header's items, tags the item,
 * opens it and tracks the click.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.View
import android.view.ViewGroup
import cn.bratetia.android.kotlin.simple.OnPageChangeAdapterListener
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.indicator.IndicatorView
import cn.daltefen.paper.lib.image.ImageLoader
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardSubjectDetailBannerBinding
import com.calnolor.paper.databinding.ItemCardSubjectDetailBannerChildBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import com.bratetia.player.audio.AudioPlayerManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.library.banner2.listener.ChildClickListener

class SubjectDetailHeaderBannerVH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardSubjectDetailBannerBinding, StreamBody>(layoutId, parent) {

    /**
     * The listener receives this holder so that it reads the header body at click time, not at
     * construction.
     */
    private val adapter: SubjectDetailChildAdapter by lazy {
        SubjectDetailChildAdapter(
            BannerClickListener(this)
        )
    }

    init {
        binding?.apply {
            // 设置适配器
            banner.setAdapter(adapter)
            // 设置自动轮播
            val period = if (UserUtils.useLongBannerInterval()) 5000L else 3000L
            // The loop interval set below is 5000 ms when UserUtils.useLongBannerInterval() is
            // true and 3000 ms otherwise.
            banner.setIndicator(IndicatorView(itemView.context))
            banner.setLoopTime(period)
            banner.addOnPageChangeListener(object : OnPageChangeAdapterListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // 1: 用户正在拖动
                    if (1 == state) {
                        // The flag is stored on the body, so a later bindBanner for the same body
                        // passes false to setAutoLoop and auto-scrolling stays off after the user
                        // drags.
                        val streamBody = body as? StreamBody
                        streamBody?.isAutoLooper = false
                        banner.setAutoLoop(false)
                    }
                }
            })
        }
    }

    fun bindBanner(body: StreamBody?) {
        bindBody(body)
        body ?: return
        // The loop is stopped before the list is swapped and restarted afterwards; with fewer than
        // two items, both calls return without touching the banner.
        stopAutoLoop()
        binding?.let {
            adapter.updateList(body.serializeStreamBodyList())
            if (body.isRefresh) {
                it.banner.setCurrentItem(1)
                // Clearing the flag limits the jump to item 1 to once per refresh.
                body.isRefresh = false
            }
            it.banner.setAutoLoop(body.isAutoLooper)
            startAutoLoop()
        }
    }

    fun startAutoLoop() {
        // With zero or one item, the banner is neither started nor stopped.
        if (adapter.getRealCount() <= 1) return  // 不足两页时不需要自动轮播
        binding?.banner?.start()
    }

    fun stopAutoLoop() {
        if (adapter.getRealCount() <= 1) return  // 不足两页时不需要自动轮播
        binding?.banner?.stop()
    }

    class SubjectDetailChildAdapter(listener: ChildClickListener) :
        BannerAdapter<StreamBody, SubjectDetailChildAdapter.SubjectDetailChildVH>(
            listener
        ) {

        public override fun onCreateHolder(parent: ViewGroup, viewType: Int): SubjectDetailChildVH {
            return SubjectDetailChildVH(R.layout.wa, parent)
        }

        public override fun onBindView(
            holder: SubjectDetailChildVH?,
            data: StreamBody?,
            position: Int,
            size: Int
        ) {
            holder?.bindItem(data)
        }

        fun updateList(list: ArrayList<StreamBody>): Boolean {
            // Kotlin's != on lists compares their contents, so binding an equal list leaves the
            // adapter data as it is and returns false.
            val isDiff = list != datas
            if (isDiff) {
                setDatas(list)
            }
            return isDiff
        }


        class SubjectDetailChildVH(layoutId: Int, parent: ViewGroup) :
            VBWrapperVH<ItemCardSubjectDetailBannerChildBinding, StreamBody>(
                layoutId,
                parent
            ) {

            override fun getBindingClass(): Class<*> {
                return ItemCardSubjectDetailBannerChildBinding::class.java
            }

            /**
             * Loads the picture with the default image options and shows the name; the watermark
             * view is hidden for every item.
             */
            fun bindItem(body: StreamBody?) {
                super.bindBody(body)
                body ?: return
                binding?.apply {
                    ImageLoader.getInstance().load(body.pic, imageView, ImageLoader.defaultOptions())
                    songYaTextView.text = body.name
                    waterMarkBigView.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Keeps a reference to the header holder so a click can read the full item list of the body it
     * currently shows.
     */
    class BannerClickListener(private val vh: SubjectDetailHeaderBannerVH) : ChildClickListener {
        override fun onClick(data: Any?, position: Int, view: View) {
            val streamBody = data as? StreamBody
            onBannerClick(streamBody, position, view)
        }

        fun onBannerClick(streamBody: StreamBody?, position: Int, view: View) {
            // The fast-click check runs first, so a rapid second tap is ignored even when the data
            // is valid.
            if (ClickUtil.isFastClick(view)) return
            streamBody ?: return
            val headerData = vh.body as? StreamBody
            // The whole list of the header body becomes the playlist with the tapped item as the
            // current one; if the header body is not a StreamBody, null is passed as the list.
            AudioPlayerManager.updatePlayList(headerData?.serializeStreamBodyList(), streamBody)
            // The source is set before opening and tracking, so both see the tagged item.
            streamBody.source = "视频直播专题页"
            ContentJumper.open(streamBody)
            ChannelTracker.trackClick(streamBody)
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCardSubjectDetailBannerBinding::class.java
    }
}
