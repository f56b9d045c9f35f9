/*
 * Binds one media account into a list row (avatar, verified badge, name, description and follow
 * button) and opens that account's home page on tap. initViews runs from the constructor, so every
 * field exists before bind. bind keeps the UserInfo as the container's tag, and onClick reads it
 * back. Follow toggles post a ResetEvent, which AllPengPaiHaoMediaFragment handles by recounting
 * the adapter's followed users.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.media.adapter.holder;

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

public class MyAttentionMediaListViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup containerLayout;
    public ViewGroup userContainer;
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public PengPaiHaoCommonUserOrderView userOrder;
    public TextView userDesc;

    public MyAttentionMediaListViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * The adapter's bindItemViewHolder calls this for each position. Each optional view's
     * visibility is reset on every call because the holder is reused for other users.
     */
    public void bind(UserInfo userInfo) {
        userContainer.setTag(userInfo);

        final ImageOptions options = ImageLoader.placeholderAvatarOptions();
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, options);

        // INVISIBLE keeps the badge's slot, so the layout does not shift between verified and
        // unverified users.
        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            userIconVip.setVisibility(View.VISIBLE);
        } else {
            userIconVip.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(userInfo.getSname())) {
            userName.setVisibility(View.GONE);
        } else {
            userName.setVisibility(View.VISIBLE);
            userName.setText(userInfo.getSname());
        }

        // Like the name, the description is hidden rather than left blank when it is empty or
        // null.
        if (TextUtils.isEmpty(userInfo.getDesc())) {
            userDesc.setVisibility(View.GONE);
        } else {
            userDesc.setVisibility(View.VISIBLE);
            userDesc.setText(userInfo.getDesc());
        }

        userOrder.setOrderState(userInfo);
        // The listener is reassigned on each bind. Every toggle, follow or unfollow, posts the
        // same event.
        userOrder.setOnCardOrderListener(isOrder -> postAttentionChangedEvent(isOrder));
    }

    private static void postAttentionChangedEvent(boolean isOrder) {
        EventBus.getDefault().post(new ResetEvent());
    }

    public void onClick(View view) {
        // A tap is dropped when CallGuard flags a repeated call for this view id, so a quick
        // double tap opens only one page.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        Object tag = view.getTag();
        UserInfo userInfo = (UserInfo) tag;
        PageRouter.openUserHome(userInfo);
    }

    public void initViews(View view) {
        containerLayout = view.findViewById(R.id.layout_container);
        userContainer = view.findViewById(R.id.user_container);
        userIcon = view.findViewById(R.id.user_icon);
        userIconVip = view.findViewById(R.id.user_icon_vip);
        userName = view.findViewById(R.id.user_name);
        userOrder = view.findViewById(R.id.user_order);
        userDesc = view.findViewById(R.id.user_desc);

        // The listener captures no user. It reads the tag, so one listener serves every user the
        // holder is later bound to.
        userContainer.setOnClickListener(this::onClick);
    }
}
