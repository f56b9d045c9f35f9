/*
 * Binds one item of a horizontal card. It loads the picture through the image loader with
 * per-holder options and shows an optional watermark that is given the image view for blurring. It
 * also shows an episode-count badge for one watermark type and a name that falls back to the
 * title. On each bind whose parent body has a card forward type, it sends an analytics event with
 * the item id, its type and, for home or video nodes, a channel label. Taps go through the
 * companion to handleClick, which sends its own events and then does click tracking and the
 * content jump.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component111

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import cn.daltefen.paper.lib.channel.ForwardTypeMapper

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.fragment.HomeFragment

import com.calnolor.paper.databinding.ItemCard111ChildBinding

import java.util.HashMap

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.click.ClickUtil

class Card111ChildVH(layoutId: Int, parent: ViewGroup, private val preBody: StreamBody?, private val nodeBody: NodeBody?, lifecycleOwner: LifecycleOwner?) :
    VBWrapperVH<ItemCard111ChildBinding, StreamBody>(layoutId, parent, lifecycleOwner) {
    init {
        itemView.setOnClickListener { view: View -> onItemClick(this, view) }
    }

    /**
     * 用于配置模糊效果的相关参数
     */
    private val blurHelper =
        lazy {
            // Built on first use in bindStreamBody and reused for every later bind of this holder;
            // only its completion listener is replaced each time.
            ImageLoader.createOptions()
        } //配置模糊相关

    fun bindStreamBody(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.let { viewBinding ->
            blurHelper.value.setCompletedListener {
                viewBinding.waterMarkView.setBlurRootView(viewBinding.imageView)
            }
            ImageLoader.getInstance()
                .load(body.pic, viewBinding.imageView, blurHelper.value)
            val waterMark = body.waterMark
            // INVISIBLE keeps the watermark's space reserved when the body has none.
            viewBinding.waterMarkView.visibility =
                if (waterMark != null) View.VISIBLE else View.INVISIBLE
            if (waterMark != null) {
                viewBinding.waterMarkView.bindWaterMark(waterMark)
            }
            val waterMark1 = body.waterMark
            // Only this watermark type shows the badge; for example, programNum 12 yields the text
            // 共12集.
            if ("10" == waterMark1?.type) {
                viewBinding.shapeView.visibility = View.VISIBLE
                viewBinding.secondTextView.visibility = View.VISIBLE
                viewBinding.secondTextView.text = "共" + body.programNum + "集"
            } else {
                viewBinding.shapeView.visibility = View.GONE
                viewBinding.secondTextView.visibility = View.GONE
            }
            var name = body.name
            // Falls back from name to title to an empty string, and an empty result hides the text
            // but keeps its space.
            if (name.isNullOrBlank()) {
                name = body.title
                if (name.isNullOrBlank()) {
                    name = ""
                }
            }
            viewBinding.firstTextView.visibility =
                if (TextUtils.isEmpty(name)) View.INVISIBLE else View.VISIBLE
            viewBinding.firstTextView.text = name
            if (UserUtils.isCardForwardType(preBody?.forwardType)) {
                val map: MutableMap<String, String> = HashMap(3)
                if (UserUtils.isHomeNode(nodeBody)) {
                    map["channel"] = "首页-" + nodeBody?.name
                } else if (UserUtils.isVideoNode(nodeBody)) {
                    // For a video node the label prefix depends on whether the holder's owner is a
                    // HomeFragment; other nodes send no channel key at all.
                    if (owner is HomeFragment) {
                        map["channel"] = "首页-" + nodeBody?.name
                    } else {
                        map["channel"] = "视频-" + nodeBody?.name
                    }
                }
                // A missing content id is sent as an empty string.
                map["news_id"] = body.contId.orEmpty()
                map["type"] = ForwardTypeMapper.getType(body)
                Analytics.trackEventWithParams("574", map)
            }
        }
    }

    fun handleClick(v: View) {
        // The rapid-click guard here is keyed by view id rather than by the view.
        if (ClickUtil.isFastClickById(v.id)) return
        if (UserUtils.isHomeNode(nodeBody)) {
            // Under the home node, the parent's content id selects one of two events, each with
            // the same type value; any other id sends neither.
            if (TextUtils.equals(preBody?.contId, "-15")) {
                val map: MutableMap<String, String> = HashMap()
                map["type"] = "卡片"
                Analytics.trackEventWithParams("421", map)
            } else if (TextUtils.equals(preBody?.contId, "-14")) {
                val map: MutableMap<String, String> = HashMap()
                map["type"] = "卡片"
                Analytics.trackEventWithParams("425", map)
            }
        }
        //点击埋点
        if (UserUtils.isCardForwardType(preBody?.forwardType)) {
            val map: MutableMap<String, String> = HashMap(3)
            map["news_id"] = body?.contId ?: ""
            map["type"] = ForwardTypeMapper.getType(body)
            if (UserUtils.isHomeNode(nodeBody)) {
                map["channel"] = "首页-" + nodeBody?.name
            } else if (UserUtils.isVideoNode(nodeBody)) {
                if (owner is HomeFragment) {
                    map["channel"] = "首页-" + nodeBody?.name
                } else {
                    map["channel"] = "视频-" + nodeBody?.name
                }
            }
            Analytics.trackEventWithParams("575", map)
        }
        // These three calls run on every tap that passes the guard, whatever the node or forward
        // type.
        ChannelTracker.trackClick(body)
        Analytics.trackContentClick(body, nodeBody)
        ContentJumper.jump(body)
    }

    companion object {
        private fun onItemClick(vh: Card111ChildVH, v: View) {
            // Delegates to the public handleClick, which reads the holder's bound body and node.
            vh.handleClick(v)
        }
    }

    override fun getBindingClass(): Class<ItemCard111ChildBinding> {
        return ItemCard111ChildBinding::class.java
    }
}
