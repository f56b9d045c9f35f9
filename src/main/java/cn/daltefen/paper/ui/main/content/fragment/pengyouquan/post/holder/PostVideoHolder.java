/*
 * Fills and updates one video entry of an upload list. bindData stores the LeakNewsPost in the
 * image's tag, loads the thumbnail path and the real video size through an RxCacheUtils chain, and
 * sizes the image when the result arrives. The three click handlers read the post back from that
 * tag and post a close, retry or preview event on the default EventBus, each with the value 2.
 * updateProgress draws the post's upload state and progress.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.mediapicker.data.MediaDataSource;
import cn.daltefen.paper.ui.mine.leaknews.bean.LeakNewsPost;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakNewsCloseEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakNewsPreviewEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakNewsRetryEvent;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

public class PostVideoHolder {
  @BindView(R.id.lpv_video_image)
  ImageView image;
  @BindView(R.id.lpv_video_state)
  TextView state;
  @BindView(R.id.lpv_video_retry)
  View retry;
  @BindView(R.id.lpv_video_progress)
  ProgressBar progressBar;

  /**
   * Taken from the bound view in the constructor and used for the media size lookup and the skin
   * drawables.
   */
  private Context context;

  public PostVideoHolder(View view) {
    ButterKnife.bind(this, view);
    context = view.getContext();
  }

  @OnClick(R.id.lpv_video_close)
  void clickClose(View view) {
    if (ClickFilter.isFastClick(view)) {
      return;
    }
    // Before bindData has run the tag is unset, so the event would carry a null post.
    EventBus.getDefault().post(new LeakNewsCloseEvent((LeakNewsPost) image.getTag(), 2));
  }

  @OnClick(R.id.lpv_video_retry)
  void clickRetry(View view) {
    if (ClickFilter.isFastClick(view)) {
      return;
    }
    EventBus.getDefault().post(new LeakNewsRetryEvent((LeakNewsPost) image.getTag(), 2));
  }

  @OnClick(R.id.lpv_video)
  void clickPreview(View view) {
    if (ClickFilter.isFastClick(view)) {
      return;
    }
    EventBus.getDefault().post(new LeakNewsPreviewEvent((LeakNewsPost) image.getTag(), 2, view));
  }

  public void bindData(LeakNewsPost post) {
    // Set before the asynchronous work starts, so clicks already reach this post while the
    // thumbnail is still loading.
    image.setTag(post);
    VideoItem video = post.videoItem;
    // prepareVideoItem and fillVideoSize mutate post.videoItem itself; an error anywhere in the
    // chain reaches the empty handler, leaving the layout and image as they were.
    RxCacheUtils.fromCallable(() -> prepareVideoItem(video))
        .doOnNext(this::fillVideoSize)
        .compose(RxCacheUtils.applySchedulers())
        .subscribe(this::applyVideoLayout, throwable -> {
        });
  }

  private static VideoItem prepareVideoItem(VideoItem item) {
    item.setThumbnailPath(MediaDataSource.getThumbnailPath(item.getMediaId()));
    return item;
  }

  /**
   * Copies the dimensions only when both loaded values are positive, so a zero or negative size
   * keeps the item's existing width and height.
   */
  private void fillVideoSize(VideoItem item) throws Exception {
    VideoItem sourceItem = MediaDataSource.loadVideoItem(context, item.path);
    if (sourceItem.width > 0 && sourceItem.height > 0) {
      item.width = sourceItem.width;
      item.height = sourceItem.height;
    }
  }

  private void applyVideoLayout(VideoItem item) {
    ConstraintLayout.LayoutParams layoutParams =
        (ConstraintLayout.LayoutParams) image.getLayoutParams();
    // Rotation swaps which side counts: 1920x1080 unrotated gives vertical true, so full width and
    // h,16:9; the same video rotated gives false, so 231dp and h,3:4; a square gives false either
    // way.
    boolean vertical = item.isRotated() ? item.height > item.width : item.width > item.height;
    layoutParams.width = vertical ? ConstraintLayout.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(231f);
    layoutParams.dimensionRatio = vertical ? "h,16:9" : "h,3:4";
    image.setLayoutParams(layoutParams);
    ImageLoader.getInstance().load(item.thumbnailPath, image, ImageLoader.videoCoverOptions());
  }

  public void updateProgress(LeakNewsPost post, float progress) {
    progressBar.setProgress(Math.round(progress));
    // The normal drawable and the hidden retry button are restored on every call, so a post
    // leaving FAIL loses its failure styling.
    progressBar.setProgressDrawable(
        skin.support.content.res.SkinCompatResources.getDrawable(context, R.drawable.progress_bg_news_leak));
    retry.setVisibility(View.GONE);
    switch (post.uploadState) {
      case COMPLETED:
        state.setText(R.string.upload_success);
        break;
      case UPLOADING:
        // The rounded value feeds both the bar and the label: a progress of 42.6 sets the bar to
        // 43 and formats the text with "43%".
        state.setText(PaperApp.appContext.getString(R.string.post_uploading, Math.round(progress) + "%"));
        break;
      case WAIT:
        state.setText(R.string.upload_wait);
        break;
      case FAIL:
        state.setText(R.string.click_try_again);
        progressBar.setProgressDrawable(
            skin.support.content.res.SkinCompatResources.getDrawable(context, R.drawable.progress_bg_news_leak_fail));
        retry.setVisibility(View.VISIBLE);
        break;
      // Any other state keeps the previous label text.
      default:
    }
  }
}
