/*
 * Fills a subscribe fragment's refresh layout and recycler view fields from its inflated view. It
 * clears them on the single permitted unbind, using the same view ids as the section order screen.
 */
package cn.daltefen.paper.ui.main.section.order.subscribe;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubscribeFragment_ViewBinding implements Unbinder {
    private SubscribeFragment target;

    public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
        this.target = target;

        // If either id is missing from the source view, or resolves to a view of another type, the
        // lookup throws IllegalStateException naming the quoted field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fso_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fso_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
