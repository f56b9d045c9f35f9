/*
 * Shows one row per content item, each inflated from the label-relate item layout. The constructor
 * scans the list once to find the item with the longest name. Every bind then passes that name to
 * the holder, along with the whole list, the row's own item and its position.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder.PaikeLabelRelateContViewHolder;

import java.util.ArrayList;

public class PaikeLabelRelateContAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ListContObject> items;

    /**
     * Chosen once, in the constructor, and not recomputed later. It is null only when the list is
     * empty, and then no row is ever bound.
     */
    private ListContObject longestItem;

    public PaikeLabelRelateContAdapter(ArrayList<ListContObject> items) {
        this.items = items;
        pickLongestItem();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaikeLabelRelateContViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.paike_label_relate_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListContObject data = items.get(position);
        ((PaikeLabelRelateContViewHolder) holder).bindContent(longestItem.getName(), this.items, data, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The first item is taken as a start. Later items replace it only if their name is non-empty
     * and either the current name is empty or the new name is strictly longer, so ties keep the
     * earlier item. For example, names "", "ab", "cd", "abc" pick "ab" (it beats the empty name),
     * keep it over "cd" (same length) and end on "abc". If every name is empty or null, the first
     * item stays.
     */
    private void pickLongestItem() {
        for (ListContObject item : items) {
            if (longestItem == null) {
                longestItem = item;
            } else {
                String txt = item.getName();
                String longestTxt = longestItem.getName();
                if (!TextUtils.isEmpty(txt)) {
                    if (TextUtils.isEmpty(longestTxt)) {
                        longestItem = item;
                    } else if (txt.length() > longestTxt.length()) {
                        longestItem = item;
                    }
                }
            }
        }
    }
}
