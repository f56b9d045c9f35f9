/*
 * Binds a list of short videos to ShortVideoViewDetailHolder pages that share one
 * PreloadPlayHelper player. The host drives it through onPageSelected, onPageVisible and
 * onPageHidden. holderMap, keyed by adapter position and filled only while a holder's view is
 * attached, lets those calls reach the on-screen holder to play, pause or resume. The speed and
 * clearScreen settings are pushed to every attached holder when they change, and setData passes
 * the new items to the preload helper as its play list.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ShortVideoDetailBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.video.HomeVideoPlayView
import cn.daltefen.paper.video.PreloadPlayHelper
import com.calnolor.paper.databinding.ItemCardShortVideoBinding
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil

class ShortVideoDetailAdapter(
    private val preloadPlayHelper: PreloadPlayHelper,
    val onMoreClick: ((VideoDetailBody?) -> Unit)?,
    val onShareClick: ((VideoDetailBody?, Int, Boolean) -> Unit)?,
    val onCommentClick: ((VideoDetailBody?, Boolean) -> Unit)?,
    val onSynopsisClick: ((VideoDetailBody?) -> Unit)?,
    val onPlayerEnd: ((Int) -> Unit)?,
    val onFullScreenClick: ((Boolean) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Guards onPageVisible and onPageHidden so repeated calls resume or pause only once per change
     * of visibility.
     */
    private var isVisibleToUser: Boolean = false
    private var isSelected = true
    var detailBody: ShortVideoDetailBody? = null
    /**
     * Holds only holders whose views are attached; a lookup for a position not on screen returns
     * null and the play, pause or resume call is skipped.
     */
    private val holderMap = mutableMapOf<Int, ShortVideoViewDetailHolder>()

    var speed: Float = 1.0f
        private set
    val items = arrayListOf<VideoDetailBody>()
    var playView: HomeVideoPlayView? = null

    var currentPosition = 0
        private set

    var clearScreen: Boolean = false
        set(value) {
            // An unchanged value returns early, so holders are updated only on a real change.
            if (field == value) return
            field = value
            holderMap.forEach {
                it.value.updateClearScreen(value)
            }
        }

    var autoPlay: Boolean = true

    // Cycles the speed 1.0 -> 1.5 -> 2.0 -> 1.0
    private fun switchSpeed(): Float {
        // Float equality is exact here, so any speed other than 1.0 or 1.5 resets to 1.0.
        speed = when (speed) {
            1.0f -> 1.5f
            1.5f -> 2.0f
            else -> 1.0f
        }
        return speed
    }

    fun onPageVisible(currentItem: Int) {
        if (isVisibleToUser) {
            return
        }
        isVisibleToUser = true
        val holder = holderMap[currentItem]
        holder?.resumePlay()
    }

    fun setData(data: ArrayList<VideoDetailBody>) {
        items.clear()
        items.addAll(data)
        preloadPlayHelper.setPlayList(items)
        // The whole list is replaced, so every page is rebound.
        notifyDataSetChanged()
    }

    fun toggleSpeed() {
        val curSpeed = switchSpeed()
        // The new speed goes to the shared player if one exists, then each attached holder redraws
        // its speed label.
        preloadPlayHelper.getPlayer()?.setPlaybackSpeed(curSpeed)
        holderMap.forEach {
            it.value.updateSpeedText()
        }
        ToastUtil.show("倍速已切换到${curSpeed}X")
    }

    fun getItem(position: Int): VideoDetailBody? {
        // Out-of-range positions, including negative ones such as RecyclerView.NO_POSITION, give
        // null instead of throwing.
        return if (items.size > position && position >= 0) {
            items[position]
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShortVideoViewDetailHolder) {
            // Bind time is measured in milliseconds and logged on every bind.
            val l = System.currentTimeMillis()
            holder.bind(items[position], position)
            val duration = System.currentTimeMillis() - l
            Logger.tag("ShortVideoDetailAdapter").log("onBindViewHolder ,duration:$duration")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val l = System.currentTimeMillis()
        val binding = ItemCardShortVideoBinding.inflate(LayoutInflater.from(App.get()), parent, false)
        val duration = System.currentTimeMillis() - l
        Logger.tag("ShortVideoDetailAdapter").log("onCreateViewHolder ,duration:$duration")
        val viewDetailHolder = ShortVideoViewDetailHolder(this, binding, preloadPlayHelper)
        // The holder listens for its own root view being attached and detached.
        binding.root.addOnAttachStateChangeListener(viewDetailHolder)
        return viewDetailHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        // The cast holds because onCreateViewHolder only creates ShortVideoViewDetailHolder; the
        // preload helper is then told which position came on screen.
        holderMap[position] = holder as ShortVideoViewDetailHolder
        preloadPlayHelper.onItemAttached(position)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holderMap.remove(holder.bindingAdapterPosition)
    }

    fun onPageHidden(currentItem: Int) {
        if (!isVisibleToUser) {
            return
        }
        isVisibleToUser = false
        val holder = holderMap[currentItem]
        holder?.pausePlay()
    }

    fun onPageSelected(position: Int) {
        // Stored first so isPlaying later checks the holder of this page.
        currentPosition = position
        Logger.log("onPageSelected :$position :isVisible:$isVisibleToUser ,holderMap :$holderMap")
        val holder = holderMap[position]
        holder?.controlPlayback(true)
        isSelected = true
        // The preload helper learns the new position before it preloads.
        preloadPlayHelper.setCurrentPosition(position)
        preloadPlayHelper.preload()
    }

    // Moves the play view back into the container kept in its tag
    fun exitFullScreen(position: Int) {
        // Does nothing without a play view; the cast requires the play view to have a parent.
        val playView = playView ?: return
        val parent = playView.parent as ViewGroup
        parent.removeView(playView)
        val tag = playView.tag
        if (tag is ViewGroup) {
            // A width and height of -1 are MATCH_PARENT, so the view fills its original container
            // again.
            tag.addView(playView, ViewGroup.LayoutParams(-1, -1))
            playView.isFullScreen = false
        }
        // The holder at position, if attached, is called through enterFullScreen even when the tag
        // was not a ViewGroup.
        holderMap[position]?.enterFullScreen()
    }

    fun isPlaying(): Boolean {
        // Gives the current holder's restoreIfFullScreen result, or false when no holder is
        // attached at currentPosition.
        return holderMap[currentPosition]?.restoreIfFullScreen() ?: false
    }
}
