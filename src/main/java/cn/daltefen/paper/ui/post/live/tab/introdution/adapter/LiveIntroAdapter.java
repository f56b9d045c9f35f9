/*
 * Shows at most one row built from a single collection body: with no body there is no row. setData
 * and addData both replace the body and redraw, since the intro has no further pages to append.
 */
package cn.daltefen.paper.ui.post.live.tab.introdution.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

/**
 * The live introduction tab's list: one row with the collection's name, its start time and its summary.
 */
public class LiveIntroAdapter extends RecyclerAdapter<CollectionDetailBody> {

    private CollectionDetailBody body;

    public LiveIntroAdapter(Context context, CollectionDetailBody body) {
        super(context);
        this.body = body;
    }

    @Override
    public void setData(CollectionDetailBody data) {
        body = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(CollectionDetailBody data) {
        setData(data);
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null body means bindItemViewHolder never reads a null body.
        return body == null ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so the view type is ignored.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_intro_top_info, parent, false)) {
        };
    }

    /**
     * The name falls back from collectionName to name, and the time from liveStartTime to time,
     * when the first is null; the summary is set as it comes.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.Vh)).setText(
                body.getCollectionName() != null ? body.getCollectionName() : body.getName());
        ((TextView) holder.itemView.findViewById(R.id.Wh)).setText(
                body.getLiveStartTime() != null ? body.getLiveStartTime() : body.getTime());
        ((TextView) holder.itemView.findViewById(R.id.Yh)).setText(body.getSummary());
    }
}
