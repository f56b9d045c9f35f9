/*
 * Chooses which row of a RecyclerView auto-plays video and stops the row that loses focus. attach
 * registers a scroll listener: while scrolling, the current player is stopped once it is no longer
 * fully visible; when scrolling settles, playMostVisible picks a new target. checkAutoPlay runs
 * the same choice on demand, but only while the list is idle. The companion holds mute, auto-play
 * and progress state that every instance in the process shares, with progress capped at ten ids.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.autoplay

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * 视频自动播放管理器
 *
 * 负责：
 * - 管理当前播放的 holder
 * - 在列表滚动时自动决策：释放上一个播放器、开始新的播放
 * - 记录声音开关与自动播放开关状态
 * - 提供播放进度记录（最近 10 条）
 *
 * 使用方式：
 * - 在 RecyclerView 绑定后调用 attach(recyclerView)
 * - 在需要决策时调用 checkAutoPlay()
 * - 在释放页面时调用 detach()
 */
class AutoPlayerHelper {
    /**
     * Set by attach and cleared by detach; while null, checkAutoPlay and playMostVisible return at
     * once.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Held weakly: once the holder is collected, get() yields null and the helper acts as if
     * nothing is playing.
     */
    private var currentPlayerRef: WeakReference<IAutoPlayer>? = null
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                playMostVisible()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Runs on every scroll step, so the playing row is stopped as soon as it is partly
            // clipped, before the list settles.
            releasePreviousPlayer()
        }
    }

    private fun isAutoPlayHolder(holder: RecyclerView.ViewHolder?): Boolean {
        // A holder qualifies only if it implements IAutoPlayer and its own canAutoPlay returns
        // true for the bound item.
        return holder is IAutoPlayer && holder.canAutoPlay()
    }

    // 当前播放器离开播放区域时释放
    private fun releasePreviousPlayer() {
        currentPlayerRef?.get()?.let { previousPlayer ->
            if (!previousPlayer.isPlayerFullyVisible()) {
                previousPlayer.stopAutoPlay()
                currentPlayerRef = null
            }
        }
    }

    /**
     * 附着到 RecyclerView
     */
    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    /** 获取当前播放器 */
    fun getCurrentPlayer(): IAutoPlayer? {
        return currentPlayerRef?.get()
    }

    /**
     * 触发一次自动播放决策
     *
     * - 仅在滚动空闲时执行选择与播放
     */
    fun checkAutoPlay() {
        recyclerView?.let { rv ->
            if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                playMostVisible()
            }
        }
    }

    /**
     * 选择可见范围内可播放的 item 并开始播放
     *
     * 选择策略：遍历可见范围，选择第一个满足 isAutoPlayHolder 且处于播放区域的 item
     * 播放流程：
     * 1) 若上一个播放器存在且不是新选择，则先 release 旧播放器
     * 2) 对新播放器调用 play()
     */
    fun playMostVisible() {
        val rv = recyclerView ?: return
        // Other layout managers make this a no-op, and the current player is then neither stopped
        // nor replaced.
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        // The first position may be partly clipped, while the last is the last fully shown;
        // isPlayerFullyVisible below filters partial rows, and if lastVisible is below
        // firstVisible the range is empty and no target is found.
        val lastVisible = lm.findLastCompletelyVisibleItemPosition()

        var targetHolder: RecyclerView.ViewHolder? = null
        for (i in firstVisible..lastVisible) {
            // Positions whose view is not attached are skipped.
            val child = lm.findViewByPosition(i) ?: continue
            val holder = rv.getChildViewHolder(child)
            if (isAutoPlayHolder(holder) && (holder as IAutoPlayer).isPlayerFullyVisible()) {
                targetHolder = holder
                break
            }
        }

        val newPlayer = targetHolder as? IAutoPlayer

        // 1. 上一个播放器与新目标不同时释放
        val previous = currentPlayerRef?.get()
        // If the same player is picked again it is not stopped; autoPlay is simply called on it
        // again.
        if (previous != null && previous != newPlayer) {
            previous.stopAutoPlay()
        }

        // 2. 如果没有新的可播放目标，结束
        if (newPlayer == null) return

        // 3. 播放新的
        newPlayer.autoPlay()
        currentPlayerRef = WeakReference(newPlayer)
    }

    /** 结束管理并移除滚动监听 */
    fun detach() {
        // The current player and currentPlayerRef are left as they are, so getCurrentPlayer can
        // still return the last player after detach.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }

    /**
     * Static state: every helper instance, and so every list, reads and writes the same values.
     */
    companion object {
        // 声音状态（默认有声）
        private var muted = false
        // 自动播放启用标记
        private var autoPlayEnabled = true

        // 播放记录（contId -> 播放时长/毫秒）
        private val playRecords = mutableMapOf<String, Long>()
        /**
         * Only stored here; whatever reads it decides how mute is applied.
         */
        var isMuted: Boolean
            get() = muted
            set(value) {
                muted = value
            }
        fun isAutoPlayEnabled(): Boolean {
            return autoPlayEnabled
        }
        fun setAutoPlayEnabled(enabled: Boolean) {
            autoPlayEnabled = enabled
        }
        /**
         * 记录某视频的播放进度（毫秒）
         *
         * @param contId 视频唯一标识（contId/videoId），为空时不记录
         * @param time 进度
         */
        fun recordPlay(contId: String?, time: Long) {
            // Null and empty ids return before the size check, so they never evict a stored entry.
            if (TextUtils.isEmpty(contId)) return
            // mutableMapOf keeps insertion order, so the first key is the oldest entry. At 10
            // entries the oldest is evicted before writing a contId that is not yet stored; an
            // update keeps the id's original slot.
            if (playRecords.size >= 10 && !playRecords.containsKey(contId)) {
                // 移除最早的记录
                val firstKey = playRecords.keys.first()
                playRecords.remove(firstKey)
            }
            playRecords[contId!!] = time
        }
        fun getPlayTime(contId: String?): Long {
            // Unknown or null ids give 0, which a caller cannot tell apart from a recorded
            // position of 0 ms.
            return if (playRecords.containsKey(contId)) {
                playRecords[contId]!!
            } else {
                0L
            }
        }
        fun removeRecord(contId: String?) {
            if (TextUtils.isEmpty(contId)) return
            if (playRecords.containsKey(contId)) {
                playRecords.remove(contId)
            }
        }
    }
}
