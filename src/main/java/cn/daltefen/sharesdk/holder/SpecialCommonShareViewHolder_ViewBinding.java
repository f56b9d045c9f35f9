/*
 * Binds and clears the single image field of SpecialCommonShareViewHolder, resolving its id
 * through skin.support.R rather than the app's R.
 */
package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import skin.support.R;

public class SpecialCommonShareViewHolder_ViewBinding implements Unbinder {

    private SpecialCommonShareViewHolder target;

    public SpecialCommonShareViewHolder_ViewBinding(SpecialCommonShareViewHolder target, View source) {
        this.target = target;

        // Throws if source has no view with this id or that view is not an ImageView.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpecialCommonShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
