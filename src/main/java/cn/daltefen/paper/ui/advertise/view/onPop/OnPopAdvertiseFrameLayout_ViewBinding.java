/*
 * Looks up the web view and close button inside a pop-up advertisement layout and stores them in
 * that layout's fields, then clears those fields again on unbind.
 */
package cn.daltefen.paper.ui.advertise.view.onPop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class OnPopAdvertiseFrameLayout_ViewBinding implements Unbinder {
    private OnPopAdvertiseFrameLayout target;

    /**
     * Uses the layout itself as the search root, so both views must be descendants of it.
     */
    public OnPopAdvertiseFrameLayout_ViewBinding(OnPopAdvertiseFrameLayout target) {
        this(target, target);
    }

    public OnPopAdvertiseFrameLayout_ViewBinding(OnPopAdvertiseFrameLayout target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OnPopAdvertiseWebView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    public void unbind() {
        OnPopAdvertiseFrameLayout target = this.target;
        // A second unbind fails here rather than setting the fields to null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.close = null;
    }
}
