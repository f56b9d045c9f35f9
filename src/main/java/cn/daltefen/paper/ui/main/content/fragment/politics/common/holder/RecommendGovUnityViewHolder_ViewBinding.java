/*
 * Binds the grid_view RecyclerView into RecommendGovUnityViewHolder.mGridView.
 * findRequiredViewAsType fails when that view is missing or has a different type. unbind clears
 * the stored target and throws IllegalStateException if it is called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.common.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class RecommendGovUnityViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private RecommendGovUnityViewHolder target;


    @UiThread
    public RecommendGovUnityViewHolder_ViewBinding(RecommendGovUnityViewHolder target, View source) {
        this.target = target;


        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendGovUnityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


    }
}
