/*
 * Holds one node's content list for a RecyclerView in two forms: rawList, which keeps everything
 * received, and displayList, which holds what is shown. Each load (constructor, resetData,
 * appendData) copies cards into rawList and stamps page and object tracking fields on them with
 * fillCardInfo. It then rebuilds displayList with buildDisplayList, which drops ad cards whose ad
 * info has not arrived yet. When ads arrive, notifyNewAds rebuilds from rawList and notifies the
 * rows that gained ads. View types come from each card's itemType or numeric cardMode, and
 * onCreateViewHolder and onBindItem must map each number to the same holder class.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard.AdHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.CityDevelopCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.PengpaihaoCommonLabelViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonRecommend.PengpaihaoCommonRecViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.PengpaihaoCommonSelectionViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.govRecommend.PengpaihaoGovRecViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList.InventoryListCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.recommendSubject.PengpaihaoRecommendSubjectViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.vertical.PengPaiHaoVideoVerticalContHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter.holder.PaikeNodeVideoHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;
import java.util.Iterator;


public class PphBaseContAdapter extends RecyclerAdapter<ChannelContList> {
    /**
     * Latest full list. Its req_id is the fallback for cards that arrive without one.
     */
    protected ChannelContList contData;
    /**
     * Everything received across pages, ads included. displayList is always rebuilt from this
     * list.
     */
    protected ArrayList<ListContObject> rawList = new ArrayList<>();
    /**
     * Filtered rows that are actually bound; positions and getItemCount refer to this list.
     */
    protected ArrayList<ListContObject> displayList = new ArrayList<>();
    /**
     * Counts the recommended, pinned and headline cards, and is reset to 0 at each fill.
     */
    protected int tabPosition;
    protected boolean isChannelPage;
    public NodeObject nodeObject;
    protected boolean isSelfMedia;
    private final AdapterHelper callback;
    private String selectionTag;
    /**
     * Page-view id of "pv_" plus System.nanoTime(), renewed by the constructor and by resetData.
     * It stays null if the constructor receives no list.
     */
    public String pvId;

    public PphBaseContAdapter(
            Context context,
            ChannelContList channelContList,
            NodeObject nodeObject,
            boolean isSelfMedia,
            String selectionTag,
            AdapterHelper callback) {
        super(context);
        this.callback = callback;
        this.nodeObject = nodeObject;
        this.isSelfMedia = isSelfMedia;
        this.selectionTag = selectionTag;
        if (channelContList != null) {
            // The id must exist before fillCardInfo runs, because that method stamps it into every
            // card.
            pvId = "pv_" + System.nanoTime();
            contData = channelContList;
            channelContList.getScrollConf();
            // Rows are built only when the list is non-empty; otherwise both lists start empty.
            if (channelContList.getContList() != null && channelContList.getContList().size() > 0) {
                rawList.addAll(channelContList.getContList());
                if (!shouldSkipFill()) {
                    // fillCardInfo receives the server list, whose cards are the same objects just
                    // added to rawList.
                    fillCardInfo(channelContList.getContList(), "");
                }
                buildDisplayList(channelContList.getContList());
            }
        }
    }

    /**
     * When this returns true, rows change without any adapter notification, and the caller must
     * refresh the view itself.
     */
    protected boolean isSilentUpdate() {
        return false;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        // Each case casts to the holder class that onCreateViewHolder builds for the same number,
        // so the two switches must stay in step or the cast fails. The first and last flags are
        // computed on displayList. Types without a case, including 0, bind nothing.
        ListContObject listContObject = displayList.get(position);
        switch (listContObject.getItemType()) {
            case 5:
                ((AdHolder) holder).bind(holder.getAdapterPosition(), displayList.get(position), false, false);
                break;
            case 21:
                ((PaikeNodeVideoHolder) holder).bind(displayList.get(position), isSelfMedia, true, null);
                break;
            case 40:
                ((PengPaiHaoCommonViewHolder) holder).bindCard(context, nodeObject, displayList, displayList.get(position), isLast(position), position == 0, false, isSelfMedia);
                break;
            case 41:
                ((PengpaihaoGovRecViewHolder) holder).bind(displayList.get(position), isLast(position), position == 0);
                break;
            case 42:
                ((PengpaihaoCommonLabelViewHolder) holder).bind(nodeObject, displayList.get(position), isLast(position), position == 0, isChannelPage);
                break;
            case 43:
                ((PengpaihaoCommonRecViewHolder) holder).bindData(nodeObject, displayList.get(position), isLast(position), position == 0);
                break;
            case 44:
                ((PengpaihaoCommonSelectionViewHolder) holder).bindData(nodeObject, displayList.get(position), isLast(position), position == 0);
                break;
            case 122:
                ((PengpaihaoRecommendSubjectViewHolder) holder).bindData(nodeObject, displayList.get(position));
                break;
            case 125:
                ((InventoryListCardViewHolder) holder).bind(context, nodeObject, displayList.get(position), isLast(position), position == 0);
                break;
            case 126:
                ((CityDevelopCardViewHolder) holder).bind(context, nodeObject, displayList.get(position), isLast(position), position == 0);
                break;
            case 137:
                ((PengPaiHaoVideoVerticalContHolder) holder).bindData(displayList.get(position), nodeObject, isChannelPage, isSelfMedia);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A nonzero itemType is returned as is; otherwise cardMode is matched and the result is
        // cached with setItemType. Example: itemType 0 with cardMode "42" gives 42 and stores it,
        // so later calls return early. An unmatched mode such as "99" gives 0, which
        // onCreateViewHolder turns into DefaultUnknownViewHolder. Because 0 is what gets stored,
        // the string is matched again on every call.
        ListContObject listContObject = displayList.get(position);
        int listCardView = 0;
        String cardMode = listContObject.getCardMode();
        int itemType = listContObject.getItemType();
        if (itemType != 0) {
            return itemType;
        }
        if (TextUtils.isEmpty(cardMode)) {
            return 0;
        }
        switch (cardMode) {
            case "5":
                listCardView = 5;
                break;
            case "21":
                listCardView = 21;
                break;
            case "40":
                listCardView = 40;
                break;
            case "41":
                listCardView = 41;
                break;
            case "42":
                listCardView = 42;
                break;
            case "43":
                listCardView = 43;
                break;
            case "44":
                listCardView = 44;
                break;
            case "122":
                listCardView = 122;
                break;
            case "125":
                listCardView = 125;
                break;
            case "126":
                listCardView = 126;
                break;
            case "137":
                listCardView = 137;
                break;
            default:
                break;
        }
        listContObject.setItemType(listCardView);
        return listCardView;
    }

    public void appendData(ChannelContList channelContList) {
        if (channelContList == null) {
            return;
        }
        // A null content list adds nothing, but the fill and rebuild still run.
        if (channelContList.getContList() != null) rawList.addAll(channelContList.getContList());
        // Row count before the rebuild; rows beyond it are reported as inserted. Example: 10 rows
        // before and 15 after notifies positions 10 to 14.
        int start = displayList.size();
        // The whole rawList is refilled, so position indexes run on across pages: a second page
        // continues after the first page's non-ad count. reqId only fills cards that have no
        // req_id yet, so earlier cards keep theirs.
        fillCardInfo(rawList, channelContList.getReq_id());
        buildDisplayList(rawList);
        if (!isSilentUpdate()) {
            notifyItemRangeInserted(start, displayList.size() - start);
        }
    }

    protected void fillCardInfo(ArrayList<ListContObject> itemList, String reqId) {
        // isChannelPage is recomputed at each fill and chooses page_type "channel" or "column".
        tabPosition = 0;
        isChannelPage = AdLabelHelper.isChannelNode(nodeObject);
        if (itemList != null) {
            int posIndex = 1;
            for (ListContObject item : itemList) {
                // Ad cards with cardMode "5" get no tracking fields and do not advance posIndex.
                // For [A, ad, B], A gets pos 1 and B gets pos 2.
                if (TextUtils.equals(item.getCardMode(), "5")) {
                    continue;
                }
                if (nodeObject != null) {
                    item.setChannelNodeObject(nodeObject);
                    // A card without its own content id borrows its forward node id, which then
                    // also serves as object_id if none is set.
                    if (TextUtils.isEmpty(item.getContId())
                            && !TextUtils.isEmpty(item.getForwordNodeId())) {
                        item.setContId(item.getForwordNodeId());
                    }
                    item.getPageInfo().setPage_type(isChannelPage ? "channel" : "column");
                    item.getPageInfo().setPage_sub_type("news");
                    item.getPageInfo().setPage_id(nodeObject.getNodeId());
                    item.getPageInfo().setPv_id(pvId);
                    if (TextUtils.isEmpty(item.getObjectInfo().getObject_id())
                            && !TextUtils.isEmpty(item.getContId())) {
                        item.getObjectInfo().setObject_id(item.getContId());
                    }
                    // Every filled card starts with area "flows"; the corner-label block below may
                    // replace it.
                    item.getObjectInfo().setArea_id("flows");
                    item.getObjectInfo().setPos_index(String.valueOf(posIndex));
                    // Request id precedence: the card's own value, then the reqId argument, then
                    // contData's req_id.
                    if (TextUtils.isEmpty(item.getReq_id())) {
                        if (TextUtils.isEmpty(reqId)) {
                            item.setReq_id(contData.getReq_id());
                        } else {
                            item.setReq_id(reqId);
                        }
                    }
                    if (item.getEventTracking() != null
                            && item.getEventTracking().getPosition() != null) {
                        item.setRecType(item.getEventTracking().getPosition());
                    }
                    // Child cards are stamped the same way, with pos_index "parent_child"; for
                    // example, the third child of card 2 gets "2_3".
                    ArrayList<ListContObject> strList = item.getChildList();
                    if (strList != null && strList.size() > 0) {
                        int childPostIndex = 1;
                        for (ListContObject strItem : strList) {
                            if (TextUtils.isEmpty(strItem.getContId())
                                    && !TextUtils.isEmpty(strItem.getForwordNodeId())) {
                                strItem.setContId(strItem.getForwordNodeId());
                            }
                            strItem.setChannelNodeObject(nodeObject);
                            strItem.getPageInfo().setPage_type(isChannelPage ? "channel" : "column");
                            strItem.getPageInfo().setPage_sub_type("news");
                            strItem.getPageInfo().setPage_id(nodeObject.getNodeId());
                            strItem.getPageInfo().setPv_id(pvId);
                            if (TextUtils.isEmpty(strItem.getObjectInfo().getObject_id())
                                    && !TextUtils.isEmpty(strItem.getContId())) {
                                strItem.getObjectInfo().setObject_id(strItem.getContId());
                            }
                            strItem.getObjectInfo().setArea_id("flows");
                            strItem.getObjectInfo()
                                    .setPos_index((posIndex + "_" + childPostIndex));
                            if (TextUtils.isEmpty(strItem.getReq_id())) {
                                if (TextUtils.isEmpty(reqId)) {
                                    strItem.setReq_id(contData.getReq_id());
                                } else {
                                    strItem.setReq_id(reqId);
                                }
                            }
                            childPostIndex++;
                        }
                    }
                    // The nested content list is stamped like the child list, with its numbering
                    // starting again from 1.
                    ArrayList<ListContObject> subjectList = item.getContList();
                    if (subjectList != null && subjectList.size() > 0) {
                        int childPostIndex = 1;
                        for (ListContObject strItem : subjectList) {
                            if (TextUtils.isEmpty(strItem.getContId())
                                    && !TextUtils.isEmpty(strItem.getForwordNodeId())) {
                                strItem.setContId(strItem.getForwordNodeId());
                            }
                            strItem.setChannelNodeObject(nodeObject);
                            strItem.getPageInfo().setPage_type(isChannelPage ? "channel" : "column");
                            strItem.getPageInfo().setPage_sub_type("news");
                            strItem.getPageInfo().setPage_id(nodeObject.getNodeId());
                            strItem.getPageInfo().setPv_id(pvId);
                            if (TextUtils.isEmpty(strItem.getObjectInfo().getObject_id())
                                    && !TextUtils.isEmpty(strItem.getContId())) {
                                strItem.getObjectInfo().setObject_id(strItem.getContId());
                            }
                            strItem.getObjectInfo().setArea_id("flows");
                            strItem.getObjectInfo()
                                    .setPos_index((posIndex + "_" + childPostIndex));
                            childPostIndex++;
                            if (TextUtils.isEmpty(strItem.getReq_id())) {
                                if (TextUtils.isEmpty(reqId)) {
                                    strItem.setReq_id(contData.getReq_id());
                                } else {
                                    strItem.setReq_id(reqId);
                                }
                            }
                        }
                    }
                }
                // Cards whose corner label is one of these three values get a running tabPosition,
                // and their area "flows" is replaced with "recommend_N", where N counts from 1.
                // Their children and nested cards get "recommend_N_k". Example: the second such
                // card becomes "recommend_2" and its first child "recommend_2_1". This block also
                // runs when nodeObject is null.
                if (TextUtils.equals(item.getCornerLabelDesc(), "推荐")
                        || TextUtils.equals(item.getCornerLabelDesc(), "置顶")
                        || TextUtils.equals(item.getCornerLabelDesc(), "头条")) {
                    item.setTabPosition(tabPosition);
                    item.getObjectInfo().setArea_id("recommend_" + (tabPosition + 1));
                    if (item.getChildList() != null && !item.getChildList().isEmpty()) {
                        int index = 0;
                        for (ListContObject child : item.getChildList()) {
                            child.getObjectInfo()
                                    .setArea_id("recommend_" + (tabPosition + 1) + "_" + (++index));
                        }
                    }
                    if (item.getContList() != null && !item.getContList().isEmpty()) {
                        int index = 0;
                        for (ListContObject child : item.getContList()) {
                            child.getObjectInfo()
                                    .setArea_id("recommend_" + (tabPosition + 1) + "_" + (++index));
                        }
                    }
                    tabPosition++;
                }
                posIndex++;
            }
        }
    }

    /**
     * 构造时是否跳过填充埋点信息
     */
    protected boolean shouldSkipFill() {
        return false;
    }

    @Override
    public void addData(ChannelContList channelContList) {
        appendData(channelContList);
    }

    /**
     * Empty hooks. The fragment calls onScrollIdle when scrolling stops or the page becomes
     * visible, and onScrollDragging on drag, when the page is hidden, and before setData.
     */
    public void onScrollIdle() {
    }

    public void onScrollDragging() {
    }

    private boolean isLast(int position) {
        return position == displayList.size() - 1;
    }

    /**
     * An ad-mode card with no ad info yet. Such rows stay hidden until a later rebuild, such as
     * the one notifyNewAds runs.
     */
    protected final boolean isEmptyAd(ListContObject item) {
        return AdLabelHelper.isAdCardMode(item.getCardMode()) && item.getAdInfo() == null;
    }

    protected void buildDisplayList(ArrayList<ListContObject> rawList) {
        if (rawList == null) {
            return;
        }
        // displayList is rebuilt from scratch on every call; a null argument leaves the current
        // rows untouched.
        displayList.clear();
        for (ListContObject item : rawList) {
            ArrayList<ListContObject> childList = item.getChildList();
            if (childList != null && !childList.isEmpty()) {
                // Items with children are cloned with a copied child list, so the child filtering
                // below removes entries from the copy, while the original item in rawList keeps
                // every child for later rebuilds.
                ListContObject clone = item.clone();
                clone.setChildList(new ArrayList<>(childList));
                displayList.add(clone);
            } else {
                displayList.add(item);
            }
        }
        // 第二遍：过滤空广告
        Iterator<ListContObject> it = displayList.iterator();
        while (it.hasNext()) {
            ListContObject item = it.next();
            if (isEmptyAd(item)) {
                it.remove();
                continue;
            }
            // A card is dropped entirely when all of its children, or all of its nested content
            // cards, turn out to be empty ads.
            ArrayList<ListContObject> childList = item.getChildList();
            if (childList != null && !childList.isEmpty()) {
                Iterator<ListContObject> cit = childList.iterator();
                while (cit.hasNext()) {
                    if (isEmptyAd(cit.next())) cit.remove();
                }
                if (childList.isEmpty()) {
                    it.remove();
                    continue;
                }
            }
            ArrayList<ListContObject> contList = item.getContList();
            if (contList != null && !contList.isEmpty()) {
                Iterator<ListContObject> cit = contList.iterator();
                while (cit.hasNext()) {
                    if (isEmptyAd(cit.next())) cit.remove();
                }
                if (contList.isEmpty()) it.remove();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 5:
                holder = new AdHolder(inflater.inflate(R.layout.item_ad_home_common, parent, false));
                break;
            case 21:
                holder = new PaikeNodeVideoHolder(inflater.inflate(R.layout.item_list_paike_video, parent, false));
                break;
            case 40:
                holder = new PengPaiHaoCommonViewHolder(inflater.inflate(R.layout.item_pengpaihao_common_mixture_card_view, parent, false));
                break;
            case 41:
                // Types 41 and 43 inflate the same layout but use different holders.
                holder = new PengpaihaoGovRecViewHolder(inflater.inflate(R.layout.item_pengpaihao_common_rec_view, parent, false));
                break;
            case 42:
                holder = new PengpaihaoCommonLabelViewHolder(inflater.inflate(R.layout.item_pengpaihao_common_label_view, parent, false));
                break;
            case 43:
                holder = new PengpaihaoCommonRecViewHolder(inflater.inflate(R.layout.item_pengpaihao_common_rec_view, parent, false));
                break;
            case 44:
                holder = new PengpaihaoCommonSelectionViewHolder(inflater.inflate(R.layout.item_pengpaihao_common_selection_view, parent, false));
                break;
            case 122:
                holder = new PengpaihaoRecommendSubjectViewHolder(inflater.inflate(R.layout.item_pengpaihao_common_commend_subject_view, parent, false));
                break;
            case 125:
                holder = new InventoryListCardViewHolder(inflater.inflate(R.layout.item_pengpaihao_inventory_list_item_view, parent, false));
                break;
            case 126:
                holder = new CityDevelopCardViewHolder(inflater.inflate(R.layout.item_pengpaihao_city_develop_paper_item_view, parent, false));
                break;
            case 137:
                holder = new PengPaiHaoVideoVerticalContHolder(inflater.inflate(R.layout.item_pengpaihao_video_vertical_card_layout, parent, false));
                break;
            default:
                holder = new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
        return holder;
    }

    public void notifyNewAds(RecyclerView recyclerView) {
        // Snapshot of the rows before the rebuild; contains is checked against it to find rows
        // whose ad is new.
        ArrayList<ListContObject> oldList = new ArrayList<>(displayList);
        buildDisplayList(rawList);
        int inserted = 0;
        for (int i = 0; i <= displayList.size() - 1; i++) {
            ListContObject item = displayList.get(i);
            // A row counts as inserted only when it carries ad info and is not equal to any row in
            // the snapshot.
            if (item.getAdInfo() != null && !oldList.contains(item)) {
                notifyItemInserted(i);
                inserted++;
                // Only an insertion at position 0 can scroll, and only when the first visible row
                // is also 0, so the new ad comes into view without pulling a scrolled list back
                // up.
                if (i == 0) {
                    // 广告插入到首位且列表停在顶部时，滚动到首位
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int index =
                                ((LinearLayoutManager) layoutManager)
                                        .findFirstVisibleItemPosition();
                        if (index == i) {
                            recyclerView.smoothScrollToPosition(i);
                        }
                    }
                }
            }
        }
        // Rows restored without an ad of their own are not matched above, so the whole list is
        // redrawn when the counts disagree.
        if (displayList.size() - oldList.size() != inserted) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(ChannelContList channelContList) {
        // The dragging hook runs before the rows are replaced.
        onScrollDragging();
        resetData(channelContList);
    }

    public void resetData(ChannelContList cont) {
        if (cont == null) {
            return;
        }
        // Each reset gets a new page-view id, which fillCardInfo below stamps into every card.
        pvId = "pv_" + System.nanoTime();
        contData = cont;
        cont.getScrollConf();
        rawList.clear();
        if (cont.getContList() != null) rawList.addAll(cont.getContList());
        fillCardInfo(rawList, "");
        buildDisplayList(rawList);
        if (!isSilentUpdate()) {
            notifyDataSetChanged();
        }
    }
}
