/*
 * Shows the user's trackers as a list of rows, each with the tracker's tags as its title and its
 * new-item count as a badge. Rows are read straight from the TrackList given to the constructor,
 * so the caller and this adapter share one list, which removeItem changes in place. Tapping a row
 * hides its badge and posts the row's TrackerInfo on the default EventBus. Tapping the cancel
 * control posts a CancelTargetEvent with the tracker id, the row's current position and its tags.
 */
package cn.daltefen.paper.ui.mine.track.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TrackList;
import cn.daltefen.paper.bean.TrackerInfo;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;

import org.greenrobot.eventbus.EventBus;

public class MyTrackListAdapter extends RecyclerAdapter<TrackList> {
    private TrackList trackList;

    public MyTrackListAdapter(Context context, TrackList data) {
        super(context);
        this.trackList = data;
        // inflater is inherited from RecyclerAdapter and is set here so that onCreateViewHolder
        // can inflate rows with the same context.
        inflater = LayoutInflater.from(context);
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_item)
        LinearLayout mLinearItem;

        @BindView(R.id.track_message_num)
        TextView mTrackMessageNum;

        @BindView(R.id.track_title)
        TextView mTrackTitle;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.linear_item})
        public void clickItem(View view) {
            mTrackMessageNum.setVisibility(View.INVISIBLE);
            // The row's tag was set to its TrackerInfo in bindItemViewHolder, so this cast holds
            // for any bound row.
            EventBus.getDefault().post((TrackerInfo) view.getTag());
        }

        @OnClick({R.id.cancel_target})
        public void clickCancelTarget(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            // RecyclerView returns NO_POSITION while a holder has no current row, for example
            // during a removal. The click is then ignored rather than indexing the list with -1.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TrackerInfo trackerInfo = trackList.getTrackerList().get(adapterPosition);
            EventBus.getDefault().post(new CancelTargetEvent(trackerInfo.getTrackerId(), adapterPosition, trackerInfo.getTags()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_track_list_group, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        TrackerInfo trackerInfo = trackList.getTrackerList().get(position);
        viewHolderItem.mLinearItem.setTag(trackerInfo);
        viewHolderItem.mTrackTitle.setText(trackerInfo.getTags());
        // The badge shows only when ContentUtils finds getNewNum neither zero nor empty. The text
        // is set in every case, so a recycled holder does not keep an earlier count.
        boolean hasNewNum = !ContentUtils.isZeroOrEmpty(trackerInfo.getNewNum());
        viewHolderItem.mTrackMessageNum.setVisibility(hasNewNum ? View.VISIBLE : View.INVISIBLE);
        viewHolderItem.mTrackMessageNum.setText(trackerInfo.getNewNum());
    }

    @Override
    public int getItemCount() {
        return this.trackList.getTrackerList().size();
    }

    /**
     * The item is removed from the shared list before notifying, so getItemCount already reports
     * one fewer. For example, removing index 2 of 5 leaves 4 rows and shifts the later rows up.
     * The position must be in range, or List.remove throws.
     */
    public void removeItem(int position) {
        this.trackList.getTrackerList().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Data comes only from the constructor, and these overrides leave the list as it is.
     */
    @Override
    public void setData(TrackList data) {
    }

    @Override
    public void addData(TrackList data) {
    }
}
