/*
 * Binds a fragment made of a top bar, a tab layout and a view pager. It also routes taps on three
 * views (back, apply and search) to fragment handlers, and each handler is bracketed by
 * instrumentation calls. The tappable views are held by this binding rather than by the fragment.
 * Unbind clears the three widget fields, detaches each listener and nulls the held views, and it
 * throws if called twice.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AllPengPaiHaoFragment_ViewBinding implements Unbinder {
    private AllPengPaiHaoFragment target;

    /**
     * These are held only for unbind; without them the listeners set in the constructor could not
     * be removed.
     */
    private View topBackView;
    private View layoutApplyView;
    private View searchView;

    public AllPengPaiHaoFragment_ViewBinding(final AllPengPaiHaoFragment target, View source) {
        this.target = target;

        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        // The quoted description is used only in the exception message for a missing view; the
        // listener actually calls onBackClick with the tapped view.
        topBackView = Utils.findRequiredView(source, R.id.top_back, "method 'topBackClick'");
        topBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        layoutApplyView = Utils.findRequiredView(source, R.id.layout_apply, "method 'performApply'");
        layoutApplyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Unlike the other two handlers, the apply handler takes no argument, so the
                // tapped view is not passed on.
                target.onApplyClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        searchView = Utils.findRequiredView(source, R.id.allpengpaihao_search, "method 'pphSearch'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSearchClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPengPaiHaoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarContainer = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Each listener is set to null before its view reference is dropped, which breaks the
        // listener's captured link to the fragment.
        topBackView.setOnClickListener(null);
        topBackView = null;

        layoutApplyView.setOnClickListener(null);
        layoutApplyView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
