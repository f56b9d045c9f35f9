/*
 * Renders a topic card: a title, a more link and a nested vertical list of child items, or a
 * single item with the title row hidden when there are no children. bind fills or refreshes the
 * nested list. Item taps open the content, mark it read and gray its titles, while taps on a
 * child's node label either post a NodeClickEvent or open that node. The card's own item is
 * carried as view tags on the title and more views, which the header click handler reads back to
 * open the topic.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import cn.daltefen.paper.event.NodeClickEvent;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.ReadRecordUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class SubjectViewHolder extends BaseCardViewHolder {

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_title_container)
    LinearLayout mCardTitleContainer;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;
    @BindView(R.id.card_more)
    TextView mCardMore;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    public SubjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    @OnClick({R.id.card_title, R.id.card_more})
    void onCardMoreClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Tags are set only in the branch where the card has children; the null check skips the
        // jump when no tag was ever set.
        ListContObject contObject = (ListContObject) view.getTag();
        if (contObject != null) {
            ContentJumper.jumpToSubject(contObject.getContId());
        }
    }

    public void bind(ListContObject contObject, boolean isLast, NodeObject node, boolean first) {
        ArrayList<ListContObject> dataList = contObject.getChildList();
        boolean empty = dataList == null || dataList.isEmpty();
        if (!empty) {
            // 子新闻不为空
            mCardTitleContainer.setVisibility(View.VISIBLE);
            mCardMore.setVisibility(View.VISIBLE);
            mCardMore.setTag(contObject);
            mCardTitle.setTag(contObject);
            mCardTitle.setText(contObject.getTitle());
        } else {
            // 子新闻为空，单独一条新闻
            dataList = new ArrayList<>();
            dataList.add(contObject);

            mCardTitleContainer.setVisibility(View.GONE);
            mCardMore.setVisibility(View.GONE);
        }

        // 清理无效的角标描述
        for (ListContObject contObject1 : dataList) {
            // Labels that AdUtils counts as empty are normalized to an empty string, which changes
            // the item objects themselves, including the card item when it is the only row.
            if (AdUtils.isEmptyText(contObject1.getCornerLabelDesc())) {
                contObject1.setCornerLabelDesc("");
            }
        }

        RecyclerView.Adapter adapter = mCardRecyclerView.getAdapter();
        // The nested adapter is created only on the first bind of this holder; later binds reuse
        // it and swap in the new list through setNewData.
        if (adapter == null) {
            final ArrayList<ListContObject> finalDataList = dataList;

            BaseQuickAdapter<ListContObject, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ListContObject, BaseViewHolder>(R.layout.item_home_common_mixture_card_view,
                    finalDataList) {

                @Override
                protected void convert(BaseViewHolder helper, ListContObject item) {
                    // Stores the row's helper on its root view so onItemClick can later find the
                    // title views of the row that was tapped.
                    helper.itemView.setTag(R.id.tag_view_helper, helper);

                    // Each row shows either its big or its small layout, and only the visible
                    // layout's node view gets a child-click listener.
                    final boolean isBigCard = AdUtils.isBigCard(item, true);
                    helper.setVisible(R.id.big_card_layout, isBigCard);
                    helper.setVisible(R.id.small_card_layout, !isBigCard);
                    helper.addOnClickListener(isBigCard ? R.id.big_card_node : R.id.small_card_node);
                    getCardView(helper, isBigCard).bind(item, isBigCard);
                }
            };

            quickAdapter.setOnItemClickListener(SubjectViewHolder::onItemClick);
            // Child clicks on the node label are forwarded with the card's node so
            // onItemChildClick can compare it with the item's own node.
            quickAdapter.setOnItemChildClickListener(
                    (itemAdapter, view, position) -> onItemChildClick(node, itemAdapter, view, position));

            mCardRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mCardRecyclerView.setAdapter(quickAdapter);
        } else {
            if (adapter instanceof BaseQuickAdapter) {
                BaseQuickAdapter dataAdapter = (BaseQuickAdapter) adapter;
                dataAdapter.setNewData(dataList);
            }
        }
        mCardTopMargin.setVisibility(first ? View.GONE : View.VISIBLE);
        mCardBottomMargin.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!ClickUtils.isFastClick(view.getId())) {
            // position indexes the adapter's current data, which after a setNewData call is the
            // list from the latest bind.
            ListContObject contObject = (ListContObject) adapter.getData().get(position);
            Analytics.trackCont(contObject);
            ContentJumper.jump(contObject);
            ReadRecordUtils.markRead(contObject.getContId());
            // 标记为已读后标题变灰
            BaseViewHolder helper = (BaseViewHolder) view.getTag(R.id.tag_view_helper);
            BetterTextViewCompat.setTextAppearance((TextView) helper.getView(R.id.big_card_title),
                    R.style.SkinTextView_999999);
            BetterTextViewCompat.setTextAppearance((TextView) helper.getView(R.id.small_card_title),
                    R.style.SkinTextView_999999);
        }
    }

    static void onItemChildClick(NodeObject node, BaseQuickAdapter adapter, View view, int position) {
        if (!ClickUtils.isFastClick(view.getId())) {
            ListContObject contObject = (ListContObject) adapter.getData().get(position);
            Analytics.trackCont(contObject);
            // 点击的是当前栏目时只发事件，不再跳转
            if (TextUtils.equals(node.getNodeId(), contObject.getNodeInfo().getNodeId())) {
                EventBus.getDefault().post(new NodeClickEvent(node));
            } else {
                ContentJumper.jumpToContNode(contObject);
            }
        }
    }
}
