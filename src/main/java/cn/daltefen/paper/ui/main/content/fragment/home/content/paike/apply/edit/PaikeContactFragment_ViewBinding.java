/*
 * Binds the contact editor's six views into PaikeContactFragment's fields and sends clicks on
 * fpm_submit and top_back to its submit() and back() methods. The constructor looks up each view
 * by id, and unbind() removes both listeners and clears the references. It may be called only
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

public class PaikeContactFragment_ViewBinding implements Unbinder {

    private PaikeContactFragment target;

    /**
     * These two views are kept so unbind() can remove their listeners. top_back has no field on
     * the fragment.
     */
    private View submitView;
    private View backView;

    @UiThread
    public PaikeContactFragment_ViewBinding(final PaikeContactFragment target, View view) {
        this.target = target;

        // Each lookup throws an IllegalStateException with the quoted name if the id is missing
        // from the layout or the view has the wrong type.
        target.fakeStatuesBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.topName = Utils.findRequiredViewAsType(view, R.id.top_name, "field 'topName'", TextView.class);
        target.editPhone = Utils.findRequiredViewAsType(view, R.id.fpm_edit_phone, "field 'editPhone'", EditText.class);
        target.editEmail = Utils.findRequiredViewAsType(view, R.id.fpm_edit_email, "field 'editEmail'", EditText.class);
        target.editWechat = Utils.findRequiredViewAsType(view, R.id.fpm_edit_wechat, "field 'editWechat'", EditText.class);
        // fpm_submit is both a field and a click target, so it is fetched untyped and then cast.
        View viewSubmit = Utils.findRequiredView(view, R.id.fpm_submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(viewSubmit, R.id.fpm_submit, "field 'submit'", TextView.class);
        submitView = viewSubmit;
        // The debouncing listener drops a tap that arrives while another debounced tap is being
        // handled, on top of the fragment's own ClickGuard check.
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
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
        PaikeContactFragment target = this.target;
        // A second unbind() throws here rather than on the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatuesBar = null;
        target.topName = null;
        target.editPhone = null;
        target.editEmail = null;
        target.editWechat = null;
        target.submit = null;

        // Removing each listener frees the fragment, which the anonymous class captured.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
