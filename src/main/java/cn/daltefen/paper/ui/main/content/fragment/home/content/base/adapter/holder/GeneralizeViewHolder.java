/*
 * Binds a group card: with children it shows an optional title and fills a nested vertical
 * RecyclerView, and without them it hides the whole item. The nested adapter is built on the first
 * non-empty bind, and later binds only swap its data, so its listeners and the node they capture
 * stay from that first bind. Each child is drawn as a big or small card, or by bindAdCard for feed
 * ads, through views returned by findCardViews. Item clicks open an ad or a content and grey its
 * title at once; node-area clicks post a NodeEvent or open the child's node.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.NodeEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GeneralizeViewHolder extends GatherViewHolder {

    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;

    @BindView(R.id.card_title)
    TextView mCardTitle;

    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;

    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;

    /**
     * Turning off focusable-in-touch-mode keeps the nested list from taking focus when it is
     * touched inside the outer list.
     */
    public GeneralizeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * hideTopMargin and hideBottomMargin let the caller drop the spacers above and below the
     * group; they are applied only when the group has children.
     */
    public void bindCard(NodeObject nodeObject, ListContObject listContObject, boolean hideTopMargin, boolean hideBottomMargin) {

        ArrayList<ListContObject> childList = listContObject.getChildList();
        boolean dataIsEmpty = childList == null || childList.isEmpty();
        // An empty or null child list hides the item and logs a warning; the title, list and
        // margins keep whatever an earlier bind set.
        itemView.setVisibility(dataIsEmpty ? View.GONE : View.VISIBLE);
        if (!dataIsEmpty) {
            // Every child is put into image card mode "3" and has its node info cleared before any
            // row is bound.
            for (ListContObject item : childList) {
                item.setImgCardMode("3");
                item.setNodeInfo(null);
            }
            boolean titleIsEmpty = TextUtils.isEmpty(listContObject.getTitle());
            mCardTitle.setVisibility(titleIsEmpty ? View.GONE : View.VISIBLE);
            mCardTitle.setText(listContObject.getTitle());
            // The adapter stays on the RecyclerView, so a recycled holder reuses it, and the
            // listeners below, with the nodeObject they capture, are set only once.
            RecyclerView.Adapter adapter = mCardRecyclerView.getAdapter();
            if (adapter == null) {
                BaseQuickAdapter<ListContObject, BaseViewHolder> cardAdapter = new BaseQuickAdapter<ListContObject, BaseViewHolder>(R.layout.item_home_common_mixture_card_view, childList) {

                    @Override
                    protected void convert(BaseViewHolder helper, ListContObject item) {
                        bindChildItem(helper, item);
                    }

                    // Builds one row. It stores the helper on the row view for onCardItemClick,
                    // hides the divider on the last row, picks the big or small layout, and
                    // registers child clicks on that layout's node view.
                    protected void bindChildItem(BaseViewHolder helper, ListContObject item) {
                        helper.itemView.setTag(R.id.tag_view_helper, helper);
                        // the current data, which changes on setNewData
                        int position = getData().indexOf(item);
                        boolean isLastLine = position == getData().size() - 1;
                        helper.getView(R.id.one_line).setVisibility(isLastLine ? View.GONE : View.VISIBLE);
                        boolean isBigCard = CommonUtils.isBigCard(item, false);
                        helper.getView(R.id.big_card_layout).setVisibility(isBigCard ? View.VISIBLE : View.GONE);
                        helper.getView(R.id.small_card_layout).setVisibility(isBigCard ? View.GONE : View.VISIBLE);
                        helper.addOnClickListener(isBigCard ? R.id.big_card_node : R.id.small_card_node);
                        AdInfo adInfo = item.getAdInfo();
                        // Only ads that CommonUtils.isFeedAd accepts go to bindAdCard; other
                        // items, including ones with a non-feed AdInfo, are bound as normal
                        // content.
                        if (adInfo != null && (CommonUtils.isFeedAd(adInfo))) {
                            bindAdCard(helper, adInfo);
                        } else {
                            CardItemBinder cardItemBinder = GeneralizeViewHolder.this.findCardViews(helper, isBigCard);
                            cardItemBinder.bind(item, isBigCard);
                        }
                    }
                };
                cardAdapter.setOnItemClickListener((adapter1, view, position) -> onCardItemClick(adapter1, view, position));
                cardAdapter.setOnItemChildClickListener((adapter12, view, position) -> onCardChildClick(nodeObject, adapter12, view, position));
                // Disabling nested scrolling leaves scroll gestures to the outer list, and the
                // vertical LinearLayoutManager stacks the children one per row.
                mCardRecyclerView.setNestedScrollingEnabled(false);
                mCardRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                mCardRecyclerView.setAdapter(cardAdapter);
            } else {
                // Only a BaseQuickAdapter receives the new list; any other adapter type keeps
                // showing its old data.
                if (adapter instanceof BaseQuickAdapter) {
                    //noinspection unchecked
                    ((BaseQuickAdapter) adapter).setNewData(childList);
                }
            }
            mCardTopMargin.setVisibility(hideTopMargin ? View.GONE : View.VISIBLE);
            mCardBottomMargin.setVisibility(hideBottomMargin ? View.GONE : View.VISIBLE);
        } else {
            LogUtils.w("推广集合数据为空");
        }
    }

    /**
     * Rapid repeat clicks on the same view id are ignored. Ads open through PageJumper.openAd.
     * Content first records whether its data-flow layout was visible, then opens and is marked
     * read, and both title views of the row switch to the read style without waiting for a rebind.
     */
    private static void onCardItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        ListContObject pairedObject = (ListContObject) adapter.getData().get(position);
        EventTracker.trackClick(pairedObject);
        AdInfo adInfo = pairedObject.getAdInfo();
        if (adInfo != null) {
            PageJumper.openAd(adInfo);
        } else {
            View dataFlowLayout = view.findViewById(R.id.layout_data_flow);
            pairedObject.setFlowShow(dataFlowLayout != null && dataFlowLayout.getVisibility() == View.VISIBLE);
            PageJumper.openCont(pairedObject);
            ReadMarkHistory.markRead(pairedObject.getContId());
            // The tag set in bindChildItem gives back the row's holder, so its title views can be
            // restyled.
            BaseViewHolder holder = (BaseViewHolder) view.getTag(R.id.tag_view_helper);
            BetterTextViewCompat.setTextAppearance((TextView) holder.getView(R.id.big_card_title), R.style.SkinTextView_999999);
            BetterTextViewCompat.setTextAppearance((TextView) holder.getView(R.id.small_card_title), R.style.SkinTextView_999999);
        }
    }

    /**
     * TextUtils.equals treats two null ids as equal. On a match, a NodeEvent for the current node
     * is posted on the default EventBus; otherwise the child's node page opens.
     */
    private static void onCardChildClick(NodeObject nodeObject, BaseQuickAdapter adapter, View view, int position) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        ListContObject pairedObject = (ListContObject) adapter.getData().get(position);
        EventTracker.trackClick(pairedObject);
        boolean isEqual = TextUtils.equals(nodeObject.getNodeId(), pairedObject.getNodeInfo().getNodeId());
        if (isEqual) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new NodeEvent(nodeObject));
        } else {
            PageJumper.openNode(pairedObject);
        }
    }

    /**
     * Ad rows always use the small layout, whatever bindChildItem chose. Comment count, praise and
     * comment icon are hidden, and column, date and flag each show only when non-empty. The title
     * style is reset to the unread one, since the row view may have been greyed in an earlier
     * bind.
     */
    protected void bindAdCard(BaseViewHolder helper, AdInfo adInfo) {
        helper.getView(R.id.big_card_layout).setVisibility(View.GONE);
        helper.getView(R.id.small_card_layout).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.small_card_node);
        CardItemBinder cardItemBinder = findCardViews(helper, false);
        ImageLoader.getInstance().load(adInfo.getCreative(), cardItemBinder.image, ImageLoader.adOptions(adInfo));
        cardItemBinder.title.setText(adInfo.getAdtitle());
        cardItemBinder.title.setVisibility(TextUtils.isEmpty(adInfo.getAdtitle()) ? View.GONE : View.VISIBLE);
        BetterTextViewCompat.setTextAppearance(cardItemBinder.title, R.style.SkinTextView_000000);
        cardItemBinder.label.setVisibility(View.GONE);
        cardItemBinder.adMark.setVisibility(CommonUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
        cardItemBinder.commentNum.setVisibility(View.GONE);
        cardItemBinder.postPraise.setVisibility(View.GONE);
        cardItemBinder.commentIcon.setVisibility(View.GONE);
        boolean isFeedColumnEmpty = TextUtils.isEmpty(adInfo.getFeedColumn());
        boolean isAdDateEmpty = TextUtils.isEmpty(adInfo.getAdDate());
        boolean isFeedFlagEmpty = TextUtils.isEmpty(adInfo.getFeedFlag());
        cardItemBinder.node.setVisibility(isFeedColumnEmpty ? View.GONE : View.VISIBLE);
        cardItemBinder.time.setVisibility(isAdDateEmpty ? View.GONE : View.VISIBLE);
        cardItemBinder.label.setVisibility(isFeedFlagEmpty ? View.GONE : View.VISIBLE);
        cardItemBinder.node.setText(adInfo.getFeedColumn());
        cardItemBinder.time.setText(adInfo.getAdDate());
        cardItemBinder.label.setText(adInfo.getFeedFlag());
        // Clearing the listener means taps on the column text reach no listener that was set on
        // this view before.
        cardItemBinder.node.setOnClickListener(null);
    }
}
