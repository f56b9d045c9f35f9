/*
 * Binds the ad row of the video detail page, which can show a main ad and a secondary ad taken
 * from the same ContDetailPage. An ad's layout is hidden when its AdInfo is null. Otherwise its
 * image aspect ratio is set from the ad's size strings, the creative is loaded, the ad mark is
 * toggled and the AdInfo is stored as the image's tag. A click on either image reads that tag back
 * and opens the ad, after a fast-click guard.
 */
package cn.daltefen.paper.ui.post.video.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

public class ContentAdViewHolder extends RecyclerView.ViewHolder {
    public ImageView adImage;
    public ViewGroup adLayout;
    public ImageView adMarkImage;
    public ImageView ancillaryAdImage;
    public ConstraintLayout ancillaryAdLayout;
    public ImageView ancillaryAdMark;

    public ContentAdViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Relies on bindAdInfo having tagged the clicked image with its AdInfo; repeated taps on the
     * same view id inside the guard's window are dropped.
     */
    public void onAdClick(View v) {
        if (CallGuard.isFastClick(v.getId())) {
            return;
        }
        PageRouter.openAd((AdInfo) v.getTag());
    }

    /**
     * Binds the two ads independently; the only link between them is that the secondary ad's top
     * padding depends on whether the main ad is shown.
     */
    public void bindAdInfo(ContDetailPage detailPage, boolean hasRelated) {
        int i;
        int i2;
        String s;
        int i3;
        int i4 = 0;
        AdInfo adInfo = detailPage.getAdInfo();
        // i is 1 when there is no main ad and 0 otherwise; the later steps and the secondary ad's
        // padding both test it.
        if (adInfo == null) {
            i = 1;
        } else {
            i = 0;
        }
        ViewGroup viewGroup = this.adLayout;
        if (i != 0) {
            // 8 is View.GONE, so the main ad layout disappears when adInfo is null.
            i2 = 8;
        } else {
            i2 = 0;
        }
        viewGroup.setVisibility(i2);
        if (i == 0) {
            // The aspect ratio is only overridden when a height is given, and a missing width
            // falls back to 690; with an empty width and a height of 388, the ratio string is
            // formatted from 690 and 388.
            if (!StringUtils.isEmpty(adInfo.getCorrectHeight())) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.adImage.getLayoutParams();
                if (StringUtils.isEmpty(adInfo.getCorrectWidth())) {
                    s = "690";
                } else {
                    s = adInfo.getCorrectWidth();
                }
                layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, s, adInfo.getCorrectHeight());
                this.adImage.setLayoutParams(layoutParams);
            }
            ImageLoader.getInstance().loadUrl(adInfo.getCreative(), this.adImage, ImageLoader.adFitXyOptions(adInfo));
            this.adMarkImage.setVisibility(PaperCheckUtils.isAdFlagNotZero(adInfo) ? View.VISIBLE : View.GONE);
            // onAdClick reads this tag to know which ad to open.
            this.adImage.setTag(adInfo);
        }
        AdInfo adInfo2 = detailPage.getAdInfo2();
        if (adInfo2 == null) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        this.ancillaryAdLayout.setVisibility(i3 != 0 ? View.GONE : View.VISIBLE);
        if (i3 == 0) {
            if (!StringUtils.isEmpty(adInfo2.getCorrectHeight())) {
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.ancillaryAdImage.getLayoutParams();
                String correctWidth = StringUtils.isEmpty(adInfo2.getCorrectWidth()) ? "690" : adInfo2.getCorrectWidth();
                layoutParams2.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, correctWidth, adInfo2.getCorrectHeight());
                this.ancillaryAdImage.setLayoutParams(layoutParams2);
            }
            // Reuses the current bottom padding for the sides and the bottom; the top also gets it
            // only when the main ad is hidden. With a bottom padding of 24, no main ad gives 24 on
            // all four sides, while a present main ad gives a top of 0.
            int paddingBottom = this.ancillaryAdLayout.getPaddingBottom();
            ConstraintLayout constraintLayout = this.ancillaryAdLayout;
            if (i != 0) {
                i4 = paddingBottom;
            }
            constraintLayout.setPadding(paddingBottom, i4, paddingBottom, paddingBottom);
            ImageLoader.getInstance().loadUrl(adInfo2.getCreative(), this.ancillaryAdImage, ImageLoader.adFitXyOptions(adInfo2));
            this.ancillaryAdMark.setVisibility(PaperCheckUtils.isAdFlagNotZero(adInfo2) ? View.VISIBLE : View.GONE);
            this.ancillaryAdImage.setTag(adInfo2);
        }
    }

    public void initViews(View itemView) {
        this.adLayout = (ViewGroup) itemView.findViewById(R.id.footer_ad_layout);
        this.adImage = (ImageView) itemView.findViewById(R.id.footer_ad);
        this.adMarkImage = (ImageView) itemView.findViewById(R.id.ad_mark);
        this.ancillaryAdImage = (ImageView) itemView.findViewById(R.id.footer_ancillary_ad);
        this.ancillaryAdLayout = (ConstraintLayout) itemView.findViewById(R.id.footer_ancillary_ad_layout);
        this.ancillaryAdMark = (ImageView) itemView.findViewById(R.id.ancillary_ad_mark);
        // Both images share one handler, and the tag set in bindAdInfo tells them apart.
        this.adImage.setOnClickListener(v -> onAdClick(v));
        this.ancillaryAdImage.setOnClickListener(v -> onAdClick(v));
    }
}
