/*
 * Binds one content card in one of two layouts, big or small, plus an author row and an optional
 * mount (topic) row. bindCard picks the layout, hides the other with zero height, fills the author
 * row and topic text, and returns a PengPaiHaoCardItem holding the chosen layout's views after
 * calling its bind. The item, list and tracking flag saved there are what the click handlers use
 * later, so each click reflects the last bind. Card, topic and author clicks each pass through
 * CallGuard before opening a page.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.card.PengPaiHaoCardItem;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import java.util.ArrayList;

public class PengPaiHaoCommonViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout cardExposureLayout;
    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView userName;
    public TextView userDesc;
    public PengPaiHaoCardUserOrderView userOrderView;
    public LinearLayout userOrderLayout;
    public ImageView bigCardImage;
    public ImageView bigCardAdMark;
    public BaseWaterMarkView bigCardWaterMark;
    public TextView bigCardTitle;
    public TextView bigCardNode;
    public PostPraiseView bigCardPraise;
    public TextView bigCardTime;
    public TextView bigCardCommentNum;
    public CornerLabelTextView bigCardLabel;
    public ConstraintLayout bigCardLayout;
    public ImageView smallCardImage;
    public ImageView smallCardAdMark;
    public BaseWaterMarkView smallCardWaterMark;
    public TextView smallCardTitle;
    public TextView smallCardNode;
    public PostPraiseView smallCardPraise;
    public TextView smallCardTime;
    public TextView smallCardCommentNum;
    public CornerLabelTextView smallCardLabel;
    public ConstraintLayout smallCardLayout;
    public TextView topicCardTitle;
    public LinearLayout topicCardLayout;
    public LinearLayout mountLayout;
    public View mountLayoutImg;
    public View oneLine;
    public LinearLayout cardLayout;
    public View dataFlowLayout;
    /**
     * Saved by bindCard for the click handlers; contList seeds the audio playlist when a card is
     * clicked.
     */
    protected NodeObject nodeObject;
    protected ListContObject contObject;
    /**
     * Name and prefix of the last topic shown; they are set only when the topic row is visible and
     * otherwise keep values from an earlier bind.
     */
    protected String mountName, mountPrefixName;
    protected ArrayList<ListContObject> contList;
    /**
     * Chooses which analytics call a card or topic click makes: trackChannelName when true,
     * trackChannelNameClick when false.
     */
    private boolean trackAlt;

    public PengPaiHaoCommonViewHolder(final View view) {
        super(view);
        initViews(view);
    }

    public void initViews(View view) {
        cardExposureLayout = (CardExposureVerticalLayout) view.findViewById(R.id.card_exposure_layout);
        userIcon = (ImageView) view.findViewById(R.id.user_icon);
        vipIcon = (ImageView) view.findViewById(R.id.icon_vip);
        userName = (TextView) view.findViewById(R.id.user_name);
        userDesc = (TextView) view.findViewById(R.id.user_desc);
        userOrderView = (PengPaiHaoCardUserOrderView) view.findViewById(R.id.user_order);
        userOrderLayout = (LinearLayout) view.findViewById(R.id.user_order_layout);
        bigCardImage = (ImageView) view.findViewById(R.id.big_card_image);
        bigCardAdMark = (ImageView) view.findViewById(R.id.big_card_ad_mark);
        bigCardWaterMark = (BaseWaterMarkView) view.findViewById(R.id.big_card_water_mark);
        bigCardTitle = (TextView) view.findViewById(R.id.big_card_title);
        bigCardNode = (TextView) view.findViewById(R.id.big_card_node);
        bigCardPraise = (PostPraiseView) view.findViewById(R.id.big_card_post_praise);
        bigCardTime = (TextView) view.findViewById(R.id.big_card_time);
        bigCardCommentNum = (TextView) view.findViewById(R.id.big_card_comment_num);
        bigCardLabel = (CornerLabelTextView) view.findViewById(R.id.big_card_label);
        bigCardLayout = (ConstraintLayout) view.findViewById(R.id.big_card_layout);
        smallCardImage = (ImageView) view.findViewById(R.id.small_card_image);
        smallCardAdMark = (ImageView) view.findViewById(R.id.small_card_ad_mark);
        smallCardWaterMark = (BaseWaterMarkView) view.findViewById(R.id.small_card_water_mark);
        smallCardTitle = (TextView) view.findViewById(R.id.small_card_title);
        smallCardNode = (TextView) view.findViewById(R.id.small_card_node);
        smallCardPraise = (PostPraiseView) view.findViewById(R.id.small_card_post_praise);
        smallCardTime = (TextView) view.findViewById(R.id.small_card_time);
        smallCardCommentNum = (TextView) view.findViewById(R.id.small_card_comment_num);
        smallCardLabel = (CornerLabelTextView) view.findViewById(R.id.small_card_label);
        smallCardLayout = (ConstraintLayout) view.findViewById(R.id.small_card_layout);
        topicCardTitle = (TextView) view.findViewById(R.id.topic_card_title);
        topicCardLayout = (LinearLayout) view.findViewById(R.id.topic_card_layout);
        mountLayout = (LinearLayout) view.findViewById(R.id.mount_layout);
        mountLayoutImg = view.findViewById(R.id.mount_layout_img);
        oneLine = view.findViewById(R.id.one_line);
        cardLayout = (LinearLayout) view.findViewById(R.id.card_layout);
        dataFlowLayout = view.findViewById(R.id.layout_data_flow);
        // Both card layouts share one handler, since only one of them is visible after a bind; the
        // topic row and both author views get their own.
        bigCardLayout.setOnClickListener(this::onCardClick);
        smallCardLayout.setOnClickListener(this::onCardClick);
        topicCardLayout.setOnClickListener(this::onMountClick);
        userIcon.setOnClickListener(this::onUserClick);
        userName.setOnClickListener(this::onUserClick);
    }

    public void onCardClick(final View view) {
        if (CallGuard.isRepeatedCall(view.getId())) return;
        // Tracking uses the bound item in contObject, while the page opened below comes from the
        // clicked view's tag.
        if (trackAlt) {
            AnalyticsHelper.trackChannelName(contObject);
        } else {
            AnalyticsHelper.trackChannelNameClick(contObject);
        }
        // The playlist is built from the bound list and item before navigation.
        GlobalAudioManager.buildPlaylist(contList, contObject);
        final ListContObject item = (ListContObject) view.getTag();
        // Flow show is true if either water mark reports shouldRefreshOnNet, so the hidden
        // layout's water mark also counts.
        item.setFlowShow(bigCardWaterMark.shouldRefreshOnNet() || smallCardWaterMark.shouldRefreshOnNet());
        PageRouter.openListContent(item);
        // After the item is marked read, both title views are restyled, so whichever one is
        // showing updates without a rebind.
        ReadMarkHistory.markRead(item.getContId());
        ReadMarkHistory.applyTitleStyle(bigCardTitle, item.getContId());
        ReadMarkHistory.applyTitleStyle(smallCardTitle, item.getContId());
    }

    public void onMountClick(final View view) {
        if (CallGuard.isRepeatedCall(view.getId())) return;
        if (trackAlt) {
            AnalyticsHelper.trackChannelName(contObject);
        } else {
            AnalyticsHelper.trackChannelNameClick(contObject);
        }
        // Mount info is read from the field before the local contObject below shadows it. The
        // topic row is only visible, and so clickable, when that info has a non-empty content id.
        final MountInfo item = contObject.getMountInfo();
        // The opened item carries only the content id and forward type copied from the mount info.
        final ListContObject contObject = new ListContObject();
        contObject.setContId(item.getContId());
        contObject.setForwordType(item.getForwordType());
        PageRouter.openListContent(contObject);
    }

    public void onUserClick(final View view) {
        if (CallGuard.isRepeatedCall(view.getId())) return;
        // The tag is the UserInfo that bindCard sets on the icon and name when the item has an
        // author.
        PageRouter.openUserHome((UserInfo) view.getTag());
    }

    public PengPaiHaoCardItem bind(final Context context, final NodeObject nodeObject, final ArrayList<ListContObject> contList,
                                   final ListContObject contObject, final boolean dialogStyle, final boolean showModeThreeLongPic, final boolean noUserInfo) {
        // Same as bindCard with trackAlt false, so clicks use trackChannelNameClick.
        return bindCard(context, nodeObject, contList, contObject, dialogStyle, showModeThreeLongPic, noUserInfo, false);
    }

    public PengPaiHaoCardItem bindCard(final Context context, final NodeObject nodeObject, final ArrayList<ListContObject> contList,
                                       final ListContObject contObject, final boolean dialogStyle, final boolean showModeThreeLongPic, final boolean noUserInfo, final boolean trackAlt) {
        this.nodeObject = nodeObject;
        this.trackAlt = trackAlt;
        // Skipped when the view lookup found no exposure layout.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(contObject);
        }
        // An item counts as imageless only when both pic and small pic are empty; that, or image
        // card mode five, forces the big layout. For example, no pic and no small pic gives
        // noImage true, modeFiveWithoutPic true and showBigCard true, and the picture is later
        // hidden at the visibility step.
        final boolean noImage = TextUtils.isEmpty(contObject.getPic()) && TextUtils.isEmpty(contObject.getSmallPic());
        final boolean modeFiveWithoutPic = PaperCheckUtils.isImgCardModeFive(contObject) || noImage;
        final boolean showBigCard = modeFiveWithoutPic || PaperCheckUtils.shouldShowImage(contObject);
        this.contObject = contObject;
        this.contList = contList;
        final UserInfo userInfo = contObject.getAuthorInfo();
        // A null author, or one whose isSpecial passes isOneG, hides the whole author row and
        // leaves the tags on the icon and name as they were.
        final boolean noUser = userInfo == null || PaperCheckUtils.isOneG(userInfo.getIsSpecial());
        userOrderLayout.setTag(userInfo);
        userOrderLayout.setVisibility(noUser ? View.GONE : View.VISIBLE);
        if (!noUser) {
            userIcon.setTag(userInfo);
            userName.setTag(userInfo);
            userName.setText(TextUtils.isEmpty(userInfo.getSname()) ? userInfo.getSname() : userInfo.getSname());
            // Authenticated users get the VIP icon; others get INVISIBLE, so the icon's space is
            // kept.
            vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
            // Order state is set from the same UserInfo that is tagged on the row.
            userOrderView.setOrderState(userInfo);
        }
        bigCardLayout.setVisibility(showBigCard ? View.VISIBLE : View.GONE);
        // Besides GONE, the hidden layout's height is forced to zero and the shown one's to
        // WRAP_CONTENT, so both are reset on every bind.
        final ViewGroup.LayoutParams layoutParams = bigCardLayout.getLayoutParams();
        layoutParams.height = showBigCard ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigCardLayout.setLayoutParams(layoutParams);
        smallCardLayout.setVisibility(showBigCard ? View.GONE : View.VISIBLE);
        final ViewGroup.LayoutParams layoutParams2 = smallCardLayout.getLayoutParams();
        layoutParams2.height = showBigCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        smallCardLayout.setLayoutParams(layoutParams2);
        // Each view slot of the returned item comes from the chosen layout; the data flow view is
        // shared by both.
        final PengPaiHaoCardItem card = new PengPaiHaoCardItem();
        card.image = showBigCard ? bigCardImage : smallCardImage;
        card.waterMarkView = showBigCard ? bigCardWaterMark : smallCardWaterMark;
        card.adIcon = showBigCard ? bigCardAdMark : smallCardAdMark;
        card.titleView = showBigCard ? bigCardTitle : smallCardTitle;
        card.authorNameView = showBigCard ? bigCardNode : smallCardNode;
        card.pubTimeView = showBigCard ? bigCardTime : smallCardTime;
        card.interactionView = showBigCard ? bigCardCommentNum : smallCardCommentNum;
        card.cornerLabelView = showBigCard ? bigCardLabel : smallCardLabel;
        card.praiseView = showBigCard ? bigCardPraise : smallCardPraise;
        card.rootLayout = showBigCard ? bigCardLayout : smallCardLayout;
        card.videoView = dataFlowLayout;
        card.bind(contObject, showBigCard, modeFiveWithoutPic);
        // Runs after card.bind, so isVisible sees the state that bind left; mode five or imageless
        // items always hide the picture.
        card.image.setVisibility(!modeFiveWithoutPic && PaperCheckUtils.isVisible(card.image) ? View.VISIBLE : View.GONE);
        final MountInfo topic = contObject.getMountInfo();
        // The topic row shows only when mount info exists and has a non-empty content id, which is
        // also what onMountClick relies on.
        topicCardLayout.setVisibility(topic != null && !TextUtils.isEmpty(topic.getContId()) ? View.VISIBLE : View.GONE);
        topicCardLayout.setTag(topic);
        if (topicCardLayout.getVisibility() == View.VISIBLE) {
            mountName = topic.getName();
            mountPrefixName = topic.getPrefixName();
            final int resId = PaperApp.getThemeDark() ? R.string.mount_msg_night : R.string.mount_msg_normal;
            // The theme picks the string resource, which is formatted with the prefix and then the
            // name and parsed as HTML.
            topicCardTitle.setText(Html.fromHtml(context.getString(resId, mountPrefixName, mountName)));
        }
        // The mount layout and its image follow the topic row's visibility.
        mountLayout.setVisibility(topicCardLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        mountLayoutImg.setVisibility(mountLayout.getVisibility());
        // The divider line is hidden when the topic row shows or when showModeThreeLongPic is set,
        // and shown otherwise.
        oneLine.setVisibility(topicCardLayout.getVisibility() == View.VISIBLE
                || showModeThreeLongPic ? View.GONE : View.VISIBLE);
        // Returns the item so the caller can reach the chosen layout's views.
        return card;
    }
}
