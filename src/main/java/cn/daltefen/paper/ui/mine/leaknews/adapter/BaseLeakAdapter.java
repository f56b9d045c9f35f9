/*
 * Keeps its own copy of the media list for a RecyclerView adapter. setItems swaps in a new copy
 * without notifying, and removeItem drops one entry and reports its former position.
 */
package cn.daltefen.paper.ui.mine.leaknews.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

import java.util.ArrayList;

/**
 * Base LeaksAdapter
 */

public abstract class BaseLeakAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    ArrayList<MediaUploadItem> items;

    BaseLeakAdapter(ArrayList<MediaUploadItem> items) {
        this.items = new ArrayList<>(items);
    }

    /** 设置新的list*/
    public void setItems(ArrayList<MediaUploadItem> items) {
        this.items = new ArrayList<>(items);
    }

    /** 删除一个元素并刷新指定条目*/
    public void removeItem(MediaUploadItem item) {
        // The item must be in the list, matched by equals. Otherwise indexOf gives -1 and
        // remove(-1) throws before any notification is sent.
        int position = items.indexOf(item);
        items.remove(position);
        notifyItemRemoved(position);
    }

}
