/*
 * Binds a video entry in a live post. It sizes the thumbnail by the cover image's own dimensions,
 * overlays a watermark with duration and size, loads the cover through ImageLoader's video click
 * options, and shows an optional HTML caption. A tap does not play the video here; it posts a
 * VideoHolder event carrying the video and this row's itemView for an EventBus subscriber to
 * handle. bind also writes the cover URL into the VideoObject and tags the thumbnail with that
 * object.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.event.VideoHolder;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.VideoImageItem;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ContentVideoHolder extends BaseHolder {

    public ImageView thumbView;
    public BaseWaterMarkView watermarkView;
    public TextView nameView;

    public ContentVideoHolder(View itemView) {
        super(itemView);
    }

    public void bind(VideoImageItem item) {
        final ImageObject imageObject = item.getImage();
        final VideoObject videoObject = item.getVideo();
        int picWidth = NumberParser.parseInt(imageObject.getWidth());
        int picHeight = NumberParser.parseInt(imageObject.getHeight());

        int scaleW = 16;
        int scaleH = 9;
        // Unlike the image holder, this uses the raw pixel sizes as the ratio, so 1280x720 gives
        // "h,1280:720". A zero in either dimension keeps 16:9.
        if (picWidth != 0 && picHeight != 0) {
            scaleW = picWidth;
            scaleH = picHeight;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) thumbView.getLayoutParams();
        layoutParams.dimensionRatio = "h," + scaleW + ":" + scaleH;
        thumbView.setLayoutParams(layoutParams);

        WaterMark waterMark = new WaterMark();
        waterMark.setValue(videoObject.getDuration());
        waterMark.setVideoSize(videoObject.getVideoSize());
        waterMark.setType("1");

        watermarkView.setWaterMark(waterMark);
        // The video options get this item's scale type, load flag and callbacks before loading.
        // The load flag comes from the VideoObject, and markShowed sets it once a load completes.
        ImageOptions videoClickOptions = ImageLoader.videoClickOptions();
        videoClickOptions.setScaleType(ImageView.ScaleType.FIT_XY)
                .setLoadImage(videoObject.isHasShowed())
                .setCompletedListener(() -> markShowed(videoObject))
                .setClickListener(view -> onVideoClick(videoObject, view));
        ImageLoader.getInstance().loadUrl(imageObject.getUrl(), thumbView, videoClickOptions);

        // The cover URL is written into the VideoObject so it travels with that object, including
        // inside the VideoHolder event.
        videoObject.setVideoPic(imageObject.getUrl());

        // The tag lets code that holds only the thumbnail view reach the bound VideoObject.
        thumbView.setTag(videoObject);

        String nameText = videoObject.getName();
        if (!StringUtils.isTrimEmpty(nameText)) {
            // Newlines become double HTML breaks, as in the other caption views, and a blank name
            // hides the caption.
            nameText = nameText.replace("\n", "<br /><br />");
            nameView.setText(Html.fromHtml(nameText));
            nameView.setLinkTextColor(context.getResources().getColor(R.color.FF00A5EB));
            nameView.setMovementMethod(LinkMovementMethod.getInstance());
            nameView.setVisibility(View.VISIBLE);
        } else {
            nameView.setVisibility(View.GONE);
        }

    }

    private static void markShowed(VideoObject videoObject) {
        videoObject.setHasShowed(true);
    }

    private void onVideoClick(VideoObject videoObject, View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        EventBus.getDefault().post(new VideoHolder(videoObject, itemView));
    }

    @Override
    public void bindMargins(View view) {
        super.bindMargins(view);
        thumbView = view.findViewById(R.id.vtv_video_thumb);
        watermarkView = view.findViewById(R.id.vtv_watermark);
        nameView = view.findViewById(R.id.tlc_annotation);
    }

}
