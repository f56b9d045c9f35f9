/*
 * Binds the hot-topic list fragment's title text, title bar frame and two click targets from an
 * inflated layout, on top of the list bindings set up by the parent binding. The constructor looks
 * up each view by id and throws an IllegalStateException if one is missing or has the wrong type.
 * unbind may run only once; it clears this class's fields and listeners before handing off to the
 * parent.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HotTopicListFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private HotTopicListFragment target;

    private View searchLayoutView;

    private View backView;

    public HotTopicListFragment_ViewBinding(final HotTopicListFragment target, View source) {
        // The parent binding attaches the shared list views first, and unbind hands back to it
        // only after this class's own fields and listeners are cleared.
        super(target, source);

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mFrameLayout'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClickSearchLayout'");
        searchLayoutView = view;
        // Butter Knife's debouncing listener drops further clicks until the main thread re-enables
        // it after the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                // The handler runs between the instrumentation enter and exit calls, in that
                // order.
                NBSActionInstrumentation.onClickEventEnter(p, this);
                target.onErrorClick(p);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                NBSActionInstrumentation.onClickEventEnter(p, this);
                target.onActionClick(p);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        HotTopicListFragment target = this.target;
        // A second call fails fast here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.titleBarFrame = null;

        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }

}
