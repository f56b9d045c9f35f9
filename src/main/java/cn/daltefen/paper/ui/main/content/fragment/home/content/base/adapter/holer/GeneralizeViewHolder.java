/*
 * Shows a promotional set as one card: a title over a nested vertical list of child items, each
 * drawn as a big or small card chosen per item. bind hides the whole card when there are no
 * children and rewrites each child's card mode and node info. It then either builds the nested
 * adapter with its click handlers on first use, or hands the new children to the existing one.
 * Item clicks record a statistic, open the content and mark it read; node-label clicks either post
 * a NodeClickEvent or open that node.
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

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.NodeClickEvent;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.stat.ClickStat;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ReadRecordUtils;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 推广集合
 */
public class GeneralizeViewHolder extends BaseCardViewHolder {

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    /**
     * Binds the annotated fields before anything uses them, and stops the nested list from taking
     * focus in touch mode.
     */
    public GeneralizeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * isFirst and isLast only drive the outer spacers. node is captured by the child-click handler
     * when the adapter is built, so later binds on a reused holder keep the node from the first
     * bind.
     */
    public void bind(ListContObject listCont, boolean isLast, NodeObject node, boolean isFirst) {
        ArrayList<ListContObject> childList = listCont.getChildList();
        // A null list and an empty list are treated the same.
        final boolean isDataEmpty = childList == null || childList.isEmpty();
        itemView.setVisibility(isDataEmpty ? View.GONE : View.VISIBLE);
        // The early return leaves the spacers as the previous bind of this holder set them, but
        // the card is GONE so they are not seen.
        if (isDataEmpty) {
            LogUtils.w("推广集合数据为空");
            return;
        }
        // 设置mImgCardMode为3，并清空节点信息
        for (ListContObject item : childList) {
            // Changes the child objects in place, so anything else holding these same items sees
            // the new mode and the cleared node info.
            item.setImgCardMode("3");
            item.setNodeInfo(null);
        }
        // 设置标题
        mCardTitle.setText(listCont.getTitle());

        // The adapter is created once per holder; a recycled holder reuses it and only swaps its
        // data, and an adapter of any other type is left untouched.
        RecyclerView.Adapter adapter = mCardRecyclerView.getAdapter();
        if (adapter == null) {
            BaseQuickAdapter<ListContObject, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ListContObject, BaseViewHolder>(R.layout.item_home_common_mixture_card_view, childList) {
                @Override
                protected void convert(BaseViewHolder helper, ListContObject item) {
                    convertCard(helper, item);
                }

                protected void convertCard(BaseViewHolder helper, ListContObject item) {
                    // Stored on the row view so the item click listener, which only receives the
                    // view, can find this helper to restyle its titles.
                    helper.itemView.setTag(R.id.tag_view_helper, helper);

                    // 最后一项不显示分割线
                    boolean isLast = getData().indexOf(item) == getData().size() - 1;
                    // indexOf matches by equals and returns the first hit. With three items only
                    // index 2 (size 3 minus 1) hides its divider, and an item equal to an earlier
                    // one is judged by that earlier position.
                    helper.getView(R.id.one_line).setVisibility(isLast ? View.GONE : View.VISIBLE);
                    // 判断是否以大卡片展示
                    boolean isBigCard = AdUtils.isBigCardMode(item, false);
                    helper.setVisible(R.id.big_card_layout, isBigCard).setVisible(R.id.small_card_layout, !isBigCard);
                    // Only the visible card's node label is registered, and registering it sends
                    // its clicks to the item-child listener below instead of the item listener.
                    helper.addOnClickListener(isBigCard ? R.id.big_card_node : R.id.small_card_node);
                    getCardHolder(helper, isBigCard).bind(item, isBigCard);
                }
            };
            // 点击条目打开内容，记录已读并将标题置灰
            quickAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
                // Does nothing when ClickUtils.isFastClick reports true for this view id.
                if (!ClickUtils.isFastClick(view.getId())) {
                    ListContObject cont = (ListContObject) baseAdapter.getData().get(position);
                    ClickStat.record(cont);
                    PageRouter.openListContent(cont);
                    ReadRecordUtils.markRead(cont.getContId());
                    // Relies on the tag set in convertCard for this same row view.
                    BaseViewHolder helper = (BaseViewHolder) view.getTag(R.id.tag_view_helper);
                    // Both titles are restyled because the row contains both layouts, and only one
                    // of them is visible for this item.
                    BetterTextViewCompat.setTextAppearance((TextView) helper.getView(R.id.big_card_title),
                            R.style.SkinTextView_999999);
                    BetterTextViewCompat.setTextAppearance((TextView) helper.getView(R.id.small_card_title),
                            R.style.SkinTextView_999999);
                }
            });
            // 点击栏目：与当前栏目相同时发送事件，否则打开该栏目
            quickAdapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
                if (!ClickUtils.isFastClick(view.getId())) {
                    ListContObject cont = (ListContObject) baseAdapter.getData().get(position);
                    ClickStat.record(cont);
                    // Compares the node from the first bind with the item's node id: equal ids
                    // post an event for the current node, other ids open that node's page.
                    if (TextUtils.equals(node.getNodeId(), cont.getNodeInfo().getNodeId())) {
                        EventBus.getDefault().post(new NodeClickEvent(node));
                    } else {
                        PageRouter.openNode(cont);
                    }
                }
            });
            // LinearLayoutManager defaults to a vertical list.
            mCardRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mCardRecyclerView.setAdapter(quickAdapter);
        } else if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) adapter).setNewData(childList);
        }
        // 在集合上下显示弹性空间
        mCardTopMargin.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        // Reached only when there are children. The top spacer hides for the first card and the
        // bottom one for the last.
        mCardBottomMargin.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
}
