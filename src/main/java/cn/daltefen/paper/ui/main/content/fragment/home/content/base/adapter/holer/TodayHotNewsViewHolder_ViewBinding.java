/*
 * Assigns the holder's single looping layout field from the required view with id banner_layout,
 * and unbind, allowed once, clears that field.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TodayHotNewsLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TodayHotNewsViewHolder_ViewBinding implements Unbinder {
    private TodayHotNewsViewHolder target;

    @UiThread
    public TodayHotNewsViewHolder_ViewBinding(TodayHotNewsViewHolder target, View source) {
        this.target = target;

        target.mTodayHotNewsLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mTodayHotNewsLayout'", TodayHotNewsLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TodayHotNewsViewHolder target = this.target;
        // target is nulled on the first unbind, so any later call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTodayHotNewsLayout = null;
    }
}
