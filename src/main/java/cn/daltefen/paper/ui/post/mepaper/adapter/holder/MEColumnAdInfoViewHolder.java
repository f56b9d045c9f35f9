/*
 * Binds an ad card in the column list: each bind hides the two ad marks, reports an exposure,
 * sizes the image from the creative's width and height, sets the card's top margin by position and
 * loads the creative image. The card click listener is attached once in bindViews and goes through
 * openAdDetail. openAdDetail drops repeated taps and then opens the stored AdInfo, so bind must
 * run before any click.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.SizeUtils;

public class MEColumnAdInfoViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout cardLayout;
    public ImageView cardImage;

    public ImageView adMark10;
    public ImageView adMark20;

    /**
     * Set by bind and read by openAdDetail; holds the item most recently bound to this recycled
     * holder.
     */
    private AdInfo adInfo;

    public MEColumnAdInfoViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(AdInfo adInfo, boolean isFirst) {
        this.adInfo = adInfo;

        // Both marks are hidden on every bind so a recycled holder never keeps marks from an
        // earlier item.
        adMark10.setVisibility(View.INVISIBLE);
        adMark20.setVisibility(View.INVISIBLE);
        // Reported each time bind runs, not once per item.
        AdTracker.trackExposure(adInfo);

        // 根据宽高设置图片宽高比例
        int realWidth = NumberParser.parseInt(adInfo.getCorrectWidth());
        int realHeight = NumberParser.parseInt(adInfo.getCorrectHeight());
        // Zero in either dimension skips resizing and keeps the current params. Otherwise, for 750
        // by 300 the ratio string is 750:300 and ratio2 is 0.4, so a 500 px layout width gives a
        // 200 px height.
        if (realWidth != 0 && realHeight != 0) {
            ConstraintLayout.LayoutParams cardImageLayoutParam = (ConstraintLayout.LayoutParams)
                    cardImage.getLayoutParams();
            String ratio = realWidth + ":" + realHeight;
            cardImageLayoutParam.dimensionRatio = ratio;

            float ratio2 = realHeight * 1.0f / realWidth;
            cardImageLayoutParam.height = (int) (cardImageLayoutParam.width * ratio2);

            cardImage.setLayoutParams(cardImageLayoutParam);
        }

        ViewGroup.MarginLayoutParams menuItemLayoutParams = (ViewGroup
                .MarginLayoutParams) cardLayout.getLayoutParams();
        // The first item sits flush at the top; every later one gets a 30 dp gap above it.
        menuItemLayoutParams.topMargin = isFirst ? 0 : SizeUtils.dp2px(30);
        cardLayout.setLayoutParams(menuItemLayoutParams);

        // 加载图片
        ImageOptions opt = new ImageOptions().setLoadImage(true).setFitXY(true);
        ImageLoader.getInstance().loadUrl(adInfo.getCreative(), cardImage, opt);
    }

    public void openAdDetail(View view) {
        // 防重复逻辑
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }
        PageRouter.openAd(adInfo);
    }

    public void bindViews(View view) {
        cardLayout = view.findViewById(R.id.card_layout);
        cardImage = view.findViewById(R.id.card_image);

        adMark10 = view.findViewById(R.id.ad_mark_10);
        adMark20 = view.findViewById(R.id.ad_mark_20);

        cardLayout.setOnClickListener(this::onCardClick);
    }

    void onCardClick(View v) {
        openAdDetail(v);
    }
}
