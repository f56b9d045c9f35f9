/*
 * Lists favourite categories as selectable rows, with a fixed first row for the all-favourites
 * entry ahead of the list items, so adapter positions run one ahead of list indexes. The current
 * choice is kept as a display name and compared with each row's text when the row is bound.
 * Tapping a row changes the choice and reports it to the listener. Every other row's more icon
 * opens a delete/rename popup, and the host applies that choice back through removeItem or
 * renameItem.
 */
package cn.daltefen.paper.ui.mine.collect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.FavoritesClassificationObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectSortAdapter extends RecyclerView.Adapter<CollectSortAdapter.CollectSortViewHolder> {
    private final Context context;
    /**
     * Backing list, held by reference: removeItem and renameItem change it in place, so the
     * caller's list sees the same changes.
     */
    private final ArrayList<FavoritesClassificationObject> items;
    /**
     * Name of the chosen row, not an id or index; onBindViewHolder matches it against each row's
     * text.
     */
    private String selectedSort;
    private CollectSortListener listener;

    public interface CollectSortListener {
        void onSelect(String userId, String sort);
        void onDelete(String userId, int position, String sort);
        void onRename(String userId, int position, String sort);
    }

    public CollectSortAdapter(Context context, ArrayList<FavoritesClassificationObject> items, String selectedSort) {
        this.context = context;
        this.items = items;
        // A null or empty choice falls back to the all-favourites label, so row 0 starts out
        // highlighted.
        this.selectedSort = StringUtils.isEmpty(selectedSort) ? context.getString(R.string.all_collect) : selectedSort;
    }

    public void setListener(CollectSortListener listener) {
        this.listener = listener;
    }

    @Override
    public CollectSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_sort_view, null);
        return new CollectSortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectSortViewHolder holder, int position) {
        // Row 0 is the synthetic all entry and has no menu; for items [A, B] the rows are all, A,
        // B, and row 2 reads items.get(1).
        if (position < 1) {
            holder.nameView.setText(R.string.all_collect);
            holder.moreView.setVisibility(View.GONE);
        } else {
            holder.nameView.setText(items.get(position - 1).getName());
            holder.moreView.setVisibility(View.VISIBLE);
        }
        String sort = holder.nameView.getText().toString();
        holder.nameView.setSelected(StringUtils.equals(selectedSort, sort));
        // Row 0 passes a null userId to the listener because it has no backing item.
        String userId = position > 0 ? items.get(position - 1).getFavoritesClassificationUserId() : null;
        holder.nameView.setOnClickListener(view -> {
            // A full refresh clears the old row's highlight as well as setting the new one, and it
            // runs before the listener hears of the choice.
            selectedSort = sort;
            notifyDataSetChanged();
            listener.onSelect(userId, sort);
        });
        holder.moreView.setOnClickListener(view -> {
            showPopupMenu(view, userId, position, sort);
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the all entry.
        return items.size() + 1;
    }

    private void showPopupMenu(View view, String userId, int position, String sort) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.collect_item_sort_menu, null, false);
        // A focusable popup sized to its content, dropped below the icon and shifted 70dp left and
        // 10dp up.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view, SizeUtils.dp2px(-70f), SizeUtils.dp2px(-10f));
        TextView deleteLayout = popupView.findViewById(R.id.delete_sort);
        TextView renameLayout = popupView.findViewById(R.id.sort_rename);
        // Each menu action dismisses the popup before handing the row's userId, adapter position
        // and name to the listener.
        deleteLayout.setOnClickListener(v -> {
            Map<String, String> param = new HashMap<>();
            param.put("click_item", "");
            AnalyticsHelper.trackEventWithMap("", param);
            popupWindow.dismiss();
            listener.onDelete(userId, position, sort);
        });
        renameLayout.setOnClickListener(v -> {
            Map<String, String> param = new HashMap<>();
            param.put("click_item", "");
            AnalyticsHelper.trackEventWithMap("", param);
            popupWindow.dismiss();
            listener.onRename(userId, position, sort);
        });
    }

    /**
     * position is an adapter position, so the list index is one less: removing row 2 drops
     * items[1]. A full refresh follows because every later row shifts up.
     */
    public void removeItem(int position, boolean isDel) {
        items.remove(position - 1);
        if (isDel) { // 切换至全部
            selectedSort = context.getString(R.string.all_collect);
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the same one-off index as removeItem, but only this row is redrawn, by its adapter
     * position. isSel moves the stored choice to the new name so the row stays highlighted once
     * its text changes.
     */
    public void renameItem(int position, String newName, boolean isSel) {
        items.get(position - 1).setName(newName);
        if (isSel) {
            selectedSort = newName;
        }
        notifyItemChanged(position);
    }

    public class CollectSortViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView moreView;

        public CollectSortViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View itemView) {
            nameView = itemView.findViewById(R.id.name);
            moreView = itemView.findViewById(R.id.more);
        }
    }
}
