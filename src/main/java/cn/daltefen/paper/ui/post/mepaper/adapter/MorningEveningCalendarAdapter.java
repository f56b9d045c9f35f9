/*
 * Lists the content entries of one calendar day, one row per node, and setNewDay swaps in another
 * day and rebinds every row.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NewDay;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MECalenderPaperViewHolder;

public class MorningEveningCalendarAdapter extends RecyclerView.Adapter{

    /**
     * May be null, and a null day or a null node list gives zero rows.
     */
    private NewDay newDay;

    public MorningEveningCalendarAdapter(NewDay newDay){
        this.newDay = newDay;
    }

    public void setNewDay(NewDay newDay2) {
        this.newDay = newDay2;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCalendarViewHolder((MECalenderPaperViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCalendarViewHolder(parent, viewType);
    }

    public MECalenderPaperViewHolder createCalendarViewHolder(ViewGroup parent, int viewType) {
        return new MECalenderPaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_morning_evening_calendar_paper, parent, false));
    }

    public void bindCalendarViewHolder(MECalenderPaperViewHolder holder, int position) {
        // Each node is cast to ListContObject, so a day's node list must hold only those.
        holder.bind((ListContObject) newDay.getNodeList().get(position));
    }

    @Override
    public int getItemCount() {
        return (newDay == null || newDay.getNodeList() == null) ? 0 : newDay.getNodeList().size();
    }
}
