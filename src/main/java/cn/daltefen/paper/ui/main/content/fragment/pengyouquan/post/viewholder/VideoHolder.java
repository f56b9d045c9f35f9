/*
 * Binds one video upload entry: its thumbnail, state text, progress bar, and its retry, close and
 * preview controls. bind stores the item in the thumbnail's tag, and each click handler reads it
 * back and posts a leak event to the default EventBus, so bind must run before any click. Rotation
 * and size are read on a background thread, and the thumbnail layout and image are then set on the
 * main thread. updateProgress is called separately to refresh the state text and the bar.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.mediapicker.data.MediaDataSource;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakItemEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakPreviewEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakRetryEvent;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoHolder {

    public ImageView image;
    public TextView state;
    public View retry;
    public ProgressBar progress;
    protected View close;
    protected View video;

    /**
     * Taken from the bound view. It is used for skin drawables and video metadata lookups.
     */
    private final Context context;

    public VideoHolder(View view) {
        bindViews(view);
        context = view.getContext();
    }

    public void cancelUpload(View v) {
        // Returns without posting when CallGuard.isRepeatedCall reports this view. Retry and
        // preview use the same check.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The item comes from the thumbnail tag set in bind. All three events receive the same
        // code, 2.
        EventBus.getDefault().post(new LeakItemEvent((MediaUploadItem) image.getTag(), 2));
    }

    public void retryUpload(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        EventBus.getDefault().post(new LeakRetryEvent((MediaUploadItem) image.getTag(), 2));
    }

    public void previewVideo(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        EventBus.getDefault().post(new LeakPreviewEvent((MediaUploadItem) image.getTag(), 2, v));
    }

    public void bind(MediaUploadItem data) {
        image.setTag(data);
        VideoItem videoItem = data.videoItem;
        // Rotation is read inside fromCall and size is filled in doOnNext, both before ioToMain
        // moves delivery to the main thread for the view work.
        RxCacheUtils.fromCall(() -> {
            videoItem.setOrientation(MediaDataSource.getVideoRotation(videoItem.getPath()));
            return videoItem;
        })
                .doOnNext(item -> {
                    VideoItem vi = MediaDataSource.buildVideoItem(context, item.path);
                    // The item keeps its existing width and height when the lookup gives a zero or
                    // negative side.
                    if (vi.width > 0 && vi.height > 0) {
                        item.width = vi.width;
                        item.height = vi.height;
                    }
                })
                .compose(RxCacheUtils.ioToMain())
                .subscribe(item -> {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) image.getLayoutParams();
                    // Landscape videos fill the width at 16:9, portrait ones get a fixed width at 3:4
                    boolean isFullMid = item.isRotated() ? item.height > item.width : item.width > item.height;
                    // When isRotated() is true the sides are swapped before comparing. A rotated
                    // 1080 wide by 1920 high item counts as full width, so it gets width -1
                    // (MATCH_PARENT) and the ratio h,16:9. Unrotated, the same size gets 231 dp
                    // and h,3:4. A square video never gets full width.
                    params.width = !isFullMid ? SizeUtils.dp2px(231) : -1;
                    params.dimensionRatio = !isFullMid ? "h,3:4" : "h,16:9";
                    image.setLayoutParams(params);
                    // The thumbnail loads after the new layout params are set.
                    ImageLoader.getInstance().load(item.thumbPath, image, ImageLoader.smallPicOptions());
                });
    }

    public void updateProgress(MediaUploadItem data, float totalProgress) {
        // The progress is rounded to an int: 42.6 becomes 43 for both the bar and the uploading
        // text.
        progress.setProgress(Math.round(totalProgress));
        // The normal drawable and the hidden retry view are reset on every call, so a holder that
        // showed a failure looks normal again when the state changes. Only FAIL switches them
        // back.
        progress.setProgressDrawable(skin.support.content.res.SkinCompatResources.getDrawable(context, R.drawable.progress_bg_news_leak));
        retry.setVisibility(View.GONE);
        // Any state value not listed here leaves the state text as it was.
        switch (data.state) {
            case COMPLETED:
                state.setText(R.string.upload_success);
                break;
            case UPLOADING:
                state.setText(PaperApp.appContext.getString(R.string.post_uploading, Math.round(totalProgress) + "%"));
                break;
            case WAIT:
                state.setText(R.string.upload_wait);
                break;
            case FAIL:
                state.setText(R.string.click_try_again);
                progress.setProgressDrawable(skin.support.content.res.SkinCompatResources.getDrawable(context, R.drawable.progress_bg_news_leak_fail));
                retry.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void bindViews(View view) {
        image = (ImageView) view.findViewById(R.id.lpv_video_image);
        state = (TextView) view.findViewById(R.id.lpv_video_state);
        retry = view.findViewById(R.id.lpv_video_retry);
        progress = (ProgressBar) view.findViewById(R.id.lpv_video_progress);
        close = view.findViewById(R.id.lpv_video_close);
        video = view.findViewById(R.id.lpv_video);
        // The lambdas route clicks through private helpers to the public handlers, which can also
        // be called directly.
        close.setOnClickListener(v -> onCloseClicked(v));
        retry.setOnClickListener(v -> onRetryClicked(v));
        video.setOnClickListener(v -> onVideoClicked(v));
    }

    private void onCloseClicked(View p0) {
        cancelUpload(p0);
    }

    private void onRetryClicked(View p0) {
        retryUpload(p0);
    }

    private void onVideoClicked(View p0) {
        previewVideo(p0);
    }
}
