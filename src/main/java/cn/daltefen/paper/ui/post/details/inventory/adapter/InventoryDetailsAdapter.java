/*
 * Lays out the inventory details list as the inventory's content entries, then one series row,
 * then the comment rows inherited from CommentAdapter. inventorySize counts the leading rows and
 * is also set as orderType, the offset at which comment rows begin. setData rebuilds the leading
 * rows from the loaded details page. appendData and updateComments touch only the comment cells
 * and report their changes at positions shifted by orderType.
 */
package cn.daltefen.paper.ui.post.details.inventory.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.InventoryContent;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.base.comment.CommentAdapter;
import cn.daltefen.paper.ui.post.details.inventory.adapter.holder.InventoryDetailsImgTxtViewHolder;
import cn.daltefen.paper.ui.post.details.inventory.adapter.holder.InventoryDetailsMoreViewHolder;

import java.util.ArrayList;

public class InventoryDetailsAdapter extends CommentAdapter {

    protected InventoryDetailsPage details;

    /**
     * Leading rows: content entries followed by one SeriesItem.
     */
    protected ArrayList<Object> items;

    /**
     * Number of leading rows, the SeriesItem included; comments come after this many positions.
     */
    protected int inventorySize;

    public InventoryDetailsAdapter(Context context, CommentList data, ArrayList<Object> items) {
        super(context, data, items.size(), false);
        this.details = data.getInventoryDetailsPage();
        this.items = items;
        this.inventorySize = items.size();
    }

    /**
     * Returns an empty list for a null page. Otherwise it returns the inventory's contents, when
     * an inventory exists, followed by one SeriesItem even if the series is null. For example,
     * three contents give four items, with the SeriesItem at position 3.
     */
    public static ArrayList<Object> buildItems(InventoryDetailsPage info) {
        ArrayList<Object> items = new ArrayList<>();
        if (info != null) {
            ListContObject series = info.getSeries();
            InventoryContent inventory = info.getInventory();
            if (inventory != null) {
                items.addAll(inventory.getContList());
            }
            items.add(new SeriesItem(series));
        }
        return items;
    }

    public int getInventorySize() {
        return inventorySize;
    }

    /**
     * Wraps the series so getItemViewType can tell the trailing row apart from content entries; a
     * null series is kept as is.
     */
    static class SeriesItem {
        ListContObject series;

        public SeriesItem(ListContObject series) {
            this.series = series;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 0:
                vh = new InventoryDetailsImgTxtViewHolder(inflater.inflate(R.layout.item_inventory_details_column_imgtxt, parent, false));
                break;
            case 1:
                vh = new InventoryDetailsMoreViewHolder(inflater.inflate(R.layout.item_inventory_details_column_more, parent, false));
                break;
            default:
                vh = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return vh;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = null;
        if (position < items.size()) {
            data = items.get(position);
        }
        if (holder instanceof InventoryDetailsImgTxtViewHolder) {
            ((InventoryDetailsImgTxtViewHolder) holder).bind(items, (ListContObject) data, position);
        } else if (holder instanceof InventoryDetailsMoreViewHolder) {
            if (data instanceof SeriesItem) {
                ((InventoryDetailsMoreViewHolder) holder).setSeries(((SeriesItem) data).series);
            }
        } else {
            super.bindItemViewHolder(holder, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        Object data = null;
        if (position < items.size()) {
            data = items.get(position);
        }
        if (data instanceof ListContObject) {
            return 0;
        } else if (data instanceof SeriesItem) {
            return 1;
        } else {
            return super.getItemViewType(position - inventorySize);
        }
    }

    @Override
    public int getItemCount() {
        // Leading rows plus whatever CommentAdapter counts.
        return inventorySize + super.getItemCount();
    }

    public int getHeaderCount() {
        return 0;
    }

    /**
     * Replaces the comment cells. When the new list has fewer cells, the surplus count is reported
     * as removed before a change notice that starts at orderType and spans the old size.
     */
    public void updateComments(CommentList commentList) {
        int oldSize = cellData.getCells().size();
        cellData.reset(commentList, orderType);
        int size = cellData.getCells().size();
        if (oldSize > size) {
            notifyItemRangeRemoved(orderType + oldSize, oldSize - size);
        }
        notifyItemRangeChanged(orderType, oldSize);
    }

    @Override
    public void setData(CommentList data) {
        items = buildItems(data.getInventoryDetailsPage());
        inventorySize = items.size();
        setOrderType(inventorySize);
        super.setData(data);
    }

    @Override
    public void appendData(CommentList data) {
        int start = cellData.getCells().size();
        cellData.appendPage(data);
        int end = cellData.getCells().size();
        notifyItemRangeInserted(start + orderType, end - start);
    }

    public void onDetailsUpdated(InventoryDetailsPage details) {
    }
}
