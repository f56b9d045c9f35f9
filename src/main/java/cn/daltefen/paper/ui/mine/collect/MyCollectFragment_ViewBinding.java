/*
 * Binds the collection screen's title bar views into MyCollectFragment fields and wires its back
 * button, after the RecyclerFragment_ViewBinding superclass has bound the shared list views in its
 * own constructor. The constructor must run against the inflated root before the fragment reads
 * those fields. unbind undoes this class's part once, then hands off to the superclass teardown.
 */
package cn.daltefen.paper.ui.mine.collect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyCollectFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private MyCollectFragment target;
    private View backView;

    public MyCollectFragment_ViewBinding(final MyCollectFragment myCollectFragment, View view) {
        super(myCollectFragment, view);
        this.target = myCollectFragment;
        // Each required lookup throws if the id is missing from the view or the found view is not
        // the stated type, so the layout must contain all four ids.
        myCollectFragment.titleLayout = Utils.findRequiredViewAsType(view, R.id.tool_bar_container, "field 'titleLayout'", RelativeLayout.class);
        myCollectFragment.titleText = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleText'", TextView.class);
        myCollectFragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'titleBarFrame'", FrameLayout.class);
        View back = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        this.backView = back;
        // The debouncing listener drops repeat taps that land before its posted re-enable runs,
        // and the instrumentation hooks bracket the fragment call.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                myCollectFragment.onBackViewClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MyCollectFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleLayout = null;
        target.titleText = null;
        target.titleBarFrame = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        // Superclass teardown runs last, after this class's own fields and listener are released.
        super.unbind();
    }
}
