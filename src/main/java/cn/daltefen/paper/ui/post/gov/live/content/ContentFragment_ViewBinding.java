package cn.daltefen.paper.ui.post.gov.live.content;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Writes straight into ContentFragment's fields. mSmartRefreshLayout has package access, so this
 * class must stay in the same package.
 */
public class ContentFragment_ViewBinding implements Unbinder {
    private ContentFragment target;

    @UiThread
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.b(source, R.id.fhc_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.b(source, R.id.fhc_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mStateSwitchLayout = Utils.b(source, R.id.fhc_stateSwitchLayout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    }
}
