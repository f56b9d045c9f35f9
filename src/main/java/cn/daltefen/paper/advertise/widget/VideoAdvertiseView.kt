/*
 * Plays one video advertisement in a card and keeps two overlay buttons, muteImage and closeImage,
 * in step with the player's state. bind sizes the video from a ratio taken from the ad and decides
 * muting from autoSound. It then gives the player the URL, looping and thumbnail loader, and
 * resumes when the player is already playing or the ad asks to start on its own. The player
 * reports state through this view's two listener overrides, which forward to the onPlayer handlers
 * that set the overlays. A second listener, playListener, is registered only while the view is
 * attached. muted is shared state: bind sets it, a closeImage click toggles it, and play and
 * onPlayerRendered apply it.
 */
package cn.daltefen.paper.advertise.widget

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.bratetia.player.IPlayerView
import com.bratetia.player.R
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewAd
import com.calnolor.paper.databinding.WidgetAdvertiseVideoBinding
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.util.NetworkUtil
import com.bratetia.player.listener.PlayerViewListener
import cn.daltefen.paper.lib.toast.ToastUtil

class VideoAdvertiseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerViewListener<PPVideoView>,
    PPVideoViewAd.VideoEventListener<PPVideoView> {

    /**
     * Attached in init with addView. Margins set in bind go on the video view inside this layout,
     * not on the root.
     */
    private val binding = WidgetAdvertiseVideoBinding.inflate(LayoutInflater.from(context))

    /**
     * Built once and reused, so the remove in onDetachedFromWindow gets the same object that
     * onAttachedToWindow added.
     */
    private val playListener by lazy {
        object : PlayerViewListener<PPVideoView> {

            override fun onPlayerStart(playerView: PPVideoView) {
                runCatching {
                    // On start, the player is treated as rendered, which shows closeImage and
                    // reapplies the stored mute state. Any exception is swallowed.
                    onPlayerRendered(binding.videoView)
                }
            }
        }
    }

    //分类信息
    var nodeBody: NodeBody? = null

    //卡片类型
    private var mCard = -1

    private var supportTopMargin = 0

    private var streamBody: StreamBody? = null
    private var advertisingBody: AdvertisingBody? = null
    /**
     * The wanted mute state. It stays false until bind derives it from the ad, and play passes it
     * to startPlay, so a user's choice survives a restart.
     */
    private var muted = false

    init {
        addView(binding.root)
        // Taps on the video use the same report-and-jump path as the other cards, with the video
        // view passed to the fast-click check.
        binding.videoView.setVideoClickListener {
            onAdClick(binding.videoView)
        }
        // This view registers itself for both player callback interfaces here. playListener is
        // added separately while attached.
        binding.videoView.addPlayerViewListener(this)
        binding.videoView.setVideoEventListener(this)
        // Clicking muteImage starts playback, and clicking closeImage toggles sound.
        binding.muteImage.setOnClickListener {
            play()
        }
        binding.closeImage.setOnClickListener {
            onMute(it)
        }
    }

    private fun onAdClick(view: View) {
        if (ClickUtil.isFastClick(view)) {
            return
        }
        // 上报点击
        Analytics.reportAdClick(streamBody, nodeBody)
        // 跳转
        advertisingBody?.let {
            ContentJumper.jump(it)
        }
    }

    /**
     * The clicked view's selection decides the new state. If isSelected was false, the view
     * becomes selected, muted becomes true and setMute(true) runs.
     */
    private fun onMute(view: View) {
        val selected = view.isSelected
        view.isSelected = !selected
        muted = !selected
        setMute(!selected)
    }

    /**
     * The player and closeImage's selection are updated together, so the button also matches when
     * mute is applied from bind or onPlayerRendered. If the player call throws, the selection
     * update is skipped.
     */
    private fun setMute(mute: Boolean) {
        runCatching {
            binding.videoView.setMute(mute)
            binding.closeImage.isSelected = mute
        }
    }

    /**
     * Loads the stored ad's creative. With no ad bound yet, the loader receives null.
     */
    private fun loadImage(view: ImageView, options: ImageOptions) {
        ImageLoader.get().load(advertisingBody?.creative, view, options)
    }

    fun play() {
        runCatching {
            // With no network, a toast is shown and nothing starts. runCatching is inline, so this
            // return exits play itself.
            if (NetworkUtil.isNetworkAvailable(context).not()) {
                ToastUtil.showToast(R.string.network_unavailable)
                return
            }
            binding.videoView.startPlay(muted, false)
        }
    }

    /**
     * Player-view callbacks whose names differ are forwarded to the PPVideoView handlers below.
     */
    override fun onPlayerStop(view: PPVideoView) {
        onPlayerStopped(view)
    }

    /**
     * Mute changes are only logged. The overlays are not touched.
     */
    override fun onMuteChanged(isMute: Boolean) {
        Logger.log("onPlayMute, isMute:$isMute")
    }

    override fun onPlayerReady(view: PPVideoView) {
        onPlayerRendered(view)
    }

    override fun onPlayerComplete(view: PPVideoView) {
        onPlayerEnded(view)
    }

    override fun onPlayerPause(view: PPVideoView) {
        onPlayerPaused(view)
    }

    override fun onPlayerIdle(view: PPVideoView) {
        onPlayerReset(view)
    }

    override fun onPlayerStart(view: PPVideoView) {
        onPlayerPlaying(view)
    }

    /**
     * Nothing happens on prepare. The overlays change only in the other state handlers.
     */
    override fun onPlayerPrepared(player: PPVideoView) {

    }

    /**
     * Paused shows both, so muteImage can start playback again. Ended shows closeImage and hides
     * muteImage. Playing, buffering and error do the reverse. Reset hides both.
     */
    fun onPlayerPaused(player: PPVideoView) {
        runCatching {
            binding.muteImage.visibility = View.VISIBLE
            binding.closeImage.visibility = View.VISIBLE
        }
    }

    fun onPlayerPlaying(player: PPVideoView) {
        runCatching {
            binding.muteImage.visibility = View.VISIBLE
            binding.closeImage.visibility = View.GONE
        }
    }

    override fun onPlayerBuffering(player: PPVideoView) {
        runCatching {
            binding.muteImage.visibility = View.VISIBLE
            binding.closeImage.visibility = View.GONE
        }
    }

    override fun onPlayerError(player: PPVideoView) {
        runCatching {
            binding.muteImage.visibility = View.VISIBLE
            binding.closeImage.visibility = View.GONE
        }
    }

    fun onPlayerEnded(player: PPVideoView) {
        runCatching {
            binding.muteImage.visibility = View.GONE
            binding.closeImage.visibility = View.VISIBLE
        }
    }

    fun onPlayerReset(player: PPVideoView) {
        runCatching {
            binding.muteImage.visibility = View.GONE
            binding.closeImage.visibility = View.GONE
        }
    }

    /**
     * Stop changes no overlay, so whatever the last state showed stays on screen.
     */
    fun onPlayerStopped(player: PPVideoView) {

    }

    /**
     * Reached both from onPlayerReady and from playListener on start. Each time, it shows
     * closeImage and pushes the stored muted value to the player and button.
     */
    fun onPlayerRendered(player: PPVideoView) {
        runCatching {
            binding.closeImage.visibility = View.VISIBLE
            setMute(muted)
        }
    }

    override fun onAttachedToWindow() {
        // playListener is added on attach and removed on detach, so the player holds it only while
        // this view is in a window.
        super.onAttachedToWindow()
        runCatching {
            binding.videoView.addPlayerViewListener(playListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runCatching {
            binding.videoView.removePlayerViewListener(playListener)
        }
    }

    fun bind(data: StreamBody?, body: AdvertisingBody, mCard: Int) {
        this.streamBody = data
        this.advertisingBody = body
        this.mCard = mCard
        // When present, authenticHeight is the second value of the ratio. The first value is
        // body.width parsed by CharUtil.parseIntOr, with 690 passed as the default.
        val ratio = body.authenticHeight
        val layoutParams = binding.videoView.layoutParams as ConstraintLayout.LayoutParams
        // Card type -1 clears the margins, and 0 uses the configured side and top values above and
        // below. Any other value uses supportTopMargin on top. bind does not take that value as a
        // parameter here, so the field's stored value applies.
        when (mCard) {
            -1 -> {
                layoutParams.marginStart = 0
                layoutParams.topMargin = 0
                layoutParams.marginEnd = 0
                layoutParams.bottomMargin = 0
            }

            0 -> {
                layoutParams.marginEnd = AppConfig.getConfig().sideMargin
                layoutParams.marginStart = AppConfig.getConfig().sideMargin
                layoutParams.topMargin = AppConfig.getConfig().topMargin
                layoutParams.bottomMargin = AppConfig.getConfig().topMargin
            }

            else -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                layoutParams.topMargin = supportTopMargin
                layoutParams.bottomMargin = 0
            }
        }
        // A non-blank authenticHeight takes priority. Otherwise UserUtils.isPortraitVideo chooses
        // between the fixed portrait and landscape ratio strings.
        if (!ratio.isNullOrBlank()) {
            val mCharArray = arrayOf(CharUtil.parseIntOr(body.width, 690).toString(), ratio)
            layoutParams.dimensionRatio =
                resources.getString(com.calnolor.paper.R.string.ratio_format, *mCharArray)
        } else {
            layoutParams.dimensionRatio = if (UserUtils.isPortraitVideo(body)) {
                resources.getString(com.calnolor.paper.R.string.ratio_portrait)
            } else {
                resources.getString(com.calnolor.paper.R.string.ratio_landscape)
            }
        }
        // Assigning the params back makes the new margins and ratio take effect.
        binding.videoView.layoutParams = layoutParams

        // Sound stays off unless UserUtils.isSoundEnabled accepts autoSound. The same value goes
        // to setMute and setUp, so the button and the player agree before playback begins.
        this.muted = UserUtils.isSoundEnabled(body.autoSound).not()
        setMute(muted)
        binding.videoView.setUp(body.videoURL, true, muted)
        binding.videoView.setLooping(UserUtils.isLoop(body))
        // Playback resumes if the player already reports playing or the ad has isAutoStartVideo
        // set. Otherwise it waits for play or resume.
        if (binding.videoView.isPlaying() || body.isAutoStartVideo) {
            binding.videoView.resume()
        }
        // The player calls this with an ImageView. The stored ad's creative is read when the
        // lambda runs, not when it is set.
        binding.videoView.setThumbLoader {
            loadImage(it, ImageLoader.getAdCardOptions(body))
        }
        binding.imageView.visibility = if (UserUtils.hasAdLabel(body)) View.VISIBLE else View.GONE
    }

    fun resume() {
        // Failures while resuming are swallowed, the same as in pause.
        runCatching {
            binding.videoView.resume()
        }
    }

    fun pause() {
        // Failures while pausing are swallowed.
        runCatching {
            binding.videoView.pause()
        }
    }
}
