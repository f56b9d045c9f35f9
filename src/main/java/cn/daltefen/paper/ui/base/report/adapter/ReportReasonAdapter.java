/*
 * Single-choice list of report reasons. selectedPosition holds the chosen row. Each tap toggles it
 * and posts a FlagMessageRequest on EventBus, which ReportReasonFragment uses to store the reason
 * and enable its commit button. The adapter then redraws every row so only the chosen row shows
 * the check icon.
 */
package cn.daltefen.paper.ui.base.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentComplaintType;
import cn.daltefen.paper.event.FlagMessageRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReportReasonAdapter extends RecyclerView.Adapter {
    private final ArrayList<CommentComplaintType> reasons;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public ReportReasonAdapter(Context context, ArrayList<CommentComplaintType> reasons) {
        this.reasons = reasons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createReasonViewHolder(parent, viewType);
    }

    public ViewHolder createReasonViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindReasonViewHolder((ViewHolder) viewHolder, position);
    }

    public void bindReasonViewHolder(ViewHolder viewHolder, int position) {
        // Only called for positions below getItemCount, so reasons is non-null here.
        CommentComplaintType reason = reasons.get(position);
        viewHolder.titleView.setText(reason.getName());
        if (selectedPosition == position) {
            viewHolder.selectIcon.setImageResource(R.drawable.ic_circle_check);
        } else {
            viewHolder.selectIcon.setImageResource(R.drawable.ic_circle);
        }
        // The listener captures the position at bind time, and a new listener replaces it on every
        // rebind.
        viewHolder.itemLayout.setOnClickListener((v) -> {
            onReasonClick(position, v);
        });
    }

    private void onReasonClick(int position, View v) {
        // Tapping the selected row clears the selection and posts flag false with no message.
        // Tapping another row selects it and posts flag true with the 1-based position as text;
        // for example, row 2 posts "3".
        if (selectedPosition == position) {
            EventBus.getDefault().post(new FlagMessageRequest(false, null));
            selectedPosition = -1;
        } else {
            EventBus.getDefault().post(new FlagMessageRequest(true, String.valueOf(position + 1)));
            selectedPosition = position;
        }
        // Rebinds all rows so the previously selected row loses its check icon.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as when no welcome config was loaded, shows no rows.
        return reasons != null ? reasons.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView selectIcon;
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View rootView) {
            titleView = (TextView) rootView.findViewById(R.id.item_title);
            selectIcon = (ImageView) rootView.findViewById(R.id.item_select);
            itemLayout = (RelativeLayout) rootView.findViewById(R.id.item_layout);
        }
    }
}
