/*
 * Generated-style view binding for the Paike content fragment. It extends the recycler fragment
 * binding, then fills the tab layout, pager, app bar and error container fields from the source
 * view. The error container's clicks go through a debouncing listener to onNetErrorContainerClick,
 * wrapped in click instrumentation calls.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengPaiHaoPaikeContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private PengPaiHaoPaikeContFragment target;

    private View netErrorContainerView;

    public PengPaiHaoPaikeContFragment_ViewBinding(final PengPaiHaoPaikeContFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has the wrong
        // type. The quoted text only names the field in that error message.
        target.mPaikeTabLayout = Utils.findRequiredViewAsType(source, R.id.paike_tab_layout, "field 'mPaikeTabLayout'", TabLayout.class);
        target.mPaikeViewPager = Utils.findRequiredViewAsType(source, R.id.paike_view_pager, "field 'mPaikeViewPager'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.net_error_container, "field 'mNetErrorContainer' and method 'onNetErrorContainerClick'");
        target.mNetErrorContainer = Utils.castView(view, R.id.net_error_container, "field 'mNetErrorContainer'", FrameLayout.class);
        // The clicked view is kept in a field of its own beside the target's typed field.
        netErrorContainerView = view;
        // The debouncing listener drops a click that follows another too closely. The enter and
        // exit instrumentation calls bracket the call into the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView,this);
                target.onNetErrorContainerClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
