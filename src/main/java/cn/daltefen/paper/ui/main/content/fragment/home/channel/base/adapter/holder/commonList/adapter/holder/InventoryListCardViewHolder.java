/*
 * Binds a card that shows a named list of child items and routes taps on the card or on any child.
 * bind keeps at most the first three children. Two or three children fill numbered rows; a single
 * child fills a one-entry layout with author details. Each row is tagged with the item it shows. A
 * tap on the card layout goes to onCardClick, which opens the parent item, and a tap on a child
 * row goes to onChildClick, which opens the item in that row's tag. Both click paths and bind log
 * analytics. They all rely on node, contObject, forwardContObject and contId, which bind sets.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.daltefen.paper.lib.channel.ChannelUtil;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class InventoryListCardViewHolder extends RecyclerView.ViewHolder {

    public TextView cardTitle;
    public TextView container1Num;
    public TextView container1Name;
    public View container1InfoBottom;
    public ViewGroup contentContainer1;
    public TextView container2Num;
    public TextView container2Name;
    public View container2InfoBottom;
    public ViewGroup contentContainer2;
    public TextView container3Num;
    public TextView container3Name;
    public View container3InfoBottom;
    public ViewGroup contentContainer3;
    public TextView containerName;
    public TextView containerSummary;
    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView userName;
    public ImageView userIdentity;
    public ViewGroup containerMoreOne;
    public ViewGroup containerOnlyOne;
    public CardExposureVContainHLayout cardLayout;
    /**
     * These fields are written by bind. contId is the parent's content id, and it is stamped on
     * every shown child and, on click, on the parent itself.
     */
    private boolean fromHome;
    protected ListContObject contObject;
    public ListContObject forwardContObject;
    protected NodeObject node;
    private String contId;

    public void initViews(View itemView) {
        cardTitle = itemView.findViewById(R.id.card_title);
        container1Num = itemView.findViewById(R.id.container1_num);
        container1Name = itemView.findViewById(R.id.container1_name);
        LinearLayout container1Info = itemView.findViewById(R.id.container1_info);
        container1InfoBottom = itemView.findViewById(R.id.container1_info_bottom);
        contentContainer1 = itemView.findViewById(R.id.content_container1);
        container2Num = itemView.findViewById(R.id.container2_num);
        container2Name = itemView.findViewById(R.id.container2_name);
        LinearLayout container2Info = itemView.findViewById(R.id.container2_info);
        container2InfoBottom = itemView.findViewById(R.id.container2_info_bottom);
        contentContainer2 = itemView.findViewById(R.id.content_container2);
        container3Num = itemView.findViewById(R.id.container3_num);
        container3Name = itemView.findViewById(R.id.container3_name);
        LinearLayout container3Info = itemView.findViewById(R.id.container3_info);
        container3InfoBottom = itemView.findViewById(R.id.container3_info_bottom);
        contentContainer3 = itemView.findViewById(R.id.content_container3);
        containerName = itemView.findViewById(R.id.container_name);
        containerSummary = itemView.findViewById(R.id.container_summary);
        userIcon = itemView.findViewById(R.id.user_icon);
        vipIcon = itemView.findViewById(R.id.icon_vip);
        userName = itemView.findViewById(R.id.user_name);
        userIdentity = itemView.findViewById(R.id.user_identity);
        containerMoreOne = itemView.findViewById(R.id.container_more_one);
        containerOnlyOne = itemView.findViewById(R.id.container_only_one);
        cardLayout = itemView.findViewById(R.id.card_layout);
        // The card layout opens the parent. The three numbered rows and the single-entry row all
        // go through onChildClick, which opens whatever item their tag holds.
        cardLayout.setOnClickListener(this::onLayoutClick);
        contentContainer1.setOnClickListener(this::onContainer1Click);
        contentContainer2.setOnClickListener(this::onContainer2Click);
        contentContainer3.setOnClickListener(this::onContainer3Click);
        containerOnlyOne.setOnClickListener(this::onOnlyOneClick);
    }

    public void onCardClick(View v) {
        // A tap flagged by ClickFilter as too fast for this view id returns before anything is
        // logged or opened.
        if (ClickFilter.isFastClick(v.getId())) return;
        trackRecommendSection();
        // The parent is stamped with its own content id as its inventory list id before it opens,
        // which matches what bind stamps on each child.
        contObject.setInventoryListId(contId);
        ContentJumper.openContent(contObject);
        // The click report runs only on the home channel, after the content has been opened.
        if (AdLabelHelper.isHomeChannel(node)) {
            ChannelTracker.reportClick(contObject);
        }
        // forwardContObject must be non-null. The channel label follows the same rule as in bind,
        // and a node that is neither home nor video gets no channel key.
        if (AdLabelHelper.isTrackedForwardType(forwardContObject.getForwordType())) {
            Map<String, String> params = new HashMap<>(3);
            params.put("news_id", contObject.getContId());
            if (AdLabelHelper.isHomeChannel(node)) {
                params.put("channel", "首页-" + node.getName());
            } else if (AdLabelHelper.isVideoChannel(node)) {
                if (fromHome) {
                    params.put("channel", "首页-" + node.getName());
                } else {
                    params.put("channel", "视频-" + node.getName());
                }
            }
            params.put("type", ChannelUtil.getContType(contObject));
            Analytics.onEvent("575", params);
        }
    }

    public void onChildClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) return;
        // bind sets this tag to the child item. A row whose tag is not a ListContObject, such as a
        // row that bind has never tagged, is ignored after the fast-click check.
        Object obj = v.getTag();
        if (obj instanceof ListContObject) {
            trackRecommendSection();
            ContentJumper.openContent((ListContObject) obj);
            // The report passes the bound parent item held in contObject.
            if (AdLabelHelper.isHomeChannel(node)) {
                ChannelTracker.reportClick(contObject);
            }
        }
    }

    public InventoryListCardViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Logs event 442 with a fixed type string. Both click paths call it before the content opens.
     */
    private void trackRecommendSection() {
        String title = "首页-版块推荐位区";
        if (!TextUtils.isEmpty(title)) {
            Map<String, String> params = new HashMap<>();
            params.put("type", title);
            Analytics.onEvent("442", params);
        }
    }

    private void onLayoutClick(View v) {
        onCardClick(v);
    }

    private void onContainer1Click(View v) {
        onChildClick(v);
    }

    private void onContainer2Click(View v) {
        onChildClick(v);
    }

    private void onContainer3Click(View v) {
        onChildClick(v);
    }

    private void onOnlyOneClick(View v) {
        onChildClick(v);
    }

    public void bind(Context context, NodeObject node, ListContObject contObject, ListContObject forwardContObject, boolean fromHome) {
        this.node = node;
        this.contObject = contObject;
        // contId is cached here so that each shown child and, later, the clicked parent can be
        // stamped with it.
        this.contId = contObject.getContId();
        this.forwardContObject = forwardContObject;
        this.fromHome = fromHome;
        cardLayout.setListContObject(contObject);
        cardLayout.setTag(contObject);
        cardTitle.setText(contObject.getName());
        // The list is trimmed to at most three children. A list of five keeps indexes 0 to 2. A
        // null or empty list passes through unchanged and ends bind below.
        List<ListContObject> dataList = null;
        int dataSize = 0;
        List<ListContObject> contentList = contObject.getChildList();
        if (contentList != null && !contentList.isEmpty()) {
            dataSize = contentList.size();
        }
        // show at most three entries
        if (dataSize > 3) {
            List<ListContObject> newContentList = new ArrayList<>(3);
            for (int i = 0; i < 3; i++) {
                newContentList.add(contentList.get(i));
            }
            dataList = newContentList;
        } else {
            dataList = contentList;
        }
        // An absent or empty child list ends bind here, before any row is filled and before the
        // analytics event.
        if (dataList == null || dataList.isEmpty()) return;
        dataSize = dataList.size();
        // Two or three children use the numbered rows and one child uses the single-entry layout.
        // GONE removes the unused layout from the layout pass.
        boolean moreThanOne = (dataSize >= 2);
        containerMoreOne.setVisibility(moreThanOne ? View.VISIBLE : View.GONE);
        containerOnlyOne.setVisibility(moreThanOne ? View.GONE : View.VISIBLE);
        // Rows fill from the end, so the last child always lands in row 3 numbered dataSize. With
        // three children, row 3 gets index 2 as "3", row 2 index 1 as "2" and row 1 index 0 as
        // "1". With two, row 3 gets index 1 as "2", row 2 index 0 as "1", and row 1 stays hidden.
        if (moreThanOne) {
            int index = dataSize - 1;
            ListContObject optCo = dataList.get(index);
            optCo.setInventoryListId(contId);
            container3Num.setText(String.valueOf(dataSize));
            container3Name.setText(optCo.getName());
            contentContainer3.setTag(optCo);
            optCo = dataList.get(dataSize - 2);
            optCo.setInventoryListId(contId);
            container2Num.setText(String.valueOf(index));
            container2Name.setText(optCo.getName());
            contentContainer2.setTag(optCo);
            // Row 1 is hidden first and shown again only for three children, so a reused holder
            // drops a row from an earlier, longer list.
            contentContainer1.setVisibility(View.GONE);
            if (dataSize >= 3) {
                contentContainer1.setVisibility(View.VISIBLE);
                optCo = dataList.get(dataSize - 3);
                optCo.setInventoryListId(contId);
                container1Num.setText(String.valueOf(dataSize - 2));
                container1Name.setText(optCo.getName());
                contentContainer1.setTag(optCo);
            }
        } else {
            ListContObject optCo = dataList.get(0);
            optCo.setInventoryListId(contId);
            containerOnlyOne.setTag(optCo);
            containerSummary.setText(optCo.getSummary());
            // The summary is removed from the layout when it is empty, so the name sits directly
            // under the other content.
            containerSummary.setVisibility(TextUtils.isEmpty(optCo.getSummary()) ? View.GONE : View.VISIBLE);
            containerName.setText(optCo.getName());
            UserInfo userInfo = optCo.getUserInfo();
            // Without UserInfo the name, VIP badge and avatar are cleared, so a reused holder
            // shows nothing from an earlier item.
            if (userInfo != null) {
                String uName = userInfo.getSname();
                userName.setText(uName);
                // INVISIBLE keeps the badge's space, so the name does not shift between VIP and
                // non-VIP users.
                vipIcon.setVisibility(AdLabelHelper.isVipUser(userInfo) ? View.VISIBLE : View.INVISIBLE);
                ImageLoader.getInstance()
                        .load(userInfo.getPic(), userIcon, ImageLoader.createAvatarOptions());
            } else {
                userName.setText(null);
                vipIcon.setVisibility(View.INVISIBLE);
                userIcon.setImageDrawable(null);
            }
            userIdentity.setVisibility(View.VISIBLE);
        }
        // Reached only when the list had at least one child. Event 574 fires on each such bind for
        // a tracked forward type, and forwardContObject must be non-null.
        if (AdLabelHelper.isTrackedForwardType(forwardContObject.getForwordType())) {
            Map<String, String> params = new HashMap<>(3);
            params.put("news_id", contObject.getContId());
            if (AdLabelHelper.isHomeChannel(node)) {
                params.put("channel", "首页-" + node.getName());
            } else if (AdLabelHelper.isVideoChannel(node)) {
                if (fromHome) {
                    params.put("channel", "首页-" + node.getName());
                } else {
                    params.put("channel", "视频-" + node.getName());
                }
            }
            params.put("type", ChannelUtil.getContType(contObject));
            Analytics.onEvent("574", params);
        }
    }
}
