/*
 * Binds NormDetailsCoverQrShareDialogFragment's views on top of the cover QR binding and adds a
 * horizontally scrolling pager.
 */
package cn.daltefen.sharesdk.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NormDetailsCoverQrShareDialogFragment_ViewBinding
        extends CoverQrShareDialogFragment_ViewBinding {
    private NormDetailsCoverQrShareDialogFragment target;

    public NormDetailsCoverQrShareDialogFragment_ViewBinding(
            NormDetailsCoverQrShareDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        // The parent constructor has already set mImagePic and mLoadingView from these same IDs.
        // These lookups assign them again, then view_pager is required for mViewPager.
        target.mImagePic = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImagePic'", ImageView.class);
        target.mLoadingView =
                Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", ProgressBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'",
                HorizontallyBannerViewPager.class);
    }
}
