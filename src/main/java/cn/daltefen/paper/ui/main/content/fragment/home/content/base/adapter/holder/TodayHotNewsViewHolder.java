/*
 * Shows the today's-hot-news card. bindData loads the banner image and sets its click handler only
 * when the bound item changes. It applies the scroll interval only when a new ScrollConf arrives,
 * and it refreshes the looping headline list and the bottom line on every call. Tapping the banner
 * tracks and reports a click for the stored item, then opens the hot news list.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.TextUtils;
import com.bumptech.glide.Glide;
import android.view.View;
import android.widget.ImageView;
import android.widget.TodayHotNewsLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.glide.GlideImageLoader;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;

public class TodayHotNewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.banner_layout)
    public TodayHotNewsLayout mTodayHotNewsLayout;

    public TodayHotNewsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Together, listContObject and bound record the last item whose image was loaded, so binding
     * the same item again skips the image request.
     */
    private ListContObject listContObject;
    private boolean bound;

    /**
     * The last scroll config applied; it is compared with equals so an unchanged config does not
     * reset the loop duration.
     */
    private ScrollConf scrollConf;

    public void bindData(ScrollConf scrollConf, ListContObject listObject, boolean dropBottomMargin) {
        // Optional view; it is null on layouts without card_exposure_layout.
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listObject);
        }

        if (!bound || !listObject.equals(listContObject)) {
            bound = true;
            listContObject = listObject;
            String adPic = listObject.getPic();
            String adPicN = listObject.getNightPic();
            boolean noAdPic = true;
            // The ad pictures replace the regular ones only when both the day and night versions
            // are non-empty; having only one of them falls back to the regular pair.
            if (!TextUtils.isEmpty(listObject.getAdPic()) && !TextUtils.isEmpty(listObject.getAdPicN())) {
                adPic = listObject.getAdPic();
                adPicN = listObject.getAdPicN();
                noAdPic = false;
            }
            // 90 dp converted to pixels for the screen's density.
            int adWidth = SizeUtils.dp2px(90);
            mTodayHotNewsLayout.initializeData(itemView.getContext(), adWidth, noAdPic);
            ImageView bannerImage = mTodayHotNewsLayout.getImageView();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.image_default_pic_loading);

            // The night URL is used when the dark theme is on at bind time; a theme change alone
            // does not reload the image, because the item has not changed.
            String processedUrl = PaperApp.getThemeDark() ? adPicN : adPic;
            Glide.with(bannerImage)
                    .load(processedUrl)
                    .apply(options)
                    .into(bannerImage);

            bannerImage.setTag(listObject);
            mTodayHotNewsLayout.setOnClickListener(view -> onHotNewsClick(view));
        }

        if (scrollConf != null && !scrollConf.equals(this.scrollConf)) {
            this.scrollConf = scrollConf;
            // 原值单位为秒
            String todayNewsFreq = scrollConf.getTodayNewsFreq();
            if (!TextUtils.isEmpty(todayNewsFreq) && TextUtils.isDigitsOnly(todayNewsFreq)) {
                // Seconds become milliseconds, so "5" becomes 5000; an empty or non-digit value
                // keeps the previous duration.
                mTodayHotNewsLayout.setLoopDuration(Integer.valueOf(todayNewsFreq) * 1000);
            }
        }

        // Loop data and the bottom line are set on every bind, even for the same item, so a
        // recycled holder picks up the new child list.
        mTodayHotNewsLayout.setLoopData(listObject.getChildList());
        mTodayHotNewsLayout.setBottomLineVisible(!dropBottomMargin);
    }

    private void onHotNewsClick(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        EventTracker.trackEvent("");
        LogEvents.reportContentClick(listContObject);
        PageJumper.openHotNewsList();
    }
}
