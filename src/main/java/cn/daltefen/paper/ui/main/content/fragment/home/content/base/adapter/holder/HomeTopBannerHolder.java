/*
 * Shows the home page's top carousel as one RecyclerView row. bind() takes a scroll configuration
 * and a list item whose children are the banner pages. It sets loop timings, sizes the banner
 * layout on first use and installs a fresh BannerTopPagerAdapter. The adapter filters the children
 * and fills recycled page views through bindHolder. Each page's ViewHolder routes taps to content,
 * ad or author pages. recStyle is a static flag shared by bind() and the adapter's createItemView,
 * so the last bind decides which page layout any adapter inflates.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.content.Context;
import cn.daltefen.paper.app.PaperApp;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BannerHomeTopLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.skin.banner.rec.BannerRecFrameLayout;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * RecyclerView row holder for the top banner; loop start and stop are exposed so the owner can
 * pause the carousel while it is off screen.
 */
public class HomeTopBannerHolder extends RecyclerView.ViewHolder {
    /**
     * Static, so it is shared by every holder and adapter instance; bind() sets it and
     * createItemView reads it.
     */
    private static boolean recStyle = false;
    @BindView(R.id.banner_layout)
    public BannerHomeTopLayout mBannerLayout;
    @BindView(R.id.container_banner)
    BannerRecFrameLayout mBannerSkinLayout;

    /**
     * Makes the size and indicator setup in bind() run once per holder, however many times the row
     * is rebound.
     */
    private boolean initialized;

    private NodeObject oNode;
    /**
     * Last scroll configuration applied, compared in bind() to skip recomputing timings when it
     * has not changed.
     */
    private ScrollConf scrollConf;

    public HomeTopBannerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Resumes the banner's automatic paging.
     */
    public void startLoop() {
        mBannerLayout.resumeLoop();
    }

    public void stopLoop() {
        mBannerLayout.pauseLoop();
    }

    /**
     * Order matters: the loop is paused before data is swapped and resumed only after setLoopData,
     * so no page change runs against the old adapter. contObject must not be null, since its child
     * list is read without a check.
     */
    public void bind(ScrollConf scrollConf, ListContObject contObject, NodeObject nodeObject, boolean isFirstTab) {
        this.oNode = nodeObject;

        mBannerLayout.pauseLoop();//先暂停一下动画

        // A null scrollConf leaves the timings from the previous bind, or the layout defaults, in
        // place.
        if (scrollConf != null) {
            if (!scrollConf.equals(this.scrollConf)) {
                int first = mBannerLayout.getLoopFirstMs();
                int other = mBannerLayout.getLoopOtherMs();

                String spFirst = scrollConf.getFirFreq();
                String spOther = scrollConf.getSecFreg();
                // Frequencies arrive as whole seconds in strings, for example "3" becomes 3000 ms;
                // strings with a sign or a decimal point such as "-1" or "2.5" fail isDigitsOnly
                // and keep the current value. A digit string above Integer range makes
                // Integer.valueOf throw, and a value above 2147483 wraps when multiplied by 1000.
                if (!TextUtils.isEmpty(spFirst) && TextUtils.isDigitsOnly(spFirst)) {
                    first = Integer.valueOf(spFirst) * 1000;
                }
                if (!TextUtils.isEmpty(spOther) && TextUtils.isDigitsOnly(spOther)) {
                    other = Integer.valueOf(spOther) * 1000;
                }

                mBannerLayout.setLoopFirstMs(first);
                mBannerLayout.setLoopOtherMs(other);
                // Stored only after both values are applied, so an equal configuration on the next
                // bind is skipped.
                this.scrollConf = scrollConf;
            }
        }

        // Reset before the first-use setup reads it, so with this code the normal style branch and
        // the normal page layout are chosen.
        recStyle = false;
        if (!initialized) {
            initialized = true;
            mBannerLayout.setLoopDuration(800);
            mBannerLayout.setIndicatorWidth(12.5f);
            mBannerLayout.setIndicatorHeight(2.5f);
            mBannerLayout.setIndicatorLayoutBottomMargin(112.5f);
            mBannerLayout.setIndicatorGapDistance(3.15f);
            mBannerLayout.setScrollToSide(recStyle);
            mBannerSkinLayout.setFirstHomeTab(recStyle);//设置背景皮肤类型
            float bannerHeight;
            int padding;
            // Height is the shorter screen side less 15 dp on each side, times 5/12, plus 98 dp,
            // with 15 dp added as padding; on a 1080x2340 px screen at 3x density: (1080 - 90) *
            // 5/12 = 412.5, + 294 = 706.5, + 45 = 751.5, cast to 751 px.
            if (recStyle && !PaperApp.getThemeDark()) {
                bannerHeight = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) * 5f / 12f;
                padding = SizeUtils.dp2px(98);
            } else {
                bannerHeight = Math.min(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 2, ScreenUtils.getScreenHeight()) * 5f / 12f + SizeUtils.dp2px(98);
                padding = SizeUtils.dp2px(15);
            }
            // The cast truncates rather than rounds the fractional pixel height.
            int totalHeight = (int) (bannerHeight + padding);
            // 按计算出的高度初始化轮播布局
            mBannerLayout.initializeData(mBannerLayout.getContext(), totalHeight);
        }
        // 设置轮播数据
        mBannerLayout.setLoopData(new BannerTopPagerAdapter(mBannerLayout.getContext(), contObject.getChildList(), nodeObject),
                contObject.getChildList());
        // Resumes only after the new adapter and list are in place.
        mBannerLayout.resumeLoop();

