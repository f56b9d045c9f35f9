/*
 * Binds the optional hovering_advertise ImageView into BaseAdFragment.mHoveringView after the
 * recycler base binding runs, and clears it again on unbind.
 */
package cn.daltefen.paper.ui.advertise.base;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class BaseAdFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private BaseAdFragment target;

    @UiThread
    public BaseAdFragment_ViewBinding(BaseAdFragment target, View source) {
        super(target, source);

        this.target = target;

        // An optional lookup, so a layout without this id leaves the field null, which the
        // hovering-ad paths check for.
        target.mHoveringView = Utils.findOptionalViewAsType(source, R.id.hovering_advertise, "field 'mHoveringView'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseAdFragment target = this.target;
        // Clearing the target before use means a repeat call no longer touches the fragment's
        // field.
        this.target = null;

        if (target != null) {
            target.mHoveringView = null;
        }

        super.unbind();
    }
}
