/*
 * Binds a recycler-based push message screen. It fills the fragment's title frame and title, binds
 * a switch button both as an ImageView field and as a click target, and attaches a listener to the
 * back view. Clicks on the switch go to onActionClick and clicks on the back view go to
 * onErrorClick, each debounced and wrapped in instrumentation calls.
 */
package cn.daltefen.paper.ui.mine.message.inform.push;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PushMessageFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private PushMessageFragment target;


    /**
     * Both view fields hold clickable views only so their listeners can be found again.
     */
    private View switchButtonView;

    private View backView;


    public PushMessageFragment_ViewBinding(final PushMessageFragment target, View source) {
        super(target, source);
        this.target = target;

        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame,
                "field 'mToolBarContainer'", FrameLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'",
                TextView.class);

        View view;
        // The switch is looked up once and used twice: castView checks that the same view is an
        // ImageView before storing it on the fragment, and the untyped reference keeps the
        // listener.
        view = Utils.findRequiredView(source, R.id.switch_button, "field 'mSwitchButton' and method 'onSwitchClick'");
        target.switchButton = Utils.castView(view, R.id.switch_button, "field 'mSwitchButton'", ImageView.class);
        switchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onErrorClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
