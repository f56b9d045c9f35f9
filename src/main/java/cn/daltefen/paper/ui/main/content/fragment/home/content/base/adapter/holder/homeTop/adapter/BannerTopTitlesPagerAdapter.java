/*
 * Feeds a looping banner pager with item cards built from content list objects, and drops ad-mode
 * items that carry no ad info. Page views are inflated once and then reused: destroyItem parks
 * removed views in a recycle list, and instantiateItem takes views from it. instantiateItem finds
 * each view's ViewHolder through the view tag that the holder sets on itself. bindView fills a
 * holder from the item at a position, stores that item on the banner image tag and stores the
 * position on the item; refreshItems and the click handler read both back. Title sizing and the
 * placement of the info row are finished in pre-draw listeners once the title has been laid out.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class BannerTopTitlesPagerAdapter extends LoopPagerAdapter {

    public static final String TAG = BannerTopTitlesPagerAdapter.class.getSimpleName();

    private Context context;
    private LayoutInflater inflater;
    /**
     * When true, the publish time and comment count are always hidden.
     */
    private boolean compact;
    /**
     * Page views removed by destroyItem, waiting to be reused by instantiateItem in removal order.
     */
    private ArrayList<View> recycledViews = new ArrayList<>();
    protected ArrayList<ListContObject> items = new ArrayList<>();

    public BannerTopTitlesPagerAdapter(Context context, ArrayList<ListContObject> items, boolean compact) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.compact = compact;
        setItems(items);
    }

    /**
     * Replaces the list only when the input is non-empty. A null or empty input leaves the current
     * items unchanged, which at construction means an empty pager. Positions used elsewhere index
     * this filtered list, not the caller's list.
     */
    private void setItems(ArrayList<ListContObject> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            for (ListContObject listContObject : items) {
                if (CommonUtils.isAdCardMode(listContObject.getCardMode())) {
                    // 构造广告得到的数据 广告信息不存在时不显示该广告
                    if (listContObject.getAdInfo() == null) {
                        continue;
                    }
                }
                this.items.add(listContObject);
            }
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object instance) {
        View convertView = (View) instance;
        container.removeView(convertView);
        recycledViews.add(convertView);
    }

    @NonNull
    @Override
    @SuppressWarnings("all")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reuses the oldest parked view. Its holder comes from the tag set in the ViewHolder
        // constructor, so only freshly inflated views need a new holder and view lookup.
        View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        ViewHolder holder;
        if (convertView == null) {
            convertView = createView(container);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        container.addView(convertView);
        return convertView;
    }

    private View createView(ViewGroup parent) {
        return this.inflater.inflate(R.layout.item_home_rec_top_banner_item_titles_view, parent, false);
    }

    @Override
    public void refreshItems(HorizontallyBannerViewPager viewPager) {
        if (getCount() == 0) {
            return;
        }

        // Rebinds the pages currently attached to the pager in place, using the position bindView
        // stored on each item, so changed item data shows without recreating views.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            Object tag = viewPager.getChildAt(i).getTag();
            if (tag instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) tag;

                Object object = holder.mBannerImage.getTag();
                if (object instanceof ListContObject) {
                    bindView(holder, ((ListContObject) object).getTabPosition());
                }
            }
        }
    }

    private void bindView(final ViewHolder holder, int position) {
        // An out-of-range position leaves the view showing whatever it was last bound to.
        if (position >= items.size()) {
            return;
        }
        final ListContObject item = items.get(position);
        // refreshItems rebinds from this stored position, and the click handler reports it
        // one-based.
        item.setTabPosition(position);

        // The click handler reads the item back from this tag.
        holder.mBannerImage.setTag(item);
        holder.items = items;

        holder.mBannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 广告类处理
        AdInfo adInfo = item.getAdInfo();
        boolean isAdCard = CommonUtils.isAdCardMode(item.getCardMode()) && adInfo != null;
        // Ad cards copy their image and title into the item itself, so later reads of the item see
        // the ad values. The image falls back to the creative when the new image URL is blank or
        // whitespace.
        if (isAdCard) {
            String newImgURL = adInfo.getNewImgURL();
            if (StringUtils.isTrimEmpty(newImgURL)) {
                newImgURL = adInfo.getCreative();
            }
            item.setNewPic(newImgURL);
            item.setName(adInfo.getAdtitle());
        }
        boolean isTitleEmpty = TextUtils.isEmpty(item.getName());
        holder.mBannerTitle.setVisibility(isTitleEmpty ? View.GONE : View.VISIBLE);
        // Resetting to the size captured at holder creation undoes any shrinking the pre-draw
        // listener did for a previous item.
        holder.mBannerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.titleTextSize);
        holder.mBannerTitle.setText(item.getName());
        // Time and comments are hidden whenever the title is empty or the adapter is compact; for
        // example, a compact adapter hides the time even when pubTime is set.
        boolean isTimeEmpty = TextUtils.isEmpty(item.getPubTime()) || (isTitleEmpty || compact);
        holder.mTime.setVisibility(isTimeEmpty ? View.GONE : View.VISIBLE);
        holder.mTime.setText(item.getPubTime());
        boolean isCommentEmpty = !CommonUtils.isValidCount(item.getCommentNum()) || (isTitleEmpty || compact);
        holder.mCommentIcon.setVisibility(isCommentEmpty ? View.GONE : View.VISIBLE);
        holder.mCommentNum.setVisibility(isCommentEmpty ? View.GONE : View.VISIBLE);
        holder.mCommentNum.setText(item.getCommentNum());
        // 自定义样式
        boolean isCustomAd = isAdCard && CommonUtils.isCustomAdType(adInfo.getAdtype());
        // 是否隐藏标题和渐变背景
        holder.mBannerTitleLayout.setVisibility(isCustomAd ? View.INVISIBLE : View.VISIBLE);
        holder.mPagerIndicatorBg.setVisibility(isCustomAd ? View.INVISIBLE : View.VISIBLE);

        // The watermark area is hidden for ad cards. For other cards, every direct child is hidden
        // first so a recycled view does not keep marks from its last item, and then the watermark
        // value turns the matching marks back on.
        holder.mCardWaterMarkLayout.setVisibility(isAdCard ? View.GONE : View.VISIBLE);

        if (!isAdCard) {
            int childCount = holder.mCardWaterMarkLayout.getChildCount();

            for (int i = 0; i < childCount; i++) {
                holder.mCardWaterMarkLayout.getChildAt(i).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getWatermark())) {
                // Any value other than the five handled here leaves all marks hidden.
                switch (item.getWatermark()) {
                    case "1": {
                        boolean zhibo = CommonUtils.isLiveNow(item.getLiveType());
                        boolean luxiang = CommonUtils.isRecordType(item.getLiveType());
                        // If the live type is live or record, the common mark shows the matching
                        // icon and the duration and video count marks stay hidden. Otherwise each
                        // of those two marks shows only when its text is non-empty.
                        boolean showVideoLayout = zhibo || luxiang;

                        // live
                        if (CommonUtils.isLiveNow(item.getLiveType())) {
                            holder.mCommonMark.setVisibility(View.VISIBLE);
                            holder.mCommonMark.setImageResource(R.drawable.ic_new_zhibo);
                        } else if (CommonUtils.isRecordType(item.getLiveType())) {
                            holder.mCommonMark.setVisibility(View.VISIBLE);
                            holder.mCommonMark.setImageResource(R.drawable.ic_new_luxiang);
                        }

                        boolean isImageRecordMark = !showVideoLayout && !TextUtils.isEmpty(item.getDuration());
                        holder.mImageRecordMark.setVisibility(isImageRecordMark ? View.VISIBLE : View.GONE);
                        holder.mRecordTime.setText(item.getDuration());

                        boolean isVideoMark = !showVideoLayout && !TextUtils.isEmpty(item.getVideoNum());
                        holder.mVideoMark.setVisibility(isVideoMark ? View.VISIBLE : View.GONE);
                        holder.mVideosNum.setText(item.getVideoNum());

                        if (isVideoMark && isImageRecordMark) {
                            holder.mCommonMark.setVisibility(View.GONE);
                        }

                        break;
                    }
                    case "2":
                        holder.mImageSetMark.setVisibility(View.VISIBLE);
                        holder.mSetNum.setText(item.getImageNum());
                        break;
                    case "3":
                        holder.mCommonMark.setVisibility(View.VISIBLE);
                        holder.mCommonMark.setImageResource(R.drawable.ic_new_zhuanti);
                        break;
                    case "4":
                        holder.mCommonMark.setVisibility(View.VISIBLE);
                        holder.mCommonMark.setImageResource(R.drawable.ic_new_zhibo);
                        break;
                    case "5":
                        holder.mCommonMark.setVisibility(View.VISIBLE);
                        holder.mCommonMark.setImageResource(R.drawable.ic_new_toutiao);
                        break;
                }
            }
        }

        // The info row is hidden when the title is empty, or when time, comments and watermark are
        // all absent.
        boolean isBannerLayoutEmpty = isTitleEmpty || (isTimeEmpty && isCommentEmpty && TextUtils.isEmpty(item.getWatermark()));
        holder.mBannerInfo.setVisibility(isBannerLayoutEmpty ? View.GONE : View.VISIBLE);

        if (!isTitleEmpty) {
            // Shrinks the title by one pixel per pass while the laid-out text differs from the
            // text set on the view. Returning false cancels that frame, so the view is measured
            // again at the smaller size. The listener removes itself once the texts match, once
            // the layout is missing, or when the view now shows a different item's title.
            holder.mBannerTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    final TextView tvTitle = holder.mBannerTitle;

                    if (TextUtils.equals(tvTitle.getText(), item.getName())) {
                        final Layout layout = tvTitle.getLayout();
                        if (layout != null) {
                            if (!TextUtils.equals(String.valueOf(tvTitle.getText()), String.valueOf(layout.getText()))) {
                                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize() - 1f);
                                return false;
                            }
                        }
                    }
                    tvTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }

        // When only the watermark is shown in the info row, this positions the row against the
        // title's last line after layout.
        if (!isBannerLayoutEmpty && isTimeEmpty && isCommentEmpty) {
            holder.mBannerTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    final TextView tvTitle = holder.mBannerTitle;
                    // The listener is removed on its first run, so placement happens once per
                    // bind. Returning false after changing the margin skips that frame so the new
                    // margin is the one drawn.
                    tvTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (TextUtils.equals(tvTitle.getText(), item.getName())) {
                        final Layout layout = tvTitle.getLayout();
                        if (layout != null) {

                            // Room needed beside the last line: the watermark width plus 15
                            // pixels.
                            int extraRec = holder.mCardWaterMarkLayout.getWidth() + 15;

                            int lineCount = layout.getLineCount();
                            int lineWidth = layout.getWidth();// 行宽
                            int height = layout.getHeight();// 高
                            int lastLineWidth = (int) layout.getLineWidth(lineCount - 1) + 1;
                            int lineHeight = height / lineCount;

                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.mBannerInfo.getLayoutParams();

                            // If the last line leaves that room, the row is pulled up by its own
                            // height plus half the spare line height. For example, a row height of
                            // 40 and a line height of 60 give a top margin of -40 - (60 - 40) / 2
                            // = -50. Otherwise the margin is dp2px(-7 + 14), which is 7dp.
                            if (lineWidth > lastLineWidth + extraRec) {
                                params.topMargin = -holder.mBannerInfo.getHeight() - (lineHeight - holder.mBannerInfo.getHeight()) / 2;
                                holder.mBannerInfo.setLayoutParams(params);
                            } else {
                                params.topMargin = SizeUtils.dp2px(-7 + 14);
                                holder.mBannerInfo.setLayoutParams(params);
                            }
                            return false;
                        }
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Holds the views of one page. It is created once per inflated view and travels with that view
     * when the view is reused.
     */
    static class ViewHolder {
        @BindView(R.id.card_water_mark_layout)
        FrameLayout mCardWaterMarkLayout;
        @BindView(R.id.banner_image)
        ImageView mBannerImage;
        @BindView(R.id.banner_title_layout)
        ViewGroup mBannerTitleLayout;
        @BindView(R.id.banner_title)
        TextView mBannerTitle;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.comment_icon)
        ImageView mCommentIcon;
        @BindView(R.id.comment_num)
        TextView mCommentNum;
        @BindView(R.id.banner_info)
        LinearLayout mBannerInfo;
        @BindView(R.id.pager_indicator_bg)
        View mPagerIndicatorBg;
        @BindView(R.id.common_mark)
        ImageView mCommonMark;
        @BindView(R.id.common_label)
        TextView mCommonLabel;
        @BindView(R.id.record_time)
        TextView mRecordTime;
        @BindView(R.id.image_record_mark)
        LinearLayout mImageRecordMark;
        @BindView(R.id.set_num)
        TextView mSetNum;
        @BindView(R.id.videos_mark)
        LinearLayout mVideoMark;
        @BindView(R.id.videos_num)
        TextView mVideosNum;
        @BindView(R.id.image_set_mark)
        LinearLayout mImageSetMark;

        /**
         * The adapter's item list, set on every bind and passed to the audio playlist on click.
         */
        ArrayList<ListContObject> items;
        float titleTextSize;

        ViewHolder(View view) {
            view.setTag(this);
            ButterKnife.bind(this, view);
            // The layout's original title size, restored on each bind before any shrinking.
            titleTextSize = mBannerTitle.getTextSize();
        }

        @OnClick(R.id.banner_image)
        void onCardLayoutClick(View view) {
            // Repeated fast clicks on the same view id are ignored.
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }

            // The tag holds the item that bindView last bound to this view.
            ListContObject item = (ListContObject) view.getTag();

            // Reports the item's one-based position.
            EventTracker.trackClick("", String.valueOf(item.getTabPosition() + 1));

            GlobalAudioManager.buildPlaylist(items, item);
            EventTracker.trackContent(item);

            // Items with ad info open the ad and mark its ad URL as read. Other items open the
            // content and mark its content id as read.
            if (item.getAdInfo() == null) {
                PageJumper.jump(item);
                ReadMarkHistory.markRead(item.getContId());
            } else {
                PageJumper.jump(item.getAdInfo());
                ReadMarkHistory.markRead(item.getAdUrl());
            }
        }
    }
}
