/*
 * Binds the comment cover-and-QR share fragment's views: once the parent binding has done its own
 * lookups, it finds the shadow image and the content layout under the source view and stores them
 * on the fragment.
 */
package cn.daltefen.sharesdk.view.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment_ViewBinding;

public class CommentCoverQrShareDialogFragment_ViewBinding extends CoverQrShareDialogFragment_ViewBinding {
    private CommentCoverQrShareDialogFragment target;

    public CommentCoverQrShareDialogFragment_ViewBinding(CommentCoverQrShareDialogFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws with the quoted description if the id is absent or the view is not
        // the requested type.
        target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'mImageShadow'", ImageView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    }
}
