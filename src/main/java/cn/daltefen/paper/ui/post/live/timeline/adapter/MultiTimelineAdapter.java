/*
 * Lists the live's time points in the given order and keeps one selected index. A tap stores the
 * tapped index, redraws all rows so only that one shows as selected, and reports it to the
 * listener. The list reference is kept as passed.
 */
package cn.daltefen.paper.ui.post.live.timeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.TimeBody;

import com.calnolor.paper.databinding.ItemMultiTimelineBinding;

import java.util.ArrayList;

/**
 * The live's time points (not in the tree; written from its caller, MultiTimelineFragment): one point per time of
 * the live (its time and title), the chosen one selected. A tap selects the point and tells the listener.
 */
public class MultiTimelineAdapter extends RecyclerView.Adapter<MultiTimelineAdapter.TimeViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, boolean isCustomTime);
    }

    private final LayoutInflater inflater;
    private final ArrayList<TimeBody> timeList;
    /**
     * -1 means no point is selected, so no row is marked until the first tap.
     */
    private int selectedPosition = -1;
    private OnItemSelectedListener listener;

    public MultiTimelineAdapter(Context context, ArrayList<TimeBody> timeList) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes empty, giving zero rows.
        this.timeList = timeList != null ? timeList : new ArrayList<>();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeViewHolder(ItemMultiTimelineBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        TimeBody time = timeList.get(position);
        holder.binding.dateText.setText(time.getTime());
        holder.binding.boldText.setText(time.getTitle());
        holder.itemView.setSelected(position == selectedPosition);
        // The click reads the holder's current adapter position, so a row that has moved since
        // binding selects what it shows now.
        holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    private void select(int position) {
        // -1 (NO_POSITION) means the row has left the adapter. A tap on the point already selected
        // is not skipped: it redraws and reports again.
        if (position < 0) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null) {
            // This adapter always reports isCustomTime as false.
            listener.onItemSelected(position, false);
        }
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    static class TimeViewHolder extends RecyclerView.ViewHolder {
        final ItemMultiTimelineBinding binding;

        TimeViewHolder(ItemMultiTimelineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
