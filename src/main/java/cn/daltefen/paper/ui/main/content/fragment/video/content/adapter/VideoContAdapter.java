/*
 * Feeds a RecyclerView with a video channel's content. Items from each ChannelContList go into
 * contList, are filtered into displayList (cards whose mode is shown, plus ads) and are stamped
 * with tracking fields before the view is notified. setData/refresh replace everything under a new
 * pv id, while addData/loadMore append and notify only the added tail. getItemViewType maps each
 * shown item to a code (0 ad card, 1 video, 2 video-feed ad, 123 live forecast banner), and
 * onCreateViewHolder and bindItemViewHolder switch on the same codes. The last banner holder bound
 * is kept so pauseBanner/resumeBanner can reach it.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.advertise.holder.AdvertiseCardHolder;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.liveForecast.holder.LiveForecastBannerViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.video.content.VideoContFragment;
import cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.VideoContHolder;
import cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.VideoFeedHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class VideoContAdapter extends RecyclerAdapter<ChannelContList> {
    /**
     * Set only when a type-123 row is bound and never cleared here; while null, pauseBanner and
     * resumeBanner do nothing.
     */
    LiveForecastBannerViewHolder liveForecastBannerHolder;
    /**
     * Every item received so far, unfiltered; displayList is always rebuilt from it, which lets
     * refreshAdCards re-run the filter later.
     */
    protected ArrayList<ListContObject> contList = new ArrayList<>();
    /**
     * The rows actually shown: adapter positions index into this list, not into contList.
     */
    protected ArrayList<ListContObject> displayList = new ArrayList<>();
    protected NodeObject nodeObject;
    protected boolean isChannel;
    protected boolean isVideoNews;
    protected boolean isAutoPlay;
    protected ChannelContList channelCont;
    /**
     * Numbers the recommend areas; reset at the start of each prepare pass.
     */
    protected int recommendCount;

    @Override
    public void setData(ChannelContList data) {
        refreshData(data);
    }

    @Override
    public void addData(ChannelContList data) {
        loadMoreData(data);
    }

    public void refreshData(ChannelContList channelCont) {
        refresh(channelCont);
    }

    public void loadMoreData(ChannelContList channelCont) {
        loadMore(channelCont);
    }

    /**
     * With a null channelCont the adapter starts empty and the preparation steps are skipped.
     */
    public VideoContAdapter(
            Context context,
            ChannelContList channelCont,
            boolean isChannel,
            boolean isVideoNews,
            boolean isAutoPlay,
            NodeObject nodeObject) {
        super(context);
        this.isChannel = isChannel;
        this.isVideoNews = isVideoNews;
        this.isAutoPlay = isAutoPlay;
        this.nodeObject = nodeObject;
        this.channelCont = channelCont;
        if (channelCont != null) {
            // A new pv id is made for each full load; loadMore keeps it, so appended items share
            // the same page view id.
            requestId = "pv_" + System.nanoTime();
            contList.addAll(channelCont.getContList());
            displayList = filterValidItems(contList);
            prepareItems(displayList);
        }
    }

    VideoContFragment videoContFragment;

    /**
     * Same as the first constructor, but also keeps the fragment that is handed to
     * VideoContHolder.bind.
     */
    public VideoContAdapter(
            Context context,
            ChannelContList channelCont,
            boolean isChannel,
            boolean isVideoNews,
            boolean isAutoPlay,
            NodeObject nodeObject,
            VideoContFragment videoContFragment) {
        super(context);
        this.isChannel = isChannel;
        this.isVideoNews = isVideoNews;
        this.isAutoPlay = isAutoPlay;
        this.nodeObject = nodeObject;
        this.channelCont = channelCont;
        this.videoContFragment = videoContFragment;
        if (channelCont != null) {
            requestId = "pv_" + System.nanoTime();
            contList.addAll(channelCont.getContList());
            displayList = filterValidItems(contList);
            prepareItems(displayList);
        }
    }

    /**
     * A null argument is ignored and the current rows stay as they are.
     */
    public void refresh(ChannelContList channelCont) {
        if (channelCont != null) {
            requestId = "pv_" + System.nanoTime();
            this.channelCont = channelCont;
            contList.clear();
            contList.addAll(channelCont.getContList());
            displayList = filterValidItems(contList);
            prepareItems(displayList);
            notifyDataSetChanged();
        }
    }

    public void loadMore(ChannelContList channelCont) {
        if (channelCont != null) {
            contList.addAll(channelCont.getContList());
            // oldSize is read before refiltering so only the tail is notified; e.g. 10 rows shown
            // and 4 of 5 new items pass the filter gives notifyItemRangeInserted(10, 4), which
            // holds as long as earlier items still pass in the same order.
            int oldSize = displayList.size();
            displayList = filterValidItems(contList);
            // The whole displayList is prepared again, so pos_index keeps counting across pages;
            // the page's req_id is passed only as a fallback.
            prepareItemsWithReqId(displayList, channelCont.getReq_id());
            notifyItemRangeInserted(oldSize, displayList.size() - oldSize);
        }
    }

    public void pauseBanner() {
        if (liveForecastBannerHolder != null) {
            liveForecastBannerHolder.pause();
        }
    }

    public void resumeBanner() {
        if (liveForecastBannerHolder != null) {
            liveForecastBannerHolder.resume();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes must match getItemViewType; any other code yields null.
        switch (viewType) {
            case 0:
                return new AdvertiseCardHolder(inflater.inflate(R.layout.item_list_ad, parent, false));
            case 1:
                return new VideoContHolder(
                        inflater.inflate(R.layout.item_list_video, parent, false));
            case 2:
                return new VideoFeedHolder(
                        inflater.inflate(R.layout.item_list_video, parent, false));
            case 123:
                return new LiveForecastBannerViewHolder(
                        inflater.inflate(R.layout.item_live_forecast_banner, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ListContObject cont = displayList.get(position);
        // The type is recomputed from displayList, so the cast below matches the holder created
        // for that code.
        switch (getItemViewType(position)) {
            case 0:
                AdvertiseCardHolder adViewHolder = (AdvertiseCardHolder) holder;
                adViewHolder.bind(cont.getAdInfo(), position);
                break;
            case 1:
                VideoContHolder viewHolder = (VideoContHolder) holder;
                viewHolder.bind(
                        cont,
                        isAutoPlay,
                        isChannel,
                        isVideoNews,
                        isAfterVideoItem(position),
                        videoContFragment);
                break;
            case 2:
                VideoFeedHolder videoHolder = (VideoFeedHolder) holder;
                videoHolder.bindFeed(cont, isChannel, isAfterVideoItem(position));
                break;
            case 123:
                // Keeping the holder lets the fragment pause and resume the banner outside
                // binding.
                liveForecastBannerHolder = (LiveForecastBannerViewHolder) holder;
                liveForecastBannerHolder.bind(cont, nodeObject, false, false);
                break;
        }
    }

    /**
     * True when the row above is a video or a video-feed ad; row 0 has nothing above and gives
     * false.
     */
    private boolean isAfterVideoItem(int position) {
        if (position > 0) {
            int type = getItemViewType(position - 1);
            return type == 1 || type == 2;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject iObject = displayList.get(position);
        AdInfo adInfo = iObject.getAdInfo();
        // Ads are checked first, so an item with ad info is never treated as a banner whatever its
        // card mode.
        if (adInfo != null) {
            //按广告类型区分视频流广告与普通广告卡片
            return PaperCheckUtils.isVideoFeedAdType(adInfo.getAdtype()) ? 2 : 0;
        } else {
            // The card mode is compared as the string "123", which is why the banner's view-type
            // code is also 123.
            if (TextUtils.equals("123", iObject.getCardMode())) {
                //卡片类型为banner
                return 123;
            }

            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    /**
     * 筛选出需要展示的数据
     */
    protected ArrayList<ListContObject> filterValidItems(ArrayList<ListContObject> contList) {
        // A new list is always returned, so callers swap the displayList reference; null or empty
        // input gives an empty list.
        ArrayList<ListContObject> tempDisplayList = new ArrayList<>();
        if (contList != null && contList.size() > 0) {
            for (ListContObject cont : contList) {
                // Ads are kept even when their card mode would not be shown.
                if (PaperCheckUtils.isCardModeShown(cont) || cont.getAdInfo() != null) {
                    tempDisplayList.add(cont);
                }
            }
        }
        return tempDisplayList;
    }

    /**
     * 重新筛选列表，通知新出现的广告项插入
     */
    public void refreshAdCards() {
        // Snapshot for the membership check below; contains relies on ListContObject equality.
        ArrayList<ListContObject> oldList = new ArrayList<>(displayList);
        displayList = filterValidItems(contList);
        for (ListContObject cont : displayList) {
            if (cont.getAdInfo() != null && !oldList.contains(cont)) {
                // Only ads missing from the snapshot are notified, at the first index where
                // indexOf finds them.
                notifyItemInserted(displayList.indexOf(cont));
            }
        }
    }

    protected void prepareItems(ArrayList<ListContObject> contList) {
        prepareItemsWithReqId(contList, "");
    }

    protected void prepareItemsWithReqId(ArrayList<ListContObject> contList, String reqId) {
        // Reset here because the whole list is passed on every call, so recommend numbering starts
        // again from 1.
        recommendCount = 0;
        int posid = 1;
        for (ListContObject cont : contList) {
            // Items without a content id borrow the forward node id, which later also feeds
            // object_id.
            if (TextUtils.isEmpty(cont.getContId())
                    && !TextUtils.isEmpty(cont.getForwordNodeId())) {
                cont.setContId(cont.getForwordNodeId());
            }

            // Video news takes priority over channel for the sub type; anything else is tagged as
            // a column.
            if (isVideoNews || (isChannel)) {
                cont.getPageInfo().setPage_type("channel");
                if (isVideoNews) {
                    cont.getPageInfo().setPage_sub_type("video_news");
                } else {
                    cont.getPageInfo().setPage_sub_type("video_video");
                }
            } else {
                cont.getPageInfo().setPage_type("column");
                cont.getPageInfo().setPage_sub_type("video");
            }

            // The page id comes from the stored channelCont, not from the page being prepared; its
            // node id is used first, then its node info.
            if (!TextUtils.isEmpty(channelCont.getNodeId())) {
                cont.getPageInfo().setPage_id(channelCont.getNodeId());
            } else if (channelCont.getNodeInfo() != null
                    && !TextUtils.isEmpty(channelCont.getNodeInfo().getNodeId())) {
                cont.getPageInfo().setPage_id(channelCont.getNodeInfo().getNodeId());
            }

            if (TextUtils.isEmpty(cont.getObjectInfo().getObject_id())
                    && !TextUtils.isEmpty(cont.getContId())) {
                cont.getObjectInfo().setObject_id(cont.getContId());
            }
            // Every item is first set to area "flows"; labelled items are overwritten just below.
            cont.getObjectInfo().setArea_id("flows");
            // Items labelled recommend, pinned or headline are numbered in list order; e.g. the
            // first three such items get recommend_1, recommend_2 and recommend_3.
            if (TextUtils.equals(cont.getCornerLabelDesc(), "推荐")
                    || TextUtils.equals(cont.getCornerLabelDesc(), "置顶")
                    || TextUtils.equals(cont.getCornerLabelDesc(), "头条")) {
                int pos_id = recommendCount + 1;
                cont.getObjectInfo().setArea_id("recommend_" + pos_id);
                recommendCount++;
            }
            // 1-based position in displayList, e.g. the third shown item gets "3".
            cont.getObjectInfo().setPos_index(String.valueOf(posid));
            // The stored channelCont's req_id wins; reqId (or, when it is empty, the same stored
            // value) applies only when that result is empty.
            cont.setReq_id(channelCont.getReq_id());
            if (TextUtils.isEmpty(cont.getReq_id())) {
                if (TextUtils.isEmpty(reqId)) {
                    cont.setReq_id(channelCont.getReq_id());
                } else {
                    cont.setReq_id(reqId);
                }
            }
            // Every item gets the adapter's current pv id, the one set by the constructor or the
            // last refresh.
            cont.getPageInfo().setPv_id(requestId);
            posid++;
        }
    }
}
