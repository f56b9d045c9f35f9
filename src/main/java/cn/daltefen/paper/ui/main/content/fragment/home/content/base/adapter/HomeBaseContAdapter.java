/*
 * Turns channel feed responses into a RecyclerView list of home cards. Source cards build up in
 * contList, and flattenItems derives the rendered itemList from it by copying cards that carry
 * child lists and dropping ad cards that have no ad data. assignTrackingInfo writes page, position
 * and request fields onto the source cards. getItemViewType maps each card's string card mode to a
 * cached int type, onCreateViewHolder builds the matching holder, and bindItemViewHolder casts and
 * binds it. Holders with loops or animations are remembered while binding, so resumeBanners and
 * pauseBanners can start and stop them together.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.loop.banner.BannerBroadcastLayout;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.HintMsgViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.MorningEveningEntranceViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.VirtualBroadcastViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard.AdHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.AggregationViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.broadcast.BroadcastBannerViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.caiXun.CaiXunEntranceViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.HomeCommonListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner.HomeTopCommonBannerHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote.PengyouquanVoteViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig.HomeCommonBigSubjectListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig.HomeCommonBigSubjectViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall.HomeCommonSmallSubjectListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall.HomeCommonSmallSubjectViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner.TextBannerMarqueeViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner.view.CycleCounter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicAskAnswerViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicDiscussCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.HomeTopicListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm.TopicNormCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.HomeTopYaowBannerHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter.holder.PaikeNodeVideoHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.CityDevelopCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.PengpaihaoCommonLabelViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonRecommend.PengpaihaoCommonRecViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.PengpaihaoCommonCommendSubjectViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.PengpaihaoCommonSelectionViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.govRecommend.PengpaihaoGovRecViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList.InventoryListCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder.PengyouquanRecListViewHolder;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Data enters through the constructor or through setData and addData from the base adapter.
 * Subclasses can override needFullRefresh, isFirstInGroup and isLastInGroup, which all return
 * false in this class, to change how changes are announced and how group edges are passed to
 * holders.
 */
public class HomeBaseContAdapter extends RecyclerAdapter<ChannelContList> {

    /**
     * Latest response given to the constructor or bindChannelData. appendChannelData leaves it
     * unchanged, so its req_id stays the fallback request id whenever assignTrackingInfo is called
     * with an empty reqId.
     */
    protected ChannelContList channelContList;

    /**
     * Scroll configuration of the latest refresh response, handed to the top banner holders of
     * types 103, 1 and 104 when they bind.
     */
    protected ScrollConf scrollConf;

    /**
     * Most recently bound holder for view types 1 and 104. Each such bind overwrites it, so
     * resumeBanners and pauseBanners reach only this one instance, and refreshData does not clear
     * it.
     */
    protected HomeTopCommonBannerHolder topCommonBannerHolder;

    /**
     * Same single-slot tracking for the type 103 banner holder. It is driven with startLoop and
     * stopLoop, while the type 1 holder uses resumeLoop and pauseLoop.
     */
    protected HomeTopYaowBannerHolder topYaowBannerHolder;

    /**
     * Single slot for the last bound type 106 holder, whose auto scroll resumeBanners and
     * pauseBanners start and stop.
     */
    protected AggregationViewHolder aggregationHolder;

    /**
     * Single slot for the last bound type 130 holder, whose animation resumeBanners and
     * pauseBanners start and stop.
     */
    protected CaiXunEntranceViewHolder caiXunEntranceHolder;

    /**
     * Node the feed belongs to. Many holders receive it on bind, and assignTrackingInfo writes
     * page and position fields only when it is non-null.
     */
    public NodeObject nodeObject;

    /**
     * Recomputed from nodeObject at the start of each assignTrackingInfo call. It chooses
     * page_type "channel" over "column", enables the page_id overrides for children of mode "112"
     * cards, and is passed to the type 42 label holder.
     */
    protected boolean isChannelPage;

    /**
     * Cards accepted by PaperCheckUtils.isCode31Or102, in rendered order. flattenItems rebuilds it
     * on every pass, and bindItemViewHolder compares marquee items by identity against its first
     * and last entries to tell a holder whether it opens or closes the run of such cards.
     */
    protected ArrayList<ListContObject> cardList = new ArrayList<>();

    /**
     * All source cards received so far, unfiltered and in arrival order. bindChannelData replaces
     * its contents and appendChannelData appends to it. Every rebuild of itemList starts from this
     * list, so an ad card dropped earlier can appear once it gains ad data.
     */
    protected ArrayList<ListContObject> contList = new ArrayList<>();

    // 实际渲染的数据
    protected ArrayList<ListContObject> itemList = new ArrayList<>();

    /**
     * Banner layouts of bound type 10 and 121 holders. Because this is a HashSet, a recycled
     * holder that is bound again is stored once. Entries stay after their view scrolls away and
     * are dropped only by refreshData.
     */
    protected Set<BannerBroadcastLayout> bannerLayouts = new HashSet<>();

    /**
     * Marquee holders of types 31 and 102, registered on each bind so resumeBanners and
     * pauseBanners can resume or pause their scrolling.
     */
    protected Set<TextBannerMarqueeViewHolder> marqueeHolders = new HashSet<>();

    /**
     * Multi-user animation views of type 30 and 65 holders, added only when the bound card has a
     * non-empty comment list.
     */
    protected Set<TopicMultiUserAnimationView> animationViews = new HashSet<>();

    /**
     * Number of cards labelled 推荐, 置顶 or 头条 met so far in the current assignTrackingInfo pass. It
     * is reset to 0 at the start of each pass, so numbering runs across the whole of contList.
     */
    protected int recommendIndex;

    /**
     * Shared counter handed to every marquee holder bind. Each collectCardList call replaces it
     * with one sized by that response's marquee card count, or with null when the response has
     * none.
     */
    private CycleCounter cardTracker;

    /**
     * Fixed at construction. It selects page_sub_type "pph" instead of "news" for every tracked
     * card and nested item.
     */
    protected boolean pphMode;

    // ==================== 刷新与加载更多回调 ====================

    @Override
    public void setData(ChannelContList infoListBean) {
        // Refresh entry point of the base adapter. It goes through refreshData, so running banners
        // are paused and the registries emptied before the new data binds.
        refreshData((ChannelContList) infoListBean);
    }

    @Override
    public void addData(ChannelContList infoListBean) {
        // Load-more entry point. Appended data keeps the existing rows and is announced as a range
        // insertion.
        loadMoreData((ChannelContList) infoListBean);
    }

    public HomeBaseContAdapter(
        Context context, ChannelContList channelContList, NodeObject nodeObject) {
        // Defaults pphMode to false, so tracking uses the "news" sub type.
        this(context, channelContList, nodeObject, false);
    }

