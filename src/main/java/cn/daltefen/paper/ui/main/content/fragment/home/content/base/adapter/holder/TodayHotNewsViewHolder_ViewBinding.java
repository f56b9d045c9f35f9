/*
 * Binds a TodayHotNewsViewHolder's two views under Butter Knife's Unbinder contract and clears
 * them once in unbind, throwing on a second call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.TodayHotNewsLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public class TodayHotNewsViewHolder_ViewBinding implements Unbinder {
    private TodayHotNewsViewHolder target;

    public TodayHotNewsViewHolder_ViewBinding(TodayHotNewsViewHolder target, View source) {
        this.target = target;

        // The optional lookup gives null when the id is absent, and bindData checks for that; the
        // banner layout is required and throws IllegalStateException when missing.
        target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mTodayHotNewsLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mTodayHotNewsLayout'", TodayHotNewsLayout.class);
    }

    @Override
    public void unbind() {
        TodayHotNewsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardExposureLayout = null;
        target.mTodayHotNewsLayout = null;
    }
}
