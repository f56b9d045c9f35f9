/*
 * Binds one subject card (cover, title, publish time, corner label) and handles taps on it with
 * analytics and navigation. bind or bindWithSource fills the views and stores the item as the
 * container's tag; the click listener installed in initViews reads that tag back in
 * handleItemClick. bind also records the channel node used in topic event parameters.
 * bindWithSource records a page source that decides whether the 611 event fires on click.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import java.util.HashMap;

import cn.daltefen.paper.lib.image.options.ImageOptions;

/**
 * Holds its bound state in fields: channelNode and pageSource persist across rebinds of the same
 * holder until overwritten.
 */
public class SubjectContViewHolder extends RecyclerView.ViewHolder {

    //区域曝透
    public CardExposureVerticalLayout cardExposureLayout;
    public ImageView image; //封面图
    public ImageView imageShadow; //封面图阴影
    public TextView titleView; //标题
    public TextView pubTimeView; //发布时间
    public TextView cornerView; //角标显示
    public ViewGroup container;
    
    /**
     * Set only by bind; bindWithSource leaves the value from any earlier bind in place.
     */
    private NodeObject channelNode;
    private String pageSource;//来源标识，点击时决定埋点类型

    public SubjectContViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Also reports event 572 for topic-type items on every bind, so a card scrolled back into view
     * reports again.
     */
    public void bind(ListContObject object,NodeObject node) {
        this.channelNode = node;
        // The item travels on the clicked view's tag; handleItemClick casts it back, so this must
        // be set before the card can be tapped.
        container.setTag(object);
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(object);
        }
        ImageOptions options = ImageLoader.createOptions();
        ImageLoader.getInstance().loadWithOptions(object.getPic(), image, options);
        if (!TextUtils.isEmpty(object.getName())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(object.getName());
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so cards with and without titles
            // keep the same layout.
            titleView.setVisibility(View.INVISIBLE);
        }
        if (AppSettings.isImageShadowEnabled()) {
            imageShadow.setVisibility(View.VISIBLE);
        } else {
            imageShadow.setVisibility(View.INVISIBLE);
        }

        pubTimeView.setText(object.getPubTime());
        // An empty or null label hides the corner view, but setText still runs so a recycled view
        // never shows the previous item's label.
        boolean isCorner = !TextUtils.isEmpty(object.getCornerLabelDesc());
        cornerView.setText(object.getCornerLabelDesc());
        cornerView.setVisibility(isCorner ? View.VISIBLE : View.INVISIBLE);

        if(AdLabelHelper.isTopicType(object.getForwordType())){
            HashMap<String, String> params = new HashMap<>();
            // The channel parameter is added only when the node passes AdLabelHelper's check;
            // otherwise the event carries only topicid.
            if (AdLabelHelper.isValidNode(channelNode)) {
                params.put("channel", "首页-"+channelNode.getName());
            }
            params.put("topicid", object.getContId());
            Analytics.trackEventWithParams("572", params);
        }

    }

    /**
     * Shares bind's view filling but sends no 572 event and leaves channelNode as it was; the
     * source string it stores selects the type sent with event 611 on click.
     */
    public void bindWithSource(ListContObject object, String source) {
        container.setTag(object);
        pageSource = source;
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(object);
        }
        ImageOptions options = ImageLoader.createOptions();
        ImageLoader.getInstance().loadWithOptions(object.getPic(), image, options);
        if (!TextUtils.isEmpty(object.getName())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(object.getName());
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
        if (AppSettings.isImageShadowEnabled()) {
            imageShadow.setVisibility(View.VISIBLE);
        } else {
            imageShadow.setVisibility(View.INVISIBLE);
        }

        pubTimeView.setText(object.getPubTime());
        boolean isCorner = !TextUtils.isEmpty(object.getCornerLabelDesc());
        cornerView.setText(object.getCornerLabelDesc());
        cornerView.setVisibility(isCorner ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Target of the container click listener set in initViews.
     */
    private void onContainerClick(View view) {
        handleItemClick(view);
    }

    public void initViews(View view) {
        cardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        container = view.findViewById(R.id.subject_container);
        image = view.findViewById(R.id.subject_img);
        imageShadow = view.findViewById(R.id.subject_image_shadow);
        titleView = view.findViewById(R.id.cover_title);
        pubTimeView = view.findViewById(R.id.subject_pubtime);
        cornerView = view.findViewById(R.id.subject_corner);
        //点击监听
        container.setOnClickListener(view1 -> onContainerClick(view1));
    }

    /**
     * Fast clicks are filtered per view id, so a rapid second tap on the same container is dropped
     * before any analytics or navigation.
     */
    public void handleItemClick(View view) {
        int btnId = view.getId();
        if (ClickFilter.isFastClick(btnId)) {
            return;
        }
        Analytics.trackEvent("157");
        Analytics.trackEventWithLabel("278", itemView.getContext().getResources().getString(R.string.special_topic));

        // Set in bind or bindWithSource; the source is overwritten on each click before the item
        // is routed.
        ListContObject click = (ListContObject) view.getTag();
        click.setSource("专题频道");
        // Topic items additionally report event 573, with the channel under the key source here
        // rather than channel as in bind.
        if (AdLabelHelper.isTopicType(click.getForwordType())) {
            HashMap<String, String> params = new HashMap<>();
            if (AdLabelHelper.isValidNode(channelNode)) {
                params.put("source", "首页-" + channelNode.getName());
            }
            params.put("topicid", click.getContId());
            Analytics.trackEventWithParams("573", params);
        }

        HashMap<String, String> params = new HashMap<>(3);
        params.put("topicid", click.getContId());
        // Only sources -15, -14 and -16 send event 611; any other value, including null after a
        // plain bind, sends nothing and still navigates.
        if (TextUtils.equals(pageSource, "-15")) {
            params.put("type", "湃客");
            Analytics.trackEventWithParams("611", params);
        } else if (TextUtils.equals(pageSource, "-14")) {
            params.put("type", "政务");
            Analytics.trackEventWithParams("611", params);
        } else if (TextUtils.equals(pageSource, "-16")) {
            params.put("type", "媒体");
            Analytics.trackEventWithParams("611", params);
        }
        // Navigation runs after every analytics call, so all events are queued before the next
        // page opens.
        PageRouter.openListContent(click);
        ChannelTracker.reportClick(click);
    }
}