        // 是否是首个tab
        mBannerLayout.setBottomLineVisible(!isFirstTab);
    }

    /**
     * 顶部轮播图的页面适配器，回收并复用页面
     */
    public static class BannerTopPagerAdapter extends PagerAdapter {
        public static final String TAG = BannerTopPagerAdapter.class.getSimpleName();
        /**
         * Children of the bound item left after dropping ad cards that have no ad info; page
         * positions index into this list.
         */
        protected ArrayList<ListContObject> displayList = new ArrayList<>();
        protected NodeObject node;
        /**
         * Pool of page views removed by destroyItem; instantiateItem takes from its head before
         * inflating a new view.
         */
        private ArrayList<View> recycledViews = new ArrayList<>();
        /**
         * Item with the longest non-empty name, used so every page's placeholder title holds the
         * same text. Null while displayList is empty.
         */
        private ListContObject longestNameObject;
        private Context context;
        private LayoutInflater inflater;

        /**
         * setData runs before node is assigned, which is harmless because neither setData nor
         * updateLongestName reads node.
         */
        public BannerTopPagerAdapter(Context context, ArrayList<ListContObject> contList, NodeObject node) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            setData(contList);
            this.node = node;
        }

        /**
         * Scans displayList once. Ad cards have their name overwritten with the ad title first, so
         * ads are compared by that title. The first item seeds the result. An item with a
         * non-empty name replaces a result whose name is empty. Otherwise it must be strictly
         * longer to replace it. Example: names "ab", "", "abcd", "wxyz" give "abcd", since a tie
         * keeps the earlier item. longestNameObject is not reset here, so it only suits the single
         * call made from setData.
         */
        private void updateLongestName() {
            for (ListContObject object : displayList) {
                boolean isAd = CommonUtils.isAdCard(object.getCardMode())
                        && object.getAdInfo() != null;
                if (isAd) {
                    AdInfo adInfo = object.getAdInfo();
                    object.setName(adInfo.getAdtitle());
                }

                if (longestNameObject == null) {
                    longestNameObject = object;
                    continue;
                }

                String nameStr = object.getName();
                String longestNameStr = longestNameObject.getName();
                if (!TextUtils.isEmpty(nameStr)) {
                    if (TextUtils.isEmpty(longestNameStr)) {
                        longestNameObject = object;
                        continue;
                    }
                    if (nameStr.length() > longestNameStr.length()) {
                        longestNameObject = object;
                    }
                }
            }
        }

        /**
         * A null or empty list leaves displayList as it is, which for a new adapter means no
         * pages.
         */
        protected void setData(ArrayList<ListContObject> contList) {
            if (contList != null && contList.size() > 0) {
                displayList.clear();
                for (ListContObject contObject : contList) {
                    // An ad card without ad info has nothing to show or open, so it is skipped and
                    // later positions shift down by one.
                    if (CommonUtils.isAdCard(contObject.getCardMode())) {
                        if (contObject.getAdInfo() == null) {
                            continue;
                        }
                    }
                    displayList.add(contObject);
                }
            }
            updateLongestName();
        }

        @Override
        public int getCount() {
            return displayList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the page view itself, as isViewFromObject
            // expects.
            View itemView = (View) object;
            container.removeView(itemView);
            // The view keeps its ViewHolder tag, so it can be rebound for any position later.
            recycledViews.add(itemView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Takes the oldest recycled view, or inflates a new one when the pool is empty.
            View recycledView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            ViewHolder viewHolder;

            if (recycledView == null) {
                recycledView = createItemView(container);
                viewHolder = new ViewHolder(recycledView, displayList, node);
            } else {
                // Recycled views always carry the ViewHolder that the ViewHolder constructor set
                // as their tag.
                viewHolder = (ViewHolder) recycledView.getTag();
            }

            // Binding happens before addView so the page is attached already filled.
            bindHolder(viewHolder, position);

            container.addView(recycledView);
            return recycledView;
        }

        /**
         * Page layout follows the shared static recStyle at inflation time; recycled views keep
         * whatever layout they were inflated with.
         */
        private View createItemView(ViewGroup parent) {
            if (recStyle) {
                return inflater.inflate(R.layout.item_home_rec_top_banner_item_view, parent, false);
            } else {
                return inflater.inflate(R.layout.item_home_norm_top_banner_item_view, parent, false);
            }
        }

        /**
         * Rebinds pages already attached to the pager without rebuilding them, for example after
         * display state such as read marks changes. Each child's position comes from the
         * ListContObject that bindHolder stored as the node view's tag. Children without those
         * tags are skipped.
         */
        public void refreshVisibleHolders(HorizontallyBannerViewPager viewPager) {
            if (getCount() == 0) {
                return;
            }
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                Object tag = viewPager.getChildAt(i).getTag();
                if (!(tag instanceof ViewHolder)) {
                    continue;
                }

                // 重新绑定已创建的页面
                ViewHolder viewHolder = (ViewHolder) tag;
                Object tagNode = viewHolder.mNode.getTag();
                if (!(tagNode instanceof ListContObject)) {
                    continue;
                }

                ListContObject objData = (ListContObject) tagNode;
                // Uses the position recorded at the last bind, so a child is rebound to the same
                // slot in displayList.
                bindHolder(viewHolder, objData.getTabPosition());
            }
        }

        /**
         * Fills one page from displayList at position and also rewrites some fields of the item
         * itself: ad items get their picture, name and watermark from the ad info. Every subview's
         * visibility is set explicitly, because recycled views keep the state of the page they
         * showed before.
         */
        private void bindHolder(ViewHolder viewHolder, int position) {
            // Out-of-range positions leave the view unchanged; this also covers an empty list,
            // where longestNameObject is still null.
            if (position >= displayList.size()) {
                return;
            }

            ListContObject objectInfo = displayList.get(position);
            // Stored on the item so refreshVisibleHolders and the click handler can tell which
            // page this is.
            objectInfo.setTabPosition(position);

            // The three clickable views carry the item so the ViewHolder click handlers can read
            // it from the clicked view.
            viewHolder.mNode.setTag(objectInfo);
            viewHolder.mBannerInfo.setTag(objectInfo);
            viewHolder.mBannerImage.setTag(objectInfo);

            viewHolder.mBannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AdInfo adInfo = objectInfo.getAdInfo();
            boolean isAd = CommonUtils.isAdCard(objectInfo.getCardMode())
                    && adInfo != null;


            // An item counts as an ad only if its card mode is an ad and ad info is present;
            // otherwise it is laid out as normal content even when its card mode is an ad.
            if (isAd) {
                String newPic = adInfo.getNewImgURL();
                // Prefers the ad's new image URL and falls back to its creative when that URL is
                // blank or only whitespace.
                objectInfo.setNewPic(StringUtils.isTrimEmpty(newPic) ? adInfo.getCreative() : newPic);
                objectInfo.setName(adInfo.getAdtitle());
                objectInfo.setWatermark("");
                viewHolder.mAdMark.setVisibility(CommonUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
                viewHolder.mBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                // Exposure is recorded on every bind of an ad page, including recycling and
                // refreshVisibleHolders, not once per ad.
                AdTracker.trackExposure(adInfo);
            } else {
                // Content pages still show the ad mark when their corner label counts as an ad
                // label.
                if (CommonUtils.isAdLabel(objectInfo.getCornerLabelDesc())) {
                    viewHolder.mAdMark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mAdMark.setVisibility(View.GONE);
                }
            }

            // Content without a new picture falls back to its head picture; if both are empty the
            // image loader gets an empty source and the placeholder shows.
            if (TextUtils.isEmpty(objectInfo.getNewPic())) {
                if (!TextUtils.isEmpty(objectInfo.getHeadPic())) {
                    objectInfo.setNewPic(objectInfo.getHeadPic());
                }
            }

            ImageOptions op = new ImageOptions()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .placeholder(R.drawable.image_default_pic)
                    .build();
            // Ads keep the FIT_XY scale set above and skip centre crop, so the ad creative is
            // stretched to the frame rather than cropped.
            if (!isAd) {
                op = op.centerCrop();
            }

            ImageLoader.getInstance().load(objectInfo.getNewPic(), viewHolder.mBannerImage, op);

            // Ads hide the whole watermark area. Content pages hide each badge inside it first, so
            // only the badges chosen by the watermark code below become visible.
            viewHolder.mCardWaterMarkLayout.setVisibility(isAd ? View.INVISIBLE : View.VISIBLE);
            if (!isAd) {
                int count = viewHolder.mCardWaterMarkLayout.getChildCount();
                for (int i = 0; i < count; i++) {
                    viewHolder.mCardWaterMarkLayout.getChildAt(i).setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(objectInfo.getWatermark())) {
                    // Watermark codes pick a badge: "1" live, replay, audio-length or video-count,
                    // "2" picture set with count, "3" topic label, "4" live label; any other code
                    // leaves all badges hidden.
                    switch (objectInfo.getWatermark()) {
                        case "1":
                            //living
                            boolean isLiving = false;
                            boolean hasWord = false;
                            // Live and replay items show the live badge only when the corner label
                            // has no word of its own. Example: a replay item with an empty label
                            // shows the badge without the red dot and with the short replay text.
                            if (CommonUtils.isLiving(objectInfo.getLiveType())
                                    || CommonUtils.isLiveRecord(objectInfo.getLiveType())) {
                                isLiving = true;
                            }
                            if (CommonUtils.hasLabelWord(objectInfo.getCornerLabelDesc())) {
                                hasWord = true;
                            }
                            viewHolder.mImageLivingMark.setVisibility((isLiving && !hasWord) ? View.VISIBLE : View.INVISIBLE);
                            if (CommonUtils.isLiving(objectInfo.getLiveType())) {
                                viewHolder.mLivingRedPoint.setVisibility(View.VISIBLE);
                                viewHolder.mLivingTxt.setText(context.getResources().getString(R.string.living));
                            } else if (CommonUtils.isLiveRecord(objectInfo.getLiveType())) {
                                viewHolder.mLivingRedPoint.setVisibility(View.GONE);
                                viewHolder.mLivingTxt.setText(context.getResources().getString(R.string.living_record_simple));
                            }
                            //record
                            boolean isRecord = false;
                            // Duration and video-count badges are only considered for items that
                            // are neither live nor replays.
                            if (!isLiving && !TextUtils.isEmpty(objectInfo.getDuration())) {
                                isRecord = true;
                            }
                            viewHolder.mImageRecordMark.setVisibility(isRecord ? View.VISIBLE : View.INVISIBLE);
                            viewHolder.mRecordTime.setText(objectInfo.getDuration());
                            //video
                            boolean isVideo = false;
                            if (!isLiving && !TextUtils.isEmpty(objectInfo.getVideoNum())) {
                                isVideo = true;
                            }
                            viewHolder.mVideoMark.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
                            viewHolder.mVideosNum.setText(objectInfo.getVideoNum());
                            // When both a duration and a video count are present, only the video
                            // count badge is shown.
                            if (isVideo && isRecord) {
                                viewHolder.mImageRecordMark.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "2":
                            //groupPic
                            viewHolder.mImageSetMark.setVisibility(View.VISIBLE);
                            viewHolder.mSetNum.setText(objectInfo.getImageNum());
                            break;
                        case "3":
                            //topic
                            viewHolder.mImageLivingMark.setVisibility(View.VISIBLE);
                            viewHolder.mLivingRedPoint.setVisibility(View.GONE);
                            viewHolder.mLivingTxt.setText(context.getResources().getString(R.string.special_topic));
                            break;
                        case "4":
                            //live
                            viewHolder.mImageLivingMark.setVisibility(View.VISIBLE);
                            viewHolder.mLivingRedPoint.setVisibility(View.GONE);
                            viewHolder.mLivingTxt.setText(context.getResources().getString(R.string.living));
                            break;
                        default:
                            break;
                    }
                }
            }

            // 标题占满位置
            viewHolder.mFakeBannerTitle.setText(longestNameObject.getName());
            // The placeholder title always holds the longest name in the list, while the visible
            // title is hidden when this item's own name is empty.
            boolean isNameEmpty = TextUtils.isEmpty(objectInfo.getName());
            viewHolder.mBannerTitle.setVisibility(isNameEmpty ? View.GONE : View.VISIBLE);
            // Items already opened, tracked by content id, get the grey title style; unread items
            // get the dark one.
            BetterTextViewCompat.setTextAppearance(viewHolder.mBannerTitle, ReadMarkHistory.contains(objectInfo.getContId()) ?
                    R.style.SkinTextView_999999 : R.style.SkinTextView_000000);
            viewHolder.mBannerTitle.setText(objectInfo.getName());

            String nodeName = null;
            NodeObject nodeObject = objectInfo.getNodeInfo();
            if (nodeObject != null) {
                // For author nodes the author's name is shown instead of the node's own name; the
                // node view is hidden when there is no name.
                nodeName = CommonUtils.isAuthorNode(nodeObject) ? nodeObject.getAuthorInfo().getName() : nodeObject.getName();
            }

            boolean isEmpty = TextUtils.isEmpty(nodeName);//孵化号名称
            viewHolder.mNode.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            viewHolder.mNode.setText(nodeName);
            isEmpty = TextUtils.isEmpty(objectInfo.getPubTime());//发布时间
            viewHolder.mTime.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            viewHolder.mTime.setText(objectInfo.getPubTime());
            // Both comment icon and count are hidden when showCommentNum rejects the count.
            boolean isComment = !CommonUtils.showCommentNum(objectInfo.getCommentNum());//评论数量
            viewHolder.mCommentIcon.setVisibility(isComment ? View.GONE : View.VISIBLE);
            viewHolder.mCommentNum.setVisibility(isComment ? View.GONE : View.VISIBLE);
            viewHolder.mCommentNum.setText(objectInfo.getCommentNum());
            // The label is hidden when the corner text is empty, and also when it is an ad label,
            // because the ad mark already shows it.
            boolean hasDesc = TextUtils.isEmpty(objectInfo.getCornerLabelDesc());
            if (CommonUtils.isAdLabel(objectInfo.getCornerLabelDesc())) {
                hasDesc = true;
            }
            viewHolder.mLabel.setVisibility(hasDesc ? View.GONE : View.VISIBLE);
            viewHolder.mLabel.setText(objectInfo.getCornerLabelDesc());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches the key that instantiateItem returns, which is the page view itself.
            return view == object;
        }

        /**
         * Holds one banner page's views plus the list and node it was created with. It stays
         * attached to its page view as the tag, so a recycled view keeps the same holder across
         * rebinds.
         */
        static class ViewHolder {
            @BindView(R.id.banner_image)
            ImageView mBannerImage;
            @BindView(R.id.banner_pager_layout)
            ConstraintLayout mBannerPagerLayout;
            @BindView(R.id.ad_mark)
            ImageView mAdMark;
            @BindView(R.id.node)
            TextView mNode;
            @BindView(R.id.time)
            TextView mTime;
            @BindView(R.id.banner_title)
            TextView mBannerTitle;
            @BindView(R.id.fake_banner_title)
            TextView mFakeBannerTitle;
            @BindView(R.id.comment_icon)
            ImageView mCommentIcon;
            @BindView(R.id.comment_num)
            TextView mCommentNum;
            @BindView(R.id.label)
            TextView mLabel;
            @BindView(R.id.banner_info)
            LinearLayout mBannerInfo;
            @BindView(R.id.image_living_mark)
            LinearLayout mImageLivingMark;
            @BindView(R.id.image_record_mark)
            LinearLayout mImageRecordMark;
            @BindView(R.id.videos_mark)
            LinearLayout mVideoMark;
            @BindView(R.id.living_txt)
            TextView mLivingTxt;
            @BindView(R.id.living_red_point)
            ImageView mLivingRedPoint;
            @BindView(R.id.videos_num)
            TextView mVideosNum;
            @BindView(R.id.record_time)
            TextView mRecordTime;
            @BindView(R.id.card_water_mark_layout)
            FrameLayout mCardWaterMarkLayout;
            @BindView(R.id.image_set_mark)
            LinearLayout mImageSetMark;
            @BindView(R.id.set_num)
            TextView mSetNum;

            /**
             * The adapter's filtered displayList itself, so the playlist built on click follows
             * the pages as shown.
             */
            private ArrayList<ListContObject> contList;
            private NodeObject nodeObj;

            ViewHolder(View contentView, ArrayList<ListContObject> contList, NodeObject nodeObject) {
                // The tag is set before binding, so a view can be matched to its holder as soon as
                // it exists.
                contentView.setTag(this);
                ButterKnife.bind(this, contentView);
                this.contList = contList;
                nodeObj = nodeObject;
            }

            /**
             * Handles taps on the image and on the info block, both of which carry the same item
             * as their tag.
             */
            @OnClick({R.id.banner_image, R.id.banner_info})
            void onCardLayoutClick(View view) {
                // A repeated fast tap on the same view id is dropped before any tracking or
                // navigation.
                if (ClickGuard.isFastClick(view.getId())) {
                    return;
                }

                ListContObject curCont = (ListContObject) view.getTag();
                // Positions 0 to 6 each send one tracking event with the node name; positions 7
                // and above send none. nodeObj must not be null here.
                switch (curCont.getTabPosition()) {
                    case 0:
                        EventTracker.onEvent("", nodeObj.getName());
                        break;
                    case 1:
                        EventTracker.onEvent("", nodeObj.getName());
                        break;
                    case 2:
                        EventTracker.onEvent("", nodeObj.getName());
                        break;
                    case 3:
                        EventTracker.onEvent("", nodeObj.getName());
                        break;
                    case 4:
                        EventTracker.onEvent("", nodeObj.getName());
                        break;
                    case 5:
                        EventTracker.onEvent("", nodeObj.getName());
                        break;
                    case 6:
                        EventTracker.onEvent("", nodeObj.getName());
                        break;
                    default:
                        break;
                }
                // The playlist is built from the whole banner list starting at the tapped item
                // before the page opens.
                GlobalAudioManager.buildPlaylist(contList, curCont);
                EventTracker.onContClick(curCont);
                // Items without ad info open as content and are marked read by content id; ads
                // open through their ad info and are marked read by ad URL.
                if (curCont.getAdInfo() == null) {
                    PageJumper.openContent(curCont);
                    ReadMarkHistory.markRead(curCont.getContId());
                } else {
                    PageJumper.openAd(curCont.getAdInfo());
                    ReadMarkHistory.markRead(curCont.getAdUrl());
                }
                // Greys the title at once, matching the read style that bindHolder applies on
                // later binds.
                BetterTextViewCompat.setTextAppearance(mBannerTitle, R.style.SkinTextView_999999);
            }

            /**
             * Opens the author page for the item stored on the node view, guarded against fast
             * repeat taps like the card click.
             */
            @OnClick(R.id.node)
            void clickAuthor(View view) {
                if (ClickGuard.isFastClick(view.getId())) {
                    return;
                }
                ListContObject curCont = (ListContObject) view.getTag();

                PageJumper.openAuthor(curCont);
            }
        }
    }
}
