/*
 * Binds the publish icon of a guide fragment as an ImageView looked up by id. unbind nulls target,
 * and that null is what makes a second unbind throw.
 */
package cn.daltefen.paper.ui.dialog.guide.politics;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class HomeGuideFragment_ViewBinding implements Unbinder {
    private HomeGuideFragment target;

    public HomeGuideFragment_ViewBinding(HomeGuideFragment homeGuideFragment, View view) {
        this.target = homeGuideFragment;
        // A missing id, or a view that is not an ImageView, fails here during construction.
        homeGuideFragment.publishIcon = Utils.findRequiredViewAsType(view, R.id.guide_publish, "field 'mGuidePublish'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
