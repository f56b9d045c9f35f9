/*
 * Binds the list and the side bar of a GovSelectFragment's view into its recyclerView and
 * sideBarView fields. unbind clears both fields and the target, which makes any repeat call return
 * at once.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.view.GovWaveSideBarView;

public class GovSelectFragment_ViewBinding implements Unbinder {
    private GovSelectFragment target;

    public GovSelectFragment_ViewBinding(GovSelectFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException if source lacks the id or the found view is not a
        // RecyclerView, and the next lookup behaves the same for GovWaveSideBarView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.sideBarView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'sideBarView'", GovWaveSideBarView.class);
    }

    @Override
    public void unbind() {
        GovSelectFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing the target first is what later unbind calls check.
        this.target = null;
        target.recyclerView = null;
        target.sideBarView = null;
    }
}
