/*
 * Fills up to three text rows with the names of a list entry's first three children and opens that
 * entry when its container is tapped. bindData stores the node and the entry first. The click
 * handler depends on both. It fires an ad event only for ad nodes and then opens the stored entry.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;

import java.util.ArrayList;

public class MorningEveningBottomViewHolder {
    @BindView(R.id.morning_cont1)
    TextView morningCont1;
    @BindView(R.id.morning_cont2)
    TextView morningCont2;
    @BindView(R.id.morning_cont3)
    TextView morningCont3;
    /**
     * Set on each bindData call and read by onContainerClick, so a click always opens the most
     * recently bound entry.
     */
    private ListContObject listCont;
    private NodeObject node;

    public MorningEveningBottomViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    public void bindData(NodeObject node, ListContObject listCont) {
        this.listCont = listCont;
        this.node = node;
        // Unlike the inventory holder, listCont is dereferenced with no null check, so callers
        // must pass a non-null entry.
        ArrayList<ListContObject> childList = listCont.getChildList();
        // A null child list leaves all three rows as they were from the previous bind.
        if (childList != null) {
            morningCont1.setVisibility(View.VISIBLE);
            morningCont2.setVisibility(View.VISIBLE);
            morningCont3.setVisibility(View.VISIBLE);
            // Rows are filled from the top and the unused rows are GONE; for example, two children
            // fill rows 1 and 2 and hide row 3, and more than three children show only the first
            // three.
            if (childList.size() > 2) {
                morningCont1.setText(childList.get(0).getName());
                morningCont2.setText(childList.get(1).getName());
                morningCont3.setText(childList.get(2).getName());
            } else if (childList.size() > 1) {
                morningCont1.setText(childList.get(0).getName());
                morningCont2.setText(childList.get(1).getName());
                morningCont3.setVisibility(View.GONE);
            } else if (childList.size() > 0) {
                morningCont1.setText(childList.get(0).getName());
                morningCont2.setVisibility(View.GONE);
                morningCont3.setVisibility(View.GONE);
            } else {
                morningCont1.setVisibility(View.GONE);
                morningCont2.setVisibility(View.GONE);
                morningCont3.setVisibility(View.GONE);
            }
        }
    }

    @OnClick
    void onContainerClick() {
        // Taps rejected by this check are dropped before any event or navigation.
        if (ClickFilter.isFastClick(R.id.morning_container)) {
            return;
        }
        // The ad event fires only for ad nodes; navigation below runs for every accepted tap.
        if (CardAdUtil.isAd(node)) {
            EventTracker.onEvent("详情区", "早晚报");
        }
        PageRouter.openListContent(listCont);
    }


}
