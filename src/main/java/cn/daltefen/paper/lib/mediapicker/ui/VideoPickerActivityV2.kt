/*
 * Shows the device's videos in a four-column grid with an inline preview player, lets the user
 * record a new clip, and returns the chosen items to the caller. Loading starts from a permission
 * request whose success makes MediaDataSource call back onVideoItemsLoaded, which fills the
 * adapter, starts background path repair and plays the preview item, or shows an empty hint. The
 * record button runs two chained permission requests, then either the system capture intent or the
 * Album camera, and both end in processPickedVideo. Selection and player-state changes re-run
 * updateConfirmButton, and the confirm button checks the selection against the stored config
 * before finishing with a result.
 */
package cn.daltefen.paper.lib.mediapicker.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.paper.capture.CaptureUtils
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem
import cn.daltefen.paper.lib.mediapicker.data.MediaDataSource
import cn.daltefen.paper.lib.mediapicker.ui.adapter.VideoAdapterV2
import cn.daltefen.paper.lib.mediapicker.ui.view.PreviewVideoView
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityVideoPickerBinding
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.VideoCameraWrapper
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.util.ui.ViewDialogUtils
import cn.daltefen.paper.util.FastClickUtils
import cn.daltefen.paper.util.common.UriPathResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.text.method.LinkMovementMethod
import cn.daltefen.paper.ui.pyq.post.PermissionRequester
import cn.daltefen.paper.lib.permission.PermissionChecker
import cn.daltefen.paper.lib.video.SimplePlayerListener
import cn.daltefen.paper.data.prefs.AppPrefs
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.bratetia.utils.ToastUtils
import java.io.File

/**
 * Implements VideoListCallback so that the MediaDataSource created in onAfterCreated can hand its
 * loaded list back to this activity.
 */
