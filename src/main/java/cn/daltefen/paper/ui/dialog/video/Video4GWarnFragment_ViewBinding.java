/*
 * Connects the dialog's OK and cancel views to clickOk and clickCancel. The constructor looks up
 * each view by id and gives it a debouncing click listener that calls into the fragment. unbind
 * later detaches those listeners and drops every reference.
 */
package cn.daltefen.paper.ui.dialog.video;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class Video4GWarnFragment_ViewBinding implements Unbinder {
    private Video4GWarnFragment target;

    /**
     * Kept only so unbind can find the same views again and remove their listeners.
     */
    private View viewOk;
    private View viewCancel;

    @UiThread
    public Video4GWarnFragment_ViewBinding(final Video4GWarnFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout lacks this id; the description string
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.ok, "method 'clickOk'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOk(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancel(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Video4GWarnFragment target = this.target;
        // target doubles as the bound flag: it is nulled before the views are released, so a
        // second unbind throws instead of touching the now-null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewOk.setOnClickListener(null);
        viewOk = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
