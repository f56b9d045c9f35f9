/*
 * Extends the base share dialog binding with CommonShareDialogFragment's banner pager, image and
 * progress views, all looked up by ID in the dialog's root view.
 */
package cn.daltefen.sharesdk.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment_ViewBinding;

public class CommonShareDialogFragment_ViewBinding extends BaseShareDialogFragment_ViewBinding {

    private CommonShareDialogFragment target;

    public CommonShareDialogFragment_ViewBinding(CommonShareDialogFragment target, View source) {
        // The parent constructor binds the base fields first; each of the three lookups below
        // throws if its view is missing or has another type.
        super(target, source);

        this.target = target;

        target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mBannerViewPager'",
                HorizontallyBannerViewPager.class);
        target.mImagePic = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImagePic'", ImageView.class);
        target.mLoadingView =
                Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", ProgressBar.class);
    }
}
