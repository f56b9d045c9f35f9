/*
 * Wires the dialog's views for ButterKnife. It fills mShareView and status from the inflated
 * layout and sends clicks on both the status bar and the cancel view to clickCancel. unbind undoes
 * all of it.
 */
package cn.daltefen.sharesdk.view;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
    private ShareDialogFragment target;

    private View statusBarView;
    private View cancelView; 

    @UiThread
    public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
        this.target = target;

        target.mShareView = Utils.findRequiredViewAsType(source, R.id.shareView, "field 'mShareView'", ShareView.class);
        // Tapping the status bar area dismisses the dialog just as the cancel view does.
        // findRequiredView throws if either id is missing from the layout.
        statusBarView = target.status = Utils.findRequiredView(source, R.id.status_bar,"field 'status' and method 'clickCancel'");
        statusBarView. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickCancel();
            } 
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel,"method 'clickCancel'");
        cancelView. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickCancel();
            } 
        });
    }  

    @Override 
    public void unbind() {
        ShareDialogFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields and listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShareView = null;
        target.status = null;

        statusBarView.setOnClickListener(null);
        statusBarView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