    public HomeBaseContAdapter(
        Context context, ChannelContList channelContList, NodeObject nodeObject, boolean pphMode) {
        super(context);
        this.pphMode = pphMode;
        this.nodeObject = nodeObject;
        // With a null response, every list stays empty and requestId is not assigned here. A
        // response with an empty content list likewise adds nothing, so the adapter starts with
        // zero rows.
        if (channelContList != null) {
            // The prefixed nanoTime gives each loaded response its own page-view id, which is
            // written to pv_id of every tracked card.
            this.requestId = "pv_" + System.nanoTime();
            this.channelContList = channelContList;
            this.scrollConf = channelContList.getScrollConf();
            if (channelContList.getContList() != null && channelContList.getContList().size() > 0) {
                // Order matters here. collectCardList sizes the tracker from the raw list, and
                // flattenItems then clears cardList and refills it from the filtered rows. Only
                // after that is tracking assigned to the source cards, with an empty reqId so the
                // response's own req_id becomes the fallback.
                collectCardList(channelContList);
                contList.addAll(channelContList.getContList());
                flattenItems(channelContList.getContList());
                assignTrackingInfo(channelContList.getContList(), "");
            }
        }
    }

    /**
     * Replaces the content with a new response and renews the request id, tracker and all derived
     * lists. Unlike the constructor, it does not check getContList for null, so the response must
     * carry a list.
     */
    public void bindChannelData(ChannelContList channelContList) {
        if (null == channelContList) {
            return;
        }
        // A new pv id for each refresh, so rows from this response share a pv_id that differs from
        // the previous response's.
        this.requestId = "pv_" + System.nanoTime();
        this.channelContList = channelContList;
        this.scrollConf = channelContList.getScrollConf();
        // 收集滚动卡片
        collectCardList(channelContList);
        // Clearing before refilling makes this a full replacement, so earlier pages added through
        // appendChannelData are discarded.
        contList.clear();
        contList.addAll(channelContList.getContList());
        flattenItems(contList);
        assignTrackingInfo(contList, "");
        if (needFullRefresh()) {
            return;
        }
        // Positions and holder types can differ completely after a replacement, so the whole list
        // is announced as changed.
        notifyDataSetChanged();
    }

    /**
     * Adds a further page of cards. The request id and channelContList stay those of the last
     * refresh, and collectCardList is not called, so the marquee tracker keeps its earlier size.
     */
    public void appendChannelData(ChannelContList channelContList) {
        if (null == channelContList) {
            return;
        }
        // 累积到 contList 后重新生成 itemList
        contList.addAll(channelContList.getContList());
        // Captured before rebuilding so the inserted range can be reported. Example: with 20 rows
        // shown, a page of 10 source cards that includes one empty ad card rebuilds to 29 rows,
        // and notifyItemRangeInserted(20, 9) follows.
        int oldSize = itemList.size();
        flattenItems(contList);
        // Tracking is redone over the whole of contList, so pos_index and recommend numbering
        // continue from the earlier pages. The new page's req_id fills only cards whose req_id is
        // still empty, so earlier cards keep theirs.
        assignTrackingInfo(contList, channelContList.getReq_id());
        if (needFullRefresh()) {
            return;
        }
        notifyItemRangeInserted(oldSize, itemList.size() - oldSize);
    }

    /**
     * Hook for subclasses. When it returns true, bindChannelData and appendChannelData skip their
     * own notify call. It always returns false in this class.
     */
    protected boolean needFullRefresh() {
        return false;
    }

    /**
     * 从源数据中收集滚动卡片，供 CycleCounter 追踪。
     */
    protected void collectCardList(ChannelContList channelContList) {
        // The tracker size comes from this response's cards alone, counted before any ad
        // filtering.
        ArrayList<ListContObject> newCards = new ArrayList<>();
        for (ListContObject item : channelContList.getContList()) {
            if (PaperCheckUtils.isCode31Or102(item.getCardMode())) {
                newCards.add(item);
            }
        }
        cardList.addAll(newCards);
        // The previous tracker's listeners are cleared before it is replaced, so the discarded
        // counter keeps none.
        if (cardTracker != null) {
            cardTracker.clearListeners();
        }
        // When there are no marquee cards the tracker is null, and marquee holders bound
        // afterwards receive null.
        cardTracker = newCards.isEmpty() ? null : new CycleCounter(newCards.size());
    }

