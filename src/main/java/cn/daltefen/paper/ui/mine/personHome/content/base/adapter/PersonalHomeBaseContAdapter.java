/*
 * Adapts a ChannelContList of content cards to a RecyclerView. Incoming cards are kept in
 * contObjects; buildItemList derives itemObjects, the list actually shown, by dropping ad cards
 * that have no ad info. bindPageInfo stamps tracking data (page, position, request id) onto
 * contObjects and their children. getItemViewType turns each card mode into a view type,
 * onCreateViewHolder inflates the matching holder, and bindItemViewHolder casts and fills it while
 * collecting animation views for pauseAnimations and resumeAnimations. setData replaces the whole
 * list and addData appends, and subclasses can defer the first page-info binding or suppress
 * notifications through two boolean hooks.
 */
package cn.daltefen.paper.ui.mine.personHome.content.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.vote.PengyouquanVoteViewHolder;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.PersonalHomeCommonViewHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class PersonalHomeBaseContAdapter extends RecyclerAdapter<ChannelContList> {
    /**
     * Node the feed belongs to; it is passed to the holders for types 61 and 40, and when it is
     * null bindPageInfo assigns no tracking fields.
     */
    public NodeObject nodeObject;

    protected ChannelContList channelContList;
    /**
     * Every card received so far, unfiltered and in arrival order; appends accumulate here, and
     * buildItemList always rebuilds from this list.
     */
    protected ArrayList<ListContObject> contObjects = new ArrayList<>();

    /**
     * What the RecyclerView shows: contObjects minus filtered ad cards, with each parent that has
     * children replaced by a copy. Adapter positions index this list.
     */
    protected ArrayList<ListContObject> itemObjects = new ArrayList<>();

    /**
     * Animation views of bound round-table holders; being a Set, rebinding the same holder adds
     * its view only once.
     */
    protected Set<TopicMultiUserAnimationView> animationViews = new HashSet<>();

    /**
     * Recomputed at the start of each bindPageInfo call and used to choose the page_type "channel"
     * or "column".
     */
    protected boolean isChannel;

    public PersonalHomeBaseContAdapter(Context context, ChannelContList list, NodeObject nodeObject) {
        super(context);
        this.nodeObject = nodeObject;
        // A null list leaves the adapter empty. Otherwise oaid becomes "pv_" plus nanoTime and is
        // written as the pv_id of every card bound below, so each new list gets a fresh page-view
        // id.
        if(list!=null){
            oaid = "pv_" + System.nanoTime();
            this.channelContList = list;
            this.channelContList.getScrollConf();
            if(list.getContList() !=null && list.getContList().size()>0){
                contObjects.addAll(list.getContList());
                buildItemList(list.getContList());
                // A subclass that returns true from isPageInfoDeferred skips this first binding.
                // The empty req_id makes each card fall back to the list's own req_id.
                if(!isPageInfoDeferred()){
                    bindPageInfo(list.getContList(), "");
                }
            }
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder that onCreateViewHolder made for the same type, which holds
        // because getItemViewType stored the derived type on the item. Types without a case here
        // are left unbound.
        switch (itemObjects.get(position).getItemType()) {
            case 60://pp评论卡
                ((PengyouquanCommentViewHolder)holder).bindData(itemObjects.get(position));
                break;
            case 62://pp图文卡
                ((PengyouquanArticleViewHolder)holder).bindData(itemObjects.get(position));
                break;
            case 65://pp圆桌卡
                // Only round-table cards with a non-empty comment list register their animation
                // view, so cards without comments are never paused or resumed.
                if(itemObjects.get(position).getCommentList()!=null&&!itemObjects.get(position).getCommentList().isEmpty()) {
                    animationViews.add(((PengyouquanYuanzhuoTopicViewHolder)holder).userAnimationView);
                }
                ((PengyouquanYuanzhuoTopicViewHolder)holder).bindData(itemObjects.get(position));
                break;
            case 66://pp问吧话题卡
                ((PengyouquanWenbaTopicViewHolder)holder).bindData(itemObjects.get(position));
                break;
            case 61://pp问吧讨论卡
                ((PengyouquanWenbaDiscussViewHolder)holder).bindData(itemObjects.get(position),nodeObject);
                break;
            case 72://pp投票卡
                ((PengyouquanVoteViewHolder)holder).bindData(itemObjects.get(position));
                break;
            case 40:
                ((PersonalHomeCommonViewHolder)holder).bindData(context,nodeObject,itemObjects.get(position),true);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemObjects.size();
    }


    @Override
    public int getItemViewType(int position) {
        // An item that already carries a nonzero type returns it at once. Otherwise the card mode
        // string is mapped and the result stored back with setItemType, so later calls take the
        // early return. For example, card mode "64" with type 0 maps to 62, is saved, and renders
        // with the same holder as "62". An empty mode returns 0 without storing anything; an
        // unknown mode stores 0, which is derived again on every call.
        ListContObject listContObject = itemObjects.get(position);
        String cardMode = listContObject.getCardMode();
        int itemType = listContObject.getItemType();
        if (itemType != 0) {
            return itemType;
        }
        if (TextUtils.isEmpty(cardMode)) {
            return itemType;
        }
        switch (cardMode) {
            case "60"://pp评论卡
                itemType = 60;
                break;
            case "62"://pp图文卡
            case "63"://pp图文卡
            case "64"://pp图文卡
                itemType = 62;
                break;
            case "65"://pp圆桌卡
                itemType = 65;
                break;
            case "66"://pp问吧话题卡
            case "67"://pp问吧话题卡
                itemType = 66;
                break;
            case "61"://pp问吧讨论卡
                itemType = 61;
                break;
            case "72"://pp投票卡
                itemType = 72;
                break;
            case "73":
                itemType = 73;
                break;
            case "40":
                itemType = 40;
                break;
            default:
                itemType = 0;
                break;
        }
        listContObject.setItemType(itemType);
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated without being attached to parent, as RecyclerView requires. Any
        // type without a case, including 0, gets the default unknown-item holder.
        switch (viewType) {
            case 60://pp评论卡
                return new PengyouquanCommentViewHolder(inflater.inflate(
                        R.layout.personal_home_cont_item_pengyouquan_comment_card_view, parent, false));
            case 62://pp图文卡
                return new PengyouquanArticleViewHolder(inflater.inflate(
                        R.layout.personal_home_cont_item_pengyouquan_article_card_view, parent, false));
            case 61://pp问吧讨论卡
                return new PengyouquanWenbaDiscussViewHolder(inflater.inflate(
                        R.layout.personal_home_cont_item_pengyouquan_wenba_discuss_card_view, parent, false));
            case 65://朋友圈圆桌卡
                return new PengyouquanYuanzhuoTopicViewHolder(inflater.inflate(
                        R.layout.personal_home_cont_item_pengyouquan_yuanzhuo_topic_card_view, parent, false));
            case 66://朋友圈问吧话题卡
                return new PengyouquanWenbaTopicViewHolder(inflater.inflate(
                        R.layout.personal_home_cont_item_pengyouquan_wenba_topic_card_view, parent, false));
            case 72://pp投票卡
                return new PengyouquanVoteViewHolder(inflater.inflate(
                        R.layout.personal_home_cont_item_pengyouquan_vote_card_view, parent, false));
            case 40:
                return new PersonalHomeCommonViewHolder(inflater.inflate(
                        R.layout.personal_home_cont_item_home_common_mixture_card_view, parent, false));
            default:
                return new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    @Override
    public void setData(ChannelContList contList) {
        // Animations of the old holders are paused and forgotten before the list is replaced,
        // since those holders will be rebound to new cards. addData keeps the set because existing
        // items stay.
        pauseAnimations();
        animationViews.clear();
        setContList(contList);
    }

    @Override
    public void addData(ChannelContList contList) {
        appendContList(contList);
    }

    public void appendContList(ChannelContList contList) {
        if (contList != null && contList.getContList() != null) {
            // New cards join contObjects, and itemObjects is rebuilt from all of contObjects, so
            // filtering and child-list copies apply the same way to old and new cards.
            contObjects.addAll(contList.getContList());
            int oldSize = itemObjects.size();
            buildItemList(contObjects);
            // Rebinding the whole list renumbers positions continuously. Earlier cards keep their
            // req_id because only empty ones are filled; new cards without one take this page's
            // req_id, or the list's own when this one is empty.
            bindPageInfo(contObjects, contList.getReq_id());
            if (!isNotifySuppressed()) {
                // Only the growth is reported: with 10 items before and 15 after the rebuild,
                // positions 10 to 14 are announced as inserted.
                notifyItemRangeInserted(oldSize, itemObjects.size() - oldSize);
            }
        }
    }

    public void resumeAnimations(){
        // Acts only on views registered by bindItemViewHolder, which stay in the set until setData
        // clears it.
        if(animationViews.size()!=0){
            for (TopicMultiUserAnimationView animationView : animationViews) {
                animationView.resumeAnimation();
            }
        }
    }

    public void pauseAnimations() {
        // setData calls this before clearing the set, so no old animation keeps running after a
        // full replace.
        if(animationViews.size()!=0){
            for (TopicMultiUserAnimationView animationView : animationViews) {
                animationView.pauseAnimation();
            }
        }
    }

    public void setContList(ChannelContList contList) {
        // A null list is ignored, leaving the current items and oaid in place. Any other list
        // replaces everything, and one whose card list is null empties the adapter.
        if (contList == null) return;
        // A fresh pv_ id for each replacement, so tracking for the new page is kept apart from the
        // previous one.
        oaid = "pv_" + System.nanoTime();
        this.channelContList = contList;
        this.channelContList.getScrollConf();
        contObjects.clear();
        if (contList.getContList() != null) {
            contObjects.addAll(contList.getContList());
        }
        buildItemList(contObjects);
        bindPageInfo(contObjects, "");
        // Returning true from isNotifySuppressed skips this full refresh, and the caller must then
        // notify the RecyclerView itself.
        if(!isNotifySuppressed()) {
            notifyDataSetChanged();
        }
    }


    protected void bindPageInfo(ArrayList<ListContObject> conList,String req_id) {
        // Tracking data is stamped onto contObjects, not itemObjects, so cards later filtered out
        // as ads still use up a position number.
        isChannel = AdLabelHelper.isChannelNode(nodeObject);
        if (conList != null && !conList.isEmpty()) {
            //位置顺序从1开始
            int posIndex = 1;
            // For example, card modes A, "5", B give A the position "1" and B the position "2",
            // because the continue skips the increment.
            for (ListContObject listContObject : conList) {
                if(TextUtils.equals(listContObject.getCardMode(), "5")){
                    // card-mode 为5的数据不记录pageinfo，也不占位置
                    continue;
                }else{
                    // With a null nodeObject nothing is stamped on the card, yet its position
                    // still advances.
                    if (nodeObject != null) {
                        listContObject.setChannelNodeObject(nodeObject);
                        // A card without a contId borrows its forward node id, which then also
                        // becomes object_id when no object_id is set.
                        if(TextUtils.isEmpty(listContObject.getContId())&&!TextUtils.isEmpty(listContObject.getForwordNodeId())){
                            listContObject.setContId(listContObject.getForwordNodeId());
                        }
                        listContObject.getPageInfo().setPage_type(isChannel ? "channel" : "column");
                        listContObject.getPageInfo().setPage_sub_type("news");
                        listContObject.getPageInfo().setPage_id(nodeObject.getNodeId());
                        listContObject.getPageInfo().setPv_id(oaid);
                        if (TextUtils.isEmpty(listContObject.getObjectInfo().getObject_id())
                                && !TextUtils.isEmpty(listContObject.getContId())) {
                            listContObject.getObjectInfo().setObject_id(listContObject.getContId());
                        }
                        //pp流的id为flows
                        listContObject.getObjectInfo().setArea_id("flows");
                        listContObject.getObjectInfo().setPos_index(posIndex + "");
                        // req_id precedence is the card's own value first, then the req_id
                        // argument, then the list's req_id.
                        if (TextUtils.isEmpty(listContObject.getReq_id())) {
                            if (TextUtils.isEmpty(req_id)) {
                                listContObject.setReq_id(channelContList.getReq_id());
                            } else {
                                listContObject.setReq_id(req_id);
                            }
                        }
                        if (listContObject.getEventTracking() != null && listContObject.getEventTracking().getPosition() != null) {
                            listContObject.setRecType(listContObject.getEventTracking().getPosition());
                        }
                        ArrayList<ListContObject> childList = listContObject.getChildList();
                        if (childList != null && childList.size() > 0) {
                            // Children are numbered from 1 under their parent's position, so the
                            // second child of card 3 gets pos_index "3_2".
                            int i = 1;
                            for (ListContObject child : childList) {
                                if(TextUtils.isEmpty(child.getContId())&&!TextUtils.isEmpty(child.getForwordNodeId())){
                                    child.setContId(child.getForwordNodeId());
                                }
                                child.setChannelNodeObject(nodeObject);
                                child.getPageInfo().setPage_type(isChannel ? "channel" : "column");
                                child.getPageInfo().setPage_sub_type("news");
                                child.getPageInfo().setPage_id(nodeObject.getNodeId());
                                child.getPageInfo().setPv_id(oaid);
                                if (TextUtils.isEmpty(child.getObjectInfo().getObject_id())
                                        && !TextUtils.isEmpty(child.getContId())) {
                                    child.getObjectInfo().setObject_id(child.getContId());
                                }
                                child.getObjectInfo().setArea_id("flows");
                                child.getObjectInfo().setPos_index(posIndex + "_" + i++);
                                if (TextUtils.isEmpty(child.getReq_id())) {
                                    if (TextUtils.isEmpty(req_id)) {
                                        child.setReq_id(channelContList.getReq_id());
                                    } else {
                                        child.setReq_id(req_id);
                                    }
                                }
                            }
                        }
                    }
                }
                posIndex++;
            }
        }
    }



    /**
     * build itemobject 数据
     * @param list
     */
    protected void buildItemList(ArrayList<ListContObject> list) {
        // A null list leaves itemObjects unchanged; otherwise itemObjects is rebuilt from scratch.
        if (list != null) {
            itemObjects.clear();
            for (ListContObject listContObject : list) {
                ArrayList<ListContObject> childList = listContObject.getChildList();
                if (childList != null && !childList.isEmpty()) {
                    //有子节点，复制一份
                    ListContObject newZero = listContObject.clone();
                    ArrayList<ListContObject> newChildList = new ArrayList<>(childList);
                    newZero.setChildList(newChildList);
                    itemObjects.add(newZero);
                } else {
                    itemObjects.add(listContObject);
                }
            }
            // 过滤掉广告父节点和子节点广告
            Iterator<ListContObject> parentIterator = itemObjects.iterator();
            while (parentIterator.hasNext()) {
                ListContObject parent = parentIterator.next();
                if (isAdCard(parent)) {
                    // 父节点是广告（过滤）
                    parentIterator.remove();
                    continue;
                }
                ArrayList<ListContObject> childList = parent.getChildList();
                if (childList != null && !childList.isEmpty()) {
                    Iterator<ListContObject> childIterator = childList.iterator();
                    while (childIterator.hasNext()) {
                        ListContObject child = childIterator.next();
                        if (isAdCard(child)) {
                            // 子节点是广告（过滤）
                            childIterator.remove();
                        }
                    }
                    // 子节点全删光了（过滤）
                    if (childList.isEmpty()) {
                        parentIterator.remove();
                    }
                }
            }
        }
    }

    protected final boolean isAdCard(ListContObject object) {
        // A card counts as an ad only when AdLabelHelper says its card mode is an ad mode and the
        // card carries no ad info; ad-mode cards that have ad info stay in the list.
        return AdLabelHelper.isAdCardMode(object.getCardMode()) && object.getAdInfo() == null;
    }

    /**
     * Hook: returning true makes the constructor skip its initial bindPageInfo call; later
     * setContList and appendContList calls bind regardless.
     */
    protected boolean isPageInfoDeferred(){
        return false;
    }

    /**
     * Hook: returning true stops setContList and appendContList from notifying the RecyclerView,
     * although both lists are still rebuilt.
     */
    protected boolean isNotifySuppressed(){
        return false;
    }
}
