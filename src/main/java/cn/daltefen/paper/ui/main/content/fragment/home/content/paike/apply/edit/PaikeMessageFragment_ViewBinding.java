/*
 * Binds the message editor's five views into PaikeMessageFragment's fields and sends clicks on
 * fpm_submit and top_back to its submit() and back() methods. The constructor looks up each view
 * by id, and unbind() detaches both listeners and clears the references. It may be called only
 * once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeMessageFragment_ViewBinding implements Unbinder {

    private PaikeMessageFragment target;

    /**
     * Kept only so unbind() can remove the listeners. top_back has no field on the fragment.
     */
    private View submitView;
    private View backView;

    @UiThread
    public PaikeMessageFragment_ViewBinding(final PaikeMessageFragment target, View view) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing from
        // the layout or the view has another type.
        target.top_name = Utils.findRequiredViewAsType(view, R.id.top_name, "field 'top_name'", TextView.class);
        target.fakeStatuesBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.editText = Utils.findRequiredViewAsType(view, R.id.fpm_edit, "field 'editText'", EditText.class);
        // fpm_submit is both a field and a click target, so it is found untyped first and then
        // cast to TextView.
        View viewSubmit = Utils.findRequiredView(view, R.id.fpm_submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(viewSubmit, R.id.fpm_submit, "field 'submit'", TextView.class);
        submitView = viewSubmit;
        // The debouncing listener drops a tap that arrives while another debounced tap is being
        // handled. submit() has no guard of its own.
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.tvStatistics = Utils.findRequiredViewAsType(view, R.id.fpm_statistics, "field 'tvStatistics'", TextView.class);
        View viewBack = Utils.findRequiredView(view, R.id.top_back, "method 'back'");
        backView = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PaikeMessageFragment target = this.target;
        // A second unbind() throws instead of calling methods on views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_name = null;
        target.fakeStatuesBar = null;
        target.editText = null;
        target.submit = null;
        target.tvStatistics = null;

        // Each listener captures the fragment, so removing it lets the fragment be freed
        // independently of the view.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
