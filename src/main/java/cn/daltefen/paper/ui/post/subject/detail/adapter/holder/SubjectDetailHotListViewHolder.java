/*
 * Renders a card of content items inside a subject detail list. bindData first normalizes each
 * ListContObject and then hands the list to a nested RecyclerView. That adapter is built on the
 * first bind and refreshed with setNewData on later binds. For each item the adapter picks a big
 * or small layout using mIsHotList, a field it reads at bind time, so every bindData call updates
 * it before any row is bound. Row taps open the content and grey its titles, taps on a row's node
 * view open the content's node, and the header's more button opens the node stored in its tag.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.BaseCardViewHolder;
import cn.daltefen.paper.util.ContentStatUtils;
import cn.daltefen.paper.util.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SubjectDetailHotListViewHolder extends BaseCardViewHolder {
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;
    @BindView(R.id.card_more)
    LinearLayout mCardMore;
    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;

    /**
     * Set at the start of every bindData and read by the nested adapter whenever a row is bound,
     * so rows always use the type of the node bound most recently.
     */
    private boolean mIsHotList;

    public SubjectDetailHotListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Keeps the nested list from taking focus in touch mode.
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * Wired to the card_more view by the binding class. The tag it casts is the NodeObject set in
     * bindData, so bindData must have run before this button is clicked; repeated fast taps on the
     * same view id are dropped.
     */
    @OnClick
    void onCardMoreClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        PageJumper.openNode(((NodeObject) view.getTag()).getNodeId());
    }

    /**
     * isChildCard trims the content list to its first item, hideBottomMargin hides the bottom
     * spacer, and an empty list hides the whole card.
     */
    public void bindData(NodeObject nodeObject, boolean hideBottomMargin, boolean isChildCard) {
        final ArrayList<ListContObject> contList = nodeObject.getContList();
        mIsHotList = ContentUtils.isHotListType(nodeObject.getDataType());
        // Removes items from the end until one remains; a list that is empty or already has one
        // item is left as is.
        if (isChildCard) {
            while (contList.size() > 1) {
                contList.remove(contList.size() - 1);
            }
        }
        if (ContentUtils.hasMore(nodeObject.getHasMore())) {
            mCardMore.setVisibility(View.VISIBLE);
        } else {
            mCardMore.setVisibility(View.GONE);
        }
        // Set even when the more button is hidden, so onCardMoreClick finds the node of the latest
        // bind.
        mCardMore.setTag(nodeObject);
        // With no items the card is hidden and nothing else is touched, so the title, adapter data
        // and bottom margin keep whatever an earlier bind left.
        if (contList.isEmpty()) {
            itemView.setVisibility(View.GONE);
            LogUtils.w("热门集合数据为空");
        } else {
            itemView.setVisibility(View.VISIBLE);
            // Copies alternate field names onto the ones the card binders read. Order matters for
            // contId: a non-empty topicId overwrites it first, and nodeId fills it only if it is
            // still empty. For example, empty topicId and contId with nodeId "n1" give contId
            // "n1", while topicId "t1" gives "t1" whatever nodeId holds.
            for (ListContObject listContObject : contList) {
                if (!TextUtils.isEmpty(listContObject.getTitle())) {
                    listContObject.setName(listContObject.getTitle());
                }
                if (!TextUtils.isEmpty(listContObject.getPublishTime())) {
                    listContObject.setPubTime(listContObject.getPublishTime());
                }
                if (!TextUtils.isEmpty(listContObject.getTopicId())) {
                    listContObject.setContId(listContObject.getTopicId());
                }
                if (TextUtils.isEmpty(listContObject.getContId()) && !TextUtils.isEmpty(listContObject.getNodeId())) {
                    listContObject.setContId(listContObject.getNodeId());
                }
                // Every item in this card is forced to image card mode "3".
                listContObject.setImgCardMode("3");
                if (TextUtils.isEmpty(listContObject.getSmallPic()) && !TextUtils.isEmpty(listContObject.getPic())) {
                    listContObject.setSmallPic(listContObject.getPic());
                }
            }
            mCardTitle.setText(nodeObject.getName());
            // A recycled holder keeps its adapter, so only the first bind builds one.
            RecyclerView.Adapter adapter = mCardRecyclerView.getAdapter();
            if (adapter == null) {
                BaseQuickAdapter<ListContObject, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ListContObject, BaseViewHolder>(R.layout.item_home_common_mixture_card_view, contList) {
                    @Override
                    protected void convert(BaseViewHolder helper, ListContObject item) {
                        bindCardItem(helper, item);
                    }

                    protected void bindCardItem(BaseViewHolder helper, ListContObject listContObject) {
                        // The holder is stored on the row view so onItemClick can reach the title
                        // views later through the clicked view's tag.
                        helper.itemView.setTag(R.id.tag_view_helper, helper);
                        // The index is found by searching the data list for the item. Only the
                        // last row hides its one_line divider; with three items, index 2 equals
                        // size - 1.
                        int position = getData().indexOf(listContObject);
                        boolean isOneLine = position == getData().size() - 1;
                        helper.getView(R.id.one_line).setVisibility(isOneLine ? View.GONE : View.VISIBLE);
                        boolean isBigPic = ContentUtils.isBigCard(listContObject, mIsHotList);
                        helper.getView(R.id.big_card_layout).setVisibility(isBigPic ? View.VISIBLE : View.GONE);
                        helper.getView(R.id.small_card_layout).setVisibility(isBigPic ? View.GONE : View.VISIBLE);
                        // Only the node view of the layout being shown is registered for child
                        // clicks, which go to onItemChildClick.
                        helper.addOnClickListener(isBigPic ? R.id.big_card_node : R.id.small_card_node);
                        SubjectDetailHotListViewHolder.this.createCardBinder(helper, isBigPic).bind(listContObject, mIsHotList);
                    }
                };
                quickAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    onItemClick(baseQuickAdapter, view, position);
                });
                quickAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                    onItemChildClick(baseQuickAdapter, view, position);
                });
                // Nested scrolling is off and the layout manager's scrolling is turned off through
                // setScrollEnabled(false), so touch scrolling is left to the outer list.
                mCardRecyclerView.setNestedScrollingEnabled(false);
                ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(itemView.getContext());
                layoutManager.setScrollEnabled(false);
                mCardRecyclerView.setLayoutManager(layoutManager);
                mCardRecyclerView.setAdapter(quickAdapter);
            } else {
                // An adapter of any other type is left untouched and keeps its old data.
                if (adapter instanceof BaseQuickAdapter) {
                    ((BaseQuickAdapter) adapter).setNewData(contList);
                }
            }
            // Only reached in the non-empty branch.
            mCardBottomMargin.setVisibility(hideBottomMargin ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Opens the tapped content and passes whether the row's layout_data_flow view is visible. It
     * then marks the content id read and colours both the big and small title views grey through
     * the holder stored in the row's tag. One of the two is hidden, but setting both means the
     * visible layout never has to be checked.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ListContObject cont = (ListContObject) baseQuickAdapter.getData().get(position);
        View dataFlowView = view.findViewById(R.id.layout_data_flow);
        boolean isDataFlow = dataFlowView != null && dataFlowView.getVisibility() == View.VISIBLE;
        PageJumper.openContent(cont, isDataFlow);
        ContentStatUtils.markRead(cont.getContId());
        BaseViewHolder helper = (BaseViewHolder) view.getTag(R.id.tag_view_helper);
        ((TextView) helper.getView(R.id.big_card_title)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.COLOR_999999));
        ((TextView) helper.getView(R.id.small_card_title)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.COLOR_999999));
    }

    /**
     * Static because it needs only the adapter's data. Fast repeated taps on the same view id are
     * dropped before the content's node is opened.
     */
    private static void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        ListContObject cont = (ListContObject) baseQuickAdapter.getData().get(position);
        PageJumper.openContentNode(cont);
    }
}
