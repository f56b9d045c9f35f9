/*
 * Binds one followed account into a list row (avatar, verified badge, name, follow button and
 * label) and opens that account's home page when the row is tapped. The constructor finds every
 * view before any bind call. bind stores the UserInfo as the user container's tag, and the click
 * handler reads it back from that tag. Each follow toggle on the row's button posts a ResetEvent
 * on the default EventBus.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter.holder;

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

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class AllPphAttentionListItemViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup containerLayout;
    public ViewGroup userContainer;
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public PengPaiHaoCommonUserOrderView userOrder;
    public TextView userLabel;
    public TextView userDesc;

    public AllPphAttentionListItemViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * The adapter calls this for each position. Every view's visibility is set on each call, so a
     * recycled row never keeps state from the user it showed before.
     */
    public void bind(UserInfo userInfo) {
        userContainer.setTag(userInfo);

        final ImageOptions options = ImageLoader.placeholderAvatarOptions();
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, options);

        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // between verified and unverified users.
        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            userIconVip.setVisibility(View.VISIBLE);
        } else {
            userIconVip.setVisibility(View.INVISIBLE);
        }

        // An empty or null name hides the view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(userInfo.getSname())) {
            userName.setVisibility(View.GONE);
        } else {
            userName.setVisibility(View.VISIBLE);
            userName.setText(userInfo.getSname());
        }

        userOrder.setOrderState(userInfo);
        // The listener is replaced on every bind. Each follow or unfollow tap posts a ResetEvent,
        // which AllPengPaiHaoMediaFragment handles while it is resumed by recounting followed
        // users.
        userOrder.setOnCardOrderListener(isOrder -> postAttentionChangedEvent(isOrder));

        if (StringUtils.isEmpty(userInfo.getUserLable())) {
            userLabel.setVisibility(View.GONE);
        } else {
            userLabel.setVisibility(View.VISIBLE);
            userLabel.setText(userInfo.getUserLable());
        }
        // This row type always hides the description, whatever the user data holds.
        userDesc.setVisibility(View.GONE);
    }

    private static void postAttentionChangedEvent(boolean isOrder) {
        EventBus.getDefault().post(new ResetEvent());
    }

    public void onClick(View view) {
        // A tap is dropped when CallGuard reports a repeated call for this view id, so a quick
        // double tap does not open the home page twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // The tag holds the UserInfo from the latest bind, so a tap opens the user the row
        // currently shows.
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
        userLabel = view.findViewById(R.id.attention_image);
        userDesc = view.findViewById(R.id.user_desc);

        // One listener is attached here for the holder's lifetime. It works for any later bound
        // user because it reads the user from the view tag rather than capturing one.
        userContainer.setOnClickListener(this::onClick);
    }
}
