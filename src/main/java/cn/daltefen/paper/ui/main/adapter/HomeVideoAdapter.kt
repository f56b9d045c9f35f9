/*
 * Shows a paged list of videos and forwards playback, speed, lock and voice-view commands to the
 * view holder attached at a given adapter position. A holder enters holderMap when its view
 * attaches to the window and leaves it on detach, so each forwarding method does nothing for a
 * position whose holder is not attached. The data lives in videoList, which replaceData also hands
 * to PreloadPlayHelper; that helper is also told of each attach and each page selection.
 * currentPosition, pageVisible, pageSelected and isLocked carry page state between the page
 * callbacks, and prepareSelection resets the flags that onPageSelected reads.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.share.controller.LocationHelper
import cn.daltefen.paper.video.OnTouchSpeedListener
import cn.daltefen.paper.video.PreloadPlayHelper
import com.calnolor.paper.databinding.ItemHomeVideoBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.channel.ForwardTypeMapper

class HomeVideoAdapter(private val preloadPlayHelper: PreloadPlayHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "HomeVideoAdapter"
    }

    /**
     * True between onPageShown and onPageHidden, so each of those two acts only on a change and
     * repeated calls neither resume nor pause twice.
     */
    private var pageVisible: Boolean = false
    var currentPosition: Int = 0
        private set
    var isLocked: Boolean = false
    private var pageSelected: Boolean = false

    var onAttachedListener: ((Int) -> Unit)? = null
    var videoPlayer: OnTouchSpeedListener? = null
    /**
     * Keyed by bindingAdapterPosition at attach time, so only attached holders can be reached
     * through it.
     */
    private val holderMap: MutableMap<Int, HomeVideoViewHolder> = mutableMapOf()
    val videoList: ArrayList<VideoDetailBody> = arrayListOf()
    val shareController: LocationHelper = LocationHelper()

    fun updateHolderLock(currentItem: Int, lock: Boolean, isUnlockMode: Boolean) {
        holderMap[currentItem]?.setLockState(lock, isUnlockMode)
    }

    fun replaceData(data: ArrayList<VideoDetailBody>) {
        videoList.clear()
        videoList.addAll(data)
        preloadPlayHelper.setVideoList(videoList)
        notifyDataSetChanged()
    }

    fun setHolderSpeed(speed: Float, currentItem: Int) {
        holderMap[currentItem]?.setPlaybackSpeed(speed)
    }

    fun setHolderVisible(currentItem: Int, visible: Boolean) {
        holderMap[currentItem]?.updateBottomSpeedVisibility(visible)
    }

    /**
     * Appends without handing the list to preloadPlayHelper again. With 10 items and 5 new ones,
     * the insert is announced at 10 with count 5, and the elapsed milliseconds are logged.
     */
    fun addData(data: ArrayList<VideoDetailBody>) {
        val timeMillis = System.currentTimeMillis()
        val positionStart = videoList.size
        videoList.addAll(data)
        notifyItemRangeInserted(positionStart, data.size)
        Logger.tag(TAG).log("addData ,duration:${(System.currentTimeMillis() - timeMillis)}")
    }

    /**
     * Positions at or past the end are ignored. The first type label is used only when isVertical
     * returns exactly true, so false and null both give the second, and a missing seriesTagRecType
     * is sent as a fallback label.
     */
    fun reportItemEvent(currentItem: Int) {
        if ((videoList.size > currentItem)) {
            val currentVideo = videoList[currentItem]
            val isVertical = preloadPlayHelper.isVertical(currentVideo)
            val videoType = if (isVertical == true) "竖视频" else "横视频"
            val channel = ForwardTypeMapper.getChannelName(currentVideo)
            val params = HashMap<String, String>(3).apply {
                put("channel", channel)
                put("type", videoType)
                put("rec_type", currentVideo.seriesTagRecType ?: "未知")
            }
            Analytics.onEvent("9", params)
        }
    }

    override fun getItemCount(): Int = videoList.size

    fun onFontChanged(fontName: String) {
        holderMap.forEach {
            val viewHolder = it.value
            viewHolder.changeFont()
        }
    }

    fun pauseHolder(position: Int) {
        holderMap[position]?.bindSeriesTags()
    }

    /**
     * Clears the lock and selection flags and makes the voice view visible on every other attached
     * holder. If the holder at position is attached, it gets showVoiceView and pageSelected
     * becomes true, so the next onPageSelected takes its setVoiceViewVisible branch. Otherwise
     * that call falls back to showVoiceView.
     */
    fun prepareSelection(position: Int) {
        isLocked = false
        pageSelected = false
        setOtherHoldersVisible(position, true)
        holderMap[position]?.let {
            it.showVoiceView(isLocked)
            pageSelected = true
        }
    }

    fun getHolderProgress(currentItem: Int): Float {
        return holderMap[currentItem]?.getBottomSpeedY() ?: 0f
    }

    fun getCurrentHolderDuration(position: Int): Long {
        return holderMap[currentPosition]?.getPlayerDuration() ?: 0L
    }

    fun getVideoAt(position: Int): VideoDetailBody? {
        if (videoList.size <= position) return null
        return videoList[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeVideoViewHolder) {
            val timeMillis = System.currentTimeMillis()
            holder.bindView(videoList[position], position)
            Logger.tag(TAG)
                .log("onBindViewHolder ,duration:${(System.currentTimeMillis() - timeMillis)}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val timeMillis = System.currentTimeMillis()
        val itemBinding =
            ItemHomeVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Logger.tag(TAG).log("onCreateViewHolder ,duration:${(System.currentTimeMillis() - timeMillis)}")
        return HomeVideoViewHolder(this@HomeVideoAdapter, itemBinding, preloadPlayHelper).apply {
            itemBinding.root.addOnAttachStateChangeListener(this)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The map key and the listener argument are both the position bound to this holder at the
        // moment it attaches.
        val currentItem = holder.bindingAdapterPosition
        holderMap[currentItem] = holder as HomeVideoViewHolder
        preloadPlayHelper.attachHolder(currentItem)
        onAttachedListener?.invoke(currentItem)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holderMap.remove(holder.bindingAdapterPosition)
    }

    fun onPageSettled(currentItem: Int) {

    }

    fun updateHolderProgress(position: Int, progress: Long, url: String) {
        holderMap[position]?.seekIfSameUrl(progress, url)
    }

    fun setOtherHoldersVisible(currentPosition: Int, isVisible: Boolean) {
        holderMap.forEach {
            if (it.key != currentPosition) {
                it.value.setVoiceViewVisible(isVisible)
            }
        }
    }

    /**
     * Looks at the holder at currentPosition, not at a passed position, and returns false when
     * that holder is not attached.
     */
    fun isCurrentPlaying(): Boolean = holderMap[currentPosition]?.enterFullscreenIfPlaying()
        ?: false

    fun onPageHidden(currentItem: Int) {
        if (!pageVisible) return
        pageVisible = false
        holderMap[currentItem]?.pausePlayer()
    }

    fun onPageSelected(position: Int) {
        // The previous page's holder can only be found through the old currentPosition, so its
        // animation is stopped before currentPosition is overwritten.
        val preVoiceViewHolder = holderMap[currentPosition]
        preVoiceViewHolder?.stopVoiceAnimation()

        currentPosition = position
        Logger.log("onPageSelected :$position :isVisible:$pageVisible ,holderMap :${holderMap}")
        holderMap[position]?.updatePlayState(pageVisible)
        // Without a prepared selection, the voice view is shown through showVoiceView with the
        // lock state. After one, only its visibility is set, and it is hidden while locked.
        if (!pageSelected) {
            holderMap[position]?.showVoiceView(isLocked)
        } else {
            holderMap[position]?.setVoiceViewVisible(!isLocked)
        }
        pageSelected = true
        // The preload helper learns the new page before refreshPreload runs, and the selection is
        // then reported as an event.
        preloadPlayHelper.selectPage(position)
        preloadPlayHelper.refreshPreload()
        reportItemEvent(position)
    }

    /**
     * The event is reported on every call, while the player resumes only on the first call after
     * the page was hidden.
     */
    fun onPageShown(currentItem: Int) {
        reportItemEvent(currentItem)
        if (pageVisible) return
        pageVisible = true
        holderMap[currentItem]?.resumePlayer()
    }

    fun stopHolder(currentItem: Int) {
        holderMap[currentItem]?.performHapticFeedback()
    }
}
