/*
 * Wraps an inflated video item view for the floating media overlay. The constructor finds the card
 * and data-flow views, installs a prepare listener and a thumbnail click handler, and tags the
 * view with the holder. bind must run before the card is used: it sets up the card from a
 * VideoObject, hands it a deferred cover loader, attaches a data-flow notice built from the
 * video's duration and size, and remembers the video's name, which MediaSuspendView shows as the
 * tiny player's title.
 */
package cn.daltefen.paper.ui.post.news.base.media;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.lib.video.PaperVideoViewCard;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.VideoSizeProxy;

import com.bratetia.player.video.PPVideoView;

public class ContVideoViewHolder extends RecyclerView.ViewHolder {

    // 视频
    public PaperVideoViewCard videoView;
    public ConstraintLayout videoLayout;
    public View dataFlowLayout;
    public TextView dataFlowText;

    /**
     * Name from the last bind call; null until bind has run.
     */
    private String videoName;

    public String getVideoName() {
        return videoName;
    }

    public ContVideoViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);

        videoView.addPlayListener(new PPVideoView.PlayListener() {

            @Override
            public void onPrepare(PPVideoView ijkPlayerView) {
                onVideoPrepare(ijkPlayerView);
            }

            // The mobile-data tip is skipped unless the device is on a mobile connection at
            // prepare time.
            public void onVideoPrepare(PPVideoView ijkPlayerView) {
                ijkPlayerView.setSkipMobileTip(!ConnectivityUtils.isMobile());
            }
        });
        videoView.getThumb().setOnClickListener(ContVideoViewHolder.this::onPlayClick);

        itemView.setTag(this);
    }

    /**
     * A thumbnail click re-prepares the card only when it is full screen or has finished playing;
     * in any other state this handler does nothing.
     */
    private void onPlayClick(View view) {
        if (videoView.isFullScreen() || videoView.isCompleted()) {
            videoView.prepareView();
        }
    }

    public void bind(VideoObject videoObject) {
        String videoTitle = videoObject.getTitle();
        // Title falls back to the name and then to an empty string, so setUp always receives a
        // non-null title.
        if (TextUtils.isEmpty(videoTitle)) {
            videoTitle = TextUtils.isEmpty(videoObject.getName()) ? "" : videoObject.getName();
        }
        videoView.setUp(videoObject, videoTitle, PaperApp.getVideoTiny(), "paper.prop", "video_tiny");
        // setLoadImage takes whether this video was shown before; the completion listener sets
        // that flag, so a later bind of the same VideoObject passes true.
        ImageOptions imageOptions = new ImageOptions()
                .setLoadImage(videoObject.isHasShowed())
                .setFitXY(true)
                .setHidden(false)
                .setCompletedListener(() -> markShowed(videoObject))
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .setRetryOnClick(true)
                .setDefaultImage(R.drawable.video_default_pic_click)
                .asBitmap();
        // The cover is not requested here; the card calls this loader with its own thumbnail view
        // when it needs the image.
        videoView.setThumbLoader(view -> loadCover(videoObject, imageOptions, view));

        NetChangeHelper.Builder.of(VideoSizeProxy.class)
                .create(videoView, dataFlowLayout, dataFlowText, videoObject.getDuration())
                .setDataFlowWithFlag(videoObject.getVideoSize(), true)
                .attachTo(dataFlowLayout);

        videoName = videoObject.getName();
    }

    private static void markShowed(VideoObject videoObject) {
        videoObject.setHasShowed(true);
    }

    private static void loadCover(VideoObject videoObject, ImageOptions imageOptions, ImageView view) {
        // Cover URL prefers pic, then the image object's URL, and is empty when neither exists.
        final String picUrl = !TextUtils.isEmpty(videoObject.getPic()) ? videoObject.getPic() : (videoObject.getImageObj() != null ? videoObject.getImageObj().getUrl() : "");
        ImageLoader.getInstance().loadUrl(picUrl, view, imageOptions);
    }

    public void initViews(View itemView) {
        videoView = itemView.findViewById(R.id.imgtxt_video);
        videoLayout = itemView.findViewById(R.id.video_layout);
        dataFlowLayout = itemView.findViewById(R.id.layout_data_flow);
        dataFlowText = itemView.findViewById(R.id.text_data_flow);
    }

}
