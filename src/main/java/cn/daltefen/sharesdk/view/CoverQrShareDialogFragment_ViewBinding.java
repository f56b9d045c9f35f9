/*
 * Extends the base share dialog binding with the image and progress views for
 * CoverQrShareDialogFragment's fields.
 */
package cn.daltefen.sharesdk.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment_ViewBinding;

public class CoverQrShareDialogFragment_ViewBinding extends BaseShareDialogFragment_ViewBinding {
    private CoverQrShareDialogFragment target;

    public CoverQrShareDialogFragment_ViewBinding(CoverQrShareDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        // The base fields are already bound by super; these two required lookups throw when the
        // view is absent or has another type.
        target.mImagePic = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImagePic'", ImageView.class);
        target.mLoadingView =
                Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", ProgressBar.class);
    }
}
