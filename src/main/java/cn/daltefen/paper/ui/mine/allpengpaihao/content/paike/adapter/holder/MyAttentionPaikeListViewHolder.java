/*
 * Binds one UserInfo to a row with avatar, authentication badge, name, description and an order
 * view. bind stores the UserInfo as the tag of userContainer. Tapping that container reads the tag
 * back and opens the user's home page, unless CallGuard flags the tap as a repeat. When the order
 * view calls back, the holder posts a ResetEvent on the default EventBus, which lets the list
 * recount its ordered users.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.paike.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionPaikeListViewHolder extends RecyclerView.ViewHolder  {
    public ViewGroup container;
    public ViewGroup userContainer;
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public PengPaiHaoCommonUserOrderView userOrder;
    public TextView userDesc;

    public MyAttentionPaikeListViewHolder(View itemView) {
        super(itemView);
        // Views are looked up once here, so bind can use the fields each time the holder is
        // reused.
        initViews(itemView);
    }

    public void bind(UserInfo userInfo) {
        // The click handler reads the user from this tag, so it is set on every bind; otherwise a
        // recycled row would open the previous user.
        userContainer.setTag(userInfo);

        ImageOptions op = ImageLoader.placeholderAvatarOptions();
        ImageLoader.getInstance()
                .loadUrl(userInfo.getPic(), userIcon, op);

        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            userIconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for the name
            // and description.
            userIconVip.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(userInfo.getSname())) {
            // Both branches set visibility because a recycled holder may still carry the other
            // state from an earlier user.
            userName.setVisibility(View.GONE);
        } else {
            userName.setVisibility(View.VISIBLE);
            userName.setText(userInfo.getSname());
        }

        if (TextUtils.isEmpty(userInfo.getDesc())) {
            userDesc.setVisibility(View.GONE);
        } else {
            userDesc.setVisibility(View.VISIBLE);
            userDesc.setText(userInfo.getDesc());
        }

        // The order view receives this user's state on each bind, and its callback only posts a
        // ResetEvent that carries no user data.
        userOrder.setOrderState(userInfo);
        userOrder.setOnCardOrderListener(context -> {
            postAttentionEvent(context);
        });
    }

    private static void postAttentionEvent(boolean requestSub) {
        EventBus.getDefault().post(new ResetEvent());
    }

    public void onItemClick(View view) {
        // Taps repeated on the same view id are dropped, so the user page is not opened twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        UserInfo cardInfo = (UserInfo) view.getTag();
        PageRouter.openUserHome(cardInfo);
    }

    public void initViews(View itemView) {
        container = itemView.findViewById(R.id.layout_container);
        userContainer = itemView.findViewById(R.id.user_container);
        userIcon = itemView.findViewById(R.id.user_icon);
        userIconVip = itemView.findViewById(R.id.user_icon_vip);
        userName = itemView.findViewById(R.id.user_name);
        userOrder = itemView.findViewById(R.id.user_order);
        userDesc = itemView.findViewById(R.id.user_desc);
        // Only userContainer gets a click listener; container and the inner views have none set
        // here.
        userContainer.setOnClickListener(this::onContainerClick);
    }

    void onContainerClick(View view) {
        onItemClick(view);
    }
}
