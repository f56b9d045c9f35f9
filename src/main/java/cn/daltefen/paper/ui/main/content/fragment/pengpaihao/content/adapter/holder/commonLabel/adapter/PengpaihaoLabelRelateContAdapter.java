/*
 * Feeds the child items of one group to a RecyclerView using a single view type. Each row is
 * inflated from pengpaihao_label_relate_item_view and bound with its item, position and the
 * altTrack flag. The constructor keeps the given list reference, so getItemCount reflects that
 * same list.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.adapter.holder.PengpaihaoLabelRelateContViewHolder;

import java.util.ArrayList;

public class PengpaihaoLabelRelateContAdapter extends RecyclerView.Adapter {

    private ArrayList<ListContObject> items;

    /**
     * Only passed through to each row. There it picks which analytics call a click makes.
     */
    protected boolean altTrack;

    public PengpaihaoLabelRelateContAdapter(ArrayList<ListContObject> items, boolean altTrack) {
        this.items = items;
        this.altTrack = altTrack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new PengpaihaoLabelRelateContViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pengpaihao_label_relate_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListContObject relateContObject = items.get(position);
        ((PengpaihaoLabelRelateContViewHolder) holder).bind(relateContObject, position, altTrack);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
