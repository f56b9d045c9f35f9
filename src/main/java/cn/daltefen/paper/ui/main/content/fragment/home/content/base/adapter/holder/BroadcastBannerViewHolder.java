/*
 * A RecyclerView holder that shows a looping banner of a ListContObject's children. bindData
 * caches each child's height-to-width scale on the child, sizes the banner to the tallest ratio,
 * and installs a fresh pager adapter on every bind. The adapter reuses page views, finding each
 * one's ViewHolder through the view tag. bindItem stores the page position and item where the
 * click handler and refreshVisibleItems read them back. Exposures and clicks are tracked, and ads
 * go through AdTracker and ContentJumper.jumpAd.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BannerBroadcastLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureHorizontalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BroadcastBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner_layout)
    public BannerBroadcastLayout mBannerLayout;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    /**
     * Together with boundObject, lets bindData skip recomputing scales and height when an object
     * equal to the last one is bound again.
     */
    boolean bound;
    private ListContObject boundObject;

    public BroadcastBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ListContObject data, NodeObject node, boolean leftMargin, boolean rightMargin) {
        // 界面轮播
        if (!bound || !data.equals(boundObject)) {
            bound = true;
            boundObject = data;
            mBannerLayout.setLoopMs(3000);
            mBannerLayout.setLoopDuration(800);

            float max = 0f;
            ArrayList<ListContObject> itemList = data.getChildList();

            // Missing sizes are filled in and scales cached on each child itself, so the adapter
            // later reads the same values; max keeps the largest scale.
            for (ListContObject listContObject : itemList) {
                String picHeight = listContObject.getPicHeight();
                String picWidth = listContObject.getPicWidth();
                // 没宽高时按宽6高1处理
                if (TextUtils.isEmpty(picHeight) || TextUtils.isEmpty(picWidth)) {
                    // The defaults are written back, so bindItem's dimensionRatio becomes 6:1
                    // rather than using empty strings.
                    picHeight = "1";
                    listContObject.setPicHeight("1");
                    picWidth = "6";
                    listContObject.setPicWidth("6");
                }
                // 未计算过时才计算宽高比
                if (listContObject.getPicScale() == 0) {
                    float scale = Float.valueOf(picHeight)/Float.valueOf(picWidth);
                    listContObject.setPicScale(scale);
                }
                max = Math.max(max, listContObject.getPicScale());
            }
            // The banner height is the screen width minus 30dp, times the largest scale. With a
            // 1080px screen, 30dp as 90px and max 0.5, this is (1080 - 90) * 0.5 = 495.
            float maxHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) * max;
            mBannerLayout.initializeData(itemView.getContext(), (int) maxHeight, itemList);
        }
        // This runs on every bind, even for an unchanged object. The loop is stopped, given a new
        // adapter that captures the current node, then restarted.
        mBannerLayout.stopLoop();
        mBannerLayout.setLoopData(new BannerBroadcastPagerAdapter(itemView.getContext(), node, data.getChildList()));
        mBannerLayout.startLoop();
    }

    public static class BannerBroadcastPagerAdapter extends PagerAdapter {

        public static final String SIMPLE_NAME = BannerBroadcastPagerAdapter.class.getSimpleName();

        private Context context;
        private LayoutInflater inflater;
        protected ArrayList<ListContObject> items;
        protected NodeObject node;
        /**
         * Pages removed by destroyItem are kept here and reused oldest first by instantiateItem.
         */
        private ArrayList<View> recycledViews = new ArrayList<>();

        public BannerBroadcastPagerAdapter(Context context, NodeObject node, ArrayList<ListContObject> items) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // The passed list itself is kept, so the values bindData wrote into it are what
            // bindItem reads.
            this.items = items;
            this.node = node;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            recycledViews.add(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A recycled view already carries its ViewHolder as its tag, set by the ViewHolder
            // constructor.
            View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            ViewHolder viewHolder;
            if (view == null) {
                view = createItemView(container);
                viewHolder = new ViewHolder(view);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            bindItem(viewHolder, position);
            container.addView(view);
            // The view itself is the page key, which matches the identity check in
            // isViewFromObject.
            return view;
        }

        private View createItemView(ViewGroup container) {
            return inflater.inflate(R.layout.item_home_rec_broadcast_banner_item_view, container, false);
        }

        /**
         * Rebinds the pages now in the pager without knowing their positions. Each page's image
         * tag holds its item, and the item holds the tabPosition that bindItem stored. Children
         * lacking either tag are skipped.
         */
        public void refreshVisibleItems(HorizontallyBannerViewPager bannerViewPager) {
            if (getCount() == 0) {
                return;
            }
            // 利用ViewholderTag重置样式
            for (int i = 0; i < bannerViewPager.getChildCount(); i++) {
                View child = bannerViewPager.getChildAt(i);
                Object tag = child.getTag();
                if (tag instanceof ViewHolder) {
                    ViewHolder vh = (ViewHolder) tag;
                    Object tag1 = vh.mCardImage.getTag();
                    if (tag1 instanceof ListContObject) {
                        int tabPosition = ((ListContObject) tag1).getTabPosition();
                        bindItem(vh, tabPosition);
                    }
                }
            }
        }

        /**
         * Writes itemPosition into the shared item and tags the image with the item for later
         * clicks and refreshes. itemPosition must be below items.size().
         */
        private void bindItem(ViewHolder viewHolder, int itemPosition) {
            ListContObject itemData = items.get(itemPosition);
            itemData.setTabPosition(itemPosition);
            viewHolder.mCardImage.setTag(itemData);

            String picName = itemData.getPic();
            // For an ad, the creative replaces the picture. An exposure is reported on each bind
            // of the page, including reuse and refreshes.
            if (itemData.getAdInfo() != null) {
                picName = itemData.getAdInfo().getCreative();
                viewHolder.ad_mark.setVisibility(View.GONE);
                AdTracker.trackExposure(itemData.getAdInfo());
            } else {
                viewHolder.ad_mark.setVisibility(View.GONE);
            }

            // This copy is for the anonymous callback, which is replaced on each bind so it
            // reports the picture now shown.
            String finalPicName = picName;
            viewHolder.umengCardExposureHorizontalLayout.setCallback(new UmengCardExposureHorizontalLayout.HorizontalExposureCallback() {
                @Override
                public void onExposure() {
                    // Event 428 is sent only when isNodeMinusSeven holds for this adapter's node.
                    if (PaperCheckUtils.isNodeMinusSeven(node)) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("name", finalPicName);
                        EventTracker.trackEvent("428", "", params);
                    }
                }
            });
            // load image
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.mCardImage.getLayoutParams();
            // The ratio is width:height, for example "6:1" for the defaults. The height is width
            // times scale, so a width of 600 with scale 0.5 gives 300.
            layoutParams.dimensionRatio = "" + itemData.getPicWidth() + ":" + itemData.getPicHeight();
            layoutParams.height = (int) (layoutParams.width * itemData.getPicScale());
            viewHolder.mCardImage.setLayoutParams(layoutParams);

            ImageOptions imgOpt = new ImageOptions()
                    .setCenterCrop(true)
                    .setCircle(true)
                    .build();
            ImageLoader.getInstance().display(picName, viewHolder.mCardImage, imgOpt);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        class ViewHolder {
            @BindView(R.id.card_layout)
            ConstraintLayout mCardLayout;
            @BindView(R.id.ad_mark)
            ImageView ad_mark;
            @BindView(R.id.card_image)
            ImageView mCardImage;
            @BindView(R.id.umeng_card_exposure_layout)
            UmengCardExposureHorizontalLayout umengCardExposureHorizontalLayout;

            ViewHolder(View itemView) {
                // The tag is set before binding so instantiateItem and refreshVisibleItems can
                // recover this holder from the page view.
                itemView.setTag(this);
                ButterKnife.bind(this, itemView);
            }

            /**
             * The binding class wires this to card_image, so v is the image and its tag is the
             * item from bindItem.
             */
            @OnClick
            void onCardLayoutClick(View v) {
                // Returns with no action when ClickFilter.isFastClick reports true for this view
                // ID.
                if (ClickFilter.isFastClick(v.getId())) {
                    return;
                }
                ListContObject itemData = (ListContObject) v.getTag();
                EventTracker.trackContent(itemData);
                EventTracker.trackTab("");
                // Positions are stored zero-based and shown one-based, so parent 0 and tab 2
                // format the place string with 1 and 3.
                int parentTabPosition = itemData.getParentTabPosition() + 1;
                int tabPosition = itemData.getTabPosition() + 1;
                String place = PaperApp.appContext.getString(R.string.xuanchuan_place, parentTabPosition, tabPosition);
                EventTracker.trackName("", place);
                String picName = itemData.getPic();
                AdInfo adInfo = itemData.getAdInfo();
                // Ads jump through jumpAd and report their creative as the name, while other items
                // jump as content.
                if (adInfo != null) {
                    ContentJumper.jumpAd(adInfo);
                    picName = adInfo.getCreative();
                } else {
                    ContentJumper.jumpContent(itemData);
                }

                // Event 429 follows the same node rule as the exposure event.
                if (PaperCheckUtils.isNodeMinusSeven(node)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("name", picName);
                    EventTracker.trackEvent("429", "", params);
                }
            }
        }
    }

}
