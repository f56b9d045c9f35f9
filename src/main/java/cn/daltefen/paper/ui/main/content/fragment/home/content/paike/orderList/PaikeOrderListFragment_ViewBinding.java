/*
 * Connects PaikeOrderListFragment to its inflated layout: the constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment. The back and search
 * views also get debounced click listeners that forward to topBackClick and topSearchClick between
 * instrumentation enter and exit calls. Those two views are kept so unbind can detach their
 * listeners. unbind clears the fragment's view fields and works once; a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeOrderListFragment_ViewBinding implements Unbinder {
    private PaikeOrderListFragment target;
    private View topBackView;
    private View topSearchView;

    public PaikeOrderListFragment_ViewBinding(PaikeOrderListFragment target, View source) {
        this.target = target;

        View view;
        // topBar 顶部
        target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        // One lookup serves both the field and the click handler; the description names both so a
        // missing id reports each use.
        this.topBackView = view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        // The debouncing listener drops further clicks until it re-enables itself, on top of the
        // fragment's own fast-click check for back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the fragment's handler so the instrumentation
                // agent sees the whole click.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topBackClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        this.topSearchView = view = Utils.findRequiredView(source, R.id.top_search, "field 'mTopSearch' and method 'topSearchClick'");
        target.mTopSearch = Utils.castView(view, R.id.top_search, "field 'mTopSearch'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.topSearchClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // 分类栏
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // 分类栏下的viewPager 控件
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PaikeOrderListFragment target = this.target;
        // target is cleared on the first unbind, so any later call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopContainer = null;
        target.mTopBack = null;
        target.mTopSearch = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        if (topBackView != null) {
            // Detaching the listener drops the view's reference to this binding and, through it,
            // to the fragment.
            topBackView.setOnClickListener(null);
            topBackView = null;
        }

        if (topSearchView != null) {
            topSearchView.setOnClickListener(null);
            topSearchView = null;
        }
    }
}
