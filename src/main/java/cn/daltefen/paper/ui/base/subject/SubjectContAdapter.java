/*
 * Binds a raw list of stream bodies to rows that each show one stream's title, inflating the same
 * row layout for every position and replacing the whole list on update.
 */
package cn.daltefen.paper.ui.base.subject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.base.subject.holder.SubjectConstHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class SubjectContAdapter extends RecyclerView.Adapter<SubjectConstHolder> {
    /**
     * The list reference is kept as given, not copied, and every element must be a StreamBody or
     * binding throws ClassCastException.
     */
    private ArrayList items;

    public SubjectContAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SubjectConstHolder viewHolder, int position) {
        StreamBody streamBody = (StreamBody) items.get(position);
        viewHolder.bindData(streamBody);
    }

    @Override
    public SubjectConstHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.Yc, parent, false);
        return new SubjectConstHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data exists.
        return items == null ? 0 : items.size();
    }

    public void updateData(ArrayList items) {
        this.items = items;
        // Redraws every row, since no per-item change information is tracked.
        notifyDataSetChanged();
    }
}
