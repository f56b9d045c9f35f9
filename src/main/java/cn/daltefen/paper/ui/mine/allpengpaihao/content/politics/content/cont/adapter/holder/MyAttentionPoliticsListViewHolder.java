/*
 * Holds the views of one user row and fills them from a UserInfo. bind stores the user as the
 * container's tag, so the single click listener set in initViews opens that user's home page. bind
 * also wires the follow button so that any change posts a ResetEvent. initViews runs in the
 * constructor, so every view is found before the first bind.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.adapter.holder;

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
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionPoliticsListViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup layoutContainer;
    public ViewGroup govContainer;
    public ImageView govIcon;
    public ImageView userVipIcon;
    public TextView govName;
    public PengPaiHaoCommonUserOrderView orderView;

    public MyAttentionPoliticsListViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(UserInfo user) {
        // The user is read from the tag at click time, so a recycled holder opens the user it last
        // showed.
        govContainer.setTag(user);
        ImageLoader.getInstance().loadUrl(user.getPic(), govIcon, ImageLoader.avatarOptions());
        govName.setText(user.getSname());

        orderView.setOrderState(user);
        // The listener is set again on every bind and does not use the new state: any change posts
        // a fresh ResetEvent on the default EventBus.
        orderView.setOnCardOrderListener(isOrder -> {
            onOrderCardChanged(isOrder);
        });
        if (PaperCheckUtils.isAuthenticated(user)) {
            userVipIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the badge's space, so the row layout does not shift.
            userVipIcon.setVisibility(View.INVISIBLE);
        }
    }

    private static void onOrderCardChanged(boolean tag) {
        ResetEvent resetEvent = new ResetEvent();
        EventBus.getDefault().post(resetEvent);
    }

    public void onItemClick(View view) {
        // Drops the click when CallGuard reports a repeat for this view id.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        UserInfo govInfo = (UserInfo) view.getTag();
        PageRouter.openUserHome(govInfo);
    }

    public void initViews(View itemView) {
        layoutContainer = itemView.findViewById(R.id.layout_container);
        govContainer = itemView.findViewById(R.id.gov_container);
        govIcon = itemView.findViewById(R.id.gov_icon);
        userVipIcon = itemView.findViewById(R.id.user_icon_vip);
        govName = itemView.findViewById(R.id.gov_name);
        orderView = itemView.findViewById(R.id.gov_order);
        govContainer.setOnClickListener(v -> onItemClick(v));
    }
}
