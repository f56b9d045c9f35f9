/*
 * Binds a followed author card. bindCard reads the author from the item's node and fills the
 * avatar, verified mark and name, clearing them when there is no author. Taps on the avatar or
 * name open the author's home page, and a dislike tap posts a DislikeEvent. Both first log an
 * analytics event whose category is the first of media, paike or government that the author
 * matches. The card counts as special only when it has neither a picture nor a small picture.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base.CardBinding;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base.AttentionCommonViewHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.DislikeEvent;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class MyAttentionChannelPaikeListViewHolder extends AttentionCommonViewHolder {

    public ImageView userIconView; // 作者图标
    public ImageView vipIconView; // V字
    public TextView userNameView; // 作者名字
    public ViewGroup dislikeView; // 不感兴趣

    /**
     * The author from the last bind; it may be null, and both click handlers use it as it is.
     */
    UserInfo authorInfo;

    public MyAttentionChannelPaikeListViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    @Override
    public CardBinding bindCard(Context context, NodeObject channelNode,
                           ArrayList<ListContObject> dataList, ListContObject contObject,
                           boolean hasTrending, boolean trendingNeedMoreSpace) {
        CardBinding result=super.bindCard(context, channelNode, dataList, contObject, hasTrending,
                trendingNeedMoreSpace);
        // This card reads the author from nodeInfo. getItemViewType assigns 1003 from cardMode "40"
        // alone, without checking nodeInfo. When authorInfo is null, the author views are cleared.
        authorInfo = contObject.getNodeInfo() != null ? contObject.getNodeInfo().getAuthorInfo() : null;
        // With an author, the avatar loads through ImageLoader with avatar options. The mark is
        // INVISIBLE rather than GONE, so it keeps its space.
        if (authorInfo != null) {
            // 头像
            ImageLoader.getInstance().load(authorInfo.getPic(), userIconView, ImageLoader.avatarOptions());
            // 大V
            vipIconView.setVisibility(AdLabelHelper.isVip(authorInfo) ? View.VISIBLE : View.INVISIBLE);
            userNameView.setText(authorInfo.getSname());
        } else {
            // Clearing every view matters because holders are recycled; otherwise a card without
            // an author would show the previous card's avatar and name.
            userIconView.setImageDrawable(null);
            vipIconView.setVisibility(View.INVISIBLE);
            userNameView.setText("");
        }

        return result;
    }

    @Override
    public void findViews(View itemView) {
        super.findViews(itemView);
        userIconView = itemView.findViewById(R.id.user_icon);
        vipIconView = itemView.findViewById(R.id.user_icon_vip);
        userNameView = itemView.findViewById(R.id.user_name);
        dislikeView = itemView.findViewById(R.id.dislike);

        // Avatar and name lead to the same handler; the private wrappers only adapt the listener
        // signature.
        userIconView.setOnClickListener(this::onBigCardClick);
        userNameView.setOnClickListener(this::onSmallCardClick);
        dislikeView.setOnClickListener(this::onTopicCardClick);

    }

    private void onBigCardClick(View view) {
        onUserClick(view);
    }
    private void onSmallCardClick(View view) {
        onUserClick(view);
    }
    private void onTopicCardClick(View view) {
        onDislikeClick(view);
    }

    @Override
    protected boolean isSpecialCard(ListContObject contObject) {
        return TextUtils.isEmpty(contObject.getPic()) && TextUtils.isEmpty(
                contObject.getSmallPic());
    }


    public void onDislikeClick(View dislikeView) {
        if (ClickFilter.isFastClick(dislikeView.getId())) {
            return;
        }
        // The checks run in order, so an author matching more than one category is logged under
        // the first. An author matching none logs no analytics event, and the DislikeEvent is
        // still posted.
        if (AdLabelHelper.isMedia(authorInfo)) {
            Analytics.onEvent("317", "媒体");
        } else if (AdLabelHelper.isPaike(authorInfo)) {
            Analytics.onEvent("317", "湃客");
        } else if (AdLabelHelper.isGov(authorInfo)) {
            Analytics.onEvent("317", "政务");
        }
        EventBus.getDefault()
                .post(new DislikeEvent(getAdapterPosition(), currentObject, null,
                        authorInfo != null ? authorInfo.getSname() : null));
    }

    public void onUserClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        if (AdLabelHelper.isMedia(authorInfo)) {
            Analytics.onEvent("319", "媒体");
        } else if (AdLabelHelper.isPaike(authorInfo)) {
            Analytics.onEvent("319", "湃客");
        } else if (AdLabelHelper.isGov(authorInfo)) {
            Analytics.onEvent("319", "政务");
        }
        // Opens the home page of the author from the last bind, then reports the click with both
        // the item and the author.
        PageRouter.openUserHome(authorInfo);
        ChannelTracker.reportUserClick(currentObject, authorInfo);
    }

}
