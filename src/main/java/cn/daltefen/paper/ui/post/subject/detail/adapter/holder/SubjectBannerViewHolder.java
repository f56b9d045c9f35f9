/*
 * Shows a node's content list as an auto-looping banner inside a RecyclerView row. bind sizes and
 * configures the banner once per holder. On every call it stops the loop, installs a fresh
 * BannerSubjectPagerAdapter over the node's list, and restarts the loop. The adapter reuses page
 * views through its own pool and sets a badge on each page from the item's duration, live type and
 * watermark. Each page holder keeps the shared list so a tap can set the audio playlist before
 * opening the tapped item.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.audio.global.GlobalAudioPlayer;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class SubjectBannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set on the first bind so loop timing and banner height are applied only once per holder,
     * even though the holder is rebound for many nodes.
     */
    boolean initialized;

    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    @BindView(R.id.banner_layout)
    public BannerSubjectLayout mBannerLayout;

    public SubjectBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(NodeObject feedNode, boolean reload) {
        if (!initialized) {
            initialized = true;
            this.mBannerLayout.setLoopMs(3000);
            this.mBannerLayout.setLoopDuration(1500);
            // The height is five twelfths of the screen width minus 30dp. For example, with a
            // width of 1080 and dp2px(30) returning 90, this gives 990 / 12 * 5 = 412.5, which the
            // int cast truncates to 412.
            float groupHeight =
                    ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 12.0f) * 5.0f;
            this.mBannerLayout.initBanner(itemView.getContext(), (int) groupHeight);
        }
        // The loop is stopped before the data is replaced and started again afterward, so the
        // adapter is never swapped while the loop is running.
        this.mBannerLayout.stopLoop();
        mBannerLayout.setLoopData(new BannerSubjectPagerAdapter(itemView.getContext(),
                feedNode.getContList()));
        this.mBannerLayout.startLoop();
    }

    /**
     * The pager adapter builds one page per item in contList. Pages removed by the pager go into a
     * pool and are bound again for a new position, not inflated anew.
     */
    public static class BannerSubjectPagerAdapter extends PagerAdapter {
        public static final String TAG = BannerSubjectPagerAdapter.class.getSimpleName();

        /**
         * Holds page views detached by destroyItem. instantiateItem takes from the front of this
         * list, and only inflates when it is empty.
         */
        private ArrayList<View> recycledViews = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;
        protected ArrayList<ListContObject> contList;

        public BannerSubjectPagerAdapter(Context context,
                ArrayList<ListContObject> contList) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            this.contList = contList;
        }

        @Override
        public int getCount() {
            return contList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewHolder holder;
            View rootView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            if (rootView == null) {
                rootView = inflateItemView(container);
                holder = new ViewHolder(rootView);
            } else {
                // A reused view's holder is found through the tag that the ViewHolder constructor
                // put on it.
                holder = (ViewHolder) rootView.getTag();
            }
            bindItemView(holder, position);
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View rootView = (View) object;
            container.removeView(rootView);
            // The detached view goes into the pool, where it keeps its holder tag for the next
            // instantiateItem.
            recycledViews.add(rootView);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return contList.get(position).getName();
        }

        private View inflateItemView(ViewGroup container) {
            View mItemView = inflater.inflate(R.layout.item_subject_banner_item_view, container,
                    false);
            return mItemView;
        }

        private void bindItemView(ViewHolder holder, int position) {
            ListContObject item = contList.get(position);
            // The position is stored on the item itself because refreshVisibleItems later reads it
            // back, through the card image tag, to rebind the same page.
            item.setTabPosition(position);
            holder.mCardImage.setTag(item);
            holder.contList = contList;
            ImageLoader.getInstance().loadImage(item.getPic(), holder.mCardImage, ImageLoader.bannerOptions());

            // All three badge groups are hidden first, so a recycled page never keeps the badge of
            // the item it showed before.
            holder.mVideoView.setVisibility(View.GONE);
            holder.mVideosView.setVisibility(View.GONE);
            holder.mImageView.setVisibility(View.GONE);
            // The video branch is chosen when the item has a duration, has a live type, or has a
            // video watermark. Inside it, the order of checks is live, then live record, then
            // video count, then plain duration. For example, a non-live item with duration text
            // and no video count shows only the duration text, without the red point.
            if (!TextUtils.isEmpty(item.getDuration()) || !TextUtils.isEmpty(
                    item.getLiveType()) || CommonUtils.isVideoWatermark(item.getWatermark())) {
                if (CommonUtils.isLiving(item.getLiveType())) {
                    holder.mVideoView.setVisibility(View.VISIBLE);
                    holder.mVideoRedPoint.setVisibility(View.VISIBLE);
                    holder.mVideoDesc.setVisibility(View.VISIBLE);
                    holder.mVideoDesc.setText(context.getResources().getString(R.string.living));
                } else if (CommonUtils.isLiveRecord(item.getLiveType())) {
                    holder.mVideoView.setVisibility(View.VISIBLE);
                    holder.mVideoRedPoint.setVisibility(View.GONE);
                    holder.mVideoDesc.setVisibility(View.VISIBLE);
                    holder.mVideoDesc.setText(
                            context.getResources().getString(R.string.living_record_simple));
                } else if (!TextUtils.isEmpty(item.getVideoNum())) {
                    holder.mVideosView.setVisibility(View.VISIBLE);
                    holder.mVideosNum.setText(item.getVideoNum());
                } else {
                    holder.mVideoView.setVisibility(View.VISIBLE);
                    holder.mVideoRedPoint.setVisibility(View.GONE);
                    holder.mVideoDesc.setVisibility(View.VISIBLE);
                    holder.mVideoDesc.setText(item.getDuration());
                }
            } else if (CommonUtils.isImageWatermark(item.getWatermark())) {
                holder.mImageView.setVisibility(View.VISIBLE);
                holder.mImageNum.setText(item.getImageNum());
            } else if (CommonUtils.isLiveWatermark(item.getWatermark())) {
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.mVideoRedPoint.setVisibility(View.GONE);
                holder.mVideoDesc.setVisibility(View.VISIBLE);
                holder.mVideoDesc.setText(
                        context.getResources().getString(R.string.living));
            } else if (CommonUtils.isTopicWatermark(item.getWatermark())) {
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.mVideoRedPoint.setVisibility(View.GONE);
                holder.mVideoDesc.setVisibility(View.VISIBLE);
                holder.mVideoDesc.setText(
                        context.getResources().getString(R.string.special_topic));
            }
        }

        /**
         * Rebinds each page the pager currently holds, in place, using the position saved on its
         * item. Children whose tag is not a page holder are skipped, and nothing happens when the
         * list is empty.
         */
        public void refreshVisibleItems(HorizontallyBannerViewPager viewPager) {
            if (getCount() != 0) {
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    Object tag = viewPager.getChildAt(i).getTag();
                    if (tag instanceof ViewHolder) {
                        ViewHolder holder = (ViewHolder) tag;
                        Object targetTag = holder.mCardImage.getTag();
                        if (targetTag instanceof ListContObject) {
                            bindItemView(holder, ((ListContObject) targetTag).getTabPosition());
                        }
                    }
                }
            }
        }

        class ViewHolder {
            @BindView(R.id.card_image)
            ImageView mCardImage;

            @BindView(R.id.card_layout)
            ConstraintLayout mCardLayout;

            @BindView(R.id.video_view)
            ViewGroup mVideoView;

            @BindView(R.id.video_red_point)
            ImageView mVideoRedPoint;

            @BindView(R.id.video_desc)
            TextView mVideoDesc;

            @BindView(R.id.image_view)
            ViewGroup mImageView;

            @BindView(R.id.image_num)
            TextView mImageNum;

            @BindView(R.id.videos_view)
            ViewGroup mVideosView;

            @BindView(R.id.videos_num)
            TextView mVideosNum;

            ArrayList<ListContObject> contList;

            ViewHolder(View view) {
                // The holder stores itself on the root view before binding, so the adapter can
                // recover it when the view comes back out of the pool.
                view.setTag(this);
                ButterKnife.bind(this, view);
            }

            @OnClick(R.id.card_image)
            void onCardLayoutClick(View view) {
                if (ClickGuard.isFastClick(view.getId())) {
                    return;
                }
                // The tapped view is the card image, whose tag bindItemView set to the current
                // item. The whole banner list becomes the playlist, with this item as the current
                // entry.
                ListContObject item = (ListContObject) view.getTag();
                GlobalAudioPlayer.setPlaylist(contList, item);
                // The target is chosen in order: the float node first, then the float content, and
                // the item itself only when both are null.
                if (item.getFloatNode() != null) {
                    PageJumper.openNode(item.getFloatNode());
                } else if (item.getFloatCont() != null) {
                    PageJumper.openCont(item.getFloatCont());
                } else {
                    PageJumper.openCont(item);
                }
            }
        }
    }
}
