/*
 * Binds a recycler-based comment screen. After the superclass binding, it stores a status bar
 * placeholder view and the title text view on the fragment and routes debounced back clicks to the
 * fragment's onActionClick. There is no unbind override, so unbinding runs only the inherited
 * version.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserWonderfulCommentFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private UserWonderfulCommentFragment target;

    private View backView;

    public UserWonderfulCommentFragment_ViewBinding(final UserWonderfulCommentFragment target,
                                                    View source) {
        super(target, source);
        this.target = target;

        // findRequiredView only checks that the view exists; unlike the typed lookup below, it
        // does no cast.
        target.statusBarView = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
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
