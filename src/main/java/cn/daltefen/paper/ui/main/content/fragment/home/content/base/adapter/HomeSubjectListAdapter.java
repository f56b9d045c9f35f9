/*
 * Feeds a list of content cards from contList into a RecyclerView, using one item layout and one
 * holder type. onCreateViewHolder inflates the layout into a ThumbViewHolder, and onBindViewHolder
 * passes it to bindThumb. bindThumb loads the picture, picks at most one overlay badge from the
 * item's watermark label, sets the title, and tints it by theme and read state. The item is stored
 * as the card's tag so the holder's click handler can read it back, track the click, mark the item
 * read, grey the title and open its page. Read state is shared through ReadMarkHistory.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class HomeSubjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Subject whose title fills every card's mFakeContTitle.
     */
    private ListContObject subjectObject;
    /**
     * Held by reference and read directly by getItemCount and bindThumb, so changes need the
     * adapter's notify calls.
     */
    private ArrayList<ListContObject> contList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a ThumbViewHolder for any viewType.
        bindThumb((ThumbViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createThumbHolder(parent, viewType);
    }

    public HomeSubjectListAdapter(Context context, ArrayList<ListContObject> contList, ListContObject subjectObject) {
        this.context = context;
        this.contList = contList;
        this.subjectObject = subjectObject;
    }

    public HomeSubjectListAdapter.ThumbViewHolder createThumbHolder(ViewGroup parent, int viewType) {
        return new HomeSubjectListAdapter.ThumbViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_subject_cont_view, parent, false));
    }

    public void bindThumb(ThumbViewHolder holder, int position) {
        int red = R.color.COLOR_FFFFFFFF_topic_night;
        int gray;
        int black;
        // position indexes contList directly, so it must be below getItemCount().
        ListContObject listContObject = contList.get(position);
        holder.mCardExposureLayout.setListContObject(listContObject);
        // contLayoutClick reads this tag back, so it is reset on every bind; otherwise a recycled
        // card would open its previous item.
        holder.mCardExposureLayout.setTag(listContObject);
        // The first card gets 15dp on both sides and later cards only on the right, so cards are
        // 15dp apart with 15dp at each end of the row.
        if (position == 0) {
            holder.mCardExposureLayout.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        } else {
            holder.mCardExposureLayout.setPadding(0, 0, SizeUtils.dp2px(15), 0);
        }

        //图片;
        ImageLoader.getInstance().load(listContObject.getPic(), holder.mContImg, ImageLoader.smallPicOptions());

        String duration = listContObject.getDuration();
        String videoNum = listContObject.getVideoNum();
        String contLabel = listContObject.getWatermark();
        String cornerLabel = listContObject.getCornerLabelDesc();

        // All three overlays are hidden before the choice below, because a recycled holder may
        // still show one from its previous item; at most one show method turns one back on.
        holder.mVideoView.setVisibility(View.GONE);
        holder.mVideosMark.setVisibility(View.GONE);
        holder.mImageSetMark.setVisibility(View.GONE);

        // Within a video label, live beats replay, replay beats a video count, and a count beats a
        // duration. For example, videoNum "3" with duration "02:30" shows only the count mark. If
        // none of them apply, no overlay shows.
        if (CommonUtils.isVideoLabel(contLabel)) {//视频新闻;
            String liveType = listContObject.getLiveType();
            if (CommonUtils.isLiving(liveType)) {//直播新闻;
                showLiving(holder);
            } else if (CommonUtils.isLiveRecord(liveType)) {//直播回放;
                showLiveRecord(holder);
            } else if (!StringUtils.isEmpty(videoNum)) {//合辑新闻;
                showVideosNum(holder, videoNum);
            } else if (!StringUtils.isEmpty(duration)) {//视频时长;
                showDuration(holder, duration);
            }
        } else if (CommonUtils.isImageSetLabel(contLabel)) {//图集新闻;
            String picTotal = listContObject.getImageNum();
            showImageSetNum(holder, picTotal);
        } else if (CommonUtils.isTopicLabel(contLabel)) {//专题;
            showSpecialTopic(holder);
        } else if (CommonUtils.isLiveLabel(contLabel)) {
            showLiveReplay(holder);
        } else if (CommonUtils.isCornerLabel(contLabel) && !TextUtils.isEmpty(cornerLabel)) {
            showCornerLabel(holder, cornerLabel);
        }

        // The overlay text colour is set after the badge choice, so it applies to whichever badge
        // is shown. Day theme uses COLOR_FFFFFFFF; otherwise COLOR_FFFFFFFF_topic_night stays.
        boolean dayTheme = !PaperApp.getThemeDark();
        if (dayTheme) {
            red = R.color.COLOR_FFFFFFFF;
        }
        holder.mVideoDesc.setTextColor(ContextCompat.getColor(holder.mVideoDesc.getContext(), red));

        //标题;
        String title = "";
        // Name takes precedence over title. With both empty the title view is INVISIBLE rather
        // than GONE, so it still reserves its space.
        if (!TextUtils.isEmpty(listContObject.getName())) {
            title = listContObject.getName();
        } else if (!TextUtils.isEmpty(listContObject.getTitle())) {
            title = listContObject.getTitle();
        }
        boolean isEmpty = TextUtils.isEmpty(title);
        holder.mContTitle.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);

        holder.mContTitle.setText(title);
        holder.mFakeContTitle.setText(subjectObject.getTitle());

        //是否已读
        boolean isRead = ReadMarkHistory.contains(listContObject.getContId());
        //黑白灰;
        gray = dayTheme ? R.color.COLOR_999999 : R.color.COLOR_999999_night;
        black = dayTheme ? R.color.COLOR_FF000000 : R.color.COLOR_FF000000_night;
        // Items already in ReadMarkHistory get the theme's grey title and others the theme's
        // black. Because contLayoutClick marks items read, a tapped card stays grey when rebound.
        holder.mContTitle.setTextColor(ContextCompat.getColor(holder.mContTitle.getContext(), isRead ? gray : black));
    }

    private void showLiving(ThumbViewHolder holder) {
        // Only this badge shows the red point. Every other use of mVideoView hides it, since
        // bindThumb does not reset the point's visibility before choosing.
        holder.mVideoView.setVisibility(View.VISIBLE);
        holder.mVideoRedPoint.setVisibility(View.VISIBLE);
        holder.mVideoDesc.setText(R.string.living);
    }

    private void showLiveRecord(ThumbViewHolder holder) {
        holder.mVideoView.setVisibility(View.VISIBLE);
        holder.mVideoRedPoint.setVisibility(View.GONE);
        holder.mVideoDesc.setText(R.string.living_record_simple);
    }

    private void showDuration(ThumbViewHolder holder, String duration) {
        holder.mVideoView.setVisibility(View.VISIBLE);
        holder.mVideoRedPoint.setVisibility(View.GONE);
        holder.mVideoDesc.setText(duration);
    }

    private void showVideosNum(ThumbViewHolder holder, String videoNum) {
        // The count and image-set badges use their own containers and leave mVideoView hidden.
        holder.mVideosMark.setVisibility(View.VISIBLE);
        holder.mVideosNum.setText(videoNum);
    }

    protected void showImageSetNum(ThumbViewHolder holder, String picTotal) {
        holder.mImageSetMark.setVisibility(View.VISIBLE);
        holder.mImageSetNum.setText(picTotal);
    }

    private void showSpecialTopic(ThumbViewHolder holder) {
        holder.mVideoView.setVisibility(View.VISIBLE);
        holder.mVideoRedPoint.setVisibility(View.GONE);
        holder.mVideoDesc.setText(R.string.special_topic);
    }

    private void showLiveReplay(ThumbViewHolder holder) {
        holder.mVideoView.setVisibility(View.VISIBLE);
        holder.mVideoRedPoint.setVisibility(View.GONE);
        holder.mVideoDesc.setText(R.string.living);
    }

    private void showCornerLabel(ThumbViewHolder holder, String cornerLabel) {
        holder.mVideoView.setVisibility(View.VISIBLE);
        holder.mVideoRedPoint.setVisibility(View.GONE);
        holder.mVideoDesc.setText(cornerLabel);
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ThumbViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cont_img)
        ImageView mContImg;
        @BindView(R.id.video_view)
        LinearLayout mVideoView; // 视频浮层
        @BindView(R.id.video_red_point)
        ImageView mVideoRedPoint; // 视频红点
        @BindView(R.id.video_desc)
        TextView mVideoDesc; // 视频描述
        @BindView(R.id.videos_mark)
        LinearLayout mVideosMark; // 合集新闻
        @BindView(R.id.videos_num)
        TextView mVideosNum;
        @BindView(R.id.image_set_mark)
        LinearLayout mImageSetMark; // 图集mark
        @BindView(R.id.image_set_num)
        TextView mImageSetNum; // 图集数量
        @BindView(R.id.cont_title)
        TextView mContTitle;
        @BindView(R.id.fake_cont_title)
        TextView mFakeContTitle;
        @BindView(R.id.card_exposure_layout)
        CardExposureHorizontalLayout mCardExposureLayout;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires contLayoutClick through
            // HomeSubjectListAdapter$ThumbViewHolder_ViewBinding; a missing id throws here.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.card_exposure_layout)
        void contLayoutClick(View v) {
            // Too-fast repeat taps on this view id return before any tracking or navigation.
            if (ClickGuard.isFastClick(v.getId())) return;
            // This is the tag set in bindThumb; the cast and getContId rely on every bound card
            // carrying a ListContObject.
            ListContObject homeObj = (ListContObject) v.getTag();
            EventTracker.trackContClick(homeObj);

            // Marking read before navigating means any later rebind also shows this card's title
            // in grey.
            ReadMarkHistory.markRead(homeObj.getContId());

            //已读 灰  未读 黑;
            int gray = !PaperApp.getThemeDark() ? R.color.COLOR_999999 : R.color.COLOR_999999_night;
            // Recolours the title at once, without waiting for a rebind, using the same theme rule
            // as bindThumb.
            mContTitle.setTextColor(ContextCompat.getColor(mContTitle.getContext(), gray));

            PageJumper.open(homeObj);
        }
    }
}
