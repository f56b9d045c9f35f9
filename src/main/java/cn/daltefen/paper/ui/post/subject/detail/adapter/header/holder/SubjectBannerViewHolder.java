/*
 * Drives a looping banner carousel for one header row. On first bind the holder configures the
 * BannerSubjectLayout's timing and card height once; each bind then pauses the loop, swaps in a
 * new BannerSubjectPagerAdapter built from the node's content list, and resumes. The nested
 * adapter reuses page views through a pool and a tag-stored holder, and each page's image click
 * builds a playlist from the whole list and opens the tapped item.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class SubjectBannerViewHolder extends RecyclerView.ViewHolder {
    public BannerSubjectLayout bannerLayout;
    public LinearLayout cardLayout;
    /**
     * Guards the one-time layout setup so rebinding only replaces the data.
     */
    boolean initialized;

    public SubjectBannerViewHolder(View itemView) {
        super(itemView);

        initViews(itemView);
    }

    public void bindData(NodeObject item, boolean hasNext) {
        if (!initialized) {
            initialized = true;

            bannerLayout.setLoopMs(3000);

            bannerLayout.setLoopDuration(1500);
            // Height keeps a 345:194 aspect ratio for the width left after 30dp of margins; for a
            // 1080px screen at density 3, (1080 - 90) / 345 * 194 is about 556.7, truncated to
            // 556.
            int cardHeight = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) / 345f * 194f);
            bannerLayout.initializeData(itemView.getContext(), cardHeight);
        }
        // Pausing before the swap stops the loop from advancing over the old adapter while the new
        // one is installed; item.getContList() must be non-null because getCount reads its size.
        bannerLayout.pauseLoop();
        bannerLayout.setLoopData(new BannerSubjectPagerAdapter(itemView.getContext(), item.getContList()));
        bannerLayout.resumeLoop();
    }

    public void initViews(View itemView) {
        bannerLayout = itemView.findViewById(R.id.banner_layout);
        cardLayout = itemView.findViewById(R.id.card_layout);
    }

    /**
     * Page adapter for the carousel; each page object is its own root view, so identity comparison
     * is enough in isViewFromObject.
     */
    public static class BannerSubjectPagerAdapter extends PagerAdapter {
        public static final String TAG = BannerSubjectPagerAdapter.class.getSimpleName();

        protected ArrayList<ListContObject> items;
        private final Context context;
        private final LayoutInflater inflater;
        /**
         * Pool of page views removed by destroyItem, reused first-in-first-out by instantiateItem
         * to avoid inflating a new layout for every page shown.
         */
        private final ArrayList<View> recycledViews = new ArrayList<>();

        public BannerSubjectPagerAdapter(Context context, ArrayList<ListContObject> items) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getName();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);

            recycledViews.add(view);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A pooled view already carries its PagerItemHolder as its tag, set in the holder
            // constructor, so only new views need a holder built.
            View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);

            PagerItemHolder holder;
            if (view == null) {
                view = createItemView(container);
                holder = new PagerItemHolder(view);

            } else {
                holder = (PagerItemHolder) view.getTag();
            }

            bindItem(holder, position);
            container.addView(view);
            return view;
        }

        private View createItemView(ViewGroup container) {
            return inflater.inflate(R.layout.item_subject_banner_item_view, container, false);
        }

        private void bindItem(PagerItemHolder holder, int position) {
            final ListContObject itemData = items.get(position);
            // The page index is written into the data item itself, so the same object shared with
            // other screens carries the carousel position.
            itemData.setTabPosition(position);
            // The click handler reads the data back from this tag, so it always matches whatever
            // the reused view was last bound to.
            holder.image.setTag(itemData);
            holder.items = items;
            ImageLoader.getInstance().loadUrl(itemData.getPic(), holder.image, ImageLoader.centerPicOptions());
            final WaterMark waterMark = itemData.getWaterMark();
            final boolean visibility = waterMark != null;
            // INVISIBLE rather than GONE keeps the layout unchanged whether or not a watermark is
            // present.
            holder.waterMark.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
            if (visibility) {
                holder.waterMark.setWaterMark(waterMark);
            }
        }

        /**
         * Per-page view lookup, stored as the page view's tag so recycled views skip findViewById.
         */
        class PagerItemHolder {
            public ConstraintLayout cardLayout;
            public ImageView image;
            public BaseWaterMarkView waterMark;
            ArrayList<ListContObject> items;

            PagerItemHolder(View view) {
                view.setTag(this);

                bindViews(view);
            }

            public void onItemClick(View view) {
                // Repeated taps on the same view id are dropped, so one tap opens the content at
                // most once.
                if (CallGuard.isRepeatedCall(view.getId())) {
                    return;
                }
                ListContObject data = (ListContObject) view.getTag();
                // The playlist is built from the full carousel list with the tapped item as its
                // start before navigating.
                GlobalAudioManager.buildPlaylist(items, data);
                PageRouter.openListContent(data);

            }

            public void bindViews(View view) {
                image = view.findViewById(R.id.card_image);
                cardLayout = view.findViewById(R.id.card_layout);
                waterMark = view.findViewById(R.id.card_water_mark);
                image.setOnClickListener(this::onClick);
            }

            private void onClick(View v) {
                onItemClick(v);
            }
        }
    }
}
