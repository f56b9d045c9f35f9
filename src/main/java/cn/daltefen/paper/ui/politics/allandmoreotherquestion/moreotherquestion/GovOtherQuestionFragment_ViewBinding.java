/*
 * Binds the required app_bar_layout view of a GovOtherQuestionFragment into its mAppBarLayout
 * field when constructed, and unbind sets that field to null. The target is forgotten on the first
 * unbind, so each binder can be unbound just once and a repeat call throws.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GovOtherQuestionFragment_ViewBinding implements Unbinder {
    private GovOtherQuestionFragment target;

    @UiThread
    public GovOtherQuestionFragment_ViewBinding(GovOtherQuestionFragment target, View source) {
        this.target = target;

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        GovOtherQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
    }
}