class VideoPickerActivityV2 : SkinCompatActivity<ActivityVideoPickerBinding>(),
    MediaDataSource.VideoListCallback {

    /**
     * Used only in onConfirmClicked, for the duration and size checks on each selected item.
     */
    private val viewModel: VMNewVideoPickerActivity by viewModels()

    /**
     * The adapter's callbacks link the camera cell to the permission chain, selection changes to
     * the confirm label, and item taps to the preview player.
     */
    private val adapter: VideoAdapterV2 by lazy {
        VideoAdapterV2().apply {
            setOnCameraClick { requestCameraPermission() }
            setOnSelectChanged { updateConfirmButton() }
            setOnItemClick { playVideo(it) }
        }
    }

    override fun getGenericClass(): Class<ActivityVideoPickerBinding> {
        return ActivityVideoPickerBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_video_picker
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // Videos are loaded only after this request reports success; on refusal nothing reaches
        // onVideoItemsLoaded, so neither the grid nor the empty view is shown.
        PermissionRequester.request(
            this,
            "3"
        ) { result ->
            if (result) MediaDataSource(this@VideoPickerActivityV2).loadVideoItems(this@VideoPickerActivityV2)
        }
        // Items the caller had already picked, with the selection limit read below. The list is
        // null when the extra is absent, and the limit is then 0.
        val videoItems =
            intent.getParcelableArrayListExtra<VideoItem>("KEY_VIDEO_PICKER_ALREADY")
        binding?.apply {
            // 状态栏
            val immersionBar = ImmersionBar.with(this@VideoPickerActivityV2, false)
            immersionBar.statusBarView(overlayView)
            // The status bar uses dark text only outside night mode, so it stays readable against
            // the current skin.
            immersionBar.statusBarDarkFont(!DayNightSkinManager.instance.isNightMode())
            immersionBar.init()
            // 刷新
            refreshLayout.setReboundInterpolator(DecelerateInterpolator())
            recyclerView.setLayoutManager(GridLayoutManager(this@VideoPickerActivityV2, 4))
            recyclerView.setAdapter(adapter)
            adapter.setAlreadySelected(
                videoItems,
                intent.getIntExtra("KEY_VIDEO_PICKER_LIMIT", 0)
            )
            // On a playback error the adapter is told first, then the confirm label is recomputed,
            // so it shows the adapter's state after the error.
            previewVideo.addPlayerViewListener(object : SimplePlayerListener<PreviewVideoView>() {
                override fun onError(view: PreviewVideoView?) {
                    super.onError(view)
                    adapter.onPreviewError()
                    updateConfirmButton()
                    ToastUtils.show(com.bratetia.player.R.string.video_play_error)

                    EventTracker.onEvent("262")
                }
            })
            // The label is also recomputed on every player state change, not only on taps in the
            // grid.
            previewVideo.addOnStateChangeListener { updateConfirmButton() }
            // Collapsing the preview pauses a clip that is playing or still preparing, so it does
            // not keep running out of sight.
            previewLayout.setOnShrinkListener {
                if (previewVideo.isPlaying() || previewVideo.isPreparing()) previewVideo.pause()
            }
            // Finishes without calling setResult, so the caller gets the default canceled result.
            countText.setOnClickListener { finish() }
            bottomText.setOnClickListener { onConfirmClicked() }
            thumbnailImage.setOnClickListener { onCameraClicked() }
            updateConfirmButton()
        }
    }

    /**
     * For a non-empty list the adapter also gets processVideos as a callback for repairing paths.
     * The first preview then starts at once; an empty list shows the record hint instead.
     */
    override fun onVideoItemsLoaded(videoItems: ArrayList<VideoItem>) {
        if (videoItems.size > 0) {
            adapter.setItems(videoItems) {
                processVideos(it)
            }
            showPreview()
        } else {
            showEmptyView()
        }
    }

    /**
     * Tapping the clip that is already playing or buffering does nothing. Tapping it while it is
     * paused, or tapping any other clip, calls setUp again and restarts playback before expanding
     * the panel.
     */
    private fun playVideo(videoItem: VideoItem) {
        binding?.apply {
            if (previewVideo.isSameSource(videoItem)) {
                // 同一视频处于播放状态时, 重新加载无意义
                if (previewVideo.isPlaying() || previewVideo.isBuffering()) {
                    return
                }
            }
            previewVideo.setUp(videoItem)
            previewVideo.startPlay()
            previewLayout.expand()
        }
    }

    /**
     * With 2 items selected, the button shows the count string with "2" in the accent colour and a
     * 10dp right margin. With 0 selected it shows the plain label in the disabled colour and a
     * 15dp margin. The params are assigned back so the margin change is applied.
     */
    fun updateConfirmButton() {
        binding?.apply {
            val lp = bottomText.layoutParams as RelativeLayout.LayoutParams
            val selectedCount = adapter.selectedItems.size
            if (selectedCount > 0) {
                bottomText.text = getString(R.string.video_picker_confirm_count, selectedCount.toString())
                bottomText.setTextColor(getColor(R.color.accent_text))
                lp.rightMargin = DensityUtils.dp2px(10f, this@VideoPickerActivityV2)
            } else {
                bottomText.setText(R.string.video_picker_confirm)
                bottomText.setTextColor(getColor(R.color.disabled_text))
                lp.rightMargin = DensityUtils.dp2px(15f, this@VideoPickerActivityV2)
            }
            bottomText.layoutParams = lp
        }
    }

    private fun onCameraClicked() {
        // The fast-click guard is keyed by the view id, so quick repeat taps cannot start several
        // permission chains.
        if (FastClickUtils.isFastClick(R.id.thumbnail_image)) {
            return
        }
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        // The camera result is not acted on here. After a 500 ms delay it is passed into the audio
        // request, and both must be granted before recording starts.
        PermissionRequester.request(
            this,
            "2"
        ) { result -> // 延时后再请求录音权限
            DelayedRunner.postDelayed(this, 500L) { requestAudioPermission(result) }
        }
    }

    private fun requestAudioPermission(cameraPermission: Boolean) {
        PermissionRequester.request(
            this, "4"
        ) { audioPermission ->
            if (cameraPermission && audioPermission) {
                takeVideo()
            } else {
                // When a permission is missing, the checks run in order: the camera dialog first,
                // then the audio dialog, and a generic toast only when neither is reported as
                // denied.
                if (PermissionChecker.isDenied(this, "android.permission.CAMERA")) {
                    ViewDialogUtils.showCameraPermissionDialog(this)
                } else if (PermissionChecker.isDenied(
                        this,
                        "android.permission.RECORD_AUDIO"
                    )
                ) {
                    ViewDialogUtils.showAudioPermissionDialog(this)
                } else {
                    ToastUtils.show(R.string.permission_denied_hint)
                }
            }
        }
    }

    private fun takeVideo() {
        // On SDK 29 and above the system capture intent is used, and its result returns through
        // onActivityResult under request code 5002. Below that, the Album camera hands back a file
        // path directly.
        if (Build.VERSION.SDK_INT >= 29) {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            //0 低质量 1高质量
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            startActivityForResult(intent, 5002)
        } else {
            val wrapper = Album.camera(this).video() as VideoCameraWrapper
            wrapper.onResult { path: String ->
                CaptureUtils.onPathCaptured(this@VideoPickerActivityV2, path)
                // The camera flag selects buildVideoItem, which works from the path alone, so no
                // Uri is passed.
                processPickedVideo(true, null, path)
            }.start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful 5002 result with a non-null Uri is processed. The resolved path may be
        // null, so resolveUri gets both the path and the Uri.
        if (resultCode == RESULT_OK) {
            if (requestCode == 5002 && null != data) {
                val mUri = data.data
                if (mUri != null) {
                    CaptureUtils.onUriCaptured(this, mUri)
                    processPickedVideo(false, mUri, UriPathResolver.getPath(this, mUri))
                }
            }
        }
    }

    private fun processPickedVideo(
        isCameraResult: Boolean,
        uri: Uri?,
        srcPath: String?
    ) {
        // Runs in lifecycleScope, so the work is cancelled once the activity is destroyed.
        // Building the item runs on IO and the grid update on Main. A null item is ignored, and
        // any exception is printed and dropped, leaving the grid unchanged.
        lifecycleScope.launch {
            try {
                val videoItem = if (!isCameraResult) {
                    withContext(Dispatchers.IO) {
                        MediaDataSource.resolveUri(
                            this@VideoPickerActivityV2,
                            srcPath,
                            uri
                        )
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        MediaDataSource.buildVideoItem(
                            this@VideoPickerActivityV2,
                            srcPath
                        )
                    }
                }
                withContext(Dispatchers.Main) {
                    if (videoItem != null) {
                        adapter.addVideo(videoItem)
                        showPreview()
                        updateConfirmButton()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Called after the first load and after each captured clip. It plays whatever the adapter
     * reports as the preview item, if any, and swaps the toolbar for the list layout.
     */
    private fun showPreview() {
        val videoItem = adapter.getPreviewItem()
        if (videoItem != null) {
            playVideo(videoItem)
        }
        binding?.apply {
            coordinatorLayout.visibility = View.VISIBLE
            toolbarLayout.visibility = View.GONE
        }
    }

    /**
     * The reverse of showPreview: the list layout is hidden and the toolbar shown, with only the
     * hint text left as content.
     */
    private fun showEmptyView() {
        binding?.apply {
            coordinatorLayout.visibility = View.GONE
            toolbarLayout.visibility = View.VISIBLE
        }
        // The spans cover characters 6 to 9 of the hint, since the end index is exclusive. The
        // hint string must be at least 10 characters long or setSpan throws. Tapping the span goes
        // through the same guarded camera path as the thumbnail.
        val startIndex = 6
        val endIndex = 10
        val textLength = getString(R.string.video_picker_empty_hint)
        val style = SpannableString(textLength)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onCameraClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去除链接的下划线
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(
            ForegroundColorSpan(getColor(R.color.accent_text)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //设置前景色

        binding?.apply {
            // LinkMovementMethod is required for the ClickableSpan to receive taps at all.
            confirmText.text = style
            confirmText.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    private fun onConfirmClicked() {
        val videoItems = adapter.selectedItems
        // The fast-click check and the empty-selection check both return silently, leaving the
        // activity open.
        if (FastClickUtils.isFastClick(R.id.bottom_text)) {
            return
        }
        if (videoItems.size == 0) {
            return
        }
        // Validation runs only when both the welcome info and its config exist. The first item
        // that fails the duration or size check stops the confirm with no result set; null entries
        // are skipped.
        val welcomeInfoBody = AppPrefs.getWelcomeInfo()
        if (welcomeInfoBody != null) {
            val configBody = welcomeInfoBody.config
            if (configBody != null) {
                for (videoItem in videoItems) {
                    if (videoItem != null && (!viewModel.isDurationValid(videoItem, configBody) || !viewModel.isSizeValid(
                            videoItem,
                            configBody
                        ))
                    ) {
                        return
                    }
                }
            }
        }
        val intent = Intent()
        // The adapter's whole selection goes back to the caller under KEY_VIDEO_PICKER_DATA.
        intent.putExtra("KEY_VIDEO_PICKER_DATA", videoItems)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Only items whose path is empty or whose file no longer exists are looked up again, and their
     * path fields are set in place on IO. For example, with three items of which one has an empty
     * path, a single lookup runs and the whole grid is then refreshed once.
     */
    private fun processVideos(videoItems: List<VideoItem>) {
        lifecycleScope.launch {
            val needUpdateItems = async(Dispatchers.IO) {
                val result = videoItems.filter { videoItem ->
                    val path = videoItem.path
                    return@filter path.isNullOrEmpty() || !File(path).exists()
                }
                for (item in result) {
                    item.path =
                        MediaDataSource.getVideoPath(this@VideoPickerActivityV2, item) // 只有在没有path或文件不存在的情况再去获取
                }
                return@async result
            }.await()
            withContext(Dispatchers.Main) {
                if (needUpdateItems.isNotEmpty()) {
                    adapter.notifyDataSetChanged() // 有项目被更新必须全部更新
                }
            }
        }
    }
}
