/*
 * ButterKnife-style binding that looks up the title bar frame and title view in the inflated
 * layout and wires the back view to onBackClick. Each lookup is required and type-checked, so a
 * layout missing one of these ids, or holding a different view class there, fails at bind time.
 * The back view is kept in backView next to target.
 */
package cn.daltefen.paper.ui.mine.subscribe;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class SubscribeListFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private SubscribeListFragment target;

    private View backView;

    @UiThread
    public SubscribeListFragment_ViewBinding(final SubscribeListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        // This debounce runs before onBackClick, which adds its own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

}
