/*
 * Fills a CommonFragment's content layout and text view fields from its root view, and clears them
 * again on unbind; unbind can run only once per binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CommonFragment_ViewBinding implements Unbinder {
    private CommonFragment target;

    public CommonFragment_ViewBinding(CommonFragment target, View source) {
        this.target = target;

        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonFragment target = this.target;
        // Nulling this.target before the fields makes the binding single-use: a second unbind
        // finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentLayout = null;
        target.mTextView = null;
    }
}
