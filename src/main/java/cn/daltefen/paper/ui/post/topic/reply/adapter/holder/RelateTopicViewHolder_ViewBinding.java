/*
 * Finds the related-topic section views of a list item by id, assigns them to the holder's fields,
 * and clears them again in unbind.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class RelateTopicViewHolder_ViewBinding implements Unbinder {

    private RelateTopicViewHolder target;

    public RelateTopicViewHolder_ViewBinding(RelateTopicViewHolder target, View source) {
        this.target = target;

        target.relateContLayout = Utils.findRequiredViewAsType(source, R.id.relate_cont_layout, "field 'mRelateContLayout'", ViewGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'relateTopicRecyclerView'", RecyclerView.class);
        // The empty view is looked up without a type check, so any View class at that id is
        // accepted.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        RelateTopicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes a second unbind call fail with the
        // exception above.
        this.target = null;

        target.relateContLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
