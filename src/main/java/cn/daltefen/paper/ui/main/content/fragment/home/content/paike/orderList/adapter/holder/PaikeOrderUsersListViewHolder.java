/*
 * Shows one user row: bind fills the avatar, VIP badge, name and an order view for a given
 * UserInfo, and registers the holder as that view's change listener. Tapping the row opens the
 * user stored in the container's tag. When the order view reports a change, the holder posts a
 * sticky UserInfoEvent for the user it holds.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.adapter.holder;

import cn.daltefen.paper.R;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.event.UserInfoEvent;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.PaikeOrderView;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class PaikeOrderUsersListViewHolder extends RecyclerView.ViewHolder implements PaikeOrderView.OrderChangeListener {
    @BindView(R.id.user_container)
    ViewGroup mUserContainer;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_icon_vip)
    ImageView mUserIconVip;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_order)
    PaikeOrderView mUserOrder;
    /**
     * The last bound user; onOrderChanged reads it, so bind must set it before any change is
     * reported.
     */
    UserInfo userInfo;

    public PaikeOrderUsersListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(UserInfo userInfo, String fatherTag) {
        this.userInfo = userInfo;//新条目刷新 为原本的用户赋值
        // The tag carries the user so the click handler reads it from the tapped view, not from
        // the holder field.
        mUserContainer.setTag(userInfo);
        ImageOptions options = ImageLoader.getDefaultOptions();
        ImageLoader.getInstance().display(userInfo.getPic(), mUserIcon, options);
        //加载是否为vip
        if (PaperCheckUtils.isVip(userInfo)) {//check是否为vip
            mUserIconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // the user is VIP.
            mUserIconVip.setVisibility(View.INVISIBLE);
        }
        // A null or empty name skips setText, leaving whatever text the view already shows.
        if (!TextUtils.isEmpty(userInfo.getSname())) {
            // The name is parsed as HTML, so markup in it renders as styled text.
            mUserName.setText(Html.fromHtml(userInfo.getSname()));
        }
        mUserOrder.bindUser(userInfo, fatherTag);
        // Set again on every bind with this holder as listener, so a change is reported against
        // the user bound most recently.
        mUserOrder.setNotifyOrderChangeListenr(this);//回调
    }

    @OnClick
    public void userContainerClick(View view) {
        ContentJumper.jumpToUser((UserInfo) view.getTag());
    }


    /**
     * 订阅状态变化后 发送该用户的事件
     */
    @Override
    public void onOrderChanged() {
        // Posted sticky, so subscribers that register later still receive the latest event.
        EventBus.getDefault().postSticky(new UserInfoEvent(userInfo));
    }
}
