/*
 * Binds the follow and fans list screen's title text and title bar frame into FollowFansFragment,
 * on top of the list views the RecyclerFragment_ViewBinding superclass binds. It also wires the
 * back button, whose debounced taps call goBack inside instrumentation enter and exit hooks.
 * unbind is inherited unchanged from the superclass.
 */
package cn.daltefen.paper.ui.mine.followfans;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FollowFansFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private FollowFansFragment target;
    private View backView;

    public FollowFansFragment_ViewBinding(final FollowFansFragment followFansFragment, View view) {
        super(followFansFragment, view);
        this.target = followFansFragment;
        followFansFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTopTitle'", TextView.class);
        // The frame is bound as FrameLayout, so the layout element with this id must be a
        // FrameLayout or the cast check throws.
        followFansFragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBar'", FrameLayout.class);
        View back = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // goBack takes no arguments, so the clicked view is discarded here.
                followFansFragment.goBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
