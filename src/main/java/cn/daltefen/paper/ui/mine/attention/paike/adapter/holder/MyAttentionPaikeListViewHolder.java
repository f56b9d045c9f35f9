/*
 * Shows one followed user in a list row. bindData loads the avatar, shows a badge for
 * authenticated users, sets the name and the order control, and stores the UserInfo as the
 * container's tag. A click on the container reads that tag back to open the user's page, so
 * bindData must have run before the row is clicked.
 */
package cn.daltefen.paper.ui.mine.attention.paike.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.NewPaikeOrderView;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.util.PageJumper;

public class MyAttentionPaikeListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layout_container)
    ViewGroup mLayoutContainer;
    @BindView(R.id.user_container)
    ViewGroup mUserContainer;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_icon_vip)
    ImageView mUserIconVip;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_order)
    NewPaikeOrderView mUserOrder;

    public MyAttentionPaikeListViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    public void bindData(UserInfo userInfo) {
        mLayoutContainer.setTag(userInfo);
        ImageOptions imageOptions = ImageLoader.defaultOptions();
        ImageLoader.getInstance().display(userInfo.getPic(), mUserIcon, imageOptions);
        // The badge is hidden with INVISIBLE rather than GONE, so it keeps its space and the row
        // layout does not shift.
        if (UserUtils.isAuth(userInfo.getIsAuth())) {
            mUserIconVip.setVisibility(View.VISIBLE);
        } else {
            mUserIconVip.setVisibility(View.INVISIBLE);
        }
        mUserName.setText(userInfo.getName());
        mUserOrder.setOrderState(userInfo);
    }

    @OnClick
    public void layoutContainerClick(View v) {
        // Clicks that ClickGuard reports as too fast for this view id are dropped before tracking
        // or navigation.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        EventTracker.onEvent("", "");
        UserInfo userInfo = (UserInfo) v.getTag();
        PageJumper.jumpToUser(userInfo.getUserId());
    }
}
