/*
 * Records a video player's state when the observed lifecycle pauses and restores playback when it
 * resumes. Construction registers the helper as an observer, onPause captures the current view and
 * a resume point, and onResume consumes that record once and then clears it, so each resume acts
 * on at most one earlier pause.
 */
package cn.daltefen.paper.ui.post.mepaper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.log.Logger
import com.bratetia.player.video.PPVideoView
import cn.daltefen.paper.lib.activity.ActivityUtils

/** 视频播放帮助 */
class VideoPlayerHelper(lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val tag = "PPVideoView"

    /**
     * Holds the last player view seen; it is kept across pauses when the current view is not a
     * PPVideoView.
     */
    private var playerView: PPVideoView? = null

    // 进度断点
    private var savedProgress = -1L

    // 是否在 onPause 时记录了播放状态，需要在 onResume 时恢复
    private var pausedByLifecycle: Boolean = false

    init {
        Logger.log(tag, "addObserver")
        // 监听
        lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger.log(tag, "onStop")

        val innerView = ActivityUtils.currentPlayerView()
        if (innerView is PPVideoView) {
            playerView = innerView
        }
        // 空则忽略
        val selfView = playerView ?: return
        // 没播放则直接返回即可
        if (selfView.isPreparing() || selfView.isPlaying()) {
            // 记录命令
            pausedByLifecycle = true
            // 记录断点
            savedProgress = selfView.currentPosition
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger.log(tag, "onResume , progress:$savedProgress")

        if (!pausedByLifecycle) {
            return
        }

        // 空则忽略
        playerView?.let {
            // States other than idle or paused, such as already playing, take no action, but the
            // record is still cleared below.
            when {
                // 当前是初始状态
                it.isIdle() -> {
                    // A saved position above -1, say 12000, is set after play() so the restarted
                    // video continues from it; -1 means no position was recorded.
                    it.play()

                    // 有断点的情况（连续播放则纯播）
                    savedProgress.takeIf { i -> i > -1L }?.also { s ->
                        it.setContinueProgress(s)
                    }
                }
                // 当前是暂停
                it.isPaused() -> {
                    it.resume()
                }
            }
            // 继续播放的命令完成，值归零
        }

        // Reset even when playerView is null, so an old record cannot trigger a later resume.
        pausedByLifecycle = false
        savedProgress = -1L
    }
}
