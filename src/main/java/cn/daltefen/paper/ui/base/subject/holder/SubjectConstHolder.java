/*
 * Holds one stream row: bindData stores the stream and shows its name, and a click on the content
 * container opens that stream and records the click.
 */
package cn.daltefen.paper.ui.base.subject.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.StreamBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.click.ClickUtil;

public class SubjectConstHolder extends RecyclerView.ViewHolder {
    /**
     * Null until bindData runs; a click before then does nothing.
     */
    StreamBody stream;
    private TextView titleView;

    public SubjectConstHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View rootView) {
        ViewGroup content = rootView.findViewById(R.id.vs);
        titleView = rootView.findViewById(R.id.iQ);
        // The listener sits on the content container, not the whole item view.
        content.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v) {
        // Ignore repeated clicks in quick succession
        if(ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (stream != null) {
            // Navigation happens before tracking, and both use the stream from the latest bind.
            ContentJumper.jumpToStream(stream);
            ChannelTracker.trackStreamClick(stream);
        }
    }

    public void bindData(StreamBody streamBody) {
        stream = streamBody;
        titleView.setText(streamBody.getName());
    }
}
