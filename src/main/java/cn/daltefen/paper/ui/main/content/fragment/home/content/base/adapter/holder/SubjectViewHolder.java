/*
 * Shows a subject card in a feed, filling a nested vertical RecyclerView with the card's rows. If
 * the card has children, bindData shows a title header and uses the children as rows; otherwise it
 * hides the header and shows the card itself as the only row. The BaseQuickAdapter is created on
 * the first bind and refilled on later ones. Each row is drawn by bindItem, which tags the row
 * with its helper so onItemClick can find the title views again. An item click tracks the event,
 * builds an audio playlist from the feed with this card's children spliced in, opens the content
 * and marks it read; a node click either posts a NodeEvent or opens the node page.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.NodeEvent;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SubjectViewHolder extends GatherViewHolder {

    /**
     * The binding class looks this view up as optional, so it is null on layouts without this id;
     * bindData checks for that before using it.
     */
    @BindView(R.id.card_layout)
    CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.card_title_container)
    LinearLayout mCardTitleContainer;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_more)
    TextView mCardMore;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;

    public SubjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * No ids are given here; the binding class attaches this handler to both the title and the
     * 'more' view, and bindData sets the card as the tag on both.
     */
    @OnClick
    void onCardMoreClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The tag is only set when the card has children; a view that was never tagged yields
        // null, and the click then does nothing.
        ListContObject tagObject = (ListContObject) view.getTag();
        if (tagObject != null) {
            PageJumper.openDetail(tagObject.getContId());
        }
    }

    /**
     * Both are replaced on every bindData and read by playAudio to rebuild the playlist in feed
     * order.
     */
    private ArrayList<ListContObject> dataList;
    private ListContObject cardObject;

    public void bindData(NodeObject nodeObject,
            ArrayList<ListContObject> dataList,
            ListContObject cardObject, boolean dropTopMargin, boolean dropBottomMargin) {
        if (mCardExposureLayout != null) {
            mCardExposureLayout.bindListContObject(cardObject, true);
        }

        this.dataList = dataList;
        this.cardObject = cardObject;
        // With no children, the card becomes a one-row list of itself and the header is hidden;
        // with children, those children are the rows and the header shows the card's title.
        ArrayList<ListContObject> childList = cardObject.getChildList();
        if (childList == null || childList.isEmpty()) {
            mCardTitleContainer.setVisibility(View.GONE);
            mCardMore.setVisibility(View.GONE);
            childList = new ArrayList<>();
            childList.add(cardObject);
        } else {
            mCardTitleContainer.setVisibility(View.VISIBLE);
            mCardMore.setVisibility(View.VISIBLE);
            mCardMore.setTag(cardObject);
            mCardTitle.setTag(cardObject);
            // The color resources are chosen by theme. The spans below paint characters 0–1 and 3
            // onward in the title color and character 2 in the accent color; a 6-character title,
            // for example, gets spans [0,2), [2,3) and [3,6).
            int drawColor = PaperApp.getThemeDark() ? R.color.COLOR_00A5EB_night : R.color.COLOR_00A5EB;
            int titleColor = PaperApp.getThemeDark() ? R.color.COLOR_FF000000_night : R.color.COLOR_FF000000;
            String titleStr = cardObject.getTitle();
            mCardTitle.setText(titleStr);
            if (titleStr.length() > 3 && TextUtils.equals(titleStr.substring(0, 3), "")) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(titleStr);
                int end = titleStr.length();
                ssb.setSpan(new ForegroundColorSpan(
                        PaperApp.appContext.getResources().getColor(titleColor)), 0, 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.setSpan(new ForegroundColorSpan(
                        PaperApp.appContext.getResources().getColor(drawColor)), 2, 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.setSpan(new ForegroundColorSpan(
                        PaperApp.appContext.getResources().getColor(titleColor)), 3, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mCardTitle.setText(ssb);
            }
        }

        // The adapter is built only on this holder's first bind; later binds reuse it and swap in
        // the new rows, so its listeners and the layout manager are set only once.
        RecyclerView.Adapter adapter = mCardRecyclerView.getAdapter();
        if (adapter == null) {
            BaseQuickAdapter<ListContObject, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ListContObject, BaseViewHolder>(
                    R.layout.item_home_common_mixture_card_view, childList) {
                @Override
                protected void convert(BaseViewHolder helper, ListContObject item) {
                    bindItem(helper, item);
                }

                @Override
                protected BaseViewHolder createBaseViewHolder(View view) {
                    // Runs the hook before the base class wraps the row view, so subclasses can
                    // adjust each inner row once, when it is created.
                    onViewCreated(view);
                    return super.createBaseViewHolder(view);
                }
            };
            quickAdapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
            quickAdapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(nodeObject, adapter1, view, position));
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer feed.
            mCardRecyclerView.setNestedScrollingEnabled(false);
            mCardRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mCardRecyclerView.setAdapter(quickAdapter);
        } else if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter<ListContObject, BaseViewHolder> quickAdapter = (BaseQuickAdapter<ListContObject, BaseViewHolder>) adapter;
            quickAdapter.setNewData(childList);
        }

        // Margins are set on every bind because a recycled holder keeps the visibility from its
        // previous card.
        mCardTopMargin.setVisibility(dropTopMargin ? View.GONE : View.VISIBLE);
        mCardBottomMargin.setVisibility(dropBottomMargin ? View.GONE : View.VISIBLE);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }

        // The clicked row's data is read back from the adapter by position, so it matches the rows
        // set by the latest bind.
        ListContObject dataObject = (ListContObject) adapter.getData().get(position);
        EventTracker.trackClick(dataObject);

        View layoutDataFlow = view.findViewById(R.id.layout_data_flow);
        // Records whether the row's data-flow block is on screen before opening it; a row without
        // that view counts as not shown.
        dataObject.setFlowShow(layoutDataFlow != null && layoutDataFlow.getVisibility() == View.VISIBLE);

        playAudio(dataObject);
        PageJumper.openContObject(dataObject);
        ReadMarkHistory.markRead(dataObject.getContId());

        // Relies on bindItem having tagged the row with its BaseViewHolder; both titles get the
        // read style right away, so the row looks read without a rebind.
        BaseViewHolder helper = (BaseViewHolder) view.getTag(R.id.tag_view_helper);
        TextView bigTitle = helper.getView(R.id.big_card_title);
        TextView smallTitle = helper.getView(R.id.small_card_title);
        BetterTextViewCompat.setTextAppearance(bigTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(smallTitle, R.style.SkinTextView_999999);
        onBindItemView(view, dataObject);
    }

    /**
     * Static, so the current node is passed in; only the node views registered in bindItem report
     * these clicks.
     */
    private static void onItemChildClick(NodeObject nodeObject, BaseQuickAdapter adapter, View view, int position) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }

        ListContObject dataObject = (ListContObject) adapter.getData().get(position);
        EventTracker.trackClick(dataObject);
        // A row that belongs to the node already on screen posts a NodeEvent on the default
        // EventBus instead of opening that node's page again.
        if (TextUtils.equals(nodeObject.getNodeId(), dataObject.getNodeInfo().getNodeId())) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new NodeEvent(nodeObject));
        } else {
            PageJumper.openNode(dataObject);
        }
    }

    /**
     * Works on a copy so the feed list itself is not changed. For example, feed [A, S, B], where S
     * has children [s1, s2], becomes [A, s1, s2, B]; if S has no children or is not in the feed,
     * the copy is used unchanged.
     */
    private void playAudio(ListContObject listContObject) {
        ArrayList<ListContObject> localList = new ArrayList<>(dataList);
        ArrayList<ListContObject> cardList = cardObject.getChildList();
        if (cardList != null && cardList.size() > 0) {
            int gatherIndex = localList.indexOf(cardObject);
            if (gatherIndex >= 0) {
                localList.remove(gatherIndex);
                localList.addAll(gatherIndex, cardList);
            }
        }

        GlobalAudioManager.buildPlaylist(localList, listContObject);
    }

    protected void onViewCreated(View view) {

    }

    protected void onBindItemView(View view, ListContObject data) {

    }

    /**
     * The tag lets onItemClick get the helper back from the row. The child-click id matches
     * whichever layout is visible, so only that node view reports clicks. The binder is returned
     * so a subclass overriding this can keep working with it.
     */
    protected CardItemBinder bindItem(BaseViewHolder holder, ListContObject data) {
        holder.itemView.setTag(R.id.tag_view_helper, holder);
        boolean bigCard = CommonUtils.isBigCard(data);
        holder.getView(R.id.big_card_layout).setVisibility(bigCard ? View.VISIBLE : View.GONE);
        holder.getView(R.id.small_card_layout).setVisibility(bigCard ? View.GONE : View.VISIBLE);
        holder.addOnClickListener(bigCard ? R.id.big_card_node : R.id.small_card_node);

        CardItemBinder binder = findCardViews(holder, bigCard);
        binder.bind(data, bigCard);
        return binder;
    }
}
