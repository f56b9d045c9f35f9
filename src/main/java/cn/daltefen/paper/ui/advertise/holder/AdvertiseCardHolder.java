/*
 * RecyclerView holder that shows an ad either as a text card with a large image, built here, or
 * through AdvertiseCardView for all other ad types. bindWithOffset picks the branch with
 * isAdTypeFour and sets the visibility of both layouts to match. renderTextCard fills the title,
 * sets the image's aspect ratio and loads the creative. It also stores the ad as the text layout's
 * tag, which onAdClick reads back to open it.
 */
package cn.daltefen.paper.ui.advertise.holder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.StringUtils;

public class AdvertiseCardHolder extends RecyclerView.ViewHolder {

    public View adTextLayout;
    public AdvertiseCardView advertiseCardView;

    public ConstraintLayout bigCardLayout;
    public ImageView bigCardImage;
    public ImageView bigCardAdMark;
    public  TextView bigCardTitle;
    public View bigCardWaterMark;
    public View bigCardInfo;

    public AdvertiseCardHolder(View itemView) {
        super(itemView);
        // Views must be bound here, before any bind call, because the bind methods use the fields
        // directly.
        bindViews(itemView);
    }

    private void renderTextCard(int i, AdInfo item) {
        bigCardTitle.setText(item.getAdtitle());
        bigCardTitle.setVisibility(TextUtils.isEmpty(item.getAdtitle()) ? View.GONE : View.VISIBLE);
        BetterTextViewCompat.setTextAppearance(bigCardTitle, R.style.SkinTextView_FF333333);
        bigCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
        bigCardTitle.setLineSpacing(0, 1.2F);
        bigCardWaterMark.setVisibility(View.GONE);
        bigCardInfo.setVisibility(View.GONE);
        // onAdClick reads this tag, so it is reset on every bind to match the current item.
        adTextLayout.setTag(item);

        //设置图高
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bigCardImage.getLayoutParams();
        // The layout's ratio is saved before it is overwritten and passed to applyAspectRatio
        // below.
        String dimensionRatio = lp.dimensionRatio;
        //配置中有设置宽高比时，按配置显示宽高比
        if (!StringUtils.isEmpty(item.getCorrectHeight())){
            String correctWidth = "690";
            if (!StringUtils.isEmpty(item.getCorrectWidth())){
                correctWidth = item.getCorrectWidth();
            }
            lp.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, correctWidth, item.getCorrectHeight());
        } else {
            lp.dimensionRatio = PaperCheckUtils.isAdSizeOne(item) ? "h,600:338" : "h,600:250";
        }
        bigCardImage.setLayoutParams(lp);
        ViewDialogUtils.applyAspectRatio(dimensionRatio, lp, bigCardLayout, bigCardImage);

        bigCardAdMark.setVisibility(PaperCheckUtils.isAdFlagNotZero(item) ? View.VISIBLE : View.GONE);
        // The load size comes from the layout params after the ratio change.
        ImageLoader.getInstance().loadUrl(item.getCreative(), bigCardImage, ImageLoader.adOptions(item).override(lp.width, lp.height));
    }

    /**
     * 点击广告card时调用
     */
    public void onAdClick(View v) {
        // Repeated taps that CallGuard detects under this id are dropped.
        if (CallGuard.isRepeatedCall(R.id.layout_ad_txt)) {
            return;
        }
        // The tag set in renderTextCard supplies the ad to open.
        AdInfo item = (AdInfo) v.getTag();
        PageRouter.openAd(item);
    }

    public void bindWithOffset(AdInfo item, int i, int dragOffsetPx) {

        // Only one of the two layouts is visible, so a recycled holder never shows both.
        boolean isTextCard = PaperCheckUtils.isAdTypeFour(item);
        advertiseCardView.setVisibility(isTextCard ? View.GONE : View.VISIBLE);
        adTextLayout.setVisibility(isTextCard ? View.VISIBLE : View.GONE);
        if (isTextCard) {
            renderTextCard(i, item);
        } else {
            advertiseCardView.showAdByType(item, i, dragOffsetPx);
        }
    }

    public void bind(AdInfo item, int i) {
        // Binds with a drag offset of zero.
        bindWithOffset(item, i, 0);
    }

    public void bindViews(View itemView) {
        advertiseCardView = itemView.findViewById(R.id.ila_advertiseView);
        adTextLayout = itemView.findViewById(R.id.layout_ad_txt);
        bigCardLayout = itemView.findViewById(R.id.big_card_layout);
        bigCardImage = itemView.findViewById(R.id.big_card_image);
        bigCardAdMark = itemView.findViewById(R.id.big_card_ad_mark);
        bigCardTitle = itemView.findViewById(R.id.big_card_title);
        bigCardWaterMark = itemView.findViewById(R.id.big_card_water_mark);
        bigCardInfo = itemView.findViewById(R.id.big_card_info);

        // The text card's click goes through onAdClick; other ad types are handled inside
        // AdvertiseCardView.
        adTextLayout.setOnClickListener(this::onAdClick);
    }
}
