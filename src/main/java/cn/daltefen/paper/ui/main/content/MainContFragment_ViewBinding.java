/*
 * Looks up the bottom bar, tip text and tab container in the source view and stores them in the
 * fragment's fields; unbind clears them.
 */
package cn.daltefen.paper.ui.main.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.BottomBar;

public class MainContFragment_ViewBinding implements Unbinder {
    private MainContFragment target;

    public MainContFragment_ViewBinding(MainContFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type; the quoted string only names
        // the field in that error.
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
        target.tipToast = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'mFContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainContFragment target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomBar = null;
        target.tipToast = null;
        target.tabContainer = null;
    }
}
