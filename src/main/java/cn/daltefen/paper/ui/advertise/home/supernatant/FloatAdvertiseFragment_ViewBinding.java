/*
 * Binds a floating advertisement's close button, photo, ad mark, toolbar container and fake status
 * bar into a FloatAdvertiseFragment, and sends close-button clicks to onCloseClicked without
 * passing the clicked view. unbind clears all five fields and the listener, and throws if called
 * again.
 */
package cn.daltefen.paper.ui.advertise.home.supernatant;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FloatAdvertiseFragment_ViewBinding implements Unbinder {
    private FloatAdvertiseFragment target;
    /**
     * Held so unbind can detach the close listener once mCLoseAdvertising is already null.
     */
    private View closeView;

    public FloatAdvertiseFragment_ViewBinding(final FloatAdvertiseFragment floatAdvertiseFragment, View view) {
        this.target = floatAdvertiseFragment;
        // The close view is fetched as a plain View first and then cast; castView throws if it is
        // not an ImageView, so the listener is attached only to a view that passed that check.
        View close = Utils.findRequiredView(view, R.id.close_advertising, "field 'mCLoseAdvertising' and method 'onCloseClicked'");
        floatAdvertiseFragment.mCLoseAdvertising = Utils.castView(close, R.id.close_advertising, "field 'mCLoseAdvertising'", ImageView.class);
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                floatAdvertiseFragment.onCloseClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        floatAdvertiseFragment.mAdvertisingPhoto = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'mAdvertisingPhoto'", ImageView.class);
        floatAdvertiseFragment.mAdMark = Utils.findRequiredViewAsType(view, R.id.ad_mark, "field 'mAdMark'", ImageView.class);
        // The toolbar container and fake status bar stay plain View fields, so any view type with
        // these ids is accepted.
        floatAdvertiseFragment.mToolBar = Utils.findRequiredView(view, R.id.tool_bar_container, "field 'mToolBar'");
        floatAdvertiseFragment.fakeStatuesBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    }

    @Override
    public void unbind() {
        FloatAdvertiseFragment floatAdvertiseFragment = this.target;
        if (floatAdvertiseFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        floatAdvertiseFragment.mCLoseAdvertising = null;
        floatAdvertiseFragment.mAdvertisingPhoto = null;
        floatAdvertiseFragment.mAdMark = null;
        floatAdvertiseFragment.mToolBar = null;
        floatAdvertiseFragment.fakeStatuesBar = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
