/*
 * Binds one video row: an optional author strip, publish time, corner label, ad mark, title, cover
 * image with watermark, and an exposure layout. bindData stores the ListContObject and its
 * UserInfo in fields, and the click handlers read those fields, so a row must be bound before it
 * is tapped. Taps on the card area go to onCardClick, and taps on the avatar or name go to
 * onUserClick. Both handlers drop repeated taps on the same view id.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.vertical.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.PkCardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.calnolor.paper.R;
import cn.daltefen.paper.lib.content.ContentUtils;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class PengPaiHaoVideoVerticalItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout userOrderLayout;
    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView userName;
    public PengPaiHaoCardUserOrderView userOrderView;
    public TextView pubTimeView;
    public TextView labelView;
    public ImageView adMark;

    public TextView cardNameView;
    public ImageView cardImage;
    public ViewGroup cardLayout;
    public BaseWaterMarkView waterMarkView;

    public   PkCardExposureVerticalLayout exposureLayout;
    /**
     * Taken from the item on each bind and may be null; onUserClick passes it to reporting before
     * its own null check.
     */
    private UserInfo userInfo;
    private ListContObject listContObject;



    public PengPaiHaoVideoVerticalItemHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);

    }

    public void initViews(View view) {
        userOrderLayout = view.findViewById(R.id.user_order_layout);
        userIcon = view.findViewById(R.id.user_icon);
        vipIcon = view.findViewById(R.id.icon_vip);
        userName = view.findViewById(R.id.user_name);
        userOrderView = view.findViewById(R.id.user_order);
        // This id is resolved from cn.daltefen.paper.R, not from the com.calnolor.paper.R used for
        // the other views.
        pubTimeView = view.findViewById(cn.daltefen.paper.R.id.time);
        labelView = view.findViewById(R.id.label);
        adMark = view.findViewById(R.id.ad_mark);
        cardNameView = view.findViewById(R.id.card_name);
        cardImage = view.findViewById(R.id.card_image);
        cardLayout = view.findViewById(R.id.card_layout);
        waterMarkView = view.findViewById(R.id.card_water_mark);
        exposureLayout = view.findViewById(R.id.card_exposure_layout);

        // Held only as a local, because its sole job is to route taps to onCardClick, the same
        // handler as cardLayout.
        LinearLayout ll_card = view.findViewById(R.id.ll_card);

        userIcon.setOnClickListener(this::onUserClick);
        userName.setOnClickListener(this::onUserClick);
        cardLayout.setOnClickListener(this::onCardClick);
        ll_card.setOnClickListener(this::onCardClick);
    }

    public void bindData(ListContObject listContObject, NodeObject nodeObject , boolean fromPengPaiHao , boolean isMainStation) {
        //bind userInfo
        this.listContObject = listContObject;
        userInfo = listContObject.getUserInfo();
        // The author strip is hidden when there is no UserInfo or AdLabelHelper marks the user as
        // special. For example, a null userInfo gives isUserHide true and the whole strip goes
        // GONE.
        boolean isUserHide = userInfo == null || AdLabelHelper.isSpecialUser(userInfo.getIsSpecial());
        userOrderLayout.setVisibility(isUserHide ? View.GONE : View.VISIBLE);
        if (!isUserHide) {
            TextUtils.isEmpty(userInfo.getSname());
            String userNameText =  userInfo.getSname();
            userName.setText(userNameText);
            // INVISIBLE keeps the badge's slot, so the layout does not shift between VIP and
            // non-VIP users.
            vipIcon.setVisibility(AdLabelHelper.isVipUser(userInfo) ? View.VISIBLE : View.INVISIBLE);
            ImageLoader.getInstance().load(userInfo.getPic(),
                    userIcon, ImageLoader.userIconListener());
            userOrderView.bindOrder(userInfo, listContObject, "600");
        }

        //pubTime
        pubTimeView.setText(listContObject.getPubTime());
        //label
        String cornerLabelDesc = listContObject.getCornerLabelDesc();
        labelView.setText(cornerLabelDesc);
        // The label view is GONE, taking no space, when the description is null or empty.
        labelView.setVisibility(TextUtils.isEmpty(cornerLabelDesc) ? View.GONE : View.VISIBLE);
        //ad mark
        adMark.setVisibility(TextUtils.isEmpty(listContObject.getAdLabel()) ? View.GONE : View.VISIBLE);
        //cardTitle
        cardNameView.setText(listContObject.getName());
        ImageOptions imageLoadListener = ImageLoader.videoCardListener();
        // applyBlur is hooked to the image options' loaded callback, so the watermark's blur root
        // is set from that callback and not at bind time.
        imageLoadListener.setOnLoaded(this::applyBlur);
        ImageLoader.getInstance().
                load(listContObject.getPic(),
                        cardImage, imageLoadListener);
        waterMarkView.setWaterMark(listContObject.getWaterMark());

        exposureLayout.bindData(ContentUtils.toStreamBody(listContObject), true);
    }

    private void applyBlur() {
        waterMarkView.setBlurRootView(cardImage);
    }


    public void onCardClick(View view){


        // Only the first of several quick taps on this view id reaches the reports.
        if (ClickFilter.isFastClickId(view.getId())) {

            return;
        }

        ChannelTracker.reportContClick(listContObject);
        Analytics.onContClicked(listContObject);

    }


    public void onUserClick(View view){


        if (ClickFilter.isFastClickId(view.getId())) {

            return;
        }

        // These two reports run before the null check, so they get the field even when it is null.
        Analytics.onUserClicked(userInfo);
        ChannelTracker.reportUserClick(userInfo);
        if (userInfo != null) {
            // The two forward-type checks are independent, so an item that matches both sends both
            // events with the user id.
            if (AdLabelHelper.isVideoForwardType(listContObject.getForwordType())) {
                EventTracker.onEvent("601", userInfo.getUserId());
            }
            if (AdLabelHelper.isNewsForwardType(listContObject.getForwordType())) {
                EventTracker.onEvent("599", userInfo.getUserId());
            }
        }


    }
}
