/*
 * Finds the content layout and text view in the given root view of a BlankFragment and stores them
 * in its fields; unbind later nulls both so the fragment stops holding views, and it can run only
 * once per binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BlankFragment_ViewBinding implements Unbinder {
    private BlankFragment target;

    public BlankFragment_ViewBinding(BlankFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is absent or the view is not of
        // the requested type, so the layout must contain both ids.
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BlankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentLayout = null;
        target.mTextView = null;
    }
}
