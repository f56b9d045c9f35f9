/*
 * Feeds the inner horizontal list of a home-feed card, with one item per child of the card plus
 * one trailing more item. getItemViewType picks type 255 for the last position, 253 for children
 * whose card mode passes isCode125 and 254 for the rest. onCreateViewHolder inflates the matching
 * holder for each type. onBindViewHolder binds children with their own object and binds the
 * trailing item with the parent card. It keeps a reference to that trailing holder, so
 * showDragContainer and showReleaseContainer, called by the outer holder during a drag, can switch
 * its prompt.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder.CommonListItemViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder.InventoryListCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder.MoreCommonViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

/**
 * desc: 首页公共列表适配器
 */
public class HomeCommonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private NodeObject node;
    private String contId;
    private ListContObject listCont;
    /**
     * Read once at construction and used by getItemCount and both bind paths. It must be non-null;
     * the outer holder only builds this adapter for a non-empty child list.
     */
    private ArrayList<ListContObject> childList;

    /**
     * Set when the last position is bound. Until then the two show methods do nothing.
     */
    MoreCommonViewHolder moreHolder;

    public HomeCommonListAdapter(Context context, NodeObject nodeObject, String contId, ListContObject listContObject) {
        this.context = context;
        this.node = nodeObject;
        this.contId = contId;
        this.listCont = listContObject;
        this.childList = listContObject.getChildList();
    }

    public void showDragContainer() {
        if (moreHolder != null) {
            moreHolder.showDragContainer();
        }
    }

    public void showReleaseContainer() {
        if (moreHolder != null) {
            moreHolder.showReleaseContainer();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // These cases must match the values returned by getItemViewType.
        switch (viewType) {
            case 255:
                View moreView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.common_list_horizontal_refresh_header, parent, false);
                viewHolder = new MoreCommonViewHolder(moreView);
                break;
            case 253:
                View cardView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_pph_inventory_list_item_view, parent, false);
                viewHolder = new InventoryListCardViewHolder(cardView);
                break;
            case 254:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_common_list_cont_item_view, parent, false);
                viewHolder = new CommonListItemViewHolder(itemView);
                break;
            // Placeholder layout for any other view type value.
            default:
                View unknownView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_default_unknown, parent, false);
                viewHolder = new DefaultUnknownViewHolder(unknownView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == getItemCount() - 1) {
            // The cast holds because getItemViewType returns 255 for this same last position, and
            // that type always creates a MoreCommonViewHolder.
            moreHolder = (MoreCommonViewHolder) holder;
            moreHolder.bind(contId, node, listCont);
            // Every bind resets the trailing item to the drag prompt, so a release prompt left
            // over from an earlier drag is cleared.
            moreHolder.showDragContainer();
        } else {
            if (holder instanceof InventoryListCardViewHolder) {
                InventoryListCardViewHolder cardViewHolder = (InventoryListCardViewHolder) holder;
                cardViewHolder.bind(context, node, childList.get(position));
                // The first item gets a 15dp left inset and every child gets a 10dp right gap.
                // Both branches set padding because holders are reused across positions, and a
                // first-item inset would otherwise move to a later position.
                if (position == 0) {
                    cardViewHolder.cardLayout.setPadding(SizeUtils.dp2px(15), 0,
                            SizeUtils.dp2px(10), 0);
                } else {
                    cardViewHolder.cardLayout.setPadding(0, 0, SizeUtils.dp2px(10), 0);
                }
            } else {
                CommonListItemViewHolder itemViewHolder = (CommonListItemViewHolder) holder;
                itemViewHolder.bind(contId, node, childList.get(position), position);
                if (position == 0) {
                    itemViewHolder.exposureLayout.setPadding(SizeUtils.dp2px(15), 0,
                            SizeUtils.dp2px(10), 0);
                } else {
                    itemViewHolder.exposureLayout.setPadding(0, 0, SizeUtils.dp2px(10), 0);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the trailing more item. For example, 4 children give 5 items: positions 0–3
        // are children and position 4 is the more item.
        return childList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // last position is the "more" header
        if (position == getItemCount() - 1) {
            return 255;
        }

        // This local shadows the listCont field. Here it is the child at this position, not the
        // parent card.
        ListContObject listCont = childList.get(position);
        if (PaperCheckUtils.isCode125(listCont.getCardMode())) {
            return 253;
        } else {
            return 254;
        }
    }
}
