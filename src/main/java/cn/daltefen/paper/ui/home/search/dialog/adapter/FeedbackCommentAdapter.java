/*
 * Shows a list of FeedBackBody entries in a RecyclerView, one row per entry with the entry's tag
 * as its text, and reports a tapped row's entry to an optional listener. The list given to the
 * constructor is kept and read at bind time, so the row count and contents follow that list.
 */
package cn.daltefen.paper.ui.home.search.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.FeedBackBody;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class FeedbackCommentAdapter extends RecyclerAdapter<FeedBackBody> {
    private final ArrayList<FeedBackBody> items;
    private OnItemClickListener listener;

    public FeedbackCommentAdapter(Context context, ArrayList<FeedBackBody> items) {
        super(context);
        this.items = items;
    }

    /**
     * Returns this adapter so the call can follow construction in a chain; passing null turns
     * click reporting off, since dispatchClick then returns early.
     */
    public FeedbackCommentAdapter setOnItemClickListener(OnItemClickListener clickListener) {
        this.listener = clickListener;
        return this;
    }

    private void dispatchClick(FeedBackBody c, View view) {
        if (listener == null) {
            return;
        }
        listener.onItemClick(c);
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void setData(FeedBackBody bean) {

    }

    @Override
    public void addData(FeedBackBody bean) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackCommentViewHolder(getInflater().inflate(R.layout.Tb, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left as they are.
        if (!(holder instanceof FeedbackCommentViewHolder)) {
            return;
        }

        FeedbackCommentViewHolder h = (FeedbackCommentViewHolder) holder;
        final FeedBackBody c = items.get(position);
        h.tagView.setText(c.getTag());
        // The listener is set again on each bind, so a recycled row reports the entry now at its
        // position, not the one it first showed.
        h.itemView.setOnClickListener(
                v -> FeedbackCommentAdapter.this.dispatchClick(c, v));
    }

    public interface OnItemClickListener {
        void onItemClick(FeedBackBody feedBackBody);
    }

    public static final class FeedbackCommentViewHolder extends RecyclerView.ViewHolder {
        public TextView tagView;
        public FeedbackCommentViewHolder(View view) {
            super(view);
            tagView = view.findViewById(R.id.AJ);
        }
    }
}
