/*
 * Shows a titled card that lists content entries in a nested RecyclerView with scrolling turned
 * off. bindData normalizes each entry's fields, can trim the list to one entry, and sets the
 * "more" link and its tag. On first use it builds the inner adapter; on later binds it passes new
 * data to the existing adapter. The adapter's convert picks a big or small layout for each row
 * from the latest mFirstIsBigCard, and its click listeners open content and grey the titles of
 * rows that have been read.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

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
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.ContStatistics;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer.BaseCardViewHolder;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SubjectDetailHotListViewHolder extends BaseCardViewHolder {

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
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

    /**
     * Written by every bindData and read by the inner adapter's convert, so rows drawn after a
     * rebind use the newest card type.
     */
    private boolean mFirstIsBigCard;

    public SubjectDetailHotListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    @OnClick
    void onCardMoreClick(View v) {
        // Rapid repeat clicks on the same view id are dropped. The node comes from the NodeObject
        // that bindData stored as this view's tag.
        if (!ClickUtils.isFastClick(v.getId())) {
            NodeObject cardInfo = (NodeObject) v.getTag();
            ContentJumper.openNode(cardInfo.getNodeId());
        }
    }

    public void bindData(NodeObject cardInfo, boolean showBottom, boolean overTwo) {
        final ArrayList<ListContObject> contList = cardInfo.getContList();

        mFirstIsBigCard = AdUtils.isFirstBigCard(cardInfo.getDataType());
        // With overTwo set, entries are removed from the end until one remains. For 3 entries it
        // removes index 2, then index 1. An empty list is left as it is.
        if (overTwo) {
            while (contList.size() > 1) {
                contList.remove(contList.size() - 1);
            }
        }
        if (AdUtils.isTrue(cardInfo.getHasMore())) {
            mCardMore.setVisibility(View.VISIBLE);
        } else {
            mCardMore.setVisibility(View.GONE);
        }
        // 设置tag，用于更多点击
        mCardMore.setTag(cardInfo);

        // The more link's visibility and tag are set before this check. An empty list hides the
        // whole item and leaves the title, adapter and bottom margin as they were.
        if (contList.isEmpty()) {
            itemView.setVisibility(View.GONE);
            LogUtils.w("热门集合数据为空");
        } else {
            itemView.setVisibility(View.VISIBLE);

            // Copies alternate fields into the ones the shared card layout reads: title to name,
            // publish time to pubTime, and pic as the small picture when none is set. Every entry
            // is also forced to image card mode "3".
            for (ListContObject contObject : contList) {
                if (!TextUtils.isEmpty(contObject.getTitle())) {
                    contObject.setName(contObject.getTitle());
                }
                if (!TextUtils.isEmpty(contObject.getPublishTime())) {
                    contObject.setPubTime(contObject.getPublishTime());
                }
                // A non-empty topicId always replaces contId, and nodeId is used only if contId is
                // still empty after that. For example, an empty topicId, an empty contId and a
                // nodeId of "7" give a contId of "7".
                if (!TextUtils.isEmpty(contObject.getTopicId())) {
                    contObject.setContId(contObject.getTopicId());
                }
                if (TextUtils.isEmpty(contObject.getContId()) && !TextUtils.isEmpty(contObject.getNodeId())) {
                    contObject.setContId(contObject.getNodeId());
                }

                contObject.setImgCardMode("3");

                if (TextUtils.isEmpty(contObject.getSmallPic()) && !TextUtils.isEmpty(contObject.getPic())) {
                    contObject.setSmallPic(contObject.getPic());
                }
            }

            mCardTitle.setText(cardInfo.getName());

            // The adapter is built once per holder. convert reads the adapter's current data and
            // the big-card flag of the latest bind. Later binds only hand new data to setNewData.
            RecyclerView.Adapter currentAdapter = mCardRecyclerView.getAdapter();
            if (currentAdapter == null) {
                BaseQuickAdapter<ListContObject, BaseViewHolder> adapter = new BaseQuickAdapter<ListContObject, BaseViewHolder>(R.layout.item_home_common_mixture_card_view, contList) {

                    @Override
                    protected void convert(BaseViewHolder helper, ListContObject item) {
                        // Stores the row holder on its view so the item click listener can find it
                        // later and grey the titles.
                        helper.itemView.setTag(R.id.tag_view_helper, helper);

                        // The row index comes from indexOf, which matches by equality and returns
                        // the first match. The divider is hidden only on the last row: with 3
                        // rows, index 2 equals count - 1, so it is set to GONE.
                        int position = getData().indexOf(item);
                        int count = getData().size();

                        // 显示分界线
                        helper.getView(R.id.one_line).setVisibility(position == count - 1 ? View.GONE : View.VISIBLE);

                        // 以卡片的类型和本身的图片形态，设置卡片形式
                        boolean setBigCard = AdUtils.isBigCard(item, mFirstIsBigCard);
                        helper.setVisible(R.id.big_card_layout, setBigCard);
                        helper.setVisible(R.id.small_card_layout, !setBigCard);
                        // Only the node view of the visible layout gets a child click listener,
                        // and that listener feeds onItemChildClick.
                        helper.addOnClickListener(setBigCard ? R.id.big_card_node : R.id.small_card_node);

                        SubjectDetailHotListViewHolder.this.getCardHolder(helper, setBigCard).bindData(item, mFirstIsBigCard);
                    }
                };

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the entry and records it as read. It then greys both the big and
                        // the small title, so the change holds whichever layout the row shows.
                        ListContObject contObject = (ListContObject) adapter.getData().get(position);
                        ContentJumper.openContent(contObject);
                        ContStatistics.recordRead(contObject.getContId());

                        // 读过的变灰
                        BaseViewHolder holder = (BaseViewHolder) view.getTag(R.id.tag_view_helper);
                        TextView tv = holder.getView(R.id.big_card_title);
                        tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.COLOR_999999));
                        tv = holder.getView(R.id.small_card_title);
                        tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.COLOR_999999));
                    }
                });

                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ListContObject contObject = (ListContObject) adapter.getData().get(position);
                        ContentJumper.openContentNode(contObject);
                    }
                });

                // The inner list's layout manager has scrolling disabled, and the adapter is
                // attached only on this first bind.
                ScrollVCtrlLinearLayoutManager manager = new ScrollVCtrlLinearLayoutManager(itemView.getContext());
                manager.setScrollEnabled(false);
                mCardRecyclerView.setLayoutManager(manager);
                mCardRecyclerView.setAdapter(adapter);
            } else {
                // An adapter of any other type gets no new data.
                if (currentAdapter instanceof BaseQuickAdapter<?, ?>) {
                    ((BaseQuickAdapter) currentAdapter).setNewData(contList);
                }
            }

            // The bottom margin is hidden when showBottom is true and shown when it is false.
            mCardBottomMargin.setVisibility(showBottom ? View.GONE : View.VISIBLE);
        }
    }
}
