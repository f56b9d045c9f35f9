/*
 * Binds a PostTagContFragment to its layout after the RecyclerFragment binding has done its part.
 * It fills the title bar frame, title text and the two tag order views, and attaches a debounced
 * click on the back view that calls the fragment's reloadData.
 */
package cn.daltefen.paper.ui.post.tag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.tag.TagOrderUpdateView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PostTagContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private PostTagContFragment target;

    private View backView;

    public PostTagContFragment_ViewBinding(PostTagContFragment target, View source) {
        // The superclass constructor runs first, so its bindings exist before the ones below.
        super(target, source);

        this.target = target;

        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.label_order, "field 'mLabelOrder'", NewTagOrderView.class);
        target.orderUpdateView = Utils.findRequiredViewAsType(source, R.id.label_order_update, "field 'mLabelOrderUpdate'", TagOrderUpdateView.class);
        // Only the click is bound here; the back view is kept in this binding's field, not on the
        // fragment.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so a quick double tap triggers one call.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // A tap on the back view reloads the fragment's data, called between the
                // instrumentation enter and exit calls.
                target.reloadData();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

}
