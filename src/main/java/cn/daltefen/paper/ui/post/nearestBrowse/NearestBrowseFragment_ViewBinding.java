/*
 * Binds the views of the nearest-browse fragment on top of what its recycler superclass binds. It
 * stores the fake status bar view on the fragment and attaches a debounced click listener to the
 * back view, which calls the fragment's onActionClick. The back view is kept in a field so the
 * listener can be reached again later.
 */
package cn.daltefen.paper.ui.post.nearestBrowse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 最近浏览
 */
public class NearestBrowseFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private NearestBrowseFragment target;

    private View backView;

    public NearestBrowseFragment_ViewBinding(final NearestBrowseFragment target, View source) {
        // The superclass constructor runs first, so the shared recycler views are bound before
        // this subclass looks up its own views in the same source.
        super(target, source);

        this.target = target;

        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        // The handler call sits between the instrumentation enter and exit calls, so the click's
        // work is recorded between them; the debouncing listener drops rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
