/*
 * Binds one small subject card in the home list: a cover image, an optional shadow and title, and
 * an entry button. Tapping the container opens the content. bind stores the node, the item and the
 * optional list that handleClick reads later, so a tap before the first bind has no item to act
 * on. For ad cards, bind first copies the ad's image and title into the item, so the display logic
 * that follows treats them like any other content. Both bind and handleClick send extra tracking
 * events for external links.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.text.StringUtil;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.util.cache.ReadMarkHistory;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.click.ClickUtils;

/**
 * 小专题item基类
 *
 */
public class BaseSmallSubjectItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView subjectImage;
    public View shadowImage;
    public TextView coverTitle;
    public TextView entryButton;
    public FrameLayout subjectContainer;
    protected ListContObject contObject;
    protected NodeObject node;

    /**
     * Null when the card is shown alone and set when it belongs to a group; this switches the
     * style label sent on click.
     */
    private ArrayList<ListContObject> contList;

    public BaseSmallSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(NodeObject node, ListContObject contObject) {
        // Single-card form: a null contList marks the click as a lone small card.
        bind(node, null, contObject);
    }

    public void bind(NodeObject node, @Nullable ArrayList<ListContObject> contList, ListContObject contObject) {
        this.node = node;
        this.contObject = contObject;
        this.contList = contList;

        AdInfo adInfo = contObject.getAdInfo();
        // A card counts as an ad only if its card mode says so and it actually carries ad info.
        boolean isAd = AdLabelHelper.isAdCard(contObject.getCardMode()) && adInfo != null;
        if (isAd) {
            String imgUrl = adInfo.getNewImgURL();
            // Writes into the item itself. The ad's new image URL is used unless it is blank, in
            // which case the creative is used, and the ad title replaces the name. Later reads of
            // getPic and getName therefore see the ad values.
            contObject.setPic(StringUtil.isBlank(imgUrl) ? adInfo.getCreative() : imgUrl);
            contObject.setName(adInfo.getAdtitle());
        }

        // Set before the cover switch, which hides the button again for type 3 or an unknown type;
        // types 1 and 2 keep this value.
        entryButton.setVisibility(isAd ? View.GONE : View.VISIBLE);

        // 标题和封面的显示设置
        ImageLoader.getInstance().display(contObject.getPic(), subjectImage, ImageLoader.getDisplayOptions());
        String cover = contObject.getCoverType();
        if (!TextUtils.isEmpty(cover)) {
            // 1.显示阴影和标题，2.只显示标题，其它全部隐藏
            switch (cover) {
                case "1":
                    shadowImage.setVisibility(View.VISIBLE);
                    coverTitle.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    shadowImage.setVisibility(View.GONE);
                    coverTitle.setVisibility(View.VISIBLE);
                    break;
                case "3":
                // Type 3 and every unknown value land here and hide all three views; for example,
                // cover "5" leaves only the image.
                default:
                    shadowImage.setVisibility(View.GONE);
                    coverTitle.setVisibility(View.GONE);
                    entryButton.setVisibility(View.GONE);
                    break;
            }
            // The text is set even when the title was just hidden, so a later visibility change
            // shows the current name.
            coverTitle.setText(contObject.getName());
        } else {
            shadowImage.setVisibility(View.GONE);
            // 没有cover信息：有标题显示标题，没标题不显示标题
            if (StringUtil.isEmpty(contObject.getName())) {
                coverTitle.setVisibility(View.GONE);
            } else {
                coverTitle.setVisibility(View.VISIBLE);
                coverTitle.setText(contObject.getName());
            }
        }
        // 外链上报曝光
        if (AdLabelHelper.isExternalLink(this.contObject.getForwordType())) {
            HashMap<String, String> map = new HashMap<>();
            if (AdLabelHelper.isNodeValid(this.node)
                    && !TextUtils.isEmpty(this.node.getName())) {
                map.put("channel", "首页-" + this.node.getName());
            }
            map.put("topicid", this.contObject.getContId());
            EventTracker.onEvent("572", map);
        }
    }

    /**
     * Called from the constructor and may be overridden; an override must call this so the
     * container click stays wired.
     */
    public void initViews(View itemView) {
        subjectImage = itemView.findViewById(R.id.subject_img);
        shadowImage = itemView.findViewById(R.id.shadow_img);
        coverTitle = itemView.findViewById(R.id.cover_title);
        entryButton = itemView.findViewById(R.id.entry_button);
        subjectContainer = itemView.findViewById(R.id.subject_container);
        subjectContainer.setOnClickListener(this::onContainerClick);
    }

    /**
     * 容器点击事件
     */
    private void onContainerClick(View view) {
        handleClick(view);
    }

    /**
     * 处理点击事件
     *
     * @param view 被点击的视图
     */
    public void handleClick(View view) {
        // Debounced by view id: a fast second tap returns before any tracking or navigation
        // happens.
        if (ClickUtils.isFastClick(view.getId())) return;
        if (AdLabelHelper.isNodeValid(node)) {
            // Also changes the item itself: its source is set before the item goes to tracking and
            // to ContentJumper below.
            contObject.setSource("要闻频道");
            HashMap<String, String> map = new HashMap<>();
            map.put("topicid", contObject.getContId());
            map.put("style", contList == null ? "小卡片" : "小卡片合集");
            EventTracker.onEvent("427", map);
        }
        // 外链上报点击
        if (AdLabelHelper.isExternalLink(contObject.getForwordType())) {
            HashMap<String, String> map = new HashMap<>();
            if (AdLabelHelper.isNodeValid(node)
                    && !TextUtils.isEmpty(node.getName())) {
                map.put("source", "首页-" + node.getName());
            }
            map.put("topicid", contObject.getContId());
            EventTracker.onEvent("573", map);
        }

        ReadMarkHistory.markRead(contObject.getContId());
        // 上报点击
        EventTracker.onContObjectEvent(contObject);
        ContentJumper.open(contObject);
    }
}
