/*
 * Binds a feed card for the node's author (govInfo) in the attention feed. It reuses the common
 * card binding, hides the regular tag in favour of the gov tag, and shows the author's icon and
 * name. A click on the icon or the name opens that author's user page. A dislike click posts a
 * CardCloseEvent with the adapter position, the card content and the author name. govInfo carries
 * the author from binding to those click handlers.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import cn.daltefen.paper.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.CardCloseEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CommonViewHolder;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionChannelPoliticsListViewHolder extends CommonViewHolder {

    @BindView(R.id.dislike)
    ViewGroup mDislike;
    @BindView(R.id.gov_icon)
    ImageView mGovIcon;
    @BindView(R.id.gov_name)
    TextView mGovName;

    /**
     * Set again on every bind, possibly to null; govClick passes it as it is to openUserPage,
     * while dislikeClick falls back to a null name.
     */
    UserInfo govInfo;

    public MyAttentionChannelPoliticsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public CardItemBinder bind(
            Context context,
            NodeObject node,
            ArrayList<ListContObject> contList,
            ListContObject contObject,
            boolean isFirst,
            boolean isLast
    ) {
        // The base bind runs first, so the binder it returns can have its tag views adjusted
        // afterwards.
        CardItemBinder binder = super.bind(context, node, contList, contObject, isFirst, isLast);
        binder.tagView.setVisibility(View.GONE);
        binder.govTagView.setVisibility(View.VISIBLE);

        // contObject.getNodeInfo() must be non-null here.
        this.govInfo = contObject.getNodeInfo().getAuthorInfo();
        if (govInfo != null) {
            //icon
            ImageLoader.getInstance().displayImage(govInfo.getPic(), mGovIcon, ImageLoader.govIconOptions());
            //政务名称
            mGovName.setText(govInfo.getName());
        }

        //间距大小
        mCardTopMargin.setVisibility(View.GONE);
        // This card type hides both card margins and shows the single divider line instead.
        mCardBottomMargin.setVisibility(View.GONE);
        mOneLine.setVisibility(View.VISIBLE);

        return binder;
    }

    @OnClick
    public void govClick(View view) {
        // Repeated fast clicks on the same view id are dropped before tracking or navigation.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }

        EventTracker.trackEvent("", "");
        PageJumper.openUserPage(govInfo);
    }

    @OnClick
    public void dislikeClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }

        EventTracker.trackEvent("", "");
        // The adapter position is read at click time; the name is null when the bound author is
        // missing.
        EventBus.getDefault().post(new CardCloseEvent(getAdapterPosition(), contObject, null, govInfo != null ? govInfo.getName() : null));
    }


}
