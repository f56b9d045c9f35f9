/*
 * Connects the tip form layout to LeakNewsNextFragment. Required views are looked up by id and
 * written into the fragment's fields. The phone icon, the submit button and the back arrow get
 * DebouncingOnClickListeners that call the fragment's handlers. unbind runs once: it clears the
 * fields, detaches those three listeners and throws if called again.
 */
package cn.daltefen.paper.ui.mine.newsleak.next;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class LeakNewsNextFragment_ViewBinding implements Unbinder {
    private LeakNewsNextFragment target;
    private View phoneView;
    private View submitView;
    private View backView;

    /**
     * Any id missing from source makes Utils.findRequiredView throw, so the layout must provide
     * all seven ids used below.
     */
    @UiThread
    public LeakNewsNextFragment_ViewBinding(LeakNewsNextFragment target, View source) {
        this.target = target;
        View view;
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopBarContainer'", ViewGroup.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'clickPhone'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", ImageView.class);
        phoneView = view;
        // The same view is both the mPhone field and the clickPhone trigger, so it is stored
        // twice: in the fragment's field and in phoneView, which unbind uses.
        phoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPhone();
            }
        });
        target.mLeakInputPhone = Utils.findRequiredViewAsType(source, R.id.leak_input_phone, "field 'mLeakInputPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.leak_submit_btn, "field 'mLeakSubmitBtn' and method 'clickSubmit'");
        target.mLeakSubmitBtn = Utils.castView(view, R.id.leak_submit_btn, "field 'mLeakSubmitBtn'", FancyButton.class);
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSubmit();
            }
        });
        // top_back is bound only to clickBack, and the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
    }

    @Override
    public void unbind() {
        LeakNewsNextFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBarContainer = null;
        target.mTitle = null;
        target.mPhone = null;
        target.mLeakInputPhone = null;
        target.mLeakSubmitBtn = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment.
        if (phoneView != null) {
            phoneView.setOnClickListener(null);
            phoneView = null;
        }

        if (submitView != null) {
            submitView.setOnClickListener(null);
            submitView = null;
        }

        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
