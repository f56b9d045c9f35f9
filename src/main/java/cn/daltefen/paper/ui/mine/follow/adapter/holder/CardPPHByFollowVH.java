/*
 * Binds a followed user to a RecyclerView card with avatar, VIP badge, name, label, subscribe
 * control and update panel. bind stores the user in the avatar container's tag, and only that
 * container is clickable; a click reads the user back from the tag. Views that depend on optional
 * fields are shown or hidden on every bind, so a recycled card drops the previous user's state.
 * Subscribe changes post a RefreshEvent, and the subscribe control always drives the update panel
 * through bindUpdate.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder;

import cn.daltefen.paper.lib.content.ContentConverter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserCommonOrderUpdateView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.event.RefreshEvent;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

public class CardPPHByFollowVH extends RecyclerView.ViewHolder {


    private final ViewGroup root;
    private final ViewGroup picContainer;
    /**
     * vipIconView shows only for users isVip accepts.
     */
    private final ImageView picView, vipIconView;
    private final TextView nameView;
    private final PengPaiHaoCommonUserOrderView orderView;
    private final UserCommonOrderUpdateView orderUpdateView;
    private final TextView labelView;
    private final TextView descView;

    public CardPPHByFollowVH(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.tp);
        picContainer = itemView.findViewById(R.id.MS);
        picView = itemView.findViewById(R.id.US);
        vipIconView = itemView.findViewById(R.id.VS);
        nameView = itemView.findViewById(R.id.zT);
        orderView = itemView.findViewById(R.id.CT);
        orderUpdateView = itemView.findViewById(R.id.ET);
        labelView = itemView.findViewById(R.id.f1);
        descView = itemView.findViewById(R.id.NS);

        // Only the avatar area opens the user; the root card has no click listener here.
        picContainer.setOnClickListener(this::onCardClick);
    }

    /**
     * Opens the user first, then logs one analytics label chosen by checking media, then paike,
     * then gov; a user matching none gets no analytics event but is still tracked.
     */
    private void onCardClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }

        final UserBody owner = (UserBody) view.getTag();
        ContentJumper.openUser(owner);
        if (UserUtils.isMediaUser(owner)) {
            Analytics.onEvent("322", "媒体");
        } else if (UserUtils.isPaikeUser(owner)) {
            Analytics.onEvent("322", "湃客");
        } else if (UserUtils.isGovUser(owner)) {
            Analytics.onEvent("322", "政务");
        }
        ChannelTracker.trackUserClick(owner);
    }

    /**
     * The posted event carries no data, so subscribers get the same signal for subscribe and
     * unsubscribe.
     */
    private static void postRefreshEvent(boolean isSubscribe) {
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * update true shows the panel for the converted user info, labelled by page; update false
     * hides it, calling refresh first only when anim is set.
     */
    private void bindUpdate(
            final UserBody user, boolean isInUpdatePage, boolean update, boolean anim) {
        if (update) {
            orderUpdateView.setVisibility(View.VISIBLE);
            String pageName = isInUpdatePage ? "关注更新页_澎湃号" : "我的关注页_澎湃号";
            orderUpdateView.bindUserInfo(ContentConverter.toUserInfo(user), pageName);
        } else {
            if (anim) {
                orderUpdateView.refresh();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    public void bind(final UserBody user, boolean isInUpdatePage) {
        picContainer.setTag(user);
        final ImageOptions phOptions = ImageLoader.userOptions();
        ImageLoader.getInstance().load(user.getPic(), picView, phOptions);
        if (UserUtils.isVip(user)) {
            vipIconView.setVisibility(View.VISIBLE);
        } else {
            //复用时重置样式
            vipIconView.setVisibility(View.INVISIBLE);
        }
        // An empty or null name collapses nameView entirely instead of showing blank text.
        if (TextUtils.isEmpty(user.getSname())) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(user.getSname());
        }
        // The update panel starts hidden on each bind and appears only when the subscribe control
        // calls the listener with update true.
        orderUpdateView.setVisibility(View.GONE);
        // The converted user info and the code "323" are passed to the subscribe control.
        orderView.bindOrderState(ContentConverter.toUserInfo(user), "323");
        orderView.setOnCardOrderListener(isSubscribe -> {
            postRefreshEvent(isSubscribe);
        });
        orderView.setOnCardOrderOnlyForUpdateListener(
                (update, anim) -> bindUpdate(user, isInUpdatePage, update, anim));
        // The label follows the same rule as the name: GONE when empty, otherwise shown with the
        // text.
        if (TextUtils.isEmpty(user.getUserLable())) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(user.getUserLable());
        }
        // The description view is hidden on every bind and never filled here.
        descView.setVisibility(View.GONE);

        nameView.requestLayout();
        picContainer.requestLayout();
    }
}
