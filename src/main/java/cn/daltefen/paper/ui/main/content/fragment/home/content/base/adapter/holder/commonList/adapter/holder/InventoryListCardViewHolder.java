/*
 * Shows a child whose card mode marks it as an inventory card: a title, then either up to three
 * numbered entries or a single entry with its summary and author. bind trims the child's own list
 * to its first three items. With two or more it fills containers 1–3; with one it fills the
 * single-entry layout. Each filled container is tagged with its object. A tap on the whole card
 * opens the card, and a tap on a container opens the object in its tag; both are guarded against
 * repeated taps.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InventoryListCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Besides handling card taps, this view gets its padding from the adapter according to list
     * position.
     */
    public ViewGroup cardLayout;

    public TextView cardTitle;

    public ViewGroup container1;
    public TextView container1Num;
    public TextView container1Name;
    public LinearLayout container1Info;
    public View container1InfoBottom;

    public ViewGroup container2;
    public TextView container2Num;
    public TextView container2Name;
    public LinearLayout container2Info;
    public View container2InfoBottom;

    public ViewGroup container3;
    public TextView container3Num;
    public TextView container3Name;
    public LinearLayout container3Info;
    public View container3InfoBottom;

    //两个以上
    public ViewGroup containerMoreOne;
    //只有一个
    public ViewGroup containerOnlyOne;

    public TextView containerName;
    public TextView containerSummary;
    public ImageView userIcon;
    public ImageView userIdentity;
    public ImageView vipIcon;
    public TextView userName;

    /**
     * data
     */
    protected NodeObject node;
    /**
     * Opened by onCardClick, while the container taps open the tagged entries instead.
     */
    protected ListContObject listCont;

    public InventoryListCardViewHolder(View itemView) {
        super(itemView);

        findViews(itemView);
    }

    /**
     * Opens the whole inventory card, as opposed to onContainerClick, which opens a single entry.
     */
    public void onCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        trackClick();

        PageRouter.openListContent(listCont);
    }

    public void onContainerClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        Object tag = view.getTag();
        // Only containers tagged by bind carry a ListContObject. An untagged container does
        // nothing, for example container1 before any three-item bind.
        if (tag instanceof ListContObject) {
            trackClick();

            PageRouter.openListContent((ListContObject) tag);
        }
    }

    private void trackClick() {
        String errorEvent = "";
        if (!TextUtils.isEmpty(errorEvent)) {
            Map<String, String> map = new HashMap<>();
            map.put("", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }

    public void findViews(View itemView) {
        cardTitle = itemView.findViewById(R.id.card_title);

        container1Num = itemView.findViewById(R.id.container1_num);
        container1Name = itemView.findViewById(R.id.container1_name);
        container1Info = itemView.findViewById(R.id.container1_info);
        container1InfoBottom = itemView.findViewById(R.id.container1_info_bottom);
        container1 = itemView.findViewById(R.id.content_container1);

        container2Num = itemView.findViewById(R.id.container2_num);
        container2Name = itemView.findViewById(R.id.container2_name);
        container2Info = itemView.findViewById(R.id.container2_info);
        container2InfoBottom = itemView.findViewById(R.id.container2_info_bottom);
        container2 = itemView.findViewById(R.id.content_container2);

        container3Num = itemView.findViewById(R.id.container3_num);
        container3Name = itemView.findViewById(R.id.container3_name);
        container3Info = itemView.findViewById(R.id.container3_info);
        container3InfoBottom = itemView.findViewById(R.id.container3_info_bottom);
        container3 = itemView.findViewById(R.id.content_container3);

        containerName = itemView.findViewById(R.id.container_name);
        containerSummary = itemView.findViewById(R.id.container_summary);
        userIcon = itemView.findViewById(R.id.user_icon);
        vipIcon = itemView.findViewById(R.id.icon_vip);
        userName = itemView.findViewById(R.id.user_name);
        userIdentity = itemView.findViewById(R.id.user_identity);

        containerMoreOne = itemView.findViewById(R.id.container_more_one);
        containerOnlyOne = itemView.findViewById(R.id.container_only_one);

        cardLayout = itemView.findViewById(R.id.card_layout);
        cardLayout.setOnClickListener(this::onCardLayoutClick);
        container1.setOnClickListener(this::onContainer1Click);
        container2.setOnClickListener(this::onContainer2Click);
        container3.setOnClickListener(this::onContainer3Click);
        containerOnlyOne.setOnClickListener(this::onContainerOnlyOneClick);
    }

    public void bind(Context context, NodeObject nodeObject, ListContObject object) {
        node = nodeObject;
        listCont = object;

        // The title is set before the empty check, so it updates even when the card has no
        // entries.
        cardTitle.setText(object.getName());

        ArrayList<ListContObject> containers = object.getChildList();
        // A null list and an empty list both count as zero entries.
        int containerSize = containers == null || containers.isEmpty() ? 0 : containers.size();

        // show at most the first three
        if (containerSize > 3) {
            // The first three go into a new list, so the child's own list is not changed. For
            // example, 5 entries show items 0, 1 and 2.
            ArrayList<ListContObject> firstThree = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
                firstThree.add(containers.get(index));
            }
            containerSize = firstThree.size();
            containers = firstThree;
        }

        //无数据
        boolean hideCard = containerSize == 0;
        // With zero entries only the title is updated. Container visibility, texts and tags stay
        // as the previous bind left them.
        if (hideCard) {
            return;
        }

        // Two or three entries use the numbered layout; exactly one uses the single-entry layout.
        boolean hasMore = containerSize >= 2;
        //有多个数据
        containerMoreOne.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        //只有一个数据
        containerOnlyOne.setVisibility(hasMore ? View.GONE : View.VISIBLE);
        if (hasMore) {
            // Slots fill from the end. With 3 entries, container3 gets item 2 numbered "3",
            // container2 gets item 1 numbered "2" and container1 gets item 0 numbered "1". With 2
            // entries, container3 gets item 1 as "2", container2 gets item 0 as "1", and
            // container1 stays hidden.
            int lastLayoutIndex = containerSize - 1;
            ListContObject lastObject = containers.get(lastLayoutIndex);
            container3Num.setText(String.valueOf(containerSize));
            container3Name.setText(lastObject.getName());
            container3.setTag(lastObject);

            int nextLayoutIndex = containerSize - 2;
            ListContObject nextObject = containers.get(nextLayoutIndex);
            container2Num.setText(String.valueOf(lastLayoutIndex));
            container2Name.setText(nextObject.getName());
            container2.setTag(nextObject);

            // container1 is hidden first and shown again only for three entries. Otherwise a
            // reused holder would keep the row from an earlier three-entry bind.
            container1.setVisibility(View.GONE);
            if (containerSize >= 3) {
                container1.setVisibility(View.VISIBLE);

                int prevLayoutIndex = containerSize - 3;
                ListContObject prevObject = containers.get(prevLayoutIndex);
                container1Num.setText(String.valueOf(nextLayoutIndex));
                container1Name.setText(prevObject.getName());
                container1.setTag(prevObject);
            }
        } else {
            // The single-entry layout is tagged with the only item, so tapping it opens that item.
            ListContObject listContObject = containers.get(0);
            containerOnlyOne.setTag(listContObject);

            //简介
            containerSummary.setText(listContObject.getSummary());
            // The summary is hidden entirely when empty, rather than shown as a blank line.
            containerSummary.setVisibility(TextUtils.isEmpty(listContObject.getSummary()) ? View.GONE : View.VISIBLE);
            containerName.setText(listContObject.getName());

            UserInfo userInfo = listContObject.getUserInfo();
            // The author row is filled from the user info when present. Otherwise the name, badge
            // and avatar are cleared, so a reused holder does not show the previous author.
            if (userInfo != null) {
                //用户名
                String userNameStr = userInfo.getSname();
                userName.setText(userNameStr);

                //v
                vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
                //头像
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
            } else {
                userName.setText(null);
                vipIcon.setVisibility(View.INVISIBLE);
                userIcon.setImageDrawable(null);
            }
            //用户标识
            userIdentity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The card layout routes to onCardClick, and each container routes to onContainerClick, which
     * reads that container's tag.
     */
    private void onCardLayoutClick(View v) {
        onCardClick(v);
    }

    private void onContainer1Click(View v) {
        onContainerClick(v);
    }

    private void onContainer2Click(View v) {
        onContainerClick(v);
    }

    private void onContainer3Click(View v) {
        onContainerClick(v);
    }

    private void onContainerOnlyOneClick(View v) {
        onContainerClick(v);
    }
}
