/*
 * Acts as the media controller for the floating player window. initComponents finds the overlay
 * views and wires their clicks. notifyPlayerState then shows or hides the loading spinner and
 * overlay, sets the start button's selected state, and starts or stops progress through
 * controlWrapper. Each progress tick records the position for url with AutoPlayerHelper, and state
 * 7 closes FloatPlayer and removes that record. show and hide keep the overlay buttons in step
 * with the base controller's visibility.
 */
package cn.daltefen.paper.lib.pip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.android.ui.BaseMediaController
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper
import com.calnolor.paper.R
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.video.FloatPlayer
import com.bratetia.player.R as PlayerR

class NewWindowController(
  context: Context,
  attrs: AttributeSet?,
  private val url: String?
) : BaseMediaController(context, attrs) {

  /**
   * These views stay null until initComponents runs, and an id missing from the layout also leaves
   * one null, so every use is a safe call.
   */
  var loading: ProgressBar? = null
  var ivStart: ImageView? = null
  var topBack: ImageView? = null
  var ppOpen: ImageView? = null
  var layoutTop: ViewGroup? = null

  init {
    autoFadeOut = false
  }

  private fun onIvStartClick(view: View?) {
    onPlayButtonClick(view!!)
  }

  private fun onTopBackClick(view: View) {
    FloatPlayer.getInstance().close()
  }

  private fun onPpOpenClick(view: View) {
    // A second tap that ClickUtil reports as too fast for this view id is ignored, so one tap
    // cannot start two jumps.
    if (ClickUtil.isFastClick(view.id)) {
      return
    }
    // The opening flag is set before the jump; if FloatPlayer has no stream body there is nothing
    // to open, and the window is closed instead.
    FloatPlayer.getInstance().setOpening(true)
    //跳详情
    FloatPlayer.getInstance().getStreamBody()?.let {
      ContentJumper.jumpToStream(it)
    } ?: FloatPlayer.getInstance().close()
  }

  private fun updateOverlayVisibility(visible: Boolean) {
    val visibility = if(visible) View.VISIBLE else View.GONE
    ppOpen?.visibility = visibility
    topBack?.visibility = visibility
    ivStart?.visibility = visibility
  }

  /**
   * With no network only a toast is shown; otherwise a player in error is retried, and any other
   * state is toggled between play and pause.
   */
  fun onPlayButtonClick(view: View) {
    if (!ActivityUtils.isNetworkConnected(context)) {
      ToastUtil.showToast(PlayerR.string.b)
      return
    }
    if (isPlayError) {
      controlWrapper?.retry()
    } else {
      controlWrapper?.togglePlay()
    }
  }

  /**
   * 是否播放错误
   */
  val isPlayError: Boolean
    get() = when {
      controlWrapper?.playError != null -> true
      // -1 is the error state
      currentState == -1 -> true
      else -> false
    }

  override fun initComponents() {
    super.initComponents()
    loading = findViewById(R.id.iA)
    ivStart = findViewById(R.id.Kn)
    topBack = findViewById(R.id.AA)
    ppOpen = findViewById(R.id.kA)
    layoutTop = findViewById(R.id.hA)
    // Listeners are set only on views that were found.
    ivStart?.setOnClickListener(::onIvStartClick)
    topBack?.setOnClickListener(::onTopBackClick)
    ppOpen?.setOnClickListener(::onPpOpenClick)

  }

  override fun notifyProgress(duration: Long, position: Long) {
    super.notifyProgress(duration, position)
    // The position is stored for this url on every progress tick, so the record follows playback
    // until state 7 removes it.
    AutoPlayerHelper.recordPlay(url, position)
  }

  override fun getLayoutId(): Int {
    return R.layout.Ki
  }

  override fun hide() {
    super.hide()
    updateOverlayVisibility(false)
  }

  override fun notifyPlayerState(playerState: Int) {
    super.notifyPlayerState(playerState)
    Logger.log("onPlayerStateChanged, state:$playerState")
    // The spinner is hidden on every state change and shown again only for states 1 and 5; each
    // state check below runs on its own.
    loading?.visibility = View.GONE
    if (playerState == 0) {
      ivStart?.isSelected = false
      updateOverlayVisibility(true)
    }
    if (playerState == 1 || playerState == 5) {
      loading?.visibility = View.VISIBLE
      layoutTop?.visibility = View.VISIBLE
    }
    if (playerState == 2 || playerState == 6) {
      updateOverlayVisibility(false)
    }
    if (playerState == 3) {
      ivStart?.isSelected = true
      controlWrapper?.startProgress()
    }
    if (playerState == 4) {
      ivStart?.isSelected = false

      updateOverlayVisibility(true)
      controlWrapper?.stopProgress()
    }
    if (playerState == -1) {
      ivStart?.isSelected = false
      updateOverlayVisibility(true)
      controlWrapper?.stopProgress()
    }
    if (playerState == 7) {
      FloatPlayer.getInstance().close()
      AutoPlayerHelper.removeRecord(url)
    }
  }

  override fun show() {
    super.show()
    updateOverlayVisibility(true)
  }

  override fun onDetach() {
    // On detach the start button's selected state follows whether the wrapper is playing, false
    // when there is no wrapper, and then the overlay is shown with a hide scheduled.
    ivStart?.isSelected = controlWrapper?.isPlaying() ?: false
    show()
    scheduleHide()
  }
}
