/*
 * Binds the praise widget's image and count views and clears them on unbind. The image is required
 * and throws if missing. The count text is optional, so praiseText stays null when the layout
 * lacks that view, and code using it must allow for that.
 */
package cn.daltefen.paper.ui.base.praise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PostPraiseView_ViewBinding implements Unbinder {
    private PostPraiseView target;

    public PostPraiseView_ViewBinding(PostPraiseView target, View source) {
        this.target = target;
        target.praiseImage = Utils.findRequiredViewAsType(source, R.id.post_praise_img, "field 'mPraiseImage'", ImageView.class);
        target.praiseText = Utils.findOptionalViewAsType(source, R.id.post_praise_txt, "field 'mPraiseNumView'", TextView.class);
    }

    @Override
    public void unbind() {
        PostPraiseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.praiseImage = null;
        target.praiseText = null;
    }
}
