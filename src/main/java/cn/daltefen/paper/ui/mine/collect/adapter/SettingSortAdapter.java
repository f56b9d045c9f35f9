/*
 * Shows favourite categories as a checklist and tracks the checked category ids in a list that the
 * passed info seeds and row taps change. Each bind and each tap reports an id's checked state to
 * the listener, so setListener must be called before rows are bound or tapped. updateItems swaps
 * in a new list and, after a category is created, checks the first item of that list.
 */
package cn.daltefen.paper.ui.mine.collect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.FavoritesClassificationInfo;
import cn.daltefen.paper.bean.FavoritesClassificationObject;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class SettingSortAdapter extends RecyclerView.Adapter<SettingSortAdapter.SettingSortViewHolder> {
    private final Context context;
    private ArrayList<FavoritesClassificationObject> items;
    /**
     * Ids of checked categories; starts empty and is replaced by the info's list when info is
     * non-null.
     */
    private ArrayList<String> checkedIds = new ArrayList<>();
    private SettingSortListener listener;

    public interface SettingSortListener {
        void settingSortItemSelected(String categoryId, boolean isSel);
    }

    public SettingSortAdapter(Context context, ArrayList<FavoritesClassificationObject> items, FavoritesClassificationInfo info) {
        this.context = context;
        this.items = items;
        if (info != null) {
            this.checkedIds = info.getFavoritesClassificationChecked();
        }
    }

    public void setListener(SettingSortListener listener) {
        this.listener = listener;
    }

    @Override
    public SettingSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting_sort_view, null);
        return new SettingSortViewHolder(view);
    }

    /**
     * With isCreate the new list must be non-empty, since its first item is read as the created
     * category; that item's id is added only if it is non-empty.
     */
    public void updateItems(ArrayList<FavoritesClassificationObject> newItems, boolean isCreate) {
        this.items = newItems;
        if (isCreate) {
            String id = newItems.get(0).getFavoritesClassificationUserId();
            if (!StringUtils.isEmpty(id)) {
                checkedIds.add(id);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SettingSortViewHolder holder, int position) {
        String name = items.get(position).getName();
        if (!StringUtils.isEmpty(name)) {
            holder.sortName.setText(name);
        }
        String id = items.get(position).getFavoritesClassificationUserId();
        // Rows are marked and reported only when at least one id is checked; with none checked,
        // this step touches neither the box nor the listener.
        if (checkedIds.size() > 0) {
            holder.sortBox.setSelected(checkedIds.contains(id));
            listener.settingSortItemSelected(id, checkedIds.contains(id));
        }
        holder.itemLayout.setOnClickListener(view -> {
            // The box's current state decides the toggle. A row with an empty id still flips
            // visually but changes neither checkedIds nor the listener.
            if (holder.sortBox.isSelected()) {
                holder.sortBox.setSelected(false);
                if (!StringUtils.isEmpty(id)) {
                    checkedIds.remove(id);
                    listener.settingSortItemSelected(id, false);
                }
            } else {
                holder.sortBox.setSelected(true);
                if (!StringUtils.isEmpty(id)) {
                    checkedIds.add(id);
                    listener.settingSortItemSelected(id, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SettingSortViewHolder extends RecyclerView.ViewHolder {
        public TextView sortName;
        public ImageView sortBox;
        public LinearLayout itemLayout;

        public SettingSortViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View itemView) {
            sortName = itemView.findViewById(R.id.sort_name);
            sortBox = itemView.findViewById(R.id.sort_box);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
