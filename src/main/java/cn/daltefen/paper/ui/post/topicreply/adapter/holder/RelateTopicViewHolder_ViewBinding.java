/*
 * Binds RelateTopicViewHolder's three views from the item view by id and clears them again on
 * unbind. Each lookup throws when its id is missing, and the two typed ones also throw when the
 * view has another type; the quoted field names appear in those errors. unbind may run only once:
 * it nulls target first, so a second call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class RelateTopicViewHolder_ViewBinding implements Unbinder {
    private RelateTopicViewHolder target;

    @UiThread
    public RelateTopicViewHolder_ViewBinding(RelateTopicViewHolder target, View source) {
        this.target = target;
        target.mRelateContLayout = Utils.findRequiredViewAsType(source, R.id.relate_cont_layout, "field 'mRelateContLayout'", ViewGroup.class);
        target.relateTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'relateTopicRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        RelateTopicViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRelateContLayout = null;
            target.relateTopicRecyclerView = null;
            target.emptyView = null;
        }
    }
}
