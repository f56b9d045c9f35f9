/*
 * Lists recent-reading entries by name and lets each row be picked once. The constructor strips
 * entries whose contId is already in the given id list, changing the ReadHistory it was handed,
 * and binding reads straight from that filtered list. A tap on an unselected row marks it
 * selected, records its position and reports it through OnSelectListener. The fragment then turns
 * that position into the item.
 */
package cn.daltefen.paper.ui.post.nearestBrowse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ReadHistory;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class NearestBrowseAdapter extends RecyclerAdapter<ReadHistory> {

    /**
     * Shared with the caller, not copied, so the caller and this adapter index the same filtered
     * entries.
     */
    private final ReadHistory history;
    OnSelectListener selectListener;
    private final HashSet<Integer> selectedPositions = new HashSet<>();

    public NearestBrowseAdapter(Context context, ReadHistory history, ArrayList<String> inventoryIds) {
        super(context);
        this.history = history;
        removeAlreadyAdded(history, inventoryIds);
    }

    private void removeAlreadyAdded(ReadHistory history, ArrayList<String> inventoryIds) {
        Iterator<ListContObject> iterator = history.getDataList().iterator();
        while (iterator.hasNext()) {
            // Matching uses String equality on contId; for example, ids ["7"] drop every entry
            // whose contId is "7".
            if (inventoryIds.contains(iterator.next().getContId())) {
                iterator.remove();
            }
        }
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void setData(ReadHistory data) {

    }

    @Override
    public void addData(ReadHistory moreData) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentViewHolder2(inflater.inflate(R.layout.item_nearest_browse_history, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder2 vh = (ContentViewHolder2) holder;
        vh.contentView.setText(history.getDataList().get(position).getName());
        // Selection state is kept in selectedPositions rather than in the view, so a recycled row
        // shows the right state for its new position.
        vh.contentView.setSelected(selectedPositions.contains(position));
        vh.contentView.setOnClickListener(v -> onItemClick(vh, position, v));
    }

    private void onItemClick(ContentViewHolder2 vh, int position, View v) {
        // A second tap on an already selected row does nothing, so each position reaches the
        // listener at most once.
        if (!vh.contentView.isSelected()) {
            vh.contentView.setSelected(true);
            selectedPositions.add(position);
            // selectListener must be set before the first tap; the fragment sets it right after
            // construction.
            selectListener.nearestBrowseSelected(position);
            ToastUtils.showShort(R.string.have_added_contribution);
        }
    }

    @Override
    public int getItemCount() {
        return history.getDataList().size();
    }

    public interface OnSelectListener {

        void nearestBrowseSelected(int position);

    }

    class ContentViewHolder2 extends RecyclerView.ViewHolder {

        public TextView contentView;

        public ContentViewHolder2(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View v) {
            contentView=v.findViewById(R.id.nearest_browse_content);
        }
    }
}
