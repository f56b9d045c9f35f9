/*
 * Shows one content item per row, inflated from the selection-relate item layout, and binds each
 * item on its own to its holder. The adapter keeps the list reference it was given, and the shown
 * code never replaces it or notifies the RecyclerView of changes.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder.PaikeSelectionRelateContViewHolder;

import java.util.ArrayList;

public class PaikeSelectionRelateContAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ListContObject> items;

    public PaikeSelectionRelateContAdapter(ArrayList<ListContObject> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaikeSelectionRelateContViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.paike_selection_relate_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the list directly. If the list shrinks without the adapter being
        // told, get throws IndexOutOfBoundsException.
        ListContObject data = items.get(position);
        ((PaikeSelectionRelateContViewHolder) holder).bind(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
