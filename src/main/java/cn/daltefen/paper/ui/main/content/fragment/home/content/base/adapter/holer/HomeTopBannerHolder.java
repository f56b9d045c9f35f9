/*
 * Shows the home feed's top banner: a RecyclerView row whose BannerHomeTopLayout pages through
 * items supplied by a nested PagerAdapter. bind resets the loop intervals when a different
 * ScrollConf arrives, sets the indicator and height once per holder, and then hands the layout a
 * new adapter built from the item's child list. The adapter drops ad cards that have no ad info,
 * pools page views for reuse, and fills each page from its ListContObject, writing derived values
 * such as tab position, picture and title back into that object. The page ViewHolder handles taps:
 * it logs an event, opens the content or ad, marks it read and greys the title.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.core.widget.BetterTextViewCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BannerHomeTopLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.ContStatistics;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class HomeTopBannerHolder extends RecyclerView.ViewHolder {
    //轮播图
    @BindView(R.id.banner_layout)
    public BannerHomeTopLayout mBannerLayout;

    // initialized
    private boolean isInitialized;
    /**
     * Holds the last config that was applied. Comparing with equals means the intervals are
     * recomputed only when a different config arrives.
     */
    private ScrollConf scrollConf;

    public HomeTopBannerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Callers must pass non-null data. isShowBottomLine is applied inverted, so passing true hides
     * the layout's bottom line.
     */
    public void bind(ScrollConf scrollConfData, ListContObject data,boolean isShowBottomLine) {
        mBannerLayout.c();
        if (scrollConfData != null && !scrollConfData.equals(scrollConf)) {
            scrollConf = scrollConfData;
            // Starts from the layout's current intervals, so a config value that is missing or not
            // numeric keeps the old interval.
            int originalFirstScrollInterval = mBannerLayout.getLoopFirstMs();
            int originalSecondScrollInterval = mBannerLayout.getLoopOtherMs();
            String firFreqSec = scrollConfData.getFirFreq();
            String secFreqSec = scrollConfData.getSecFreg();
            // Config values are whole seconds given as digit strings, so "5" becomes 5000 ms.
            // Values such as "-1" or "2.5" fail isDigitsOnly and leave the previous interval in
            // place.
            if (!TextUtils.isEmpty(firFreqSec) && TextUtils.isDigitsOnly(firFreqSec)) {
                originalFirstScrollInterval = Integer.valueOf(firFreqSec) * 1000;
            }
            if (!TextUtils.isEmpty(secFreqSec) && TextUtils.isDigitsOnly(secFreqSec)) {
                originalSecondScrollInterval = Integer.valueOf(secFreqSec) * 1000;
            }
            mBannerLayout.setLoopFirstMs(originalFirstScrollInterval);
            mBannerLayout.setLoopOtherMs(originalSecondScrollInterval);
        }
        // Runs on the first bind only. The indicator size and layout height stay fixed after that,
        // even when the holder is rebound.
        if (!isInitialized) {
            isInitialized = true;
            mBannerLayout.setLoopDuration(800);//轮播切换时长
            mBannerLayout.setIndicatorWidth(12.5F);
            mBannerLayout.setIndicatorHeight(2.5F);
            mBannerLayout.setIndicatorLayoutBottomMargin(112.5F);
            mBannerLayout.setIndicatorGapDistance(3.15F);
            //高度算法
            float h = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) * 5f / 12f + SizeUtils.dp2px(98);
            mBannerLayout.a(mBannerLayout.getContext(), (int) h);
        }
        // A new adapter is built on every bind, so the pages always reflect this row's current
        // child list.
        mBannerLayout.setLoopData(new BannerTopPagerAdapter(mBannerLayout.getContext(), data.getChildList()));
        mBannerLayout.a();
        mBannerLayout.setBottomLineVisible(!isShowBottomLine);
    }

    public static class BannerTopPagerAdapter extends PagerAdapter {

        public static final String TAG = BannerTopPagerAdapter.class.getSimpleName();
        private LayoutInflater inflater;
        /**
         * Holds views taken out by destroyItem so instantiateItem can reuse them. Each one carries
         * its ViewHolder as its tag.
         */
        private ArrayList<View> recycledViews = new ArrayList<>();
        private Context context;
        /**
         * Holds a filtered copy of the items, and the list passed in is not kept.
         */
        protected ArrayList<ListContObject> dataList = new ArrayList<>();

        public BannerTopPagerAdapter(Context context, ArrayList<ListContObject> dataList) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            updateData(dataList);
        }

        /**
         * Null or empty input leaves dataList unchanged, which means empty for a new adapter. Ad
         * cards without ad info are skipped, so counts and positions refer to the filtered list.
         * For example, [article, ad without info, article] gives a count of 2.
         */
        protected void updateData(ArrayList<ListContObject> datas) {
            if (datas != null && datas.size() > 0) {
                dataList.clear();
                for (ListContObject datum : datas) {
                    if (AdUtils.isAdCard(datum.getCardMode()) && datum.getAdInfo() == null) {
                        continue;
                    }
                    dataList.add(datum);
                }
            }
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view, because instantiateItem returns the view.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // The removed page goes into the pool for the next instantiateItem instead of being
            // discarded.
            recycledViews.add((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = null;
            if (!recycledViews.isEmpty()) {
                // Reuses the oldest pooled view first.
                view = recycledViews.remove(0);
            }
            ViewHolder holder;
            if (view == null) {
                view = createItemView(container);
                holder = new ViewHolder(view);
            } else {
                // Pooled views come from this adapter, and the ViewHolder constructor stored
                // itself as the view's tag, so the cast finds the holder again.
                holder = (ViewHolder) view.getTag();
            }
            bindItem(holder, position);
            container.addView(view);
            return view;
        }

        private View createItemView(ViewGroup container) {
            return inflater.inflate(R.layout.item_home_rec_top_banner_item_view, container, false);
        }

        /**
         * Rebinds the pages currently attached to the pager, for example to update read styling.
         * It gets each page's position from the ListContObject tagged on the node view, whose tab
         * position bindItem set.
         */
        public void refreshVisibleItems(HorizontallyBannerViewPager container) {
            int itemCount = getCount();
            // With no items there are no bound pages, and bindItem would fail on an empty list.
            if (itemCount == 0) {
                return;
            }
            for (int i = 0; i < container.getChildCount(); i++) {
                Object obj = container.getChildAt(i).getTag();
                if (obj instanceof ViewHolder) {
                    ViewHolder holder = (ViewHolder) obj;
                    Object holoderTag = holder.mNode.getTag();
                    if (holoderTag instanceof ListContObject) {
                        bindItem(holder, ((ListContObject) holoderTag).getTabPosition());
                    }
                }
            }
        }

        private void bindItem(ViewHolder holder, int position) {
            // position indexes the filtered dataList and not the original child list.
            ListContObject objectInfo = dataList.get(position);
            // The index is stored on the item so that clicks and refreshVisibleItems can read the
            // page position back from the tag.
            objectInfo.setTabPosition(position);
            // All three clickable views carry the item as their tag, and the ViewHolder click
            // handlers read it back from whichever view was tapped.
            holder.mNode.setTag(objectInfo);
            holder.mBannerInfo.setTag(objectInfo);
            holder.mBannerImage.setTag(objectInfo);
            AdInfo adInfo = objectInfo.getAdInfo();
            boolean isAd = AdUtils.isAdCard(objectInfo.getCardMode()) && adInfo != null;
            // For ad pages, the picture and title come from the ad info, and the watermark is
            // cleared. The new image URL is used unless it is blank or whitespace, in which case
            // the creative is used. These writes change the shared ListContObject itself.
            if (isAd) {
                String imgNewURL = adInfo.getNewImgURL();
                objectInfo.setNewPic(StringUtils.isTrimEmpty(imgNewURL) ? adInfo.getCreative() : imgNewURL);
                objectInfo.setName(adInfo.getAdtitle());
                objectInfo.setWatermark("");
                holder.mAdMark.setVisibility(AdUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
            } else {
                // A non-ad item still shows the ad mark when its corner label counts as an ad
                // label.
                if (AdUtils.isAdLabel(objectInfo.getCornerLabelDesc())) {
                    holder.mAdMark.setVisibility(View.VISIBLE);
                } else {
                    holder.mAdMark.setVisibility(View.GONE);
                }
            }
            // Fallback for when there is no new picture: the head picture is used. For ads this
            // check runs after the ad picture has been set.
            if (TextUtils.isEmpty(objectInfo.getNewPic()) && !TextUtils.isEmpty(objectInfo.getHeadPic())) {
                objectInfo.setNewPic(objectInfo.getHeadPic());
            }
            ImageOptions options = (ImageOptions) new ImageOptions().setCrossFade(true).setCacheOnDisk(true).setPlaceholder(R.drawable.image_default_pic).centerCrop().build();
            ImageLoader.getInstance().load(objectInfo.getNewPic(), holder.mBannerImage, options);
            // Ad pages hide the whole watermark frame with INVISIBLE, so the frame keeps its space
            // in the layout.
            holder.mCardWaterMarkLayout.setVisibility(isAd ? View.INVISIBLE : View.VISIBLE);
            if (!isAd) {
                // Every watermark child is hidden first, because a reused view may still show the
                // mark from its previous item.
                for (int i = 0; i < holder.mCardWaterMarkLayout.getChildCount(); i++) {
                    holder.mCardWaterMarkLayout.getChildAt(i).setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(objectInfo.getWatermark())) {
                    // "1" selects the live or recording marks and "2" selects the image-set count.
                    // Any other value leaves all marks hidden.
                    switch (objectInfo.getWatermark()) {
                        case "1":
                            boolean islive = AdUtils.isLiving(objectInfo.getLiveType()) || AdUtils.isLiveRecord(objectInfo.getLiveType());
                            //是角标就不显示直播水印
                            boolean isAdTitle = AdUtils.isCornerLabel(objectInfo.getCornerLabelDesc());
                            // The live mark shows for items that are live or are live recordings,
                            // unless the corner label suppresses it.
                            holder.mImageLivingMark.setVisibility(islive && !isAdTitle ? View.VISIBLE : View.INVISIBLE);
                            if (AdUtils.isLiving(objectInfo.getLiveType())) {
                                holder.mLivingRedPoint.setVisibility(View.VISIBLE);
                                holder.mLivingTxt.setText(context.getResources().getString(R.string.living));
                            } else if (AdUtils.isLiveRecord(objectInfo.getLiveType())) {
                                holder.mLivingRedPoint.setVisibility(View.GONE);
                                holder.mLivingTxt.setText(context.getResources().getString(R.string.living_record_simple));
                            }

                            // The duration mark shows only for items that are not live and have a
                            // duration.
                            boolean isRecord = !islive && !TextUtils.isEmpty(objectInfo.getDuration());
                            holder.mImageRecordMark.setVisibility(isRecord ? View.VISIBLE : View.INVISIBLE);
                            holder.mRecordTime.setText(objectInfo.getDuration());
                            break;
                        case "2":
                            holder.mImageSetMark.setVisibility(View.VISIBLE);
                            holder.mSetNum.setText(objectInfo.getImageNum());
                            break;
                    }
                }
            }
            boolean needShowTitle = !TextUtils.isEmpty(objectInfo.getName());
            holder.mBannerTitle.setVisibility(needShowTitle ? View.VISIBLE : View.GONE);
            // Items already read (looked up by content id) get the 999999 style, and unread items
            // get the 000000 style.
            BetterTextViewCompat.setTextAppearance(holder.mBannerTitle, ContStatistics.isRead(objectInfo.getContId()) ? R.style.SkinTextView_999999 : R.style.SkinTextView_000000);
            holder.mBannerTitle.setText(objectInfo.getName());
            boolean isNodeHide = objectInfo.getNodeInfo() == null;
            holder.mNode.setVisibility(isNodeHide ? View.GONE : View.VISIBLE);
            // Checks for null node info before reading its name, and shows an empty, hidden node
            // text in that case.
            holder.mNode.setText(isNodeHide ? "" : objectInfo.getNodeInfo().getName());
            // This is true when the publish time is empty, and then the time view is hidden.
            boolean isTimeShow = TextUtils.isEmpty(objectInfo.getPubTime());
            holder.mTime.setVisibility(isTimeShow ? View.GONE : View.VISIBLE);
            holder.mTime.setText(objectInfo.getPubTime());
            // This is true when hasCommentNum rejects the count, and then both the comment icon
            // and the count are hidden.
            boolean isCommentShow = !AdUtils.hasCommentNum(objectInfo.getCommentNum());
            holder.mCommentIcon.setVisibility(isCommentShow ? View.GONE : View.VISIBLE);
            holder.mCommentNum.setVisibility(isCommentShow ? View.GONE : View.VISIBLE);
            holder.mCommentNum.setText(objectInfo.getCommentNum());
            boolean isShowLabel = TextUtils.isEmpty(objectInfo.getCornerLabelDesc());
            // The label is hidden when it is empty or when it is an ad label, since the ad mark is
            // shown for that case instead.
            holder.mLabel.setVisibility((isShowLabel || AdUtils.isAdLabel(objectInfo.getCornerLabelDesc())) ? View.GONE : View.VISIBLE);
            holder.mLabel.setText(objectInfo.getCornerLabelDesc());
        }

        /**
         * Plain holder for one banner page. It is not a RecyclerView holder, so it is found again
         * through the root view's tag.
         */
        static class ViewHolder {

            //轮播内容布局
            @BindView(R.id.banner_pager_layout)
            ConstraintLayout mBannerPagerLayout;
            //轮播图
            @BindView(R.id.banner_image)
            ImageView mBannerImage;
            //广告标识
            @BindView(R.id.ad_mark)
            ImageView mAdMark;
            //直播水印
            @BindView(R.id.image_living_mark)
            LinearLayout mImageLivingMark;
            //直播小红点
            @BindView(R.id.living_red_point)
            ImageView mLivingRedPoint;
            //直播标识
            @BindView(R.id.living_txt)
            TextView mLivingTxt;
            //录播时间
            @BindView(R.id.record_time)
            TextView mRecordTime;
            //录播水印
            @BindView(R.id.image_record_mark)
            LinearLayout mImageRecordMark;
            //图集数量
            @BindView(R.id.set_num)
            TextView mSetNum;
            //图集水印
            @BindView(R.id.image_set_mark)
            LinearLayout mImageSetMark;
            //水印布局整体
            @BindView(R.id.card_water_mark_layout)
            FrameLayout mCardWaterMarkLayout;
            //轮播标题
            @BindView(R.id.banner_title)
            TextView mBannerTitle;
            //节点名称
            @BindView(R.id.node)
            TextView mNode;
            //发布时间
            @BindView(R.id.time)
            TextView mTime;
            //评论图标
            @BindView(R.id.comment_icon)
            ImageView mCommentIcon;
            //评论数量
            @BindView(R.id.comment_num)
            TextView mCommentNum;
            //角标
            @BindView(R.id.label)
            TextView mLabel;
            //图片下文字
            @BindView(R.id.banner_info)
            LinearLayoutCompat mBannerInfo;

            ViewHolder(View rootView) {
                // The tag is set before binding so instantiateItem and refreshVisibleItems can
                // recover this holder from the view.
                rootView.setTag(this);
                ButterKnife.bind(this, rootView);
            }

            @OnClick
            void onCardLayoutClick(View view) {
                // Checks fast clicks per view id, and a tap that ClickUtils treats as too fast is
                // ignored.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // The tag is the ListContObject that bindItem set on the image or info strip.
                ListContObject data = (ListContObject) view.getTag();
                // An event is logged only for tab positions 0 to 6, and other positions log
                // nothing.
                switch (data.getTabPosition()) {
                    case 0:
                        Analytics.onEvent("");
                        break;
                    case 1:
                        Analytics.onEvent("");
                        break;
                    case 2:
                        Analytics.onEvent("");
                        break;
                    case 3:
                        Analytics.onEvent("");
                        break;
                    case 4:
                        Analytics.onEvent("");
                        break;
                    case 5:
                        Analytics.onEvent("");
                        break;
                    case 6:
                        Analytics.onEvent("");
                        break;
                }
                // Items without ad info open as content and are marked read by content id. Ads
                // open through their ad info and are marked read by ad URL.
                if (data.getAdInfo() == null) {
                    ContentJumper.openContent(data);
                    ContStatistics.markRead(data.getContId());
                } else {
                    ContentJumper.openAd(data.getAdInfo());
                    ContStatistics.markRead(data.getAdUrl());
                }
                // The title greys straight away, matching the read style that bindItem applies on
                // the next bind.
                BetterTextViewCompat.setTextAppearance(mBannerTitle, R.style.SkinTextView_999999);
            }

            @OnClick
            void clickAuthor(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // Opens the node of the item tagged on the node view.
                ContentJumper.openNode((ListContObject) v.getTag());
            }
        }
    }
}
