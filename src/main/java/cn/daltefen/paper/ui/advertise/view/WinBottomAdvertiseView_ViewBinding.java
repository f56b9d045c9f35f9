/*
 * Binds a bottom advertisement's embedded AdvertiseCardView and two close texts into a
 * WinBottomAdvertiseView, and sends clicks on the close layout to clickClose with the tapped view.
 * unbind clears those three fields, then detaches the close listener, and throws if called twice.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WinBottomAdvertiseView_ViewBinding implements Unbinder {
    private WinBottomAdvertiseView target;
    /**
     * The close layout has no field on the target, so this is the only reference unbind has for
     * removing its listener.
     */
    private View closeView;

    public WinBottomAdvertiseView_ViewBinding(final WinBottomAdvertiseView winBottomAdvertiseView, View view) {
        this.target = winBottomAdvertiseView;
        winBottomAdvertiseView.mAdvertiseView = Utils.findRequiredViewAsType(view, R.id.advertise_view, "field 'mAdvertiseView'", AdvertiseCardView.class);
        winBottomAdvertiseView.mTextClose = Utils.findRequiredViewAsType(view, R.id.tv_close, "field 'mTextClose'", TextView.class);
        winBottomAdvertiseView.mTimeClose = Utils.findRequiredViewAsType(view, R.id.time_close, "field 'mTimeClose'", TextView.class);
        // The message names only the method clickClose because this view is bound for its click
        // alone; a missing layout_close id still throws.
        View close = Utils.findRequiredView(view, R.id.layout_close, "method 'clickClose'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                winBottomAdvertiseView.clickClose(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        WinBottomAdvertiseView winBottomAdvertiseView = this.target;
        if (winBottomAdvertiseView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so a second unbind fails at the check above.
        this.target = null;
        winBottomAdvertiseView.mAdvertiseView = null;
        winBottomAdvertiseView.mTextClose = null;
        winBottomAdvertiseView.mTimeClose = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
