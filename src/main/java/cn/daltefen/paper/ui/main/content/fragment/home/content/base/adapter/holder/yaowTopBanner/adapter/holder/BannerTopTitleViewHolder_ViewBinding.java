/*
 * Connects the titled banner holder to its layout. Each required view is found by id and stored in
 * the holder, and a debounced click listener on the banner image forwards to onCardLayoutClick
 * between instrumentation enter and exit hooks. The banner image view is kept so unbind can detach
 * that listener after nulling all eight holder fields. unbind may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BannerTopTitleViewHolder_ViewBinding implements Unbinder {
    private BannerTopTitleViewHolder target;
    /**
     * Kept only so unbind can remove the click listener from the banner image.
     */
    private View mBannerImageView;

    public BannerTopTitleViewHolder_ViewBinding(final BannerTopTitleViewHolder target, View view) {
        this.target = target;
        // The click source is the banner image itself, so onCardLayoutClick receives the view
        // whose tag bindData sets to the current item.
        View bannerImage = Utils.findRequiredView(view, R.id.banner_image, "field 'mBannerImage' and method 'onCardLayoutClick'");
        target.mBannerImage = Utils.castView(bannerImage, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
        mBannerImageView = bannerImage;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap opens the item once.
        mBannerImageView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onCardLayoutClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mBannerTitleLayout = Utils.findRequiredViewAsType(view, R.id.banner_title_layout, "field 'mBannerTitleLayout'", ViewGroup.class);
        target.mBannerTitle = Utils.findRequiredViewAsType(view, R.id.banner_title, "field 'mBannerTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(view, R.id.time, "field 'mTime'", TextView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(view, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mBannerInfo = Utils.findRequiredViewAsType(view, R.id.banner_info, "field 'mBannerInfo'", LinearLayout.class);
        target.mPagerIndicatorBg = Utils.findRequiredView(view, R.id.pager_indicator_bg, "field 'mPagerIndicatorBg'");
        target.mCardWaterMark = Utils.findRequiredViewAsType(view, R.id.card_water_mark, "field 'mCardWaterMark'", BaseWaterMarkView.class);
    }

    @Override
    public void unbind() {
        BannerTopTitleViewHolder target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerImage = null;
        target.mBannerTitleLayout = null;
        target.mBannerTitle = null;
        target.mTime = null;
        target.mCommentNum = null;
        target.mBannerInfo = null;
        target.mPagerIndicatorBg = null;
        target.mCardWaterMark = null;

        // Clearing the listener drops the anonymous listener, which holds the final target
        // reference.
        if (mBannerImageView != null) {
            mBannerImageView.setOnClickListener(null);
            mBannerImageView = null;
        }
    }
}
