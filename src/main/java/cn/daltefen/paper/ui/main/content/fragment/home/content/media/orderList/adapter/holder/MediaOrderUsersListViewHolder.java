/*
 * Shows one user row in the media order list. bind fills the avatar, VIP badge, HTML name and
 * order button from a UserInfo, and keeps that UserInfo for the callbacks. Tapping the user
 * container opens that user's home page. When the order button reports a change, the holder posts
 * a sticky UserOrderEvent for the same user. bind must run before either callback, since both read
 * the stored userInfo field.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.adapter.holder;

import cn.daltefen.paper.R;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.UserOrderEvent;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.MediaOrderView;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class MediaOrderUsersListViewHolder extends RecyclerView.ViewHolder implements OnCardOrderListener {

    @BindView(R.id.user_container)
    ViewGroup mUserContainer;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_icon_vip)
    ImageView mUserIconVip;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_order)
    MediaOrderView mUserOrder;

    /**
     * Set by bind and read by the click and order callbacks; it is null until the first bind.
     */
    UserInfo userInfo;

    public MediaOrderUsersListViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; a missing id in the layout makes the binding
        // fail at this point.
        ButterKnife.bind(this, itemView);
    }

    public void bind(UserInfo userInfo, String pageId) {
        this.userInfo = userInfo;

        mUserContainer.setTag(userInfo);
        ImageOptions dio = ImageLoader.userIconOptions();
        ImageLoader.getInstance()
                .displayImage(userInfo.getPic(), mUserIcon, dio);

        // Both branches set visibility because holders are recycled: without the else, a badge
        // shown for a VIP row would stay visible on a later non-VIP row; INVISIBLE keeps the
        // badge's space so the name does not shift.
        if (PaperCheckUtils.isVip(userInfo)) {
            mUserIconVip.setVisibility(View.VISIBLE);
        }
        else {
            mUserIconVip.setVisibility(View.INVISIBLE);
        }
        // The name is parsed as HTML, so any markup in it renders as styling rather than as
        // literal text.
        mUserName.setText(Html.fromHtml(userInfo.getName()));
        mUserOrder.bindUser(userInfo, pageId);
        // Re-registering on every bind makes the order view report to whichever holder currently
        // shows it.
        mUserOrder.setOnCardOrderListener(this);
    }

    @OnClick
    public void userContainerClick(View view) {
        PageRouter.openUserHome(userInfo);
    }

    @Override
    public void onCardOrdered(boolean isOrdered) {
        // Posted sticky whatever isOrdered is, so a subscriber that registers later still receives
        // the latest event; the event carries only the user, not the new order state.
        EventBus.getDefault().postSticky(new UserOrderEvent(userInfo));
    }
}
