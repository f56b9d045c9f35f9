/*
 * Renders a "hot list" card as one outer row that contains a nested vertical list of
 * ListContObject items. bindData hides the card when the list is null or empty. Otherwise it
 * rewrites each item's fields into the shape the shared mixture-card layout reads. On the first
 * bind it builds the inner BaseQuickAdapter, its click handlers and a layout manager with
 * scrolling turned off. On later binds it only swaps in the new data. Each inner row shows either
 * a big or a small card layout, chosen by AdUtils.isBigCard. A CardViewHolder fills that layout
 * and then has its label, node, count and time views hidden.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.more.adapter.holder;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ReadRecords;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer.BaseCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer.CardViewHolder;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SubjectMoreHotListViewHolder extends BaseCardViewHolder {
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_title_container)
    ViewGroup mCardTitleContainer;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_more)
    LinearLayout mCardMore;
    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    public SubjectMoreHotListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * isCommonLabel affects only the bottom margin at the end.
     */
    public void bindData(ChannelContList channelList, boolean isCommonLabel) {
        mCardTitleContainer.setVisibility(View.GONE);
        final ArrayList<ListContObject> data = channelList.getContList();
        // For a null or empty list, the whole row is hidden and the method returns before the
        // inner adapter is touched, so that adapter keeps whatever data it had before.
        final boolean dataIsEmpty = data == null || data.isEmpty();
        itemView.setVisibility(dataIsEmpty ? View.GONE : View.VISIBLE);
        if (dataIsEmpty) {
            LogUtils.w("热门集合数据为空");
            return;
        }

        // The items are changed in place on every bind. Each copy happens only when its source is
        // non-empty: an item with title "A" gets name "A", while an item with an empty topic id
        // keeps its existing contId.
        for (ListContObject contObject : data) {
            if (!TextUtils.isEmpty(contObject.getTitle())) {
                contObject.setName(contObject.getTitle());
            }
            if (!TextUtils.isEmpty(contObject.getPublishTime())) {
                contObject.setPubTime(contObject.getPublishTime());
            }
            if (!TextUtils.isEmpty(contObject.getTopicId())) {
                contObject.setContId(contObject.getTopicId());
            }
            // Every item is forced to image card mode "3" and given an empty corner label,
            // whatever values it had before.
            contObject.setImgCardMode("3");
            contObject.setCornerLabelDesc("");
        }


        // The adapter is null only on the first bind of this holder. An adapter of a type other
        // than BaseQuickAdapter is left untouched.
        RecyclerView.Adapter adapter = mCardRecyclerView.getAdapter();
        if (adapter == null) {
            BaseQuickAdapter<ListContObject, BaseViewHolder> cardAdapter = new BaseQuickAdapter<ListContObject, BaseViewHolder>(R.layout.item_home_common_mixture_card_view, data) {
                @Override
                protected void convert(BaseViewHolder helper, ListContObject item) {
                    bindCard(helper, item);
                }

                protected void bindCard(BaseViewHolder helper, ListContObject item) {
                    // The tag lets the item click listener reach this row's helper so it can
                    // recolour the titles.
                    helper.itemView.setTag(R.id.tag_view_helper, helper);
                    // indexOf matches by equals, so if an item appears twice it resolves to the
                    // first copy. With 3 items, only the item at index 2 equals size - 1 and has
                    // its divider hidden.
                    int index = getData().indexOf(item);
                    boolean isEndPosition = index == getData().size() - 1;
                    helper.getView(R.id.one_line).setVisibility(isEndPosition ? View.GONE : View.VISIBLE);
                    final boolean isBigCard = AdUtils.isBigCard(item, false);
                    helper.setVisible(R.id.big_card_layout, isBigCard);
                    helper.setVisible(R.id.small_card_layout, !isBigCard);
                    // Only the node view of the visible layout reports child clicks.
                    helper.addOnClickListener(isBigCard ? R.id.big_card_node : R.id.small_card_node);
                    CardViewHolder cardViewHolder = getCardViewHolder(helper, isBigCard);
                    cardViewHolder.bindData(item, isBigCard);
                    // These views are hidden after bindData, so they stay hidden whatever bindData
                    // set on them.
                    cardViewHolder.labelView.setVisibility(View.GONE);
                    cardViewHolder.nodeView.setVisibility(View.GONE);
                    cardViewHolder.countView.setVisibility(View.GONE);
                    cardViewHolder.timeView.setVisibility(View.GONE);

                }
            };

            cardAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
                if (!ClickUtils.isFastDoubleClick(view.getId())) {
                    // position indexes the adapter's current data, which setNewData replaces on
                    // later binds.
                    ListContObject contObject = (ListContObject) quickAdapter.getData().get(position);
                    PageRouter.openListContent(contObject);
                    // The read mark uses contId, which the loop above may have replaced with the
                    // topic id.
                    ReadRecords.markRead(contObject.getContId());
                    // Grey out the titles of the clicked card to show it was read
                    BaseViewHolder helper = (BaseViewHolder) view.getTag(R.id.tag_view_helper);
                    ((TextView) helper.getView(R.id.big_card_title))
                            .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.COLOR_999999));
                    ((TextView) helper.getView(R.id.small_card_title))
                            .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.COLOR_999999));
                }
            });
            cardAdapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                if (!ClickUtils.isFastDoubleClick(view.getId())) {
                    // A child click on a node view opens the card node for that item instead of
                    // its content.
                    PageRouter.openCardNode((ListContObject) quickAdapter.getData().get(position));
                }
            });

            ScrollVCtrlLinearLayoutManager linearLayoutManager = new ScrollVCtrlLinearLayoutManager(itemView.getContext());
            // With scrolling off, the inner list does not scroll by itself and moves only with the
            // outer row.
            linearLayoutManager.setScrollEnabled(false);
            mCardRecyclerView.setLayoutManager(linearLayoutManager);
            mCardRecyclerView.setAdapter(cardAdapter);
        } else if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) adapter).setNewData(data);
        }

        // The bottom margin is hidden for common-label cards and shown otherwise.
        mCardBottomMargin.setVisibility(isCommonLabel ? View.GONE : View.VISIBLE);

    }
}
