/*
 * Flattens a ChannelContList into one list of row objects and turns each into a view type and
 * holder. buildItems fills items with a top-image marker, then content entries, node info rows
 * and, when sharing, a read-more marker. getItemViewType maps each object's class, or a content
 * entry's card mode, to a code. onCreateViewHolder and bindItemViewHolder switch on the same
 * codes. isShare changes the rows as well as the layouts: mode-26 entries are dropped, other
 * entries stop at ten, and a read-more row may be added. The rows come only from the list given to
 * the constructor, and refreshItems rebuilds them from that same object.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.WonderfulCommentMorningEveningEntranceViewHolder;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.WonderfulCommentOrderHistoryIntroduceViewHolder;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.WonderfulCommentShareReadMoreViewHolder;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.WonderfulCommentSingleCardViewHolder;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.WonderfulCommentTopImageViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class WonderfulCommentAdapter extends RecyclerAdapter<ChannelContList> {

    /**
     * Holds TopImageItem, NodeObject, ListContObject and ReadMoreItem objects, and getItemViewType
     * tells them apart by class.
     */
    private ArrayList<Object> items;
    private ChannelContList channelList;
    private boolean isShare;

    public WonderfulCommentAdapter(Context context, ChannelContList data) {
        this(context, data, false);
    }

    public WonderfulCommentAdapter(Context context, ChannelContList channelList, boolean isShare) {
        super(context);
        this.channelList = channelList;
        this.items = new ArrayList<>();
        this.isShare = isShare;
        // This changes the NodeObject inside the caller's list. Example: tagId empty and nodeId
        // "n1" gives tagId "n1". A non-empty tagId is left as it is.
        NodeObject nodeObject = this.channelList.getNodeInfo();
        if (TextUtils.isEmpty(nodeObject.getTagId())
                && !TextUtils.isEmpty(nodeObject.getNodeId())) {
            nodeObject.setTagId(nodeObject.getNodeId());
        }
        buildItems(channelList);
    }

    /**
     * Marker classes with no state. Only their type matters, and it selects view types 0 and 252.
     */
    static class TopImageItem {
    }

    static class ReadMoreItem {
    }

    private void buildItems(ChannelContList channelList) {
        items.clear();
        // contList must be non-null here because isEmpty is called on it directly. An empty list
        // gives zero rows, not even the top image.
        boolean isListEmpty = channelList.getContList().isEmpty();
        if (isListEmpty) {
            return;
        }
        items.add(new TopImageItem());

        // Counts only entries that are not mode 26, and it is the number that the share cap of ten
        // is checked against.
        int count = 0;
        ArrayList<ListContObject> contList = channelList.getContList();
        if (contList != null && !contList.isEmpty()) {
            for (ListContObject content : contList) {
                if (PaperCheckUtils.isCode26(content.getCardMode())) {
                    if (!isShare) {
                        // Outside share mode each mode-26 entry follows a copy of the list's
                        // NodeObject, so it shows as a 254 row and then its own row.
                        items.add(channelList.getNodeInfo());
                        items.add(content);
                    }
                } else {
                    // The cap is checked before adding. In share mode with 15 ordinary entries the
                    // 11th one hits the break, giving the top image, 10 cards and, if there is a
                    // more count, a read-more row: 12 rows.
                    if (isShare && count == 10) {
                        break;
                    }
                    items.add(content);
                    count += 1;
                }
            }
        }
        // 分享，如果 更多精彩跟帖条目不为空 ，增加查看全部跟帖条目
        if (isShare && !TextUtils.isEmpty(this.channelList.getMoreWonderfulCount())) {
            items.add(new ReadMoreItem());
        }
    }

    /**
     * Reads the list object captured in the constructor, so changes made inside that object show
     * up, but a new ChannelContList does not. Every row is then redrawn.
     */
    public void refreshItems() {
        buildItems(channelList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Share mode changes only the layout for the top image and single card. Codes 254, 253 and
        // 252 have one layout each, and any other code gets the unknown-item holder.
        if (viewType == 0) {
            return new WonderfulCommentTopImageViewHolder(inflater.inflate(isShare ? R.layout.item_wonderful_comment_top_image_by_share : R.layout.item_wonderful_comment_top_image, parent, false));
        } else if (viewType == 1) {
            return new WonderfulCommentSingleCardViewHolder(inflater.inflate(isShare ? R.layout.item_wonderful_comment_single_card_by_share : R.layout.item_wonderful_comment_single_card, parent, false));
        } else if (viewType == 254) {
            return new WonderfulCommentOrderHistoryIntroduceViewHolder(inflater.inflate(R.layout.item_wonderful_comment_order_history_introduce, parent, false));
        } else if (viewType == 253) {
            return new WonderfulCommentMorningEveningEntranceViewHolder(inflater.inflate(R.layout.item_wonderful_comment_morning_evening_entrance_view, parent, false));
        } else if (viewType == 252) {
            return new WonderfulCommentShareReadMoreViewHolder(inflater.inflate(R.layout.item_wonderful_comment_read_more_by_share, parent, false));
        } else {
            return new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast matches the holder that onCreateViewHolder builds for the same code. Code 255
        // has no branch, so unknown rows stay unbound.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            WonderfulCommentTopImageViewHolder topImgViewHolder = (WonderfulCommentTopImageViewHolder) holder;
            topImgViewHolder.setTitleImage(isShare);
        } else if (itemViewType == 1) {
            WonderfulCommentSingleCardViewHolder singleCardViewHolder = (WonderfulCommentSingleCardViewHolder) holder;
            singleCardViewHolder.bind((ListContObject) items.get(position), isShare);
        } else if (itemViewType == 254) {
            WonderfulCommentOrderHistoryIntroduceViewHolder orderHistoryViewHolder = (WonderfulCommentOrderHistoryIntroduceViewHolder) holder;
            // Binds from the list itself rather than from items, which at this position holds that
            // same NodeObject.
            orderHistoryViewHolder.bind(channelList.getIntroductionUrl(), channelList.getNodeInfo());
        } else if (itemViewType == 253) {
            WonderfulCommentMorningEveningEntranceViewHolder morningEveningViewHolder = (WonderfulCommentMorningEveningEntranceViewHolder) holder;
            morningEveningViewHolder.bind((ListContObject) items.get(position));
        } else if (itemViewType == 252) {
            WonderfulCommentShareReadMoreViewHolder shareReadMoreViewHolder = (WonderfulCommentShareReadMoreViewHolder) holder;
            shareReadMoreViewHolder.bind(channelList.getMoreWonderfulCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a ListContObject with card mode "36" gives 1 and "26" gives 253. An empty mode,
        // any other mode, or an unlisted class gives 255.
        Object object = items.get(position);
        if (object instanceof TopImageItem) {
            return 0;
        } else if (object instanceof NodeObject) {
            return 254;
        } else if (object instanceof ReadMoreItem) {
            return 252;
        } else if (object instanceof ListContObject) {
            String cardMode = ((ListContObject) object).getCardMode();
            if (!TextUtils.isEmpty(cardMode)) {
                switch (cardMode) {
                    case "26":
                        return 253;
                    case "36":
                        return 1;
                    default:
                        return 255;
                }
            }
        }
        return 255;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setData(ChannelContList result) {

    }

    @Override
    public void addData(ChannelContList newItems) {

    }

}
