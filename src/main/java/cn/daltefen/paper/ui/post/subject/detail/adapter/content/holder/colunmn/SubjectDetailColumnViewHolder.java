/*
 * Binds one column card for a NodeObject. It fills name, time, id, image and card mode fields on
 * the node's content items in place, hides the row when there is no content, and installs a new
 * vertical RecyclerView with a SubjectDetailChildContAdapter. The title container carries the node
 * as its tag, and a click on it opens the node's more page when PaperCheckUtils.isOne accepts its
 * hasMore value.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.SubjectDetailColumnLayout;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.SubjectDetailChildContAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class SubjectDetailColumnViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup titleContainer;

    public TextView titleView;

    public LinearLayout moreContainer;

    public RecyclerView recyclerView;

    public View bottomMargin;

    public SubjectDetailColumnLayout columnLayout;


    public SubjectDetailColumnViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        // Disabling focus in touch mode keeps the nested list from taking focus; bind sets it
        // again.
        recyclerView.setFocusableInTouchMode(false);
    }

    public void onMoreClick(View clickView) {
        if (CallGuard.isRepeatedCall(clickView.getId())) {
            return;
        }
        // The tag is set in bind, so a click before the first bind would cast null and fail on
        // getHasMore.
        NodeObject tagObject = (NodeObject) clickView.getTag();

        if (PaperCheckUtils.isOne(tagObject.getHasMore())) {
            PageRouter.openSubjectMore(tagObject.getNodeId());
        }
    }


    public void bind(ArrayList<NodeObject> nodes, NodeObject nodeObject, boolean showDivider, String displayMode, int position, String requestId, String sourceTag) {
        ArrayList<ListContObject> contList = nodeObject.getContList();
        columnLayout.setPosition(position);
        // Data types that PaperCheckUtils accepts as two or three give items image card mode "2";
        // every other type gives "3".
        boolean s2Status = PaperCheckUtils.isTwoOrThree(nodeObject.getDataType());
        boolean isComplexNode = PaperCheckUtils.isSix(nodeObject.getDataType());
        // Nodes classed as six keep only their first content item: with 4 items, indices 3, 2 and
        // 1 are removed in turn. The removal acts on the list getContList returned and happens
        // before the emptiness check.
        if (isComplexNode) {
            int size = contList.size();
            while (size > 1) {
                contList.remove(--size);
            }
        }
        titleContainer.setTag(nodeObject);
        //内容为空不显示
        boolean isEmpty = contList.isEmpty();
        itemView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            for (ListContObject listContObject : contList) {
                // Copies go title to name, publishTime to pubTime and topicId to contId, each only
                // when the source is non-empty, so existing values survive empty sources.
                if (!TextUtils.isEmpty(listContObject.getTitle())) {
                    listContObject.setName(listContObject.getTitle());
                }
                if (!TextUtils.isEmpty(listContObject.getPublishTime())) {
                    listContObject.setPubTime(listContObject.getPublishTime());
                }
                if (!TextUtils.isEmpty(listContObject.getTopicId())) {
                    listContObject.setContId(listContObject.getTopicId());
                }
                // The node id is used only when contId is still empty after the topicId copy; for
                // example contId "", topicId "" and nodeId "n1" end with contId "n1".
                if (TextUtils.isEmpty(listContObject.getContId()) && !TextUtils.isEmpty(listContObject.getNodeId())) {
                    listContObject.setContId(listContObject.getNodeId());
                }
                if (s2Status) {
                    listContObject.setImgCardMode("2");
                } else {
                    listContObject.setImgCardMode("3");
                }
                // smallPic falls back to pic, and an empty cardMode defaults to "2".
                if (TextUtils.isEmpty(listContObject.getSmallPic()) && !TextUtils.isEmpty(listContObject.getPic())) {
                    listContObject.setSmallPic(listContObject.getPic());
                }
                if (TextUtils.isEmpty(listContObject.getCardMode())) {
                    listContObject.setCardMode("2");
                }
            }
            titleView.setText(nodeObject.getName());
            // showDivider comes from the adapter's hasItemAt.
            bottomMargin.setVisibility(showDivider ? View.VISIBLE : View.GONE);

            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(100);
            // A new layout manager and child adapter are set on every bind, so a recycled holder
            // does not keep the previous node's items.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            ChannelContList channelContList = new ChannelContList();
            channelContList.setContList(nodeObject.getContList());
            recyclerView.setAdapter(new SubjectDetailChildContAdapter(itemView.getContext(), nodes, nodeObject, requestId, sourceTag));
        } else {
            LogUtils.w("热门集合数据为空");
        }
    }

    public void bindViews(View v) {
        this.titleContainer = v.findViewById(R.id.card_title_container);
        this.titleView = v.findViewById(R.id.card_title);
        this.moreContainer = v.findViewById(R.id.card_more);
        this.recyclerView = v.findViewById(R.id.card_recycler_view);
        this.bottomMargin = v.findViewById(R.id.card_bottom_margin);
        this.columnLayout = v.findViewById(R.id.card_layout);
        titleContainer.setOnClickListener(this::onViewClick);
    }

    void onViewClick(View v) {
        onMoreClick(v);
    }
}
