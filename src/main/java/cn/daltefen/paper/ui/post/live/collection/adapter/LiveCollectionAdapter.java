/*
 * Keeps the first body it is given for the header and a flat list of lives gathered from every
 * page, so row 0 is the header and row n is lives[n-1]. setData starts over from one body, while
 * addData appends the next page's lives and tells the list only about the new rows.
 */
package cn.daltefen.paper.ui.post.live.collection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.CollectionBody;
import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

/**
 * The live collection page's list: the collection's name and summary on top, then its lives (name and time), page
 * after page.
 */
public class LiveCollectionAdapter extends RecyclerAdapter<CollectionDetailBody> {

    /**
     * Its name and summary fill the header; addData does not replace it, so later pages never
     * change the header. A null body means an empty list.
     */
    private CollectionDetailBody body;
    private final ArrayList<CollectionBody> lives = new ArrayList<>();

    public LiveCollectionAdapter(Context context, CollectionDetailBody body) {
        super(context);
        setData(body);
    }

    @Override
    public void setData(CollectionDetailBody data) {
        body = data;
        // Clearing first keeps a refresh from showing its lives twice.
        lives.clear();
        addLives(data);
        notifyDataSetChanged();
    }

    @Override
    public void addData(CollectionDetailBody data) {
        // Counted before adding so the inserted range starts after the last row; e.g. the header
        // plus 20 lives gives 21, and a page of 10 more inserts rows 21 to 30.
        int start = getItemCount();
        addLives(data);
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    private void addLives(CollectionDetailBody data) {
        // A page with no item list or no list adds nothing instead of failing.
        if (data != null && data.getItemList() != null && data.getItemList().getList() != null) {
            lives.addAll(data.getItemList().getList());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, which exists only while a body is set.
        return body == null ? 0 : lives.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(viewType == 0 ? R.layout.item_collection_info : R.layout.item_live_collection_live,
                parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((TextView) holder.itemView.findViewById(R.id.WO)).setText(
                    body.getCollectionName() != null ? body.getCollectionName() : body.getName());
            ((TextView) holder.itemView.findViewById(R.id.IP)).setText(body.getSummary());
        } else {
            CollectionBody live = lives.get(position - 1);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(live.getName());
            ((TextView) holder.itemView.findViewById(R.id.time)).setText(live.getPubTime());
        }
    }
}
