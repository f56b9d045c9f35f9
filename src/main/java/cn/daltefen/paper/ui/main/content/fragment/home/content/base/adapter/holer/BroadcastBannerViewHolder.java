/*
 * Shows a horizontally looping banner of list items inside a RecyclerView row. bindData configures
 * the BannerBroadcastLayout once per holder, then on each bind stops the loop, installs a new
 * pager adapter over the row's child list and restarts it. The adapter reuses page views through a
 * removal cache and a ViewHolder stored as each view's tag. bindItem records each item's position
 * and stores the item as the image's tag, and both the click handler and refreshVisibleItems rely
 * on that shared state.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BannerBroadcastLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.option.ImageOptions;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class BroadcastBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.banner_layout)
    public BannerBroadcastLayout mBannerLayout;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    public BroadcastBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * Remains false only until the first bindData, so loop timing and layout sizing happen once
     * per holder and not on every rebind.
     */
    boolean initialized;

    public void bindData(ListContObject listContObject, boolean isLastPosition, boolean isFirstItem) {
        mCardTopMargin.setVisibility(isFirstItem ? View.GONE : View.VISIBLE);
        mCardBottomMargin.setVisibility(isLastPosition ? View.GONE : View.VISIBLE);
        if (!initialized) {
            initialized = true;
            // Loop timing values passed to the layout; they are applied only on the first bind.
            mBannerLayout.setLoopMs(3000);
            mBannerLayout.setLoopDuration(800);
            // Screen width minus 30dp, split into six, passed to initLayout as a size. At 1080px
            // width and a density of 3 (30dp is 90px) this is (1080 - 90) / 6 = 165.
            float avatarSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) / 6.0f;
            mBannerLayout.initLayout(itemView.getContext(), (int) avatarSize);
        }
        // The loop is stopped before the adapter is replaced and restarted afterwards. A fresh
        // adapter is built on every bind, so its view cache starts empty.
        mBannerLayout.stopLoop();
        mBannerLayout.setLoopData(new BannerBroadcastPagerAdapter(itemView.getContext(), listContObject.getChildList()));
        mBannerLayout.startLoop();
    }

    /**
     * 横向轮播 页面
     */
    public static class BannerBroadcastPagerAdapter extends PagerAdapter {
        public static final String TAG = BannerBroadcastPagerAdapter.class.getSimpleName();

        /**
         * Pages removed by destroyItem are kept here and handed out again by instantiateItem.
         */
        private ArrayList<View> recycledViews = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;
        protected ArrayList<ListContObject> dataList;

        public BannerBroadcastPagerAdapter(Context context, ArrayList<ListContObject> dataList) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // The page count is the size of the list passed in. No extra or wrapped pages are
            // added.
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed pages go to the cache rather than being discarded, and they keep their
            // ViewHolder tag.
            container.removeView((View) object);
            // 移除页面换回缓存
            recycledViews.add((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // 加载回收view
            View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            ViewHolder holder;
            if (convertView == null) {
                convertView = createItemView(container);
                holder = new ViewHolder(convertView);
            } else {
                // 获取缓存数据
                holder = (ViewHolder) convertView.getTag();
            }

            bindItem(holder, position);

            // The page is added to the container before it is returned. isViewFromObject then
            // matches it by identity.
            container.addView(convertView);
            return convertView;
        }

        /**
         * 创建item view
         */
        private View createItemView(ViewGroup parent) {
            return inflater.inflate(R.layout.item_home_rec_broadcast_banner_item_view, parent, false);
        }

        /**
         * Rebinds every child currently attached to the pager without recreating views. Each
         * child's position comes from the item stored on its image, because child order need not
         * follow page order.
         */
        public void refreshVisibleItems(HorizontallyBannerViewPager viewPager) {
            // With no data there is nothing to rebind, and the loop below would call bindItem
            // against an empty list.
            if (getCount() == 0) {
                return;
            }
            // 遍历所有item更新
            for (int index = 0; index < viewPager.getChildCount(); index++) {
                View child = viewPager.getChildAt(index);
                // 获取view tag
                Object tag = child.getTag();
                if (tag instanceof ViewHolder) {
                    ViewHolder viewHolder = (ViewHolder) tag;
                    Object logTag = viewHolder.mCardImage.getTag();
                    if (logTag instanceof ListContObject) {
                        ListContObject listContObject = (ListContObject) logTag;
                        // The position bindItem stored on the bean earlier.
                        int tabPosition = listContObject.getTabPosition();
                        // 绑定item 切换的item可能和之前位置不一致
                        bindItem(viewHolder, tabPosition);
                    }
                }
            }
        }

        /**
         * 绑定item
         */
        private void bindItem(ViewHolder holder, int position) {
            // Position must be within dataList. The position is written back into the bean so that
            // refreshVisibleItems can find it again later.
            ListContObject listContObject = dataList.get(position);
            listContObject.setTabPosition(position);
            // 缓存当前bean至item
            holder.mCardImage.setTag(listContObject);
            // 图片链接地址
            String pic = listContObject.getPic();
            // When the item carries ad info, the ad creative replaces the item's own picture, and
            // the ad mark follows AdUtils. Without ad info the mark is always hidden, so a reused
            // view does not keep a stale mark.
            if (listContObject.getAdInfo() != null) {
                pic = listContObject.getAdInfo().getCreative();
                holder.ad_mark.setVisibility(AdUtils.hasAdMark(listContObject.getAdInfo()) ? View.VISIBLE : View.GONE);
            } else {
                holder.ad_mark.setVisibility(View.GONE);
            }

            // Each bind builds animated, center-cropped display options.
            ImageOptions options = (ImageOptions) new ImageOptions().setAnimate(true).setCenterCrop(true).build();
            ImageLoader.getInstance().display(pic, holder.mCardImage, options);


        }

        /**
         * Holds one page's views. The constructor stores the holder as the page's tag, which lets
         * recycled and visible pages be rebound.
         */
        class ViewHolder {

            @BindView(R.id.card_image)
            ImageView mCardImage;
            @BindView(R.id.card_layout)
            ConstraintLayout mCardLayout;
            @BindView(R.id.ad_mark)
            ImageView ad_mark;

            ViewHolder(View view) {
                // View设置tag
                view.setTag(this);
                ButterKnife.bind(this, view);
            }

            @OnClick(R.id.card_image)
            void onCardLayoutClick(View v) {
                // Taps that come too quickly on the same view ID are dropped.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                ListContObject clickData = (ListContObject) v.getTag();
                Analytics.trackClick(clickData);
                Analytics.trackEvent("");
                // Destination priority: ad info first, then a float node, then float content. Only
                // when none of these exists is the item itself opened, after its forward type is
                // set to "4".
                if (clickData.getAdInfo() != null) {
                    ContentJumper.jumpAd(clickData.getAdInfo());
                } else if (clickData.getFloatNode() != null) {
                    ContentJumper.jumpNode(clickData.getFloatNode());
                } else if (clickData.getFloatCont() != null) {
                    ContentJumper.jump(clickData.getFloatCont());
                } else {
                    clickData.setForwordType("4");
                    ContentJumper.jump(clickData);
                }
            }
        }
    }
}
