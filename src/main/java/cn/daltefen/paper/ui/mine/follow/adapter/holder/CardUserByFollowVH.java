/*
 * Binds one user record to a follow-list card. bind stores the record as the tag of the clickable
 * content layout, and the click handler reads that tag back to open the user's page and record the
 * card click. The embedded order view gets the user's order state and a listener, and each time
 * that listener fires a RefreshEvent is posted on the default EventBus. bind must run before a
 * click can be handled, because the handler depends on the tag that bind sets.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.click.ClickUtil;


import cn.daltefen.paper.lib.content.ContentConverter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

public class CardUserByFollowVH extends RecyclerView.ViewHolder {
    private final ConstraintLayout contentLayout;

    private final ImageView avatarView;
    private final ImageView verifiedIcon;
    private final TextView nameView;
    private final TextView subtitleView;
    private final TextView extraView;
    private final PengPaiHaoCommonUserOrderView orderView;

    public CardUserByFollowVH(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.tp);
        avatarView = itemView.findViewById(R.id.US);
        verifiedIcon = itemView.findViewById(R.id.VS);
        nameView = itemView.findViewById(R.id.zT);
        subtitleView = itemView.findViewById(R.id.NS);
        extraView = itemView.findViewById(R.id.f1);
        orderView = itemView.findViewById(R.id.CT);
        // Only the content layout gets the click listener, and bind sets the tag on this same
        // view, which onCardClick casts back to UserBody.
        contentLayout.setOnClickListener(this::onCardClick);
    }


    /**
     * Target of the method reference that bind hands to the order view; each invocation posts one
     * new event.
     */
    private static void postRefreshEvent(boolean add) {
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * ClickUtil keys its fast-click check on the view id, so repeated taps inside its window are
     * dropped. Otherwise the user is opened and the click is tracked, in that order.
     */
    private void onCardClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        UserBody cardBody = (UserBody) view.getTag();
        ContentJumper.openUser(cardBody);
        ChannelTracker.trackCardClick(cardBody);
    }


    public void bind(UserBody user) {
        contentLayout.setTag(user);
        ImageOptions option = ImageLoader.avatarOptions();
        ImageLoader.getInstance().load(user.getPic(), avatarView, option);

        // INVISIBLE rather than GONE keeps the badge's space reserved for unverified users too.
        if (UserUtils.isAuthUser(user)) {
            verifiedIcon.setVisibility(View.VISIBLE);
        } else {
            verifiedIcon.setVisibility(View.INVISIBLE);
        }

        nameView.setText(user.getSname());
        // The order state and its listener are set again on every bind, so a recycled holder shows
        // this user's state.
        orderView.bindOrderState(ContentConverter.toUserInfo(user), "323");
        orderView.setOnCardOrderListener(CardUserByFollowVH::postRefreshEvent);

        // Both secondary text views are hidden for every user; bind never fills them.
        extraView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
    }
}
