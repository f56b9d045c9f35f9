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

public class HomeTopicListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, not copied. getItemCount and binding read the caller's list directly, so
     * the caller must notify the adapter after changing it.
     */
    private ArrayList<ListContObject> contList;
    private String channelId;
    private ListContObject headerObject;

    public HomeTopicListAdapter(Context context, ArrayList<ListContObject> contList,
                                String channelId, ListContObject headerObject) {
        this.context = context;
        this.contList = contList;
        this.channelId = channelId;
        this.headerObject = headerObject;
    }

    /**
     * attachToRoot is false so RecyclerView attaches the view itself; viewType is ignored because
     * only one card type exists.
     */
    public ThumbViewHolder createThumbViewHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_topic_cont_view, parent, false));
    }

    public void bindThumbViewHolder(ThumbViewHolder viewHolder, int position) {
        ListContObject cont = contList.get(position);
        viewHolder.mCardExposureLayout.setListContObject(cont);
        // The tag carries the content object to contLayoutClick, which reads it from the view
        // instead of a position that may have shifted.
        viewHolder.mCardExposureLayout.setTag(cont);
        // The first card gets 15dp on both sides and the rest get 15dp only on the right. With
        // three cards this gives 15|card|15, card|15, card|15, so the row starts indented and
        // cards stay evenly spaced.
        if (position == 0) {
            viewHolder.mCardExposureLayout
                    .setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        } else {
            viewHolder.mCardExposureLayout.setPadding((0), 0, SizeUtils.dp2px(15), 0);
        }
        ImageLoader.getInstance().display(cont.getPic(), viewHolder.mContImg,
                ImageLoader.defaultOptions());
        // 视频是否是直播
        boolean isLive;
        boolean isLiveRecord;
        // For channel "-3" with live node info, the live type comes from that node. Otherwise it
        // comes from the item itself.
        if (TextUtils.equals(channelId, "-3")
                && cont.getLiveNodeInfo() != null) {

            isLive = CommonUtils.isLive(cont.getLiveNodeInfo().getLiveType());
            isLiveRecord = CommonUtils.isLiveRecord(cont.getLiveNodeInfo().getLiveType());
        } else {
            isLive = CommonUtils.isLive(cont.getLiveType());
            isLiveRecord = CommonUtils.isLiveRecord(cont.getLiveType());
        }
        String videosNum = cont.getVideoNum();
        String duration = cont.getDuration();
        boolean isSpecialTopic = CommonUtils.isSpecialTopic(cont.getForwordType());
        boolean isPicShare = CommonUtils.isForwardPic(cont.getForwordType());
        boolean isVideoShare = CommonUtils.isForwardVideo(cont.getForwordType());
        boolean isAudioShare = CommonUtils.isForwardAudio(cont.getForwordType());
        boolean isShare = isPicShare || isVideoShare || isAudioShare;
        // Both badges are reset to GONE first, because a recycled holder keeps the visibility set
        // by an earlier bind. The chain below turns on at most one.
        viewHolder.mVideoView.setVisibility(View.GONE);
        viewHolder.mVideosMark.setVisibility(View.GONE);
        // Priority is live, then duration, then replay, then video count, then shared or special
        // topic; only the first match shows. For example, a live item that also has a duration
        // shows the live label and not the duration.
        if (isLive) {
            showLiveStatus(viewHolder);
        } else if (!StringUtils.isEmpty(duration)) {
            showDuration(viewHolder, duration);
        } else if (isLiveRecord) {
            showLiveRecord(viewHolder);
        } else if (!StringUtils.isEmpty(videosNum)) {
            showVideosNum(viewHolder, videosNum);
        } else if (isShare) {
            showSpecialTopic(viewHolder);
        } else if (isSpecialTopic) {
            showSpecialTopic(viewHolder);
        }
        // The badge text colour is chosen from the current theme on every bind, so a theme switch
        // takes effect when rows rebind.
        boolean isDay = !PaperApp.getThemeDark();
        viewHolder.mVideoDesc.setTextColor(ContextCompat.getColor(
                viewHolder.mVideoDesc.getContext(),
                isDay ? R.color.COLOR_FFFFFFFF : R.color.COLOR_FFFFFFFF_topic_night));
        // 标题加载
        String title = "";
        // The name is preferred over the title. If both are empty, the title is "" and the view is
        // made INVISIBLE, so it still keeps its space in the layout.
        if (!TextUtils.isEmpty(cont.getName())) {
            title = cont.getName();
        } else if (!TextUtils.isEmpty(cont.getTitle())) {
            title = cont.getTitle();
        }

        boolean isEmpty = TextUtils.isEmpty(title);
        viewHolder.mContTitle.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mContTitle.setText(title);
        //假排版标题展示
        String br = headerObject.getTitle();
        String nm = headerObject.getName();
        if (!TextUtils.isEmpty(br) && TextUtils.isEmpty(nm)) {
            viewHolder.mFakeContTitle.setText(br);

        } else if (!TextUtils.isEmpty(nm) && TextUtils.isEmpty(br)) {
            viewHolder.mFakeContTitle.setText(nm);

        } else if (!TextUtils.isEmpty(nm) && !TextUtils.isEmpty(br)) {
            String temp = nm.length() > br.length() ? nm : br;
            viewHolder.mFakeContTitle.setText(temp);
        }
        // 是否已点击判断
        boolean isClick = ReadMarkHistory.contains(cont.getContId());
        int readColor = isDay ? R.color.COLOR_999999 : R.color.COLOR_999999_night;
        int rawColor = isDay ? R.color.COLOR_FF000000 : R.color.COLOR_FF000000_night;
        viewHolder.mContTitle.setTextColor(ContextCompat.getColor(
                viewHolder.mContTitle.getContext(), isClick ? readColor : rawColor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createThumbViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ThumbViewHolder.
        bindThumbViewHolder((ThumbViewHolder) holder, position);

    }


    private void showLiveStatus(ThumbViewHolder viewHolder) {
        viewHolder.mVideoView.setVisibility(View.VISIBLE);
        viewHolder.mVideoRedPoint.setVisibility(View.VISIBLE);
        viewHolder.mVideoDesc.setText(R.string.living);
    }

    private void showLiveRecord(ThumbViewHolder viewHolder) {
        viewHolder.mVideoView.setVisibility(View.VISIBLE);
        viewHolder.mVideoRedPoint.setVisibility(View.GONE);
        viewHolder.mVideoDesc.setText(R.string.living_record_simple);
    }

    private void showDuration(ThumbViewHolder viewHolder, String duration) {
        viewHolder.mVideoView.setVisibility(View.VISIBLE);
        viewHolder.mVideoRedPoint.setVisibility(View.GONE);
        viewHolder.mVideoDesc.setText(duration);
    }

    /**
     * The video count uses its own mark view rather than mVideoView, so it has no red point and no
     * description text.
     */
    private void showVideosNum(ThumbViewHolder viewHolder, String videosNum) {
        viewHolder.mVideosMark.setVisibility(View.VISIBLE);
        viewHolder.mVideosNum.setText(videosNum);
    }

    /**
     * Also used for shared picture, video and audio items, which get the same label as special
     * topics.
     */
    private void showSpecialTopic(ThumbViewHolder viewHolder) {
        viewHolder.mVideoView.setVisibility(View.VISIBLE);
        viewHolder.mVideoRedPoint.setVisibility(View.GONE);
        viewHolder.mVideoDesc.setText(R.string.special_topic);
    }

    private void showLiveText(ThumbViewHolder viewHolder) {
        viewHolder.mVideoView.setVisibility(View.VISIBLE);
        viewHolder.mVideoRedPoint.setVisibility(View.GONE);
        viewHolder.mVideoDesc.setText(R.string.living);
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }

    /**
     * Inner rather than static, so the click handler can read the adapter's channelId.
     */
    class ThumbViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_exposure_layout)
        CardExposureHorizontalLayout mCardExposureLayout;
        @BindView(R.id.cont_img)
        ImageView mContImg;
        @BindView(R.id.video_view)
        LinearLayout mVideoView;
        @BindView(R.id.video_red_point)
        ImageView mVideoRedPoint;
        @BindView(R.id.video_desc)
        TextView mVideoDesc;
        @BindView(R.id.videos_mark)
        LinearLayout mVideosMark;
        @BindView(R.id.videos_num)
        TextView mVideosNum;
        @BindView(R.id.cont_title)
        TextView mContTitle;
        @BindView(R.id.fake_cont_title)
        TextView mFakeContTitle;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.card_exposure_layout)
        void contLayoutClick(View v) {
            // Repeated fast clicks on the same view id are ignored, on top of the binding's own
            // debouncing.
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            // Only these three channels record an extra channel-level click event. Every click
            // records the content click below.
            if (TextUtils.equals(channelId, "-7")) {
                EventTracker.trackClick("", "");
            } else if (TextUtils.equals(channelId, "-3")) {
                EventTracker.trackClick("", "");
            } else if (TextUtils.equals(channelId, "25")) {
                EventTracker.trackClick("", "");
            }
            ListContObject cont = (ListContObject) v.getTag();
            EventTracker.trackContClick(cont);
            // The item is marked read and its title greyed right away. This matches the colour
            // bindThumbViewHolder picks from ReadMarkHistory on the next bind.
            ReadMarkHistory.markRead(cont.getContId());
            boolean isDay = !PaperApp.getThemeDark();
            int readColor = isDay ? R.color.COLOR_999999 : R.color.COLOR_999999_night;
            mContTitle.setTextColor(ContextCompat.getColor(mContTitle.getContext(), readColor));
            PageJumper.jump(cont);
        }
    }


}
