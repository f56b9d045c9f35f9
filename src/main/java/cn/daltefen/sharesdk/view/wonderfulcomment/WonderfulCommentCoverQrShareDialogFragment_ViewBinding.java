/*
 * Binds the shadow image and content layout of the wonderful-comment cover share fragment after
 * the parent binding runs. On unbind it clears these two fields and then hands off to the parent's
 * unbind.
 */
package cn.daltefen.sharesdk.view.wonderfulcomment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment_ViewBinding;

public class WonderfulCommentCoverQrShareDialogFragment_ViewBinding extends CoverQrShareDialogFragment_ViewBinding {
    private WonderfulCommentCoverQrShareDialogFragment target;

    public WonderfulCommentCoverQrShareDialogFragment_ViewBinding(WonderfulCommentCoverQrShareDialogFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'mImageShadow'", ImageView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        WonderfulCommentCoverQrShareDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference first makes any repeat call hit the throw above.
        this.target = null;

        target.mImageShadow = null;
        target.mContentLayout = null;

        // The parent's cleanup runs last, after this subclass has released its own fields.
        super.unbind();
    }
}