    /**
     * 由源列表生成 itemList：带子列表的卡片复制一份（子列表也复制），再过滤掉空广告卡片，并收集滚动卡片。
     */
    protected void flattenItems(ArrayList<ListContObject> source) {
        // A null source leaves itemList and cardList untouched, because the return comes before
        // either is cleared.
        if (source == null) {
            return;
        }
        // Both lists are rebuilt from scratch on every call, so anything added to them elsewhere
        // is lost here.
        cardList.clear();
        itemList.clear();
        // 第一遍：复制卡片，带子列表的卡片连同子列表一起拷贝
        for (ListContObject parent : source) {
            // Only cards with a non-empty child list are copied. The copy gets its own ArrayList,
            // so the second pass can remove empty ad children without shrinking the source card's
            // list in contList. The children themselves are the same objects, so tracking written
            // to them later reaches the rendered rows.
            ArrayList<ListContObject> children = parent.getChildList();
            if (children != null && !children.isEmpty()) {
                ListContObject copy = parent.clone();
                copy.setChildList(new ArrayList<>(children));
                itemList.add(copy);
            } else {
                // A card without children is rendered as the very same object that contList holds.
                itemList.add(parent);
            }
        }
        // 第二遍：过滤空广告卡片
        Iterator<ListContObject> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            ListContObject obj = iterator.next();
            if (isEmptyAdCard(obj)) {
                iterator.remove();
                continue;
            }
            // 列表卡片：过滤 childList 中的空广告卡片
            ArrayList<ListContObject> children = obj.getChildList();
            if (children != null && !children.isEmpty()) {
                Iterator<ListContObject> childIterator = children.iterator();
                while (childIterator.hasNext()) {
                    if (isEmptyAdCard(childIterator.next())) {
                        childIterator.remove();
                    }
                }
                if (children.isEmpty()) {
                    iterator.remove();
                }
            }
            // 收集滚动卡片
            if (PaperCheckUtils.isCode31Or102(obj.getCardMode())) {
                cardList.add(obj);
            }
        }
    }

    /**
     * 按源列表层级分配埋点信息
     *
     * @param source 源列表
     * @param reqId 请求ID
     */
    protected void assignTrackingInfo(ArrayList<ListContObject> source, String reqId) {
        // Both values are reset on every call, because the method always walks the full source
        // list from its first card.
        recommendIndex = 0;
        isChannelPage = PaperCheckUtils.isSpecialNode(nodeObject);
        if (source == null) {
            return;
        }
        // pos is the 1-based flow position. Mode "5" cards are skipped before the increment, so
        // they take no position. Example: [A, a mode "5" card, B] gives A pos_index "1" and B
        // pos_index "2".
        int pos = 1;
        for (ListContObject listContObject : source) {
            if (TextUtils.equals(listContObject.getCardMode(), "5")) {
                continue;
            }
            // Every field in this block needs nodeObject. When it is null, page fields, pv_id,
            // pos_index and req_id are not written, and only the area rules after the block run.
            if (nodeObject != null) {
                listContObject.setChannelNodeObject(nodeObject);
                // A card without its own content id falls back to the forward node id, which then
                // also feeds object_id below.
                if (TextUtils.isEmpty(listContObject.getContId())
                    && !TextUtils.isEmpty(listContObject.getForwordNodeId())) {
                    listContObject.setContId(listContObject.getForwordNodeId());
                }
                if (isChannelPage) {
                    listContObject.getPageInfo().setPage_type("channel");
                } else {
                    listContObject.getPageInfo().setPage_type("column");
                }
                if (pphMode) {
                    listContObject.getPageInfo().setPage_sub_type("pph");
                } else {
                    listContObject.getPageInfo().setPage_sub_type("news");
                }
                listContObject.getPageInfo().setPage_id(nodeObject.getNodeId());
                listContObject.getPageInfo().setPv_id(requestId);
                // An existing object_id is kept, and only an empty one is filled from contId.
                if (TextUtils.isEmpty(listContObject.getObjectInfo().getObject_id())
                    && !TextUtils.isEmpty(listContObject.getContId())) {
                    listContObject.getObjectInfo().setObject_id(listContObject.getContId());
                }
                // "flows" is the default area. The rules after this block overwrite it for
                // specific card kinds, header children and recommend cards.
                listContObject.getObjectInfo().setArea_id("flows");
                listContObject.getObjectInfo().setPos_index(String.valueOf(pos));
                // Existing req_id values are kept, so a card keeps the request id of the page it
                // first arrived with. A non-empty reqId argument wins; otherwise the latest
                // refresh response's req_id is used.
                if (TextUtils.isEmpty(listContObject.getReq_id())) {
                    if (TextUtils.isEmpty(reqId)) {
                        listContObject.setReq_id(channelContList.getReq_id());
                    } else {
                        listContObject.setReq_id(reqId);
                    }
                }
                // recType is copied from the event tracking position only when both are present;
                // otherwise it keeps its previous value.
                if (listContObject.getEventTracking() != null
                    && listContObject.getEventTracking().getPosition() != null) {
                    listContObject.setRecType(listContObject.getEventTracking().getPosition());
                }

                // 列表卡片：为子项分配埋点
                ArrayList<ListContObject> childList = listContObject.getChildList();
                // Children get a two-part index "pos_c", with c counted from 1. Example: the third
                // card with two children gives "3_1" and "3_2".
                if (childList != null && childList.size() > 0) {
                    int c = 1;
                    for (ListContObject childListContObject : childList) {
                        if (TextUtils.isEmpty(childListContObject.getContId())
                            && !TextUtils.isEmpty(childListContObject.getForwordNodeId())) {
                            childListContObject.setContId(childListContObject.getForwordNodeId());
                        }
                        childListContObject.setChannelNodeObject(nodeObject);
                        if (isChannelPage) {
                            childListContObject.getPageInfo().setPage_type("channel");
                        } else {
                            childListContObject.getPageInfo().setPage_type("column");
                        }
                        if (pphMode) {
                            childListContObject.getPageInfo().setPage_sub_type("pph");
                        } else {
                            childListContObject.getPageInfo().setPage_sub_type("news");
                        }
                        childListContObject.getPageInfo().setPage_id(nodeObject.getNodeId());
                        childListContObject.getPageInfo().setPv_id(requestId);
                        if (TextUtils.isEmpty(childListContObject.getObjectInfo().getObject_id())
                            && !TextUtils.isEmpty(childListContObject.getContId())) {
                            childListContObject
                                .getObjectInfo()
                                .setObject_id(childListContObject.getContId());
                        }
                        childListContObject.getObjectInfo().setArea_id("flows");
                        childListContObject.getObjectInfo().setPos_index(pos + "_" + c);
                        if (TextUtils.isEmpty(childListContObject.getReq_id())) {
                            if (TextUtils.isEmpty(reqId)) {
                                childListContObject.setReq_id(channelContList.getReq_id());
                            } else {
                                childListContObject.setReq_id(reqId);
                            }
                        }

                        // A child's float card is tracked like the child itself and shares its
                        // pos_index.
                        ListContObject floatContObject = childListContObject.getFloatCont();
                        if (floatContObject != null) {
                            floatContObject.setChannelNodeObject(nodeObject);
                            if (isChannelPage) {
                                floatContObject.getPageInfo().setPage_type("channel");
                            } else {
                                floatContObject.getPageInfo().setPage_type("column");
                            }
                            if (pphMode) {
                                floatContObject.getPageInfo().setPage_sub_type("pph");
                            } else {
                                floatContObject.getPageInfo().setPage_sub_type("news");
                            }
                            floatContObject.getPageInfo().setPage_id(nodeObject.getNodeId());
                            floatContObject.getPageInfo().setPv_id(requestId);
                            if (TextUtils.isEmpty(floatContObject.getObjectInfo().getObject_id())
                                && !TextUtils.isEmpty(floatContObject.getContId())) {
                                floatContObject
                                    .getObjectInfo()
                                    .setObject_id(floatContObject.getContId());
                            }
                            floatContObject.getObjectInfo().setArea_id("flows");
                            floatContObject
                                .getObjectInfo()
                                .setPos_index(pos + "_" + c);
                            if (TextUtils.isEmpty(floatContObject.getReq_id())) {
                                if (TextUtils.isEmpty(reqId)) {
                                    floatContObject.setReq_id(channelContList.getReq_id());
                                } else {
                                    floatContObject.setReq_id(reqId);
                                }
                            }
                        }

                        // On a channel page, children of a mode "112" card get a fixed page_id
                        // chosen by their own card mode, which replaces the node id set above.
                        // Unlisted or empty modes get an empty page_id. Example: a child of mode
                        // "114" gets "syyw_wbht".
                        if (isChannelPage && TextUtils.equals(listContObject.getCardMode(), "112")) {
                            String childCardMode = childListContObject.getCardMode();
                            if (!TextUtils.isEmpty(childCardMode)) {
                                switch (childCardMode) {
                                    case "72":
                                        childListContObject.getPageInfo().setPage_id("syyw_pyqtz");
                                        break;
                                    case "113":
                                    case "114":
                                    case "128":
                                        childListContObject.getPageInfo().setPage_id("syyw_wbht");
                                        break;
                                    case "115":
                                    case "116":
                                        childListContObject.getPageInfo().setPage_id("syyw_wbyz");
                                        break;
                                    default:
                                        childListContObject.getPageInfo().setPage_id("");
                                        break;
                                }
                            } else {
                                childListContObject.getPageInfo().setPage_id("");
                            }
                        }
                        // Children of a mode "106" card have their own child lists, which are
                        // tracked with a three-part index "pos_c_e". Example: the first grandchild
                        // of the second child of the card at pos 2 gets "2_2_1".
                        if (TextUtils.equals(listContObject.getCardMode(), "106")) {
                            ArrayList<ListContObject> list = childListContObject.getChildList();
                            if (list != null && list.size() > 0) {
                                int e = 1;
                                for (ListContObject childrenItem : list) {
                                    if (TextUtils.isEmpty(childrenItem.getContId())
                                        && !TextUtils.isEmpty(childrenItem.getForwordNodeId())) {
                                        childrenItem.setContId(childrenItem.getForwordNodeId());
                                    }
                                    childrenItem.setChannelNodeObject(nodeObject);
                                    if (isChannelPage) {
                                        childrenItem.getPageInfo().setPage_type("channel");
                                    } else {
                                        childrenItem.getPageInfo().setPage_type("column");
                                    }
                                    if (pphMode) {
                                        childrenItem.getPageInfo().setPage_sub_type("pph");
                                    } else {
                                        childrenItem.getPageInfo().setPage_sub_type("news");
                                    }
                                    childrenItem.getPageInfo().setPage_id(nodeObject.getNodeId());
                                    childrenItem.getPageInfo().setPv_id(requestId);
                                    if (TextUtils.isEmpty(childrenItem.getObjectInfo().getObject_id())
                                        && !TextUtils.isEmpty(childrenItem.getContId())) {
                                        childrenItem
                                            .getObjectInfo()
                                            .setObject_id(childrenItem.getContId());
                                    }
                                    childrenItem.getObjectInfo().setArea_id("flows");
                                    childrenItem
                                        .getObjectInfo()
                                        .setPos_index(pos + "_" + c + "_" + e);
                                    if (TextUtils.isEmpty(childrenItem.getReq_id())) {
                                        if (TextUtils.isEmpty(reqId)) {
                                            childrenItem.setReq_id(channelContList.getReq_id());
                                        } else {
                                            childrenItem.setReq_id(reqId);
                                        }
                                    }
                                    e++;
                                }
                            }
                        }
                        c++;
                    }
                }

                // 卡片自带的 contList 分配埋点
                ArrayList<ListContObject> conList = listContObject.getContList();
                if (conList != null && conList.size() > 0) {
                    int d = 1;
                    for (ListContObject contListItem : conList) {
                        if (TextUtils.isEmpty(contListItem.getContId())
                            && !TextUtils.isEmpty(contListItem.getForwordNodeId())) {
                            contListItem.setContId(contListItem.getForwordNodeId());
                        }
                        contListItem.setChannelNodeObject(nodeObject);
                        if (isChannelPage) {
                            contListItem.getPageInfo().setPage_type("channel");
                        } else {
                            contListItem.getPageInfo().setPage_type("column");
                        }
                        if (pphMode) {
                            contListItem.getPageInfo().setPage_sub_type("pph");
                        } else {
                            contListItem.getPageInfo().setPage_sub_type("news");
                        }
                        contListItem.getPageInfo().setPage_id(nodeObject.getNodeId());
                        contListItem.getPageInfo().setPv_id(requestId);
                        if (TextUtils.isEmpty(contListItem.getObjectInfo().getObject_id())
                            && !TextUtils.isEmpty(contListItem.getContId())) {
                            contListItem.getObjectInfo().setObject_id(contListItem.getContId());
                        }
                        contListItem
                            .getObjectInfo()
                            .setArea_id("flows");
                        contListItem.getObjectInfo().setPos_index(pos + "_" + d);
                        d++;
                        if (TextUtils.isEmpty(contListItem.getReq_id())) {
                            if (TextUtils.isEmpty(reqId)) {
                                contListItem.setReq_id(channelContList.getReq_id());
                            } else {
                                contListItem.setReq_id(reqId);
                            }
                        }
                    }
                }
            }

            // From here on, area_id is chosen by the first matching rule, whether or not
            // nodeObject is set, and it overwrites "flows". Children of cards accepted by
            // isCode103Or104 get a ui_style from ClipboardUtils and an area made of "toutiao_",
            // the card index as returned by NumberParser.parse, and the child number counted from
            // 1.
            if (PaperCheckUtils.isCode103Or104(listContObject.getCardMode())) {
                // 头条区域卡片埋点
                if (listContObject.getChildList() != null
                    && !listContObject.getChildList().isEmpty()) {
                    int c = 1;
                    for (ListContObject childCard : listContObject.getChildList()) {
                        childCard.getObjectInfo().setUi_style(ClipboardUtils.getUiStyle(childCard));
                        childCard
                            .getObjectInfo()
                            .setArea_id("toutiao_" + NumberParser.parse(listContObject.getIndex()) + "_" + c);
                        c++;
                    }
                }
            } else if (PaperCheckUtils.isCode102(listContObject.getCardMode())) {
                // 头条轮播卡片埋点
                if (listContObject.getChildList() != null
                    && !listContObject.getChildList().isEmpty()) {
                    // Children of carousel header cards are numbered only by their place:
                    // "toutiao_lunbo_1", "toutiao_lunbo_2" and so on.
                    int c = 1;
                    for (ListContObject childCard : listContObject.getChildList()) {
                        childCard.getObjectInfo().setUi_style(ClipboardUtils.getUiStyle(childCard));
                        childCard
                            .getObjectInfo()
                            .setArea_id("toutiao_lunbo_" + c);
                        c++;
                    }
                }
            } else if (TextUtils.equals(listContObject.getCardMode(), "4")
                && !PaperCheckUtils.isOneState(listContObject.getIsHot())) {
                // TAB卡片埋点
                if (listContObject.getChildList() != null
                    && !listContObject.getChildList().isEmpty()) {
                    // Applies to mode "4" cards that isOneState does not flag as hot. A child's
                    // tabPosition is its 0-based index, while its area is 1-based, so the first
                    // child gets tabPosition 0 and "zixun_1". A hot mode "4" card falls through to
                    // the later rules.
                    int e = 0;
                    for (ListContObject childCard : listContObject.getChildList()) {
                        childCard.setTabPosition(e);
                        childCard
                            .getObjectInfo()
                            .setArea_id("zixun_" + (e + 1));
                        e++;
                    }
                }
            } else if (TextUtils.equals(listContObject.getCardMode(), "9")) {
                // Mode "9" and "38" cards set only their own area, and their children keep what
                // the child loop gave them.
                listContObject.getObjectInfo().setArea_id("redianSpecial");
            } else if (TextUtils.equals(listContObject.getCardMode(), "38")) {
                listContObject.getObjectInfo().setArea_id("ai");
            } else if (TextUtils.equals(listContObject.getCornerLabelDesc(), "推荐")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "置顶")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "头条")) {
                // 推荐卡片埋点
                listContObject.setTabPosition(recommendIndex);
                // recommendIndex counts only labelled cards that no earlier rule matched.
                // tabPosition is 0-based among them and the area suffix is 1-based. Example:
                // labels [推荐, none, 置顶] give the first card recommend_1 and the third recommend_2.
                // The third card's children become recommend_2_1, recommend_2_2 and so on, and its
                // contList items are numbered the same way.
                listContObject
                    .getObjectInfo()
                    .setArea_id("recommend_" + (recommendIndex + 1));
                // 子项同样分配埋点
                if (listContObject.getChildList() != null
                    && !listContObject.getChildList().isEmpty()) {
                    int c = 0;
                    for (ListContObject itemCard : listContObject.getChildList()) {
                        itemCard
                            .getObjectInfo()
                            .setArea_id("recommend_" + (recommendIndex + 1) + "_" + (c + 1));
                        c++;
                    }
                }
                if (listContObject.getContList() != null
                    && !listContObject.getContList().isEmpty()) {
                    int c = 0;
                    for (ListContObject itemCard : listContObject.getContList()) {
                        itemCard
                            .getObjectInfo()
                            .setArea_id("recommend_" + (recommendIndex + 1) + "_" + (c + 1));
                        c++;
                    }
                }
                // The counter is raised once per recommend card, after its children and contList
                // items are labelled, so they all share its number.
                recommendIndex++;
            } else if ((TextUtils.equals(listContObject.getCardMode(), "6")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "111")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "112"))
                && TextUtils.equals(listContObject.getForwordType(), "-15")) {
                // Special cards need card mode "6" or a corner label description of "111" or
                // "112". The forward type then picks the area: "-15" gives special_sparker, "-13"
                // special_topic and "-14" special_gov. Because earlier rules win, a labelled
                // recommend card with these values still gets a recommend area.
                listContObject.getObjectInfo().setArea_id("special_sparker");
            } else if ((TextUtils.equals(listContObject.getCardMode(), "6")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "111")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "112"))
                && TextUtils.equals(listContObject.getForwordType(), "-13")) {
                // 专题
                listContObject.getObjectInfo().setArea_id("special_topic");

            } else if ((TextUtils.equals(listContObject.getCardMode(), "6")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "111")
                || TextUtils.equals(listContObject.getCornerLabelDesc(), "112"))
                && TextUtils.equals(listContObject.getForwordType(), "-14")) {
                // 政务
                listContObject.getObjectInfo().setArea_id("special_gov");
            }
            // pos advances for every card not skipped as mode "5", whether or not nodeObject is
            // set.
            pos++;
        }
    }

    /**
     * 判断是否为没有广告数据的广告卡片
     */
    protected final boolean isEmptyAdCard(ListContObject item) {
        // A card in a non-ad mode is never treated as an empty ad card, whatever its ad info. An
        // ad-mode card is dropped from itemList until its adInfo is set, and refreshChangedItems
        // then announces its arrival.
        return PaperCheckUtils.isAdCardMode(item.getCardMode()) && item.getAdInfo() == null;
    }

    public void resumeBanners() {
        // Restarts every registered holder and view. The single-slot fields reach only the last
        // bound holder of their type.
        if (topYaowBannerHolder != null) {
            topYaowBannerHolder.startLoop();
        }
        if (topCommonBannerHolder != null) {
            topCommonBannerHolder.resumeLoop();
        }
        // The size checks only skip empty loops; iterating an empty set would behave the same.
        if (marqueeHolders.size() != 0) {
            for (TextBannerMarqueeViewHolder holder : marqueeHolders) {
                holder.resumeScroll();
            }
        }
        if (bannerLayouts.size() != 0) {
            for (BannerBroadcastLayout bannerLayout : bannerLayouts) {
                bannerLayout.startLoop();
            }
        }
        if (animationViews.size() != 0) {
            for (TopicMultiUserAnimationView animationView : animationViews) {
                animationView.scheduleLoop();
            }
        }
        if (aggregationHolder != null) {
            aggregationHolder.startAutoScroll();
        }
        if (caiXunEntranceHolder != null) {
            caiXunEntranceHolder.startAnimation();
        }
    }

    /**
     * Mirror of resumeBanners, stopping the same holders and views in the same order. refreshData
     * calls it before clearing the registries.
     */
    public void pauseBanners() {
        if (topYaowBannerHolder != null) {
            topYaowBannerHolder.stopLoop();
        }
        if (topCommonBannerHolder != null) {
            topCommonBannerHolder.pauseLoop();
        }
        if (marqueeHolders.size() != 0) {
            for (TextBannerMarqueeViewHolder holder : marqueeHolders) {
                holder.pauseScroll();
            }
        }
        if (bannerLayouts.size() != 0) {
            for (BannerBroadcastLayout bannerLayout : bannerLayouts) {
                bannerLayout.stopLoop();
            }
        }
        if (animationViews.size() != 0) {
            for (TopicMultiUserAnimationView animationView : animationViews) {
                animationView.cancelLoop();
            }
        }
        if (aggregationHolder != null) {
            aggregationHolder.stopAutoScroll();
        }
        if (caiXunEntranceHolder != null) {
            caiXunEntranceHolder.stopAnimation();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a mapped card mode from getItemViewType. Several types share a holder class:
        // 1 and 104, 2, 17 and 101, 6 and 111, 10 and 121, and 31 and 102. Types that
        // getItemViewType can return but that have no case here, such as 0, 4, 9, 14, 32 and 33,
        // get a DefaultUnknownViewHolder.
        switch (viewType) {
            case 1:
            case 104:
                return new HomeTopCommonBannerHolder(
                        inflater.inflate(R.layout.item_home_top_common_banner, parent, false));
            case 2:
            case 17:
            case 101:
                return new CommonViewHolder(
                        inflater.inflate(
                                R.layout.item_home_common_mixture_card_view, parent, false));
            case 5:
                return new AdHolder(
                        inflater.inflate(R.layout.item_ad_home_common,
                                parent, false));
            case 6:
            case 111:
                return new HomeCommonListViewHolder(
                        inflater.inflate(R.layout.item_home_common_list_view, parent, false));
            case 10:
            case 121:
                return new BroadcastBannerViewHolder(
                    inflater.inflate(R.layout.item_home_rec_broadcast_banner, parent, false));
            // Type 112 inflates the same layout as types 6 and 111 but binds through a different
            // holder class.
            case 112:
                return new HomeTopicListViewHolder(
                        inflater.inflate(R.layout.item_home_common_list_view, parent, false));
            case 11:
                return new HintMsgViewHolder(
                        inflater.inflate(
                                R.layout.item_home_commmon_you_hua_card_view, parent, false));
            case 21:
                return new PaikeNodeVideoHolder(
                        inflater.inflate(R.layout.item_list_paike_video, parent, false));
            case 26:
                return new MorningEveningEntranceViewHolder(
                        inflater.inflate(R.layout.item_morning_evening_entrance_view, parent, false));
            case 27:
                return new TopicNormCardViewHolder(
                        inflater.inflate(
                                R.layout.item_topic_common_mixture_card_view, parent, false));
            case 29:
                return new TopicAskAnswerViewHolder(
                        inflater.inflate(R.layout.item_topic_ask_answer_view, parent, false));
            case 30:
                return new TopicDiscussCardViewHolder(
                        inflater.inflate(R.layout.item_topic_discuss_card_view, parent, false));
            case 106:
                return new AggregationViewHolder(
                        inflater.inflate(R.layout.item_home_common_aggregation_view,
                                parent,
                                false));
            case 60:
                return new PengyouquanCommentViewHolder(
                        inflater.inflate(
                                R.layout.item_pengyouquan_comment_card_view, parent, false));
            case 61:
                return new PengyouquanWenbaDiscussViewHolder(
                        inflater.inflate(
                                R.layout.item_pengyouquan_wenba_discuss_card_view,
                                parent,
                                false));
            case 62:
                return new PengyouquanArticleViewHolder(
                        inflater.inflate(R.layout.item_pengyouquan_article_card_view, parent, false));

            case 72:
                return new PengyouquanVoteViewHolder(
                        inflater.inflate(R.layout.item_pengyouquan_vote_card_view, parent, false));
            case 65:
                return new PengyouquanYuanzhuoTopicViewHolder(
                        inflater.inflate(
                                R.layout.item_pengyouquan_yuanzhuo_topic_card_view,
                                parent,
                                false));
            case 66:
                return new PengyouquanWenbaTopicViewHolder(
                        inflater.inflate(
                                R.layout.item_pengyouquan_wenba_topic_card_view, parent, false));
            case 38:
                return new VirtualBroadcastViewHolder(
                        inflater.inflate(R.layout.item_home_virtual_broadcast, parent, false));

            case 31:
            case 102:
                return new TextBannerMarqueeViewHolder(
                    inflater.inflate(R.layout.item_text_banner_card_marquee_view, parent, false));

            case 103:
                return new HomeTopYaowBannerHolder(
                        inflater.inflate(R.layout.item_home_top_yaow_banner, parent, false));
            case 40:
                return new PengPaiHaoCommonViewHolder(
                        inflater.inflate(
                                R.layout.item_pengpaihao_common_mixture_card_view,
                                parent,
                                false));
            // Types 41 and 43 inflate the same layout but use different holder classes.
            case 41:
                return new PengpaihaoGovRecViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_common_rec_view, parent, false));
            case 42:
                // 通用标签卡
                return new PengpaihaoCommonLabelViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_common_label_view, parent, false));

            case 43:
                return new PengpaihaoCommonRecViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_common_rec_view, parent, false));

            case 44:
                return new PengpaihaoCommonSelectionViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_common_selection_view,
                                parent,
                                false)
                );

            case 47:
                // 朋友圈推荐卡片
                return new PengyouquanRecListViewHolder(
                        inflater.inflate(R.layout.item_pengyouquan_rec_view, parent, false));
            case 117:
                //小专题
                return new HomeCommonSmallSubjectViewHolder(inflater.inflate(R.layout.item_home_common_small_subject_view, parent, false));
            case 118:
                //大专题
                return new HomeCommonBigSubjectViewHolder(inflater.inflate(R.layout.item_home_common_big_subject_view, parent, false));
            case 119:
                //下划线小专题
                return new HomeCommonSmallSubjectListViewHolder(inflater.inflate(R.layout.item_home_common_small_subject_list, parent, false));
            case 120:
                //下划线大专题
                return new HomeCommonBigSubjectListViewHolder(inflater.inflate(R.layout.item_home_common_big_subject_list, parent, false));
            case 122:
                return new PengpaihaoCommonCommendSubjectViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_common_commend_subject_view, parent, false));
            case 125:
                return new InventoryListCardViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_inventory_list_item_view,
                                parent,
                                false));
            case 126:
                return new CityDevelopCardViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_city_develop_paper_item_view,
                                parent,
                                false));
            case 130:
                return new CaiXunEntranceViewHolder(
                        inflater.inflate(R.layout.item_home_cai_xun_entrance, parent, false)
                );
            default:
                return new DefaultUnknownViewHolder(
                        inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    /**
     * Switches on the itemType cached on the item, which getItemViewType stores before binding, so
     * each cast matches the holder that onCreateViewHolder built for the same number. Types that
     * reach the default case, such as 0, bind nothing. Several cases also store the holder in a
     * registry or field so that resumeBanners and pauseBanners can reach it.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 按 itemType 分发绑定
        switch (this.itemList.get(position).getItemType()) {
            case 6:
            case 111:
                ((HomeCommonListViewHolder) holder)
                    .bind(
                        nodeObject,
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 112:
                ((HomeTopicListViewHolder) holder)
                    .bind(
                        nodeObject,
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 2:
            case 17:
            case 101:
                ((CommonViewHolder) holder)
                    .bind(
                        context,
                        nodeObject,
                        this.itemList,
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position),
                        isPrevItemCard(position));
                break;
            case 40:
                ((PengPaiHaoCommonViewHolder) holder)
                    .bind(
                        context,
                        nodeObject,
                        this.itemList,
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position),
                        isPrevItemCard(position));
                break;
            // The ad holder receives holder.getAdapterPosition(), the position RecyclerView
            // currently reports for this holder, rather than the bind position.
            case 5:
                ((AdHolder) holder)
                    .bind(
                        holder.getAdapterPosition(),
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 11:
                ((HintMsgViewHolder) holder)
                    .bind(
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 38:
                ((VirtualBroadcastViewHolder) holder)
                    .bind(
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            // The video holder is always bound with true, true and null, and never with the group
            // flags.
            case 21:
                ((PaikeNodeVideoHolder) holder)
                    .bind(
                        this.itemList.get(position),
                        true,
                        true,
                        null);
                break;
            case 26:
                ((MorningEveningEntranceViewHolder) holder).bind(this.itemList.get(position));
                break;
            case 27:
                ((TopicNormCardViewHolder) holder)
                    .bindData(
                        context,
                        nodeObject,
                        this.itemList,
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            // The animation view is registered before binding and only for cards with comments. It
            // stays in the set if the holder is later rebound to a card without comments.
            case 30:
                if (this.itemList.get(position).getCommentList() != null
                    && !this.itemList.get(position).getCommentList().isEmpty()) {
                    animationViews.add(((TopicDiscussCardViewHolder) holder).multiUserAnimation);
                }
                ((TopicDiscussCardViewHolder) holder)
                    .bind(
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 122:
                ((PengpaihaoCommonCommendSubjectViewHolder) holder)
                    .bindData(this.nodeObject,
                            this.itemList.get(position),
                            isLastInGroup(position),
                            isFirstInGroup(position));
                break;
            case 29:
                ((TopicAskAnswerViewHolder) holder)
                    .bind(
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 60:
                ((PengyouquanCommentViewHolder) holder).bindNormal(this.itemList.get(position));
                break;
            case 61:
                ((PengyouquanWenbaDiscussViewHolder) holder).bindTopic(this.itemList.get(position));
                break;
            case 62:
                ((PengyouquanArticleViewHolder) holder)
                    .bindCommentCard(this.itemList.get(position));
                break;
            case 72:
                ((PengyouquanVoteViewHolder) holder).bindVoteCard(this.itemList.get(position));
                break;
            case 65:
                if (this.itemList.get(position).getCommentList() != null
                    && !this.itemList.get(position).getCommentList().isEmpty()) {
                    animationViews.add(
                        ((PengyouquanYuanzhuoTopicViewHolder) holder).topicMultiUserAnimation);
                }
                ((PengyouquanYuanzhuoTopicViewHolder) holder)
                    .bindPraiseCard(this.itemList.get(position));
                break;
            case 66:
                ((PengyouquanWenbaTopicViewHolder) holder)
                    .bindWithoutTopicWord(this.itemList.get(position));
                break;
            case 117:
                ((HomeCommonSmallSubjectViewHolder) holder)
                    .bind(this.nodeObject,
                            this.itemList.get(position));
                break;
            case 119:
                ((HomeCommonSmallSubjectListViewHolder) holder)
                    .bindData(this.nodeObject,
                            this.itemList.get(position),
                            isLastInGroup(position),
                            isFirstInGroup(position));
                break;
            case 118:
                ((HomeCommonBigSubjectViewHolder) holder)
                    .bind(this.nodeObject,
                            this.itemList.get(position));
                break;
            case 120:
                ((HomeCommonBigSubjectListViewHolder) holder)
                    .bindData(this.nodeObject, this.itemList.get(position),
                            isLastInGroup(position), isFirstInGroup(position));
                break;
            case 43:
                ((PengpaihaoCommonRecViewHolder) holder)
                    .bindData(this.nodeObject,
                            this.itemList.get(position),
                            isLastInGroup(position),
                            isFirstInGroup(position));
                break;
            case 126:
                ((CityDevelopCardViewHolder) holder)
                    .bind(context,
                            this.nodeObject,
                            this.itemList.get(position),
                            isLastInGroup(position),
                            isFirstInGroup(position));
                break;
            case 125:
                ((InventoryListCardViewHolder) holder)
                    .bind(context,
                            this.nodeObject,
                            this.itemList.get(position),
                            isLastInGroup(position),
                            isFirstInGroup(position));
                break;
            case 42:
                // 通用标签卡
                ((PengpaihaoCommonLabelViewHolder) holder)
                    .bind(
                        this.nodeObject,
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position),
                        isChannelPage);
                break;
            case 41:
                ((PengpaihaoGovRecViewHolder) holder)
                    .bind(
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 44:
                ((PengpaihaoCommonSelectionViewHolder) holder)
                    .bindData(
                        this.nodeObject,
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            case 47:
                // 朋友圈推荐卡片
                ((PengyouquanRecListViewHolder) holder)
                    .bind(
                        this.itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            // The holder is registered for resume and pause and receives the shared tracker, which
            // is null when the last collectCardList found no marquee cards. The first and last
            // flags compare this item by identity with the ends of cardList, so they mark the
            // edges of the run of marquee cards.
            case 31:
            case 102:
                marqueeHolders.add((TextBannerMarqueeViewHolder) holder);
                ((TextBannerMarqueeViewHolder) holder)
                    .bind(cardTracker, this.itemList.get(position),
                            nodeObject,
                            position,
                            cardList.get(0) == this.itemList.get(position),
                            cardList.get(cardList.size() - 1) == this.itemList.get(position));
                break;
            // Each type 106 bind replaces the single aggregation slot, so when there are two
            // aggregation cards, only the last one bound is resumed and paused.
            case 106:
                aggregationHolder = (AggregationViewHolder) holder;
                aggregationHolder.bind(
                    nodeObject,
                    this.itemList.get(position),
                    isFirstInGroup(position)
                );
                break;
            // Types 103, 1, 104 and 130 follow the same single-slot rule. The top banners also
            // receive scrollConf from the latest refresh.
            case 103:
                this.topYaowBannerHolder = (HomeTopYaowBannerHolder) holder;
                this.topYaowBannerHolder.bind(
                    this.scrollConf,
                    this.itemList.get(position),
                    this.nodeObject,
                    isFirstInGroup(position));
                break;
            // The holder's banner layout is registered, and resumeBanners calls startLoop on that
            // layout directly.
            case 10:
            case 121:
                bannerLayouts.add(((BroadcastBannerViewHolder) holder).bannerLayout);
                ((BroadcastBannerViewHolder) holder).bind(this.itemList.get(position),
                        this.nodeObject,
                        isLastInGroup(position),
                        isFirstInGroup(position));
                break;
            // Case 1 falls through to case 104, so both bind as the top common banner.
            case 1:
                // 顶部banner
            case 104:
                this.topCommonBannerHolder = (HomeTopCommonBannerHolder) holder;
                this.topCommonBannerHolder.bindData(
                    this.scrollConf,
                    this.itemList.get(position),
                    this.nodeObject,
                    isFirstInGroup(position));
                break;
            case 130:
                this.caiXunEntranceHolder = (CaiXunEntranceViewHolder) holder;
                this.caiXunEntranceHolder.bind(
                    this.nodeObject,
                    this.itemList.get(position),
                    isLastInGroup(position),
                    isFirstInGroup(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-zero itemType on the item wins, so a preset type or one cached by an earlier call
        // is returned without reading cardMode. A cached type therefore ignores later card mode
        // changes.
        ListContObject obj = itemList.get(position);
        String cardMode = obj.getCardMode();
        // 优先使用已设置的 itemType
        if (obj.getItemType() != 0) {
            return obj.getItemType();
        }
        // A null or empty card mode returns 0 without caching, so the row gets the unknown
        // placeholder.
        if (TextUtils.isEmpty(cardMode)) {
            return 0;
        } else {
            // 卡片样式
            int cardModeType ;
            switch(cardMode) {
                // Mode "1" depends on content: with a non-empty child list it becomes the top
                // common banner (type 1), and otherwise an ordinary common card (type 2).
                case "1":
                    if(obj.getChildList() != null && !obj.getChildList().isEmpty()) {
                        cardModeType = 1;
                    } else {
                        cardModeType = 2;
                    }
                    break;
                // Most modes map to the same number. The aliases are "3" to 2, "28" to 27, "19" to
                // 43, "18" to 42, "20" to 44, "63" and "64" to 62, and "67" to 66. Example: mode
                // "63" gives type 62 and a PengyouquanArticleViewHolder.
                case "2":
                case "3":
                    cardModeType = 2;
                    break;
                case "4":
                    cardModeType = 4;
                    break;
                case "5":
                    cardModeType = 5;
                    break;
                case "6":
                    cardModeType = 6;
                    break;
                case "9":
                    cardModeType = 9;
                    break;
                case "10":
                    cardModeType = 10;
                    break;
                case "11":
                    cardModeType = 11;
                    break;
                case "14":
                    cardModeType = 14;
                    break;
                case "27":
                case "28":
                    cardModeType = 27;
                    break;
                case "17":
                    cardModeType = 17;
                    break;
                case "21":
                    cardModeType = 21;
                    break;
                case "26":
                    cardModeType = 26;
                    break;
                case "29":
                    cardModeType = 29;
                    break;
                case "30":
                    cardModeType = 30;
                    break;
                case "31":
                    cardModeType = 31;
                    break;
                case "32":
                    cardModeType = 32;
                    break;
                case "33":
                    cardModeType = 33;
                    break;
                case "40":
                    cardModeType = 40;
                    break;
                case "41":
                    cardModeType = 41;
                    break;
                case "19":
                case "43":
                    cardModeType = 43;
                    break;
                case "18":
                case "42":
                    cardModeType = 42;
                    break;
                case "20":
                case "44":
                    cardModeType = 44;
                    break;
                case "47":
                    cardModeType = 47;
                    break;
                case "60":
                    cardModeType = 60;
                    break;
                case "61":
                    cardModeType = 61;
                    break;
                case "62":
                case "63":
                case "64":
                    cardModeType = 62;
                    break;
                case "65":
                    cardModeType = 65;
                    break;
                case "66":
                case "67":
                    cardModeType = 66;
                    break;
                case "72":
                    cardModeType = 72;
                    break;
                case "106":
                    cardModeType = 106;
                    break;
                case "38":
                    cardModeType = 38;
                    break;
                case "101":
                    cardModeType = 101;
                    break;
                case "102":
                    cardModeType = 102;
                    break;
                case "103":
                    cardModeType = 103;
                    break;
                case "104":
                    cardModeType = 104;
                    break;
                case "111":
                    cardModeType = 111;
                    break;
                case "112":
                    cardModeType = 112;
                    break;
                case "117":
                    //小专题卡片
                    cardModeType = 117;
                    break;
                case "118":
                    //大专题卡片
                    cardModeType = 118;
                    break;
                case "119":
                    //下划线的小专题卡片
                    cardModeType = 119;
                    break;
                case "120":
                    //下划线的大专题卡片
                    cardModeType = 120;
                    break;
                case "121":
                    cardModeType = 121;
                    break;
                case "122":
                    cardModeType = 122;
                    break;
                case "125":
                    cardModeType = 125;
                    break;
                case "126":
                    cardModeType = 126;
                    break;
                case "130":
                    cardModeType = 130;
                    break;
                // Unlisted modes become 0. A stored 0 does not count as cached, so the switch runs
                // again on the next call.
                default:
                    cardModeType = 0;
                    break;
            }
            // The mapped type is stored on the item so that bindItemViewHolder can switch on it
            // without repeating this mapping.
            obj.setItemType(cardModeType);
            return cardModeType;
        }
    }

    /**
     * Group edge hook that always returns false in this class, so every holder bound with it
     * receives false unless a subclass overrides it.
     */
    protected boolean isFirstInGroup(int position) {
        return false;
    }

    /**
     * Same as isFirstInGroup for the last-row flag: always false here.
     */
    protected boolean isLastInGroup(int position) {
        return false;
    }

    @Override
    public int getItemCount() {
        // Counts rendered rows, not source cards, so filtered ad cards and dropped list cards are
        // not counted.
        return itemList.size();
    }

    /**
     * Order matters: pauseBanners runs while the registries still hold the old views, then they
     * are emptied, then the new data is bound. Views bound afterwards register again.
     */
    public void refreshData(ChannelContList channelContList) {
        // With a null response, the banners are still paused and the registries emptied, even
        // though bindChannelData then returns without binding anything.
        pauseBanners();
        bannerLayouts.clear();
        animationViews.clear();
        marqueeHolders.clear();
        bindChannelData(channelContList);
    }

    public void loadMoreData(ChannelContList channelContList) {
        // Appending leaves existing holders and registries in place, so nothing is paused or
        // cleared first.
        appendChannelData(channelContList);
    }

    /**
     * Rebuilds itemList from contList after its cards were updated in place, then compares the new
     * rows with a snapshot index by index and announces only the detected changes. Example:
     * contList [A, Ad, B] with Ad lacking adInfo shows [A, B]; once Ad has ad data, the rebuild
     * gives [A, Ad, B], Ad is not in the snapshot, and notifyItemInserted(1) follows.
     */
    public void refreshChangedItems(RecyclerView recyclerView) {
        // The snapshot copies references, so it still holds the old rows after flattenItems clears
        // itemList.
        ArrayList<ListContObject> oldItems = new ArrayList<>(itemList);
        // 重新生成 itemList
        flattenItems(contList);

        // 逐个与旧数据比较，找变化
        for (int i = 0; i <= this.itemList.size() - 1; i++) {
            ListContObject listContObject = this.itemList.get(i);
            // Header cards accepted by isCode1Or103Or104 are compared by child count with the row
            // at the same index. A different count marks the row as changed, while equal counts or
            // a missing list on either side announce nothing.
            if (PaperCheckUtils.isCode1Or103Or104(listContObject.getCardMode())) {
                ArrayList<ListContObject> list = listContObject.getChildList();
                ArrayList<ListContObject> listContObjects =
                    oldItems.get(i).getChildList();
                if (list != null && listContObjects != null) {
                    if (list.size() != listContObjects.size()) {
                        notifyItemChanged(i);
                    }
                }
            } else if (listContObject.getAdInfo() != null) {
                if (!oldItems.contains(listContObject)) {
                    notifyItemInserted(i);
                    // An insertion at index 0 while position 0 is the first visible row can leave
                    // the new row just above the viewport, because the layout manager keeps the
                    // previous top row in place. Scrolling to 0 brings the new row into view.
                    // Other layout managers are left alone.
                    if (i == 0) {
                        RecyclerView.LayoutManager layoutManager =
                            recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            int firstVisiblePosition =
                                ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            if (firstVisiblePosition == i) {
                                recyclerView.smoothScrollToPosition(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the row just before position is a marquee card according to isCode31Or102.
     * Position 0 and out-of-range positions give false. The result is passed to the holders for
     * types 2, 17, 101 and 40.
     */
    protected boolean isPrevItemCard(int position) {
        int lastPosition = position - 1;
        if (lastPosition > -1 && lastPosition < itemList.size()) {
            ListContObject listObj = itemList.get(lastPosition);
            return PaperCheckUtils.isCode31Or102(listObj.getCardMode());
        }
        return false;
    }
}
