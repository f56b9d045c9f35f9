/*
 * Connects the image row holder to its layout: the constructor fills its spacer, image and caption
 * fields by id, and unbind nulls all three, after which this binding cannot be used again.
 */
package cn.daltefen.paper.ui.post.base.norm.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NormDetailsAdapter$ContImageViewHolder_ViewBinding implements Unbinder {
    private NormDetailsAdapter.ContImageViewHolder target;

    @UiThread
    public NormDetailsAdapter$ContImageViewHolder_ViewBinding(NormDetailsAdapter.ContImageViewHolder target, View source) {
        this.target = target;

        // The spacer is looked up as a plain View because the adapter only toggles its visibility;
        // a missing id makes the lookup throw with the quoted field name.
        target.mTopMargin = Utils.findRequiredView(source, R.id.top_margin, "field 'mTopMargin'");
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mDec = Utils.findRequiredViewAsType(source, R.id.dec, "field 'mDec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormDetailsAdapter.ContImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopMargin = null;
        target.mImage = null;
        target.mDec = null;
    }
}
