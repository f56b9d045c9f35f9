/*
 * Binds one image entry of a content list. It sizes the image view so its longer side is 232dp,
 * loads the picture with tap-to-preview, optionally shows a tappable source line built from the
 * item's stream body, and wires the footer views to the adapter's state listener. The flag passed
 * to the constructor decides whether the source line can appear, and bindMargins must look up the
 * views before bindData uses them. Tapping the picture gathers the content's text images into a
 * preview list opened at the tapped one. The source span and the source text view both run the
 * same jump-and-track steps.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter.holder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.ui.post.caiXun.adapter.CaiXunContentAdapter;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.preview.data.ImagePreviewBody;

import com.google.common.collect.Lists;
import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.ui.post.caiXun.data.ContImageItem;

import android.text.style.IconImageSpan;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.util.number.NumberParser;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class ContImageHolder extends BaseHolder {

    public ImageView image;
    public TextView sourceText;
    private FrameLayout expandLayout;

    private View moreView;
    /**
     * Compared with "1" in bindData; any other value, including null, keeps the source line
     * hidden.
     */
    private String streamFlag;

    public ContImageHolder(View itemView, String caiXunChannelId) {
        super(itemView);
        streamFlag = caiXunChannelId;
    }

    public void bindData(ContImageItem item, CaiXunContentAdapter.OnStateChangeListener itemListener) {
        ImageObject imageObject = item.getImage();
        LiveCont cont = item.getCont();

        //每次bindData时重新赋值
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) image.getLayoutParams();

        // A zero width or height skips the aspect math below, which would otherwise divide by
        // zero.
        int imageWidth = NumberParser.toInt(imageObject.getWidth());
        int imageHeight = NumberParser.toInt(imageObject.getHeight());

        if (imageWidth != 0 && imageHeight != 0) {
            // The longer side is pinned to 232dp and the other side is scaled by the ratio. At a
            // density where 232dp is 696px, a 1200x800 image gets 696x464 and a 600x900 image gets
            // 464x696. The float cast keeps the ratio from truncating before the final int cast.
            if (imageWidth > imageHeight) {
                marginLayoutParams.width = DensityUtils.dp2px(232.0f, image.getContext());
                marginLayoutParams.height = (int) ((float) marginLayoutParams.width * imageHeight / imageWidth);
            } else {
                marginLayoutParams.height = DensityUtils.dp2px(232.0f, image.getContext());
                marginLayoutParams.width = (int) ((float) marginLayoutParams.height * imageWidth / imageHeight);
            }
        } else {
            // Only the requested decode size falls back to 232 by 232 here; the view's layout
            // params keep whatever width and height they already had.
            imageWidth = 232;
            imageHeight = 232;
        }

        image.setLayoutParams(marginLayoutParams);

        // The show callback sets the image object's shown flag, and setHasShowed reads that flag
        // back on later binds of the same object.
        ImageOptions options = new ImageOptions()
                .setHasShowed(imageObject.isHasShowed())
                .setAnimated(true)
                .setCircle(false)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .setOnClick(view -> {
                    previewImages(cont, imageObject, view);
                })
                .setOnShow(() -> markShowed(imageObject))
                .setFadeIn(true)
                .setPlaceholder(R.drawable.n5)
                .setErrorImage(R.drawable.p5)
                .setSize(imageWidth, imageHeight)
                .setMaxSize(imageWidth, imageHeight)
                .build();

        ImageLoader.getInstance().load(imageObject.getUrl(), image, options);

        // The more view reports false and the expand layout reports true to the adapter's
        // listener; the expand layout is hidden on each bind and only setFooterVisible reveals it.
        moreView.setOnClickListener(v -> collapseContent(itemListener, v));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        StreamBody streamBody = item.getStreamBody();
        // Hidden first on every bind so a recycled holder never keeps a previous item's source
        // line.
        sourceText.setVisibility(View.GONE);
        if (streamBody != null && TextUtils.equals(streamFlag, "1")) {
            String streamTitle = streamBody.getName();
            if (!TextUtils.isEmpty(streamTitle)) {
                // The single character gives the icon span a one-character range to cover. The
                // clickable span later starts at that same index, so the icon and the name both
                // respond to taps.
                builder.append("A");
                int start0 = builder.length() - 1;
                builder.setSpan(new IconImageSpan(context, AppConfig.isNightMode() ? R.drawable.v4 : R.drawable.u4),
                        start0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(streamTitle);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String forwardType = streamBody.getForwardType();
                        if (!TextUtils.isEmpty(forwardType)) {
                            streamBody.setForwardType(forwardType);
                        }
                        ContentJumper.jump(streamBody);
                        Map<String, String> map = new HashMap<>(2);
                        map.put("click_item", "相关稿件");
                        Analytics.track("469", map);
                    }

                };
                builder.setSpan(clickableSpan, start0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sourceText.setVisibility(View.VISIBLE);
                // The view-level click listener below runs the same jump and analytics steps as
                // the span's onClick.
                sourceText.setText(builder);
                sourceText.setOnClickListener(v -> onForwardClick(streamBody, v));
            }
        }
        expandLayout.setVisibility(View.GONE);
        expandLayout.setOnClickListener(v -> expandContent(itemListener, v));
    }

    /**
     * Called once the loader reports the image as shown.
     */
    private static void markShowed(ImageObject image) {
        image.setHasShowed(true);
    }

    private static void collapseContent(CaiXunContentAdapter.OnStateChangeListener listener, View v) {
        listener.onStateChanged(false);
    }

    private static void expandContent(CaiXunContentAdapter.OnStateChangeListener listener, View v) {
        listener.onStateChanged(true);
    }

    /**
     * Finds the tapped image in the content's text image list by URL and opens the preview at that
     * index. If no entry matches, or the list is null, the preview holds only the tapped image at
     * index 0.
     */
    private void previewImages(LiveCont cont, ImageObject image, View view) {
        // 过滤重复请求,避免多张图拉起多个预览
        if (ClickUtil.isFastClick(view)) {
            return;
        }

        int indexOfCurrent = -1;
        ArrayList<ImageObject> images = cont.getTextImages();
        if (images != null) {
            // The loop has no break, so the last entry with a matching URL wins; every entry's
            // originW is set to 0 along the way, whether it matches or not.
            for (int i = 0; i < images.size(); i++) {
                if (TextUtils.equals(image.getUrl(), images.get(i).getUrl())) {
                    indexOfCurrent = i;
                }
                images.get(i).setOriginW(0);
            }
        }

        if (indexOfCurrent < 0) {
            images = new ArrayList<>();
            images.add(image);
            indexOfCurrent = 0;
        }

        // Called with the holder's own image view and the selected entry before the preview screen
        // is opened.
        SettingsNavigator.loadImage(this.image, images.get(indexOfCurrent), ImageView.ScaleType.FIT_XY);
        ArrayList<ImagePreviewBody> previewList = Lists.newArrayList();
        for (ImageObject item : images) {
            // A null image id becomes an empty string, and the remaining numeric and text fields
            // of each preview body are passed as zeros and empty strings.
            String id = item.getImgId() == null ? "" : item.getImgId();
            previewList.add(new ImagePreviewBody(
                    id,
                    item.getUrl(),
                    item.getPreviewPic(),
                    0,
                    0,
                    0,
                    0,
                    "",
                    ""));
        }
        ContentJumper.openImagePreview(itemView.getContext(), previewList, indexOfCurrent);

        if (indexOfCurrent < images.size()) {
            ChannelTracker.trackClick(cont.getNewLogObject(), images.get(indexOfCurrent));
        }
    }

    @Override
    public void bindMargins(View itemView) {
        super.bindMargins(itemView);
        // bindData reads all four of these fields, so this lookup has to happen before the first
        // bind.
        image = itemView.findViewById(R.id.zX);
        sourceText = itemView.findViewById(R.id.nr);
        moreView = itemView.findViewById(R.id.Gi);
        expandLayout = itemView.findViewById(R.id.i4);
    }

    private static void onForwardClick(StreamBody streamBody, View view) {
        String forwardType = streamBody.getForwardType();
        if (!TextUtils.isEmpty(forwardType)) {
            streamBody.setForwardType(forwardType);
        }
        ContentJumper.jump(streamBody);
        Map<String, String> map = new HashMap<>(2);
        map.put("click_item", "相关稿件");
        Analytics.track("469", map);
    }

    /**
     * The null check lets the adapter call this before bindMargins has found the expand layout.
     */
    public void setFooterVisible(boolean visible) {
        if (expandLayout != null) {
            expandLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
