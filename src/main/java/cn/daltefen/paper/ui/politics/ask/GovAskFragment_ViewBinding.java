/*
 * Wires a GovAskFragment to its layout. The constructor looks up each required view by id, stores
 * the four view fields, and attaches debouncing click listeners. These forward taps on the
 * next-step button, the back button and the root to performNextStep, performBack and clickAskRoot.
 * The three clicked views are kept in their own fields so unbind can detach their listeners as
 * well as null the fragment fields. Unbind works once and throws on a repeat.
 */
package cn.daltefen.paper.ui.politics.ask;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovAskFragment_ViewBinding implements Unbinder {
    private GovAskFragment target;

    private View nextStepView;
    private View backView;
    private View rootView;

    @UiThread
    public GovAskFragment_ViewBinding(GovAskFragment target, View source) {
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
        target.mStatistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'mStatistics'", TextView.class);
        // next_step is both a field and a click target, so it is found as a plain View first and
        // then cast. The description string names both uses for the error raised when the id is
        // missing.
        nextStepView = Utils.findRequiredView(source, R.id.next_step, "field 'mNextStep' and method 'performNextStep'");
        target.mNextStep = Utils.castView(nextStepView, R.id.next_step, "field 'mNextStep'", FancyButton.class);
        nextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performNextStep(v);
            }
        });
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", ViewGroup.class);
        backView = Utils.findRequiredView(source, R.id.top_back, "method 'performBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performBack(v);
            }
        });
        rootView = Utils.findRequiredView(source, R.id.ask_root, "method 'clickAskRoot'");
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAskRoot();
            }
        });
    }

    @Override
    public void unbind() {
        GovAskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mStatistics = null;
        target.mNextStep = null;
        target.mTopLayout = null;

        // Removing the listeners stops taps after unbind from reaching a fragment whose view
        // fields are already null.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        backView.setOnClickListener(null);
        backView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
