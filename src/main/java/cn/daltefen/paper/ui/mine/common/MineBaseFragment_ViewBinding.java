/*
 * Looks up the title bar frame and back button in an inflated layout for a MineBaseFragment. It
 * stores the frame in a fragment field and routes debounced back clicks to onBackClick inside
 * instrumentation enter and exit hooks. unbind detaches the listener and drops the fragment
 * reference.
 */
package cn.daltefen.paper.ui.mine.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MineBaseFragment_ViewBinding implements Unbinder {
    private MineBaseFragment target;
    private View backView;

    public MineBaseFragment_ViewBinding(final MineBaseFragment mineBaseFragment, View view) {
        this.target = mineBaseFragment;
        mineBaseFragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'titleBarFrame'", FrameLayout.class);
        View back = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mineBaseFragment.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // The null check lets unbind run more than once without throwing; titleBarFrame keeps its
        // value on the fragment.
        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
        target = null;
    }
}
