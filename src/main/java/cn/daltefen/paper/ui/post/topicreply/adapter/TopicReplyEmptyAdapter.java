/*
 * Empty-state adapter for topic replies: it inflates its own empty layout and, on each bind,
 * replaces the text of that layout's statistics view with a caller-supplied string when one is
 * set.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

public class TopicReplyEmptyAdapter extends EmptyAdapter {
    //空布局文案
    private String mEmptyText;

    public TopicReplyEmptyAdapter(Context context, String emptyText) {
        super(context);
        this.mEmptyText = emptyText;
    }

    /**
     * Only stores the text; it appears once the empty holder is bound again.
     */
    public void setEmptyText(String emptyText) {
        this.mEmptyText = emptyText;
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        return new TopicReplyEmptyViewHolder(this.inflater.inflate(R.layout.view_empty_my_topic_reply, parent,
                false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);
        // The type check skips holders of other EmptyViewHolder types, leaving them as the base
        // bind left them.
        if (holder instanceof TopicReplyEmptyViewHolder) {
            TopicReplyEmptyViewHolder mEmptyViewHolder = (TopicReplyEmptyViewHolder) holder;
            TextView replyEmptyText = mEmptyViewHolder.mStatisticsTv;
            // A null or empty text keeps whatever text the layout already has.
            if (replyEmptyText != null && !TextUtils.isEmpty(mEmptyText)) {
                replyEmptyText.setText(mEmptyText);
            }
        }
    }

    public class TopicReplyEmptyViewHolder extends EmptyViewHolder {
        @BindView(R.id.statistics_tv)
        TextView mStatisticsTv;

        TopicReplyEmptyViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViews(View rootView) {
            super.bindViews(rootView);
            mStatisticsTv = rootView.findViewById(R.id.statistics_tv);
        }
    }
}
