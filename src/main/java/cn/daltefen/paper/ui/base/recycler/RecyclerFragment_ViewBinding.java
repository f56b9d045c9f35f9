/*
 * Extends the advertising fragment's binding with a recycler fragment's list, pull-to-refresh and
 * state-switch views. The super constructor runs first, so the base class's views are bound before
 * these three required lookups, each of which throws if its id is missing or has another type. No
 * unbind is declared here, so unbinding uses the inherited method.
 */
package cn.daltefen.paper.ui.base.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment_ViewBinding;

import butterknife.internal.Utils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
    private RecyclerFragment target;

    public RecyclerFragment_ViewBinding(RecyclerFragment target, View source) {
        super(target, source);
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    }

}
