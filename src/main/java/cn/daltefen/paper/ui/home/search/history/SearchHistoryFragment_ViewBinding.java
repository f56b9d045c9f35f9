/*
 * Attaches a SearchHistoryFragment to its layout. The history tag flow layout, hot-key recycler,
 * advertisement card, history title row and scroll view are assigned to the fragment. A debounced
 * click on the empty-history control calls emptyHistoryClick, and unbind undoes the assignments
 * and removes that listener.
 */
package cn.daltefen.paper.ui.home.search.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.ui.home.search.history.flowlayout.SearchHistoryTagFlowLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
    private SearchHistoryFragment target;

    private View emptyHistoryClickView;

    public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
        this.target = target;

        target.mSearchHistoryContent = Utils.findRequiredViewAsType(source, R.id.search_history_content, "field 'mSearchHistoryContent'", SearchHistoryTagFlowLayout.class);
        target.mHotKeyRecycler = Utils.findRequiredViewAsType(source, R.id.hot_key_recycler_view, "field 'mHotKeyRecycler'", FeedRootRecyclerView.class);
        target.mAdvertiseView = Utils.findRequiredViewAsType(source, R.id.advertise_view, "field 'mAdvertiseView'", AdvertiseCardView.class);
        target.mSearchHistoryTitle = Utils.findRequiredViewAsType(source, R.id.search_history_title, "field 'mSearchHistoryTitle'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        // This control only needs a listener, so the view is kept in a binding field rather than
        // on the fragment, which gives unbind a handle to detach it.
        emptyHistoryClickView = Utils.findRequiredView(source, R.id.empty_history, "method 'emptyHistoryClick'");
        emptyHistoryClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.emptyHistoryClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SearchHistoryFragment target = this.target;
        // A second unbind throws instead of returning quietly, because the first call already
        // nulled target, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchHistoryContent = null;
        target.mHotKeyRecycler = null;
        target.mAdvertiseView = null;
        target.mSearchHistoryTitle = null;
        target.mScrollView = null;

        // Detaching the listener drops the anonymous listener's hold on the fragment, so a view
        // that lives on cannot keep the fragment reachable.
        emptyHistoryClickView.setOnClickListener(null);
        emptyHistoryClickView = null;
    }
}
