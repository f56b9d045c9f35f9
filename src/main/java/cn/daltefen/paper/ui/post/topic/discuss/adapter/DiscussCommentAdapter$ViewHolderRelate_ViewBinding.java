/*
 * Binds the related-topics row of DiscussCommentAdapter: the constructor assigns the container
 * layout and the nested topic list to ViewHolderRelate, and unbind, allowed once, nulls both. No
 * click listeners are attached.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class DiscussCommentAdapter$ViewHolderRelate_ViewBinding implements Unbinder {

    private DiscussCommentAdapter.ViewHolderRelate target;

    @UiThread
    public DiscussCommentAdapter$ViewHolderRelate_ViewBinding(DiscussCommentAdapter.ViewHolderRelate target, View source) {
        this.target = target;

        target.mRelateContLayout = Utils.findRequiredViewAsType(source, R.id.relate_cont_layout, "field 'mRelateContLayout'", ViewGroup.class);
        // This nested list shares the id recycler_view with the comment row's list; each holder
        // resolves it inside its own inflated layout.
        target.relateTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'relateTopicRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscussCommentAdapter.ViewHolderRelate target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mRelateContLayout = null;
        target.relateTopicRecyclerView = null;
    }
}
