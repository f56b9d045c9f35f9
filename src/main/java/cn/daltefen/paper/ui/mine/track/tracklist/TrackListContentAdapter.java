/*
 * Shows the content items of one tracker, each row with a picture, title, publish time, column
 * name and a corner label. Rows are read by position from the content list of the TrackerInfo
 * given to the constructor, and getItemCount follows that list's size. bindItemViewHolder fills in
 * the text fields. Then, if the image view is visible, it picks one corner label from the item's
 * forward type, live type, duration and watermark, checked in a fixed order where the first match
 * wins. Tapping a row opens the ListContObject stored in its tag through PageJumper, unless
 * ClickGuard reports a fast repeat click on that view id.
 */
package cn.daltefen.paper.ui.mine.track.tracklist;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TrackerInfo;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

public class TrackListContentAdapter extends RecyclerAdapter<TrackerInfo> {
    /**
     * This field is final and never replaced, and setData and addData leave it alone. The shown
     * rows therefore change only if the TrackerInfo's own list changes.
     */
    private final TrackerInfo trackerInfo;

    public TrackListContentAdapter(Context context, TrackerInfo trackerInfo) {
        super(context);
        this.trackerInfo = trackerInfo;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.red_point)
        ImageView mRedPoint;

        @BindView(R.id.track_framelayout)
        FrameLayout mTrackFrameLayout;

        @BindView(R.id.track_image)
        ImageView mTrackImage;

        @BindView(R.id.track_imgnum)
        TextView mTrackImgNum;

        @BindView(R.id.track_linearlayout)
        LinearLayout mTrackLinearLayout;

        @BindView(R.id.track_photo)
        LinearLayout mTrackPhoto;

        @BindView(R.id.track_time)
        TextView mTrackTime;

        @BindView(R.id.track_title)
        TextView mTrackTitle;

        @BindView(R.id.track_column)
        TextView mTrackType;

        @BindView(R.id.track_video)
        LinearLayout mTrackVideo;

        @BindView(R.id.track_live_duration)
        TextView mTracktLiveDuration;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.track_linearlayout})
        public void clickItem(View view) {
            // The tag holds the ListContObject that bindItemViewHolder stored on this row.
            if (!ClickGuard.isFastClick(view.getId())) {
                PageJumper.openContent((ListContObject) view.getTag());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_mytracklist_expandable, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ArrayList<ListContObject> list = this.trackerInfo.getContList();
        ListContObject contObject = list.get(position);
        // The item is stored on the clickable row so that clickItem can open it without knowing
        // its position.
        myViewHolder.mTrackLinearLayout.setTag(contObject);
        ImageOptions imageOptions = ImageLoader.defaultPicOptions();
        ImageLoader.getInstance().load(list.get(position).getPic(), myViewHolder.mTrackImage, imageOptions);
        myViewHolder.mTrackTitle.setText(list.get(position).getName());
        myViewHolder.mTrackTime.setText(list.get(position).getPubTime());
        // An empty or null column name hides the column label with GONE, so it takes no space.
        // Otherwise the label is shown with the name, which also undoes a GONE left on a recycled
        // holder.
        String str2 = list.get(position).getNodeInfo().getName();
        if (TextUtils.isEmpty(str2)) {
            myViewHolder.mTrackType.setVisibility(View.GONE);
        } else {
            myViewHolder.mTrackType.setVisibility(View.VISIBLE);
            myViewHolder.mTrackType.setText(str2);
        }
        // When the image view is not visible, the whole frame around it is hidden and none of the
        // label logic below runs.
        if (myViewHolder.mTrackImage.getVisibility() != View.VISIBLE) {
            myViewHolder.mTrackFrameLayout.setVisibility(View.GONE);
            return;
        }
        // Both label containers start hidden, so a recycled holder does not keep an earlier item's
        // label, and each branch below turns on only the one it needs.
        myViewHolder.mTrackPhoto.setVisibility(View.GONE);
        myViewHolder.mTrackVideo.setVisibility(View.GONE);
        // The forward type is checked before the live type. A live-forward item therefore shows
        // the living text even if its liveType or duration would pick another label.
        if (ContentUtils.isLiveForward(contObject.getForwordType())) {
            myViewHolder.mTrackVideo.setVisibility(View.VISIBLE);
            myViewHolder.mRedPoint.setVisibility(View.GONE);
            myViewHolder.mTracktLiveDuration.setVisibility(View.VISIBLE);
            myViewHolder.mTracktLiveDuration.setText(R.string.living);
        } else if (ContentUtils.isTopicForward(contObject.getForwordType()) || ContentUtils.isSpecialForward(contObject.getForwordType()) || ContentUtils.isTopicWatermark(contObject.getWatermark())) {
            myViewHolder.mTrackVideo.setVisibility(View.VISIBLE);
            myViewHolder.mRedPoint.setVisibility(View.GONE);
            myViewHolder.mTracktLiveDuration.setVisibility(View.VISIBLE);
            myViewHolder.mTracktLiveDuration.setText(R.string.special_topic);
        } else if (ContentUtils.isLiveRoomForward(contObject.getForwordType())) {
            myViewHolder.mTrackVideo.setVisibility(View.VISIBLE);
            myViewHolder.mRedPoint.setVisibility(View.GONE);
            myViewHolder.mTracktLiveDuration.setVisibility(View.VISIBLE);
            myViewHolder.mTracktLiveDuration.setText(R.string.living);
        } else {
            String liveType = contObject.getLiveType();
            // Only a currently living item shows the red point, and every other video branch hides
            // it.
            if (ContentUtils.isLiving(liveType)) {
                myViewHolder.mTrackVideo.setVisibility(View.VISIBLE);
                myViewHolder.mRedPoint.setVisibility(View.VISIBLE);
                myViewHolder.mTracktLiveDuration.setVisibility(View.VISIBLE);
                myViewHolder.mTracktLiveDuration.setText(R.string.living);
            } else if (ContentUtils.isLiveRecord(liveType)) {
                myViewHolder.mTrackVideo.setVisibility(View.VISIBLE);
                myViewHolder.mRedPoint.setVisibility(View.GONE);
                myViewHolder.mTracktLiveDuration.setVisibility(View.VISIBLE);
                myViewHolder.mTracktLiveDuration.setText(R.string.living_record_simple);
            } else if (!TextUtils.isEmpty(contObject.getDuration())) {
                myViewHolder.mTrackVideo.setVisibility(View.VISIBLE);
                myViewHolder.mRedPoint.setVisibility(View.GONE);
                myViewHolder.mTracktLiveDuration.setVisibility(View.VISIBLE);
                myViewHolder.mTracktLiveDuration.setText(contObject.getDuration());
            } else {
                // A photo watermark shows the photo container with the image count. Any other
                // non-empty watermark leaves both containers hidden from the reset above.
                String watermark = contObject.getWatermark();
                if (!TextUtils.isEmpty(watermark)) {
                    if (ContentUtils.isPhotoWatermark(watermark)) {
                        myViewHolder.mTrackPhoto.setVisibility(View.VISIBLE);
                        myViewHolder.mTrackImgNum.setText(contObject.getImageNum());
                    }
                } else {
                    // With no watermark at all, the duration text is hidden along with the photo
                    // container.
                    myViewHolder.mTracktLiveDuration.setVisibility(View.GONE);
                    myViewHolder.mTrackPhoto.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.trackerInfo.getContList().size();
    }

    /**
     * Data comes only from the constructor, and these overrides leave trackerInfo as it is.
     */
    @Override
    public void setData(TrackerInfo v) {
    }

    @Override
    public void addData(TrackerInfo v) {
    }
}
