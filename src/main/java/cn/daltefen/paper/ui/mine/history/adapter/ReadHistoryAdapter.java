/*
 * Keeps a flat list of the ListContObject items from every ReadHistory page loaded and binds one
 * row to each item. setData replaces the list with a page's items and addData appends the next
 * page's, each followed by a full notifyDataSetChanged. Each row stores its item as the view's
 * tag, and the holder's click listener reads that tag to open the content through PageRouter.
 */
package cn.daltefen.paper.ui.mine.history.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ReadHistory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;

/**
 * One row per content read: picture, title, publish time; a tap opens the content.
 */
public class ReadHistoryAdapter extends RecyclerAdapter<ReadHistory> {

    /**
     * Holds the items of all loaded pages in order; recycler positions index straight into this
     * list.
     */
    private final List<ListContObject> items = new ArrayList<>();

    public ReadHistoryAdapter(Context context, ReadHistory history) {
        super(context);
        setData(history);
    }

    @Override
    public void setData(ReadHistory data) {
        items.clear();
        // A null page or a null list still clears the rows, leaving the list empty.
        if (data != null && data.getDataList() != null) {
            items.addAll(data.getDataList());
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(ReadHistory data) {
        // A null page or list here leaves the existing rows as they are and skips the redraw.
        if (data != null && data.getDataList() != null) {
            items.addAll(data.getDataList());
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(inflater.inflate(R.layout.item_read_history, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder vh = (HistoryViewHolder) holder;
        ListContObject item = items.get(position);
        // onItemClick opens whatever the tag holds, so the tag is reset on every bind as holders
        // get recycled.
        vh.itemView.setTag(item);
        vh.cardTitleText.setText(item.getName());
        vh.summaryText.setText(item.getPubTime());
        boolean hasPic = !TextUtils.isEmpty(item.getPic());
        // The picture view is hidden with GONE when the item has no picture, and no load is
        // started.
        vh.thumbImage.setVisibility(hasPic ? View.VISIBLE : View.GONE);
        if (hasPic) {
            ImageLoader.getInstance().load(item.getPic(), vh.thumbImage, ImageLoader.picOptions());
        }
        // The node label shows only when nodeInfo exists and its name is non-empty. setText still
        // runs with a null name, which clears text left over from a recycled row.
        String nodeName = item.getNodeInfo() != null ? item.getNodeInfo().getName() : null;
        vh.titleText.setVisibility(TextUtils.isEmpty(nodeName) ? View.GONE : View.VISIBLE);
        vh.titleText.setText(nodeName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView cardTitleText;
        final TextView summaryText;
        final ImageView thumbImage;

        HistoryViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_text);
            cardTitleText = view.findViewById(R.id.card_title_text);
            summaryText = view.findViewById(R.id.summary_text);
            thumbImage = view.findViewById(R.id.thumb_image);
            view.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Taps that CallGuard reports as repeated for this view id are dropped.
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            PageRouter.openListContent((ListContObject) v.getTag());
        }
    }
}
