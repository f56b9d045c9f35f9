/*
 * Plays a video passed in the intent in full screen, and closes itself when playback completes or
 * the cover image is tapped. bindView creates the view binding, and onCreate relies on that
 * binding being assigned before it configures the player. The video must arrive as a VideoBody
 * parcelable under key_video_data.
 */
package cn.daltefen.paper.ui.preview

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.paper.base.BaseActivity
import com.bratetia.player.VideoManager
import com.bratetia.player.video.PPVideoView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPreviewVideoBinding
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.video.PlayerListenerAdapter
import cn.daltefen.paper.lib.task.DelayedRunner

/**
 * 预览视频
 */
class PreviewVideoActivity : BaseActivity() {
    /**
     * Assigned only after the intent extra passes the VideoBody check; reading it earlier throws,
     * since it is lateinit.
     */
    lateinit var videoObject: VideoBody
    lateinit var binding: ActivityPreviewVideoBinding

    override fun getLayoutId(): Int {
        return R.layout.c0
    }
    override fun bindView(bindSource: View) {
        super.bindView(bindSource)
        binding = ActivityPreviewVideoBinding.bind(bindSource)
        binding.coverImage.setOnClickListener { finish() }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val body = intent.getParcelableExtra<Parcelable>("key_video_data")
        // A missing extra, or one of another type, returns before any player setup, leaving the
        // screen without a video.
        if (body !is VideoBody) {
            return
        }
        videoObject = body
        binding.videoView.setFullscreen(true)
        binding.videoView.addPlayerViewListener(object : PlayerListenerAdapter<PPVideoView>() {
            override fun onPlayComplete(view: PPVideoView?) {
                super.onPlayComplete(view)
                // Finishing is handed to DelayedRunner with a delay argument of 100 instead of
                // running directly in the completion callback.
                DelayedRunner.runDelayed(this, 100, Runnable {
                    finish()
                })
            }
        })
        // Player data is set before autoplay is enabled, and playback starts here only when
        // VideoManager allows this view to start.
        binding.videoView.setUp(ContentUtils.toPlayerData(videoObject))
        binding.videoView.setAutoPlay(true)
        if (VideoManager.getInstance().isStopAllowed(binding.videoView)) {
            binding.videoView.play()
        }
    }
}
