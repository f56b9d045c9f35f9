/*
 * Shows a rotating banner of a card's child items. bindData passes the children to the banner
 * layout and sets the spacing, divider and shadow. startLoop and stopLoop start and stop its
 * automatic scrolling. A click opens whichever child the banner is showing at that moment, after
 * building an audio playlist from the same children and tracking the click with a 1-based
 * position.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopHotNewsLayout;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

public class TextBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.top_space)
    View topSpace;
    @BindView(R.id.card_layout)
    BannerHomeTopHotNewsLayout cardLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.shadow)
    View shadow;

    public TextBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void startLoop() {
        cardLayout.startAutoScroll();
    }

    public void stopLoop() {
        cardLayout.stopAutoScroll();
    }

    private ArrayList<ListContObject> dataList;
    /**
     * Both are set in bindData and read by onCardLayoutClick; first also picks which tracking
     * label is sent.
     */
    private boolean first;

    @OnClick
    public void onCardLayoutClick(View view) {
        // The fast-click guard is keyed on the view's string form here, not on its id.
        if (ClickGuard.isFastClick(view.toString())) {
            return;
        }
        ListContObject listContObject = cardLayout.getCurrentData();

        GlobalAudioManager.buildPlaylist(dataList, listContObject);
        // The position is reported 1-based: a tab position of 0 is sent as "1".
        EventTracker.trackEvent(first ? "" : "", String.valueOf(listContObject.getTabPosition() + 1));
        PageJumper.openContObject(listContObject);
    }

    public void bindData(ListContObject listObject, NodeObject nodeObject, boolean needFixShadow, int position) {
        dataList = listObject.getChildList();
        cardLayout.setData(listObject.getChildList());
        // The divider line and the shadow are never shown together; needFixShadow picks one of
        // them.
        line.setVisibility(needFixShadow ? View.GONE : View.VISIBLE);
        shadow.setVisibility(needFixShadow ? View.VISIBLE : View.GONE);
        first = position == 0;
        // The top space is hidden only for the first row of a node with a valid id: position 0
        // with a valid node hides it, while position 0 with an invalid node id turns it back on.
        topSpace.setVisibility(first ? View.GONE : View.VISIBLE);
        if (!CommonUtils.isValidNodeId(nodeObject.getNodeId())) {
            topSpace.setVisibility(View.VISIBLE);
        }
    }
}
