/*
 * Empty-state adapter for topic replies that inflates its own empty layout. After the base
 * binding, it puts a caller-supplied hint into that layout's statistics text.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

/**
 * 话题回复空页
 */
public class TopicReplyEmptyAdapter extends EmptyAdapter {

    /**
     * Text for statistics_tv; null or empty leaves whatever the layout or the base binding already
     * shows.
     */
    private String hint;

    public TopicReplyEmptyAdapter(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    /**
     * Only stores the value. It appears on the next bindEmptyViewHolder call, since nothing here
     * asks for a rebind.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new TopicReplyEmptyViewHolder(inflater.inflate(R.layout.view_empty_my_topic_reply, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyAdapter.EmptyViewHolder holder) {
        // The base binding runs first, so the hint written afterwards is not overwritten by it.
        super.bindEmptyViewHolder(holder);
        if (holder instanceof TopicReplyEmptyViewHolder) {
            TopicReplyEmptyViewHolder viewHolder = ((TopicReplyEmptyViewHolder) holder);
            if (viewHolder.statisticsText != null && !TextUtils.isEmpty(hint)) {
                viewHolder.statisticsText.setText(hint);
            }
        }
    }

    public class TopicReplyEmptyViewHolder extends EmptyViewHolder {
        public TextView statisticsText;

        TopicReplyEmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            // statisticsText stays null when the layout has no statistics_tv, and the bind step
            // checks for that before writing.
            statisticsText = itemView.findViewById(R.id.statistics_tv);
        }
    }
}
