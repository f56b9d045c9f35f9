/*
 * Shows a list of related content items, all in one mixed card layout. Each item is normalized,
 * then handed with a source string to a shared view holder. updateData swaps both the list and the
 * source and redraws every row.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.relate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.post.news.base.adapter.relate.holder.NormRelateCommonViewHolder;

import java.util.ArrayList;

public class NormRelateContAdapter extends RecyclerView.Adapter<NormRelateCommonViewHolder> {

    /**
     * The list is kept by reference, so changes the caller makes to it appear on the next bind.
     */
    private ArrayList<ListContObject> items;

    private String source;

    private Context context;

    public NormRelateContAdapter(Context context, ArrayList<ListContObject> items, String source) {
        this.context = context;
        this.items = items;
        this.source = source;
    }

    public void updateData(ArrayList<ListContObject> items, String source) {
        this.items = items;
        this.source = source;
        // Forces a full rebind of every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public NormRelateCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormRelateCommonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_norm_relate_common_mixture_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(NormRelateCommonViewHolder holder, int position) {
        ListContObject item = items.get(position);
        // Each bind clears the item's hot sparker, gov info and topic and sets image card mode "3"
        // on the list's own object, so these values are overwritten for anyone else holding the
        // same item.
        item.setHotSparker(null);
        item.setHotGovInfo(null);
        item.setHotTopic(null);
        item.setImgCardMode("3");
        holder.bind(item, source);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
