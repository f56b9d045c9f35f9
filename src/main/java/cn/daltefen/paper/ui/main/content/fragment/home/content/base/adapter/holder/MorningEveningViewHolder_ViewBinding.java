/*
 * Connects MorningEveningViewHolder to its layout. The exposure layout is optional and may be
 * null, and the banner layout is required. unbind clears both fields once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.MorningEveningLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public class MorningEveningViewHolder_ViewBinding implements Unbinder {
    private MorningEveningViewHolder target;

    public MorningEveningViewHolder_ViewBinding(MorningEveningViewHolder target, View source) {
        this.target = target;

        // The exposure layout is optional; bindData null-checks it.
        target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mMorningEveningLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mMorningEveningLayout'", MorningEveningLayout.class);
    }

    // Releases the bound views.
    @Override
    public void unbind() {
        // Nulling target first makes a second unbind return early.
        MorningEveningViewHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.mCardExposureLayout = null;
        target.mMorningEveningLayout = null;
    }
}
