/*
 * Binds the statistics text view of the topic-reply empty holder: the parent binding runs first
 * for the base empty-holder views, then R.id.statistics_tv is looked up in the source view, cast
 * to TextView and stored on the holder.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter$EmptyViewHolder_ViewBinding;

public class TopicReplyEmptyAdapter$TopicReplyEmptyViewHolder_ViewBinding extends EmptyAdapter$EmptyViewHolder_ViewBinding {
    private TopicReplyEmptyAdapter.TopicReplyEmptyViewHolder target;

    @UiThread
    public TopicReplyEmptyAdapter$TopicReplyEmptyViewHolder_ViewBinding(TopicReplyEmptyAdapter.TopicReplyEmptyViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.mStatisticsTv = Utils.findRequiredViewAsType(source, R.id.statistics_tv, "field 'mStatisticsTv'", TextView.class);
    }
}
