/*
 * A preview player for a media-picker VideoItem. setUp plays the item's path, remembers the item
 * and loads its thumbnail. Once prepared, a rotation that is still unknown is looked up and
 * applied to the texture container. Share, network tips, auto-play and delayed hiding of controls
 * are switched off, and isCompleted is overridden for rotated items.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.mediapicker.data.MediaDataSource;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;

public class PaperVideoViewPreview extends PPVideoView {
    private VideoItem videoItem;

    public PaperVideoViewPreview(Context context) {
        this(context, null);
    }

    public PaperVideoViewPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperVideoViewPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The texture container and the thumbnail both get MATCH_PARENT width and height, so the
        // preview fills the whole view.
        ViewGroup.LayoutParams vgl = textureContainer.getLayoutParams();
        vgl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        vgl.width = ViewGroup.LayoutParams.MATCH_PARENT;

        vgl = thumbView.getLayoutParams();
        vgl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        vgl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // FIT_CENTER shows the whole thumbnail without cropping and keeps its aspect ratio.
        thumbView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setUp(VideoItem video) {
        super.setUp(video.getPath());

        // The item is stored after super.setUp; onPrepared and isCompleted read it.
        this.videoItem = video;

        String thumbnail = video.getThumbPath();

        ImageLoader.getInstance().loadUrl(
                thumbnail,
                getThumb(),
                new ImageOptions().setLoadImage(true)
        );
    }

    @Override
    protected void onPrepared() {
        if (videoItem == null) {
            return;
        }
        io.reactivex.Observable.just(videoItem)
                .doOnNext(new io.reactivex.functions.Consumer<VideoItem>() {
                    @Override
                    public void accept(VideoItem video) throws Exception {
                        // -1 marks an unknown orientation; it is read from the file once and
                        // stored on the item, so later prepares skip the lookup.
                        if (video.getOrientation() == -1) {
                            video.setOrientation(MediaDataSource.getVideoRotation(video.getPath()));
                        }
                    }
                })
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(new io.reactivex.functions.Consumer<VideoItem>() {
                    @Override
                    public void accept(VideoItem video) throws Exception {
                        // The result may arrive after the view was detached, and in that case no
                        // rotation is applied.
                        if (ViewCompat.isAttachedToWindow(PaperVideoViewPreview.this)) {
                            textureContainer.setRotation(video.orientation);
                        }
                    }
                });
    }

    /**
     * Calling either deprecated setUp leaves videoItem unchanged, so onPrepared and isCompleted
     * keep acting on the last item from setUp(VideoItem).
     */
    @Override
    @Deprecated
    public void setUp(String uri) {
        super.setUp(uri);
    }

    @Override
    @Deprecated
    public void setUp(PPVideoObject video) {
        super.setUp(video);
    }

    @Override
    protected boolean isShareEnabled() {
        return false;
    }

    @Override
    protected boolean isNetworkTipEnabled() {
        return false;
    }

    @Override
    public boolean isCompleted() {
        // For a rotated item the answer is just height greater than width; for example, 1080 wide
        // by 1920 high gives true whatever the playback state.
        if (videoItem != null && videoItem.isRotated()) {
            return videoItem.height > videoItem.width;
        } else {
            return super.isCompleted();
        }
    }

    public boolean isCurrentItem(VideoItem item) {
        // A null item gives false; otherwise VideoItem.equals decides.
        return item != null && item.equals(videoItem);
    }

    @Override
    public boolean isAutoPlayEnabled() {
        return false;
    }

    /**
     * Empty override, so delayHideControls does nothing in the preview.
     */
    @Override
    public void delayHideControls() {
        // 预览界面不做处理
    }
}
