/*
 * Feeds a horizontal RecyclerView from a list of ListContObject items. Each row is inflated from
 * the horizontal selection item layout, and binding hands the item at the row's position to
 * PengpaihaoSelectionHorizontalRecyclerViewHolder.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.adapter.holder.PengpaihaoSelectionHorizontalRecyclerViewHolder;

import java.util.ArrayList;

public class PengpaihaoSelectionHorizontalRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list by reference, so getItemCount and binding read whatever it holds at
     * the time; a null list would throw on the first size call.
     */
    private ArrayList<ListContObject> items;

    public PengpaihaoSelectionHorizontalRecyclerAdapter(ArrayList<ListContObject> data) {
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the root's layout params resolve against it, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pengpaihao_selection_horizontal_item_view, parent, false);
        return new PengpaihaoSelectionHorizontalRecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListContObject object = items.get(position);
        ((PengpaihaoSelectionHorizontalRecyclerViewHolder) holder).bind(object);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
