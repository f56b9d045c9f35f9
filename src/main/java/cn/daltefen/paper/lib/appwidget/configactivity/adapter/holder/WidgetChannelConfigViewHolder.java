/*
 * Binds one channel row: its name, a selected or unselected icon chosen by comparing the row's
 * adapter position with the adapter's selectedIndex, and a tap handler that moves the selection
 * and reports the chosen channel.
 */
package cn.daltefen.paper.lib.appwidget.configactivity.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.lib.appwidget.configactivity.adapter.WidgetChannelConfigAdapter;

import com.calnolor.paper.R;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class WidgetChannelConfigViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public ImageView iconView;
    public RelativeLayout itemLayout;

    public WidgetChannelConfigViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bindData(NodeBody data, WidgetChannelConfigAdapter adapter) {
        if (!TextUtils.isEmpty(data.getName())) {
            titleText.setText(data.getName());
        }

        // With selectedIndex 2, only the row at adapter position 2 gets the selected icon; every
        // other row gets the other one.
        if (adapter.getSelectedIndex() == getAdapterPosition()) {
            iconView.setImageResource(R.drawable.o1);
        } else {
            iconView.setImageResource(R.drawable.n1);
        }

        itemLayout.setOnClickListener(v -> onItemClick(adapter, data, v));
    }

    private void onItemClick(WidgetChannelConfigAdapter adapter, NodeBody body, View view) {

        // Tapping the row that is already selected only redraws; the event with the channel name
        // is sent only when the selection actually moves.
        if (adapter.getSelectedIndex() != getAdapterPosition()) {
            adapter.setSelectedIndex(getAdapterPosition());

            Map elementParams = new HashMap<String, String>(1);
            elementParams.put("channel", body.getName());
            EventTracker.trackEventWithParams("554", elementParams);
        }

        // A full redraw is used because both the old and the new selected rows must swap their
        // icons.
        adapter.notifyDataSetChanged();
    }

    public void initViews(View itemView) {
        titleText = itemView.findViewById(R.id.Rj);
        iconView = itemView.findViewById(R.id.Qj);
        itemLayout = itemView.findViewById(R.id.Mj);
    }
}
