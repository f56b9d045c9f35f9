/*
 * Binds one row of up to two recommended users, taken from the shared list at indexes 2*position
 * and 2*position+1. For each user it loads the avatar, shows or hides the VIP badge, fills the
 * name and description, and shows either the media follow button or the paike follow button
 * depending on the user's media flag. Media follow buttons get a listener that posts a
 * CardOrderEvent with a null payload to the default EventBus. If no second user exists, its
 * container and line are hidden with GONE. A click on either user container logs a tracking event
 * and opens that user's page.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.event.CardOrderEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.MediaOrderView;
import cn.daltefen.paper.ui.base.order.PaikeOrderView;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PaikeRecommendRelateContViewHolder extends RecyclerView.ViewHolder {


    /* views */
    @BindView(R.id.recommend_container)
    ViewGroup mRecommendContainer;
    @BindView(R.id.line_1_container)
    ViewGroup mLine1Container;
    @BindView(R.id.user_1_container)
    CardExposureHorizontalLayout mUser1Container;
    @BindView(R.id.user_1_icon)
    ImageView mUser1Icon;
    @BindView(R.id.user_1_icon_vip)
    ImageView mUser1IconVip;
    @BindView(R.id.user_1_name)
    TextView mUser1Name;
    @BindView(R.id.user_1_desc)
    TextView mUser1Desc;
    @BindView(R.id.user_1_order_media)
    MediaOrderView mUser1OrderMedia;
    @BindView(R.id.user_1_order_paike)
    PaikeOrderView mUser1OrderPaike;
    @BindView(R.id.line_2_container)
    ViewGroup mLine2Container;
    @BindView(R.id.user_2_container)
    CardExposureHorizontalLayout mUser2Container;
    @BindView(R.id.user_2_icon)
    ImageView mUser2Icon;
    @BindView(R.id.user_2_icon_vip)
    ImageView mUser2IconVip;
    @BindView(R.id.user_2_name)
    TextView mUser2Name;
    @BindView(R.id.user_2_desc)
    TextView mUser2Desc;
    @BindView(R.id.user_2_order_media)
    MediaOrderView mUser2OrderMedia;
    @BindView(R.id.user_2_order_paike)
    PaikeOrderView mUser2OrderPaike;

    public PaikeRecommendRelateContViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * position is the row index; each row uses two list entries, so the list must hold at least
     * 2*position+1 items.
     */
    public void bindRecommend(ArrayList<ListContObject> list, int position) {
        // Row 2 reads index 4, then index 5 if it exists; with five items, row 2 shows only index
        // 4.
        position *= 2;
        // The post-increment reads the first user, then leaves position at that user's index plus
        // one, ready for the second.
        ListContObject listContObject = list.get(position++);
        mUser1Container.setListContObject(listContObject);
        UserInfo userInfo = listContObject.getUserInfo();
        mUser1Icon.setTag(userInfo);
        mUser1Name.setTag(userInfo);
        mUser1Desc.setTag(userInfo);

        // The same avatar options are reused for the second user.
        ImageOptions imageOptions = ImageLoader.avatarOptions();
        ImageLoader.getInstance().load(userInfo.getPic(), mUser1Icon, imageOptions);
        if (CommonUtils.isVipUser(userInfo)) {
            mUser1IconVip.setVisibility(View.VISIBLE);
        } else {
            mUser1IconVip.setVisibility(View.INVISIBLE);
        }
        mUser1Name.setText(userInfo.getName());
        mUser1Desc.setText(userInfo.getDesc());
        // The follow button not used stays INVISIBLE rather than GONE, so both kinds take the same
        // space.
        if (CommonUtils.isMedia(userInfo.getIsMedia())) {
            mUser1OrderMedia.setVisibility(View.VISIBLE);
            mUser1OrderPaike.setVisibility(View.INVISIBLE);
            mUser1OrderMedia.bindUser(userInfo, "");
            // The listener ignores the follow state it receives and always posts the same event.
            mUser1OrderMedia.setOnCardOrderListener(PaikeRecommendRelateContViewHolder::postMediaOrderEvent);
        } else {
            mUser1OrderMedia.setVisibility(View.INVISIBLE);
            mUser1OrderPaike.setVisibility(View.VISIBLE);
            mUser1OrderPaike.bindUser(userInfo, "");
        }
        // the second user of this row, if there is one
        if (list.size() > position) {
            listContObject = list.get(position);
            mUser2Container.setListContObject(listContObject);
            userInfo = listContObject.getUserInfo();
            mUser2Icon.setTag(userInfo);
            mUser2Name.setTag(userInfo);
            mUser2Desc.setTag(userInfo);

            // Set visible explicitly, because an earlier bind of this recycled holder may have
            // hidden it.
            mUser2Container.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(userInfo.getPic(), mUser2Icon, imageOptions);
            if (CommonUtils.isVipUser(userInfo)) {
                mUser2IconVip.setVisibility(View.VISIBLE);
            } else {
                mUser2IconVip.setVisibility(View.INVISIBLE);
            }
            mUser2Name.setText(userInfo.getName());
            mUser2Desc.setText(userInfo.getDesc());
            mLine2Container.setVisibility(View.VISIBLE);
            if (CommonUtils.isMedia(userInfo.getIsMedia())) {
                mUser2OrderMedia.setVisibility(View.VISIBLE);
                mUser2OrderPaike.setVisibility(View.INVISIBLE);
                mUser2OrderMedia.bindUser(userInfo, "");
                mUser2OrderMedia.setOnCardOrderListener(PaikeRecommendRelateContViewHolder::postPaikeOrderEvent);
            } else {
                mUser2OrderMedia.setVisibility(View.INVISIBLE);
                mUser2OrderPaike.setVisibility(View.VISIBLE);
                mUser2OrderPaike.bindUser(userInfo, "");
            }
        } else {
            // GONE on both collapses the empty half of a row that has an odd final entry.
            mUser2Container.setVisibility(View.GONE);
            mLine2Container.setVisibility(View.GONE);
        }

    }


    private static void postMediaOrderEvent(boolean isOrdered) {
        // The event carries null, so receivers learn only that some follow state changed.
        CardOrderEvent event = new CardOrderEvent(null);
        EventBus.getDefault().post(event);
    }

    private static void postPaikeOrderEvent(boolean isOrdered) {
        CardOrderEvent event = new CardOrderEvent(null);
        EventBus.getDefault().post(event);
    }



    @OnClick({R.id.user_1_container, R.id.user_2_container})
    public void userContainerClick(View view) {
        // Drops repeated clicks on the same container id within the guard's window.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The cast expects a UserInfo tag on the clicked container.
        UserInfo userInfo = (UserInfo) view.getTag();
        // Both branches log a tracking event before the user page opens.
        if (CommonUtils.isMedia(userInfo.getIsMedia())) {
            EventTracker.trackEvent("");
        } else {
            EventTracker.trackEvent("");
        }
        PageJumper.openUserPage(userInfo);
    }
}
