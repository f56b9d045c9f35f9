/*
 * Lays out content items two per row. The row count is half the list size, rounded up. Each holder
 * receives the whole list and its row position rather than a single item, so a row can draw from
 * more than one entry.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder.PaikeRecommendRelateContViewHolder;

import java.util.ArrayList;

public class PaikeRecommendRelateContAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ListContObject> items;

    public PaikeRecommendRelateContAdapter(ArrayList<ListContObject> items) {
        this.items = items;
    }

    /**
     * Swaps the list reference and redraws every row, because the row count is derived from the
     * new size.
     */
    public void setItems(ArrayList<ListContObject> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaikeRecommendRelateContViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.paike_recommend_relate_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PaikeRecommendRelateContViewHolder) holder).bindRecommend(this.items, position);
    }

    @Override
    public int getItemCount() {
        // This is the ceiling of size / 2. For example, 5 items give 5 / 2 + 1 = 3 rows, 4 items
        // give 2 rows and 0 items give 0 rows.
        return items.size() % 2 == 0 ? items.size() / 2 : items.size() / 2 + 1;
    }
}
