/*
 * Binds a video card whose inline player, start button and mobile-data notice are wired together.
 * The constructor installs a start check that blocks playback unless both the start layout and the
 * data-flow view are visible, and routes thumbnail taps to prepareView. bind hands the item to the
 * player, sets a cover loader and attaches the data-flow helper with the video's size. It also
 * hides the start layout when the item's hide-video flag is set, which in turn blocks starting.
 * Card and title taps open the item; share taps and the player's callback post it on the default
 * EventBus.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.video.PaperVideoViewCardMep;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.VideoButtonProxy;
import cn.daltefen.paper.ui.post.mepaper.item.ListContEntry;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;

import java.util.HashMap;

public class MEColumnVideoViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView summary;
    public PaperVideoViewCardMep videoView;
    public View dataFlowView;//流量布局
    public View startLayout;
    public ImageView startImage;
    protected View cardLayout;
    protected View shareView;

    /**
     * Set at the start of bind, even when the item has no video data.
     */
    ListContObject listCont;

    public MEColumnVideoViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        videoView.setStartCheckListener(new PPVideoView.StartCheckListener() {
            @Override
            public void checkStart(IPlayerView iPlayerView) {
                // Assumes the player passed in is a PPVideoView; any other IPlayerView throws
                // ClassCastException here.
                PPVideoView ppVideoView = (PPVideoView) iPlayerView;
                checkVideoStart(ppVideoView);
            }

            @Override
            public void checkVideoStart(PPVideoView ppVideoView) {
                // Blocked whenever either view is not VISIBLE; with the hide flag set, bind makes
                // startLayout INVISIBLE, so starting is blocked.
                ppVideoView.setStartBlocked(
                        startLayout.getVisibility() != View.VISIBLE || dataFlowView
                                .getVisibility() != View.VISIBLE);
            }
        });

        videoView.getThumb().setOnClickListener(this::onThumbClick);
        videoView.setStartButton(startImage);//自定义开始按钮图标。
    }

    private void onThumbClick(View v) {
        // Thumbnail taps only re-prepare the view in full screen or while paused; in other states
        // they do nothing.
        if (videoView.isFullScreen() || videoView.isPaused()) {
            videoView.prepareView();
        }
    }

    public void bind(ListContObject listCont) {
        this.listCont = listCont;

        VideoObject videos = listCont.getVideos();
        // Without video data bind stops here, leaving the views as the previous bind set them.
        if (videos == null) {
            return;
        }
        // postListContEntry is passed as the player's callback, so it goes through the same repeat
        // guard as the share button.
        videoView.bind(listCont, PaperApp.getVideoTiny(), "paper.prop", "video_tiny",
                this::postListContEntry);

        // 加载图片时的默认背景图
        int defaultBg = R.drawable.image_default_video;
        // One drawable serves as placeholder, default and error image, so a missing or failed
        // cover looks the same.
        ImageOptions opt = new ImageOptions().setPlaceholder(defaultBg)
                .setDefaultImage(defaultBg)
                .setError(defaultBg)
                .setLoadImage(true);
        ImageOptions options = opt.setFitXY(false);
        // The player calls this loader with its own ImageView; the cover comes from the item's
        // pic, not from the video object.
        videoView.setThumbLoader(imageView ->
                loadCover(listCont, options, imageView));

        NetChangeHelper.Builder.of(VideoButtonProxy.class)
                .create(videoView, dataFlowView)
                .setDataFlow(videos.getVideoSize())
                .attachTo(dataFlowView);
        startLayout.setVisibility(
                PaperCheckUtils.isFlagSet(videos.getHideVideoFlag()) ? View.INVISIBLE : View.VISIBLE);
        //标题加判断 是否为空
        boolean titleVisibility = TextUtils.isEmpty(videos.getName());
        // Title text comes from the video object's name, not the item's name.
        title.setVisibility(titleVisibility ? View.GONE : View.VISIBLE);
        if (!titleVisibility) {
            title.setText(videos.getName());
            title.setMovementMethod(android.text.method.NoScrollLinkMovementMethod.getInstance());
        }
        boolean summaryVisibility = TextUtils.isEmpty(listCont.getSummary());
        summary.setVisibility(summaryVisibility ? View.GONE : View.VISIBLE);
        if (!summaryVisibility) {
            summary.setText(listCont.getSummary());
        }
    }

    private static void loadCover(ListContObject videos, ImageOptions options, ImageView imageView) {
        ImageLoader.getInstance().loadUrl(videos.getPic(), imageView, options);
    }

    public void onItemClick(View view) {
        // 防重复逻辑
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();//防止空指针
        if (!PaperCheckUtils.hasNoNodeName(listCont.getNodeInfo())) {
            map.put("click_item", listCont.getNodeInfo().getName() + "");
        } else {
            map.put("click_item", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);
        PageRouter.openListContent(listCont);
    }

    public void postListContEntry(View view) {
        // 防重复逻辑
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }
        // Handling is left to subscribers of the default EventBus, which receive a ListContEntry
        // wrapping the current item.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ListContEntry(listCont));
    }

    public void bindViews(View view) {
        title = view.findViewById(R.id.mev_title);
        summary = view.findViewById(R.id.mev_summary);
        videoView = view.findViewById(R.id.mev_video);
        dataFlowView = view.findViewById(R.id.layout_data_flow);
        startLayout = view.findViewById(R.id.mev_start_layout);
        startImage = view.findViewById(R.id.mev_start);
        cardLayout = view.findViewById(R.id.card_layout);
        shareView = view.findViewById(R.id.mev_share);

        // Card and title taps both open the item; the share button posts it the same way the
        // player callback does.
        cardLayout.setOnClickListener(this::onCardClick);
        title.setOnClickListener(this::onTitleClick);
        shareView.setOnClickListener(this::onShareClick);
    }

    private void onCardClick(View v) {
        onItemClick(v);
    }

    void onTitleClick(View v) {
        onItemClick(v);
    }

    void onShareClick(View v) {
        postListContEntry(v);
    }
}
