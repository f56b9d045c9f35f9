/*
 * RecyclerView adapter for the sort-type dropdown. Each row shows one node's name, the selected
 * row is marked, and the last row hides its divider. A click moves the mark, redraws every row and
 * tells the listener the tapped position.
 */
package cn.daltefen.paper.ui.mine.shield.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ShieldNodeObject;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class ShieldSortAdapter extends RecyclerView.Adapter<ShieldSortAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ShieldNodeObject> sortNodes;
    /**
     * Starts at 0, so the first row is marked before any click.
     */
    private int selectedPosition = 0;
    private ShieldSortAdapter.OnSortSelectedListener listener;

    /**
     * The mark uses the holder's current adapter position, while the listener gets the position
     * captured at bind time. The listener must be set before the first click.
     */
    private void onItemClicked(ShieldSortAdapter.ViewHolder holder, int position, View view) {
        selectedPosition = holder.getBindingAdapterPosition();
        notifyDataSetChanged();
        listener.onSortSelected(position);
    }

    public ShieldSortAdapter(Context context, ArrayList<ShieldNodeObject> sortNodes) {
        this.context = context;
        this.sortNodes = sortNodes;
    }

    @Override
    public void onBindViewHolder(@NonNull ShieldSortAdapter.ViewHolder holder, int position) {
        holder.nameView.setText(sortNodes.get(position).getName());
        // Holders are recycled, so selection is set or cleared on every bind rather than only on
        // the chosen row.
        holder.nameView.setSelected(position == selectedPosition);

        // The divider is set both ways for the same reason: a recycled last-row holder would
        // otherwise keep it hidden.
        if (position == getItemCount() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // Rebound on every bind so the click reports the position this holder currently shows.
        holder.nameView.setOnClickListener(v -> onItemClicked(holder, position, v));
    }

    @NonNull
    @Override
    public ShieldSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shield_sort_view, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnSortSelectedListener(ShieldSortAdapter.OnSortSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Never null here: ShieldManageFragment builds this adapter only from a non-null,
        // non-empty list.
        return sortNodes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private View bottomLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sort_name);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    public interface OnSortSelectedListener {
        void onSortSelected(int position);
    }
}
