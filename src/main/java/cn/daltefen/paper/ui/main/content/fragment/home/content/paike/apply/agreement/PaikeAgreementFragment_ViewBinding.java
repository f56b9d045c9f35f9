/*
 * Binds four views of the agreement screen into PaikeAgreementFragment's fields and sends clicks
 * on top_back to its back() method. The constructor looks up each view by id, and unbind()
 * detaches the listener and clears the fields. It may be called only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.agreement;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class PaikeAgreementFragment_ViewBinding implements Unbinder {

    private PaikeAgreementFragment target;

    /**
     * This view has no field on the fragment and is kept only so unbind() can remove its listener.
     */
    private View backView;

    @UiThread
    public PaikeAgreementFragment_ViewBinding(final PaikeAgreementFragment target, View view) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing from
        // the layout or the view has another type.
        target.top_name = Utils.findRequiredViewAsType(view, R.id.top_name, "field 'top_name'", TextView.class);
        target.tv_agreement = Utils.findRequiredViewAsType(view, R.id.fpa_agreement, "field 'tv_agreement'", TextView.class);
        target.fakeStatuesBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(view, R.id.fpa_state, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        View viewBack = Utils.findRequiredView(view, R.id.top_back, "method 'back'");
        backView = viewBack;
        // The debouncing listener drops a click that arrives while another debounced click is
        // being handled.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PaikeAgreementFragment target = this.target;
        // Calling unbind() twice throws instead of failing on the cleared backView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_name = null;
        target.tv_agreement = null;
        target.fakeStatuesBar = null;
        target.mStateSwitchLayout = null;

        // Removing the listener drops the captured fragment reference held by the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
