/*
 * Binds a list-content object to a card that shows its title and up to three of its children in
 * three fixed slots, and opens list pages on click. bindWithFlags stores the node, the list and
 * two mode flags in fields, and the click handlers read them later for navigation and tracking.
 * bindViews runs once from the constructor to find views and attach listeners. A click on the card
 * opens the bound list, and a click on a slot opens the child stored as that slot's tag. Both
 * paths first check CallGuard, then call trackListClick.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InventoryListCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * node and the two mode flags are read only by trackListClick; listCont is read by
     * onCardClick.
     */
    protected NodeObject node;
    protected ListContObject listCont;
    protected boolean isNodeMode;
    protected boolean isChildMode;
    public ViewGroup cardLayout;
    public TextView titleView;
    public TextView container3Num;
    public TextView container2Num;
    public TextView container1Num;
    public TextView container3Name;
    public TextView container2Name;
    public TextView container1Name;
    public TextView container3UserName;
    public TextView container2UserName;
    public TextView container1UserName;
    public LinearLayout container3Info;
    public View container3InfoBottom;
    public LinearLayout container2Info;
    public View container2InfoBottom;
    public LinearLayout container1Info;
    public View container1InfoBottom;
    public RelativeLayout contentContainer3;
    public RelativeLayout contentContainer2;
    public RelativeLayout contentContainer1;

    public InventoryListCardViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    public void bind(final Context context, final NodeObject nodeObject, final ListContObject listContObject, final boolean z, final boolean z2) {
        // The plain bind leaves both isNodeMode and isChildMode false.
        bindWithFlags(context, nodeObject, listContObject, z, z2, false, false);
    }

    public void bindWithFlags(final Context context, final NodeObject nodeObject, final ListContObject listContObject, final boolean z, final boolean z2, final boolean z3, final boolean z4) {
        this.isNodeMode = z3;
        this.isChildMode = z4;
        this.node = nodeObject;
        this.listCont = listContObject;
        this.titleView.setText(listContObject.getName());
        // All three slots are hidden first, so a reused holder never keeps slots from a previous,
        // longer child list.
        this.contentContainer3.setVisibility(View.GONE);
        this.contentContainer2.setVisibility(View.GONE);
        this.contentContainer1.setVisibility(View.GONE);
        final ArrayList<ListContObject> childList = listContObject.getChildList();
        // A null or empty child list gives size 0, and every slot stays hidden.
        final int size = (childList != null && !childList.isEmpty()) ? childList.size() : 0;
        ArrayList<ListContObject> list = childList;
        int i = size;
        // At most the first three children are shown
        if (size > 3) {
            // The first three children are copied into a new list, so the object's own child list
            // is not changed.
            list = new ArrayList<ListContObject>(3);
            for (int j = 0; j < 3; ++j) {
                list.add(childList.get(j));
            }
            i = list.size();
        }
        // container3 always holds the last shown child, numbered with the count. With children A,
        // B, C: container3 shows C as 3, container2 shows B as 2, and container1 shows A as 1.
        // With only A and B, container3 shows B as 2, container2 shows A as 1, and container1
        // stays hidden.
        if (i >= 1) {
            this.contentContainer3.setVisibility(View.VISIBLE);
            final ListContObject listContObject2 = list.get(i - 1);
            this.container3Num.setText(String.valueOf(i));
            this.container3Name.setText(listContObject2.getName());
            // A child without user info gets null here, which TextView shows as empty text.
            this.container3UserName.setText(listContObject2.getUserInfo() == null ? null : listContObject2.getUserInfo().getSname());
            // The slot's tag is the child that onItemClick opens.
            this.contentContainer3.setTag(listContObject2);
        }
        if (i >= 2) {
            this.contentContainer2.setVisibility(View.VISIBLE);
            final ListContObject listContObject3 = list.get(i - 2);
            this.container2Num.setText(String.valueOf(i - 1));
            this.container2Name.setText(listContObject3.getName());
            this.container2UserName.setText(listContObject3.getUserInfo().getSname());
            this.contentContainer2.setTag(listContObject3);
        }
        if (i >= 3) {
            this.contentContainer1.setVisibility(View.VISIBLE);
            final ListContObject listContObject4 = list.get(i - 3);
            this.container1Num.setText(String.valueOf(i - 2));
            this.container1Name.setText(listContObject4.getName());
            this.container1UserName.setText(listContObject4.getUserInfo().getSname());
            this.contentContainer1.setTag(listContObject4);
        }
    }

    public void bindViews(final View view) {
        this.titleView = (TextView) view.findViewById(R.id.card_title);
        this.container1Num = (TextView) view.findViewById(R.id.container1_num);
        this.container1Name = (TextView) view.findViewById(R.id.container1_name);
        this.container1UserName = (TextView) view.findViewById(R.id.container1_user_name);
        this.container1Info = (LinearLayout) view.findViewById(R.id.container1_info);
        this.container1InfoBottom = view.findViewById(R.id.container1_info_bottom);
        this.contentContainer1 = (RelativeLayout) view.findViewById(R.id.content_container1);
        this.container2Num = (TextView) view.findViewById(R.id.container2_num);
        this.container2Name = (TextView) view.findViewById(R.id.container2_name);
        this.container2UserName = (TextView) view.findViewById(R.id.container2_user_name);
        this.container2Info = (LinearLayout) view.findViewById(R.id.container2_info);
        this.container2InfoBottom = view.findViewById(R.id.container2_info_bottom);
        this.contentContainer2 = (RelativeLayout) view.findViewById(R.id.content_container2);
        this.container3Num = (TextView) view.findViewById(R.id.container3_num);
        this.container3Name = (TextView) view.findViewById(R.id.container3_name);
        this.container3UserName = (TextView) view.findViewById(R.id.container3_user_name);
        this.container3Info = (LinearLayout) view.findViewById(R.id.container3_info);
        this.container3InfoBottom = view.findViewById(R.id.container3_info_bottom);
        this.contentContainer3 = (RelativeLayout) view.findViewById(R.id.content_container3);
        this.cardLayout = (ViewGroup) view.findViewById(R.id.card_layout);
        // The card layout opens the whole list, and each slot container opens its own child.
        this.cardLayout.setOnClickListener(view12 -> this.onLayoutClick(view12));
        this.contentContainer1.setOnClickListener(view12 -> this.onContainer1Click(view12));
        this.contentContainer2.setOnClickListener(view12 -> this.onContainer2Click(view12));
        this.contentContainer3.setOnClickListener(view12 -> this.onContainer3Click(view12));
    }

    private void onLayoutClick(final View view) {
        onCardClick(view);
    }

    private void onContainer1Click(final View view) {
        onItemClick(view);
    }

    private void onContainer2Click(final View view) {
        onItemClick(view);
    }

    private void onContainer3Click(final View view) {
        onItemClick(view);
    }

    public void onCardClick(final View view) {
        // The click is dropped when CallGuard reports a repeat for this view id, so a fast double
        // tap opens the page once.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        this.trackListClick();
        PageRouter.openListContent(this.listCont);
    }

    public void onItemClick(final View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        final Object tag = view.getTag();
        // A view whose tag is not a ListContObject is ignored, with no tracking and no navigation.
        if (tag instanceof ListContObject) {
            this.trackListClick();
            PageRouter.openListContent((ListContObject) tag);
        }
    }

    /**
     * Picks a tracking label from isNodeMode first, then the three node ids checked in order, then
     * isChildMode. this.node is read only in node mode, so it must be set when bindWithFlags
     * passes z3 as true.
     */
    private void trackListClick() {
        String nodeName = "";
        if (this.isNodeMode) {
            final String nodeId = this.node.getNodeId();
            if (StringUtils.equals(nodeId, "-15")) {
                nodeName = "";
            } else if (StringUtils.equals(nodeId, "-16")) {
                nodeName = "";
            } else if (StringUtils.equals(nodeId, "-14")) {
                nodeName = "";
            } else if (this.isChildMode) {
                nodeName = "";
            } else {
                nodeName = "";
            }
        } else if (this.isChildMode) {
            nodeName = "";
        } else {
            nodeName = "";
        }
        // The event is sent only when the chosen label is non-empty.
        if (!TextUtils.isEmpty(nodeName)) {
            final Map<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("type", nodeName);
            AnalyticsHelper.trackEventWithMap("", hashMap);
        }
    }
}
