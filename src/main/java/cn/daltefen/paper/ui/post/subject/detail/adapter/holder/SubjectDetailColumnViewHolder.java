/*
 * Renders a titled column card from a node on the subject detail page. bindColumn stores the node
 * on the title container for the "more" tap. For single-content data types it trims the node's
 * list to one item. It hides the row when the list is empty. Otherwise it fills in missing fields
 * on every item in place and gives a nested vertical list a new SubjectDetailContAdapter. Tapping
 * the title opens the column list only when the node reports more content.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.SubjectDetailColumnLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.GatherViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.SubjectDetailContAdapter;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class SubjectDetailColumnViewHolder extends GatherViewHolder {

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;

    @BindView(R.id.card_title)
    TextView mCardTitle;

    @BindView(R.id.card_more)
    LinearLayout mCardMore;

    @BindView(R.id.card_title_container)
    ViewGroup mCardTitleContainer;

    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;

    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;

    @BindView(R.id.card_layout)
    SubjectDetailColumnLayout mCardLayout;

    public SubjectDetailColumnViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    @OnClick(R.id.card_title_container)
    void onCardMoreClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The node comes from the title container tag, which bindColumn sets on every call,
        // including calls for an empty list.
        NodeObject node = (NodeObject) view.getTag();
        if (CommonUtils.hasMore(node.getHasMore())) {
            PageJumper.openColumnList(node.getNodeId());
        }
    }

    public void bindColumn(ArrayList<NodeObject> list, NodeObject feedNode, boolean reload,
            String targetTitle,
            int position) {
        ArrayList<ListContObject> contList = feedNode.getContList();
        mCardLayout.setPosition(position);
        boolean isImgCardMode = CommonUtils.isImageCardType(feedNode.getDataType());
        boolean isNoTitleMode = CommonUtils.isSingleContType(feedNode.getDataType());

        // Only the first item is shown for this data type
        if (isNoTitleMode) {
            // This removes items from the node's own list, not from a copy. The trimming therefore
            // lasts, and the adapter later sees the same one-item list.
            while (contList.size() > 1) {
                contList.remove(contList.size() - 1);
            }
        }

        mCardTitleContainer.setTag(feedNode);

        // An empty list collapses the whole row and logs a warning. No fields are filled in, and
        // no adapter is set.
        if (contList.isEmpty()) {
            itemView.setVisibility(View.GONE);
            LogUtils.w("热门集合数据为空");
        } else {
            itemView.setVisibility(View.VISIBLE);
            for (ListContObject feedCont : contList) {
                if (!TextUtils.isEmpty(feedCont.getTitle())) {
                    feedCont.setName(feedCont.getTitle());
                }
                if (!TextUtils.isEmpty(feedCont.getPublishTime())) {
                    feedCont.setPubTime(feedCont.getPublishTime());
                }
                // topicId is copied before the nodeId fallback, so it takes precedence. For
                // example, an empty contId with topicId "t" and nodeId "n" ends as "t". nodeId is
                // used only when contId is still empty.
                if (!TextUtils.isEmpty(feedCont.getTopicId())) {
                    feedCont.setContId(feedCont.getTopicId());
                }
                if (TextUtils.isEmpty(feedCont.getContId()) && !TextUtils.isEmpty(
                        feedCont.getNodeId())) {
                    feedCont.setContId(feedCont.getNodeId());
                }
                // Every item's image card mode is overwritten: "2" for the image card data type,
                // "3" otherwise.
                if (isImgCardMode) {
                    feedCont.setImgCardMode("2");
                } else {
                    feedCont.setImgCardMode("3");
                }
                if (TextUtils.isEmpty(feedCont.getSmallPic()) && !TextUtils.isEmpty(
                        feedCont.getPic())) {
                    feedCont.setSmallPic(feedCont.getPic());
                }
                // cardMode defaults to "2" only when empty, so a value that is already set is
                // kept.
                if (TextUtils.isEmpty(feedCont.getCardMode())) {
                    feedCont.setCardMode("2");
                }
            }
            mCardTitle.setText(feedNode.getName());
            mCardTopMargin.setVisibility(View.GONE);
            mCardBottomMargin.setVisibility(View.VISIBLE);
            mCardRecyclerView.setFocusableInTouchMode(false);
            mCardRecyclerView.setNestedScrollingEnabled(false);
            mCardRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            ChannelContList channelContList = new ChannelContList();
            channelContList.setContList(feedNode.getContList());
            // A new adapter is built on each bind from the full node list and this node.
            SubjectDetailContAdapter mAdapter = new SubjectDetailContAdapter(itemView.getContext(),
                    list, feedNode);
            mCardRecyclerView.setAdapter(mAdapter);
        }
    }
}
