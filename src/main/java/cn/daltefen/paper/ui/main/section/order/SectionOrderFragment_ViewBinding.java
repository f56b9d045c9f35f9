/*
 * Binds a fragment to two widgets found in its inflated view, a pull-to-refresh layout and a
 * recycler view. It stores them on the fragment's fields and clears both fields on unbind, which
 * may run only once per binding.
 */
package cn.daltefen.paper.ui.main.section.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SectionOrderFragment_ViewBinding implements Unbinder {
    private SectionOrderFragment target;

    public SectionOrderFragment_ViewBinding(SectionOrderFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fso_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fso_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionOrderFragment target = this.target;
        // Reading the target and then nulling it means a second unbind throws here. Without this,
        // the second call would silently clear fields on a fragment that is already detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
