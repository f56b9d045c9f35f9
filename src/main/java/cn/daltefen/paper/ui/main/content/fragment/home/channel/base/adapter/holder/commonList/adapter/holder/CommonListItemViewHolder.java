/*
 * Binds one content card in a list row: it loads the picture, shows an optional watermark and a
 * title, and logs an analytics event when the forward item's type is tracked. bind stores the
 * channel id, node, content and forward object in fields, and onContentClick reads them later, so
 * bind must run before the card is clicked. A tap goes from the card layout through handleClick to
 * onContentClick. That method logs channel-specific events, reports the click and opens the
 * content.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.lib.channel.ChannelUtil;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class CommonListItemViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVContainHLayout cardExposureLayout;
    public ImageView contImage;
    public BaseWaterMarkView waterMarkView;
    public TextView titleView;

    /**
     * These fields are written only by bind and read on click, so a click before bind finds them
     * null.
     */
    private String channelId;
    private ListContObject contObject;
    private ListContObject forwardContObject;
    private boolean fromHome;
    private NodeObject node;

    public CommonListItemViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(String channelId, NodeObject node, ListContObject contObject, int position, ListContObject forwardContObject, boolean fromHome) {
        this.node = node;
        this.channelId = channelId;
        this.contObject = contObject;
        this.forwardContObject = forwardContObject;
        this.fromHome = fromHome;
        cardExposureLayout.setListContObject(contObject);
        cardExposureLayout.setTag(this.contObject);
        ImageOptions loadListener = ImageLoader.createImageOptions();
        // applyBlur runs only after the picture has loaded, so the watermark's blur root is an
        // image that already has content.
        loadListener.setOnLoadedCallback(this::applyBlur);
        ImageLoader.getInstance().load(this.contObject.getPic(), this.contImage, loadListener);
        WaterMark waterMark = contObject.getWaterMark();
        boolean markVisible = waterMark != null;
        // INVISIBLE rather than GONE keeps the watermark's space in the layout. bindWaterMark is
        // called only for a non-null mark.
        waterMarkView.setVisibility(markVisible ? View.VISIBLE : View.INVISIBLE);
        if (markVisible) waterMarkView.bindWaterMark(waterMark);
        // The name wins over the title, and "" is used when both are empty. For example, an empty
        // name and title "A" shows "A". With both empty the title view is hidden but keeps its
        // space.
        String txt = TextUtils.isEmpty(contObject.getName())
                ? (TextUtils.isEmpty(contObject.getTitle()) ? "" : contObject.getTitle())
                : contObject.getName();
        titleView.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
        titleView.setText(txt);
        // forwardContObject must be non-null, because its forward type is read without a check.
        // This event fires on every call to bind for a tracked item.
        if (AdLabelHelper.isTrackedForwardType(forwardContObject.getForwordType())) {
            Map<String, String> params = new HashMap<>(3);
            // The channel label is 首页- plus the node name for the home channel, or for a video
            // channel reached from home. It is 视频- plus the name for other video channels. Any
            // other node gets no channel key.
            if (AdLabelHelper.isHomeChannel(node)) {
                params.put("channel", "首页-" + node.getName());
            } else if (AdLabelHelper.isVideoChannel(node)) {
                if (fromHome) {
                    params.put("channel", "首页-" + node.getName());
                } else {
                    params.put("channel", "视频-" + node.getName());
                }
            }
            params.put("news_id", contObject.getContId());
            params.put("type", ChannelUtil.getContType(contObject));
            Analytics.onEvent("574", params);
        }
    }

    public void initViews(View parentView) {
        cardExposureLayout = parentView.findViewById(R.id.card_exposure_layout);
        contImage = parentView.findViewById(R.id.cont_img);
        waterMarkView = parentView.findViewById(R.id.card_water_mark);
        titleView = parentView.findViewById(R.id.cont_title);
        cardExposureLayout.setOnClickListener(this::handleClick);
    }

    public void onContentClick(View v) {
        // A click that ClickFilter flags as too fast for this view id returns before anything is
        // logged, reported or opened.
        if (ClickFilter.isFastClick(v.getId())) return;
        // The extra event with type 卡片 is logged only on the home channel and only for channel ids
        // "-15" and "-14", each id with its own event.
        if (AdLabelHelper.isHomeChannel(node)) {
            if (TextUtils.equals(channelId, "-15")) {
                Map<String, String> params = new HashMap<>();
                params.put("type", "卡片");
                Analytics.onEvent("421", params);
            }
            else if (TextUtils.equals(channelId, "-14")) {
                Map<String, String> params = new HashMap<>();
                params.put("type", "卡片");
                Analytics.onEvent("425", params);
            }
        }
        // This uses the same channel labelling as bind, but the result is logged under the click
        // event.
        if (AdLabelHelper.isTrackedForwardType(forwardContObject.getForwordType())) {
            Map<String, String> params = new HashMap<>(3);
            params.put("news_id", contObject.getContId());
            params.put("type", ChannelUtil.getContType(contObject));
            if (AdLabelHelper.isHomeChannel(node)) {
                params.put("channel", "首页-" + node.getName());
            } else if (AdLabelHelper.isVideoChannel(node)) {
                if (fromHome) {
                    params.put("channel", "首页-" + node.getName());
                } else {
                    params.put("channel", "视频-" + node.getName());
                }
            }
            Analytics.onEvent("575", params);
        }
        // Reporting runs before ContentJumper opens the content.
        ChannelTracker.reportClick(contObject);
        Analytics.reportContClick(contObject);
        ContentJumper.openContent(contObject);
    }

    private void applyBlur() {
        waterMarkView.setBlurRootView(contImage);
    }

    /**
     * Target of the card layout's click listener.
     */
    private void handleClick(View v) {
        onContentClick(v);
    }
}
