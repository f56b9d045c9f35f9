/*
 * Shows one video stream as a card. bind copies the stream's publish time, corner label, ad
 * marker, name, cover image, watermark and exposure data into views that are looked up once at
 * construction, and it keeps the stream, node and flags for later clicks. A click on the click
 * area passes a fast-click guard, tags the stream with an open source built from the node name,
 * records the open and then routes to the stream's page. openItem reads the stored stream and
 * node, so a click relies on bind having run first.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.vertical.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import cn.daltefen.paper.lib.click.ClickGuard;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class VideoVerticalItemHolder extends RecyclerView.ViewHolder {
    public TextView pubTimeView;
    public TextView cornerLabelView;
    public ImageView adLabelView;
    public TextView nameView;
    public ImageView coverView;
    public ViewGroup clickArea;
    public BaseWaterMarkView waterMarkView;
    public CardExposureVerticalLayout exposureView;
    private StreamBody stream;
    private NodeBody node;
    private boolean autoPlay;
    private boolean fromHome;


    public VideoVerticalItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void onItemClick(View view) {
        openItem(view);
    }

    private void applyBlur() {
        waterMarkView.setBlurRootView(coverView);
    }

    public void bind(StreamBody stream, NodeBody node, boolean autoPlay, boolean fromHome) {
        this.stream = stream;
        this.node = node;
        this.autoPlay = autoPlay;
        this.fromHome = fromHome;

        pubTimeView.setText(stream.getPubTime());
        final String cornerLabelDesc = stream.getCornerLabelDesc();
        cornerLabelView.setText(cornerLabelDesc);
        // The corner label and the ad marker are hidden when their text is null or empty, so a
        // recycled holder does not keep a stale label.
        cornerLabelView.setVisibility(TextUtils.isEmpty(cornerLabelDesc) ? View.GONE : View.VISIBLE);
        adLabelView.setVisibility(TextUtils.isEmpty(stream.getAdLabel()) ? View.GONE : View.VISIBLE);
        nameView.setText(stream.getName());
        ImageOptions options = ImageLoader.videoOptions();
        // After the cover image finishes loading, the watermark view uses the cover as its blur
        // source.
        options.setOnLoadedAction(this::applyBlur);
        ImageLoader.getInstance().load(stream.getPic(), coverView, options);
        waterMarkView.bindWaterMark(stream.getWaterMark());
        exposureView.bindExposure(stream, true);
    }

    public void initViews(View itemView){
        pubTimeView = itemView.findViewById(R.id.sJ);
        cornerLabelView = itemView.findViewById(R.id.On);
        adLabelView = itemView.findViewById(R.id.k);
        nameView = itemView.findViewById(R.id.M4);
        coverView = itemView.findViewById(R.id.B4);
        clickArea = itemView.findViewById(R.id.I4);
        waterMarkView = itemView.findViewById(R.id.Z4);
        exposureView = itemView.findViewById(R.id.x4);
        // The listener is set once here and reads whichever stream the latest bind stored.
        clickArea.setOnClickListener(this::onItemClick);
    }

    public void openItem(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // The prefix depends on where the list is shown: with a node named X, a home list gives
        // "首页-X" and otherwise "视频-X".
        if (fromHome) {
            stream.setOpenFrom("首页-" + node.getName());
        } else {
            stream.setOpenFrom("视频-" + node.getName());
        }

        ChannelTracker.recordOpen(stream);
        PageRouter.openStream(stream);
    }
}
