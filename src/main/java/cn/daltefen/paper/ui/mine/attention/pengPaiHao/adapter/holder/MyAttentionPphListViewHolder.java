/*
 * Holds the views of one followed-user row, fills them from a UserInfo and routes the row's taps.
 * The constructor runs initViews first, so every view field is set before bind is called. bind
 * stores the user as the container's tag, loads the avatar, badge, name and label, and wires the
 * order view's two callbacks. Any order change posts a ResetEvent on the default EventBus, and
 * update or cancel signals show or hide the separate update view. A tap on the container reads the
 * user back from the tag, opens that user's home page and records an analytics event chosen by
 * user type.
 */
package cn.daltefen.paper.ui.mine.attention.pengPaiHao.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserCommonOrderUpdateView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionPphListViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup layoutContainer;
    public ViewGroup userContainer;
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public PengPaiHaoCommonUserOrderView userOrder;
    public UserCommonOrderUpdateView userOrderUpdate;
    public TextView attentionImage;
    public TextView userDesc;

    public MyAttentionPphListViewHolder(View itemView) {
        super(itemView);
        this.initViews(itemView);
    }

    public void bind(UserInfo data, boolean showOrder) {
        // onUserClick reads the user from this tag, so rebinding a recycled holder makes taps
        // follow the user now shown.
        userContainer.setTag(data);
        ImageOptions options = ImageLoader.placeholderAvatarOptions();
        ImageLoader.getInstance().loadUrl(data.getPic(), userIcon, options);
        if (PaperCheckUtils.isAuthenticated(data)) {
            userIconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout, so names line up whether or not a
            // user is authenticated.
            userIconVip.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(data.getSname())) {
            userName.setVisibility(View.GONE);
        } else {
            userName.setVisibility(View.VISIBLE);
            userName.setText(data.getSname());
        }
        // Holders are reused, so the update view is hidden on every bind; otherwise a panel opened
        // for an earlier user could stay visible.
        userOrderUpdate.setVisibility(View.GONE);
        userOrder.bindOrderState(data, "323");
        userOrder.setOnCardOrderListener(userOrdered -> postChangeEvent(userOrdered));
        // Both listeners are replaced on each bind, and this lambda captures the data and
        // showOrder of the current bind.
        userOrder.setOnCardOrderOnlyForUpdateListener((isUpdate, isCancel) -> updateOrderView(data, showOrder, isUpdate, isCancel));
        if (!StringUtils.isEmpty(data.getUserLable())) {
            attentionImage.setVisibility(View.VISIBLE);
            attentionImage.setText(data.getUserLable());
        } else {
            attentionImage.setVisibility(View.GONE);
        }
        userDesc.setVisibility(View.GONE);
        userName.requestLayout();
        userContainer.requestLayout();
    }

    public void onUserClick(View view) {
        // A second call for the same view id that CallGuard reports as repeated returns early, so
        // quick double taps do not open the page twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        UserInfo user = (UserInfo) view.getTag();
        PageRouter.openUserHome(user);
        // Types are tested in the order one, zero, two; a user of any other type opens the home
        // page but records no event.
        if (PaperCheckUtils.isUserTypeOne(user)) {
            AnalyticsHelper.trackEventWithDesc("", "");
        } else if (PaperCheckUtils.isUserTypeZero(user)) {
            AnalyticsHelper.trackEventWithDesc("", "");
        } else if (PaperCheckUtils.isUserTypeTwo(user)) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
    }

    public void initViews(View itemView) {
        layoutContainer = itemView.findViewById(R.id.layout_container);
        userContainer = itemView.findViewById(R.id.user_container);
        userIcon = itemView.findViewById(R.id.user_icon);
        userIconVip = itemView.findViewById(R.id.user_icon_vip);
        userName = itemView.findViewById(R.id.user_name);
        userOrder = itemView.findViewById(R.id.user_order);
        userOrderUpdate = itemView.findViewById(R.id.user_order_update);
        attentionImage = itemView.findViewById(R.id.attention_image);
        userDesc = itemView.findViewById(R.id.user_desc);
        // Only the user container is clickable; the other views in the row have no listener set
        // here.
        userContainer.setOnClickListener(this::onContainerClick);
    }

    /**
     * The event is posted whatever userOrdered is, so subscribers such as SubjectFragment react to
     * both follow and unfollow.
     */
    private static void postChangeEvent(boolean userOrdered) {
        EventBus.getDefault().post(new ResetEvent());
    }

    private void updateOrderView(UserInfo data, boolean showOrder, boolean isUpdate, boolean isCancel) {
        // On update, the update view is shown and bound with an empty string when showOrder is
        // true, else with the page label.
        if (isUpdate) {
            userOrderUpdate.setVisibility(View.VISIBLE);
            userOrderUpdate.bindUserInfo(data, showOrder ? "" : "我的关注页_澎湃号");
        } else {
            // On cancel, the view is refreshed before it is hidden; with neither flag it is only
            // hidden.
            if (isCancel) {
                userOrderUpdate.refresh();
            }
            userOrderUpdate.setVisibility(View.GONE);
        }
    }

    void onContainerClick(View v) {
        this.onUserClick(v);
    }
}
