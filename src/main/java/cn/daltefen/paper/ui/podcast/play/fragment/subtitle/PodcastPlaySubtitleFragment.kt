/*
 * Shows the subtitle lines of one podcast, passed in the arguments, and keeps the highlighted line
 * in step with playback through GlobalAudioManager. initView reads the content, registers this
 * fragment as a listener and fills SubtitlesAdapter, and onDestroyView unregisters it. Progress
 * callbacks map the player position to a row and scroll to it while the user is not dragging the
 * list. Tapping a row seeks at once when this content is the current one; otherwise it starts
 * playback and keeps the line's start time in pendingSeekPosition, which onVoiceToggled applies
 * once this content reports playing.
 */
package cn.daltefen.paper.ui.podcast.play.fragment.subtitle

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.paper.bean.ContDetailPage
import cn.daltefen.paper.bean.SrtBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.podcast.play.fragment.subtitle.adapter.SubtitlesAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPodcastPlaySubtitleBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView
import cn.daltefen.paper.lib.task.DelayedRunner

/**
 * 播客 -> 字幕
 */
class PodcastPlaySubtitleFragment : VBCompatFragment<FragmentPodcastPlaySubtitleBinding>(), VoiceActivityView {

    companion object {

        fun newInstance(data: ContDetailPage): PodcastPlaySubtitleFragment {
            val argument = Bundle()
            argument.putParcelable("key_cont_data", data)
            val fragment = PodcastPlaySubtitleFragment()
            fragment.arguments = argument
            return fragment
        }

    }

    private var contDetail: ContDetailPage? = null

    /**
     * Taps on rows with no body are ignored; the tapped position is not used, only the line's
     * start time.
     */
    private val clickCallback: (Int, SrtBody?) -> Unit = clickCallback@{ _, body ->
        if (body == null) return@clickCallback
        val isCurrent =
            GlobalAudioManager.getInstance().isCurrentContId(contDetail?.contentDetail?.contId)
        if (isCurrent) {
            GlobalAudioManager.getInstance().seekTo(contDetail?.contentDetail?.voiceInfo, body.startTime)
        } else {
            // Not playing yet: start playback and seek once it has started
            pendingSeekPosition = body.startTime
            GlobalAudioManager.getInstance().playVoice(ActivityStackManager.getTopActivity(), contDetail?.contentDetail?.voiceInfo)
            // Plays at once only if the manager already treats this content as current after
            // playVoice.
            resumeIfCurrent()
        }
    }
    private val subtitlesAdapter = SubtitlesAdapter(clickCallback)
    private val layoutManager = LinearLayoutManager(context)
    /**
     * Row last scrolled to by onVoiceProgress; the list scrolls only when the matched row differs
     * from it.
     */
    private var currentIndex = 0
    /**
     * Set while the list is dragged or settling, and blocks automatic scrolling in
     * onVoiceProgress.
     */
    private var userScrolling = false

    /**
     * Start time waiting to be applied after playback starts; 0 means nothing is pending, so a
     * line starting at 0 never triggers a delayed seek.
     */
    private var pendingSeekPosition = 0L

    override fun getBindingClass(): Class<FragmentPodcastPlaySubtitleBinding> {
        return FragmentPodcastPlaySubtitleBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_podcast_play_subtitle
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        contDetail = BundleHelper.getParcelable(arguments, "key_cont_data", ContDetailPage::class.java)
        GlobalAudioManager.getInstance().addActivityListener(this)
        binding?.let {
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = subtitlesAdapter
            subtitlesAdapter.setSubtitles(contDetail?.srtList ?: Lists.newArrayList())
            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    updateScrollState(newState != RecyclerView.SCROLL_STATE_IDLE)
                }
            })
        }
    }

    override fun getAudioPosition(): Rect? {
        return Rect()
    }

    override fun onVoiceStateChanged(playInfo: VoiceInfo?, isPrepare: Boolean) {}

    override fun onVoiceToggled(playInfo: VoiceInfo?, isPlay: Boolean) {
        // Acts only when this content switches to playing; the seek runs 150 ms later, and the
        // pending value is cleared whether or not a seek happened.
        if (!isCurrentVoice(playInfo) || !isPlay) return
        val fragment = this
        DelayedRunner.postDelayed(fragment, 150L) {
            if (fragment.pendingSeekPosition > 0) {
                GlobalAudioManager.getInstance().seekTo(fragment.contDetail?.contentDetail?.voiceInfo,
                        fragment.pendingSeekPosition)
            }
            fragment.pendingSeekPosition = 0L
        }
    }

    override fun onVoiceProgress(playInfo: VoiceInfo?, progress: Int) {
        // For other content, -1 resets the adapter selection to row 0 so the list returns to the
        // top; 100 is the pixel offset of the matched row from the top of the list.
        val selectPosition = if (isCurrentVoice(playInfo)) {
            val now = GlobalAudioManager.getInstance().getCurrentPosition()
            subtitlesAdapter.findPositionForTime(now)
        } else subtitlesAdapter.findPositionForTime(-1L)
        if (selectPosition != currentIndex && !userScrolling) {
            layoutManager.scrollToPositionWithOffset(selectPosition, 100)
            currentIndex = selectPosition
        }
    }

    fun onBuffering(playInfo: VoiceInfo?, isBuffering: Boolean) {}

    override fun getContId(): String {
        return contDetail?.contentDetail?.contId.orEmpty()
    }

    override fun onVoiceBound(playInfo: VoiceInfo?) {}

    override fun onVoiceVisibilityChanged(playInfo: VoiceInfo?, isVisible: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
        GlobalAudioManager.getInstance().removeActivityListener(this)
    }

    /**
     * False for a null playInfo; otherwise compares the content id from the arguments with the one
     * being played.
     */
    private fun isCurrentVoice(playInfo: VoiceInfo?): Boolean {
        if (playInfo == null) return false
        val currentContId = contDetail?.contentDetail?.contId
        return currentContId == playInfo.contId
    }

    fun resumeIfCurrent() {
        if (GlobalAudioManager.getInstance().isCurrentContId(getContId())) GlobalAudioManager.getInstance().play()
    }

    fun updateScrollState(scrolling: Boolean) {
        userScrolling = scrolling
    }

}
