/*
 * Extends the recycler fragment binding for TradingRecordFragment by adding the title bar frame
 * and a back control. The parent binding is built first with the same target and source. unbind()
 * clears this class's parts before it calls super.unbind(), so teardown reverses construction.
 */
package cn.daltefen.paper.ui.post.tradingRecord;

import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TradingRecordFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private TradingRecordFragment target;

    private View backView;

    public TradingRecordFragment_ViewBinding(final TradingRecordFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.titleBarFrame = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarFrame'", LinearLayout.class);
        // The back view is wired to a listener but not stored in a fragment field, so backView is
        // the only reference used to detach it; its clicks go to onActionClick.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onActionClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        TradingRecordFragment target;
        if ((target = this.target) == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBarFrame = null;
        backView.setOnClickListener(null);
        backView = null;
        super.unbind();
    }
}
