/*
 * Binds the hot-list fragment's top bar on top of the RecyclerFragment binding. The top layout
 * container and title text are stored on the fragment. The top_back view gets a debounced listener
 * that passes the clicked view to the fragment's onErrorClick.
 */
package cn.daltefen.paper.ui.politics.hotlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GovHotListFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private GovHotListFragment target;

    /**
     * Held only by this binding; the fragment gets no field for the back view.
     */
    private View topBackView;

    public GovHotListFragment_ViewBinding(final GovHotListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.top_back, "method 'topBackClick'");
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the handler, so the instrumentation sees the
                // click before and after it runs.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onErrorClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
