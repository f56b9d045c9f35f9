/*
 * Connects a TrackListContentAdapter.MyViewHolder to its content-row layout. The constructor finds
 * each view by id, checks its type and stores it in the matching holder field, then gives the
 * outer row a debounced click listener that calls the holder's clickItem. unbind clears every
 * field and the listener, and it throws if called a second time.
 */
package cn.daltefen.paper.ui.mine.track.tracklist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TrackListContentAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private TrackListContentAdapter.MyViewHolder target;
    /**
     * Holds the outer row view only so that unbind can remove its click listener.
     */
    private View view;

    @UiThread
    public TrackListContentAdapter$MyViewHolder_ViewBinding(final TrackListContentAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.mTrackImgNum = Utils.findRequiredViewAsType(source, R.id.track_imgnum, "field 'mTrackImgNum'", TextView.class);
        target.mTrackPhoto = Utils.findRequiredViewAsType(source, R.id.track_photo, "field 'mTrackPhoto'", LinearLayout.class);
        target.mTrackVideo = Utils.findRequiredViewAsType(source, R.id.track_video, "field 'mTrackVideo'", LinearLayout.class);
        target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
        target.mTracktLiveDuration = Utils.findRequiredViewAsType(source, R.id.track_live_duration, "field 'mTracktLiveDuration'", TextView.class);
        target.mTrackFrameLayout = Utils.findRequiredViewAsType(source, R.id.track_framelayout, "field 'mTrackFrameLayout'", FrameLayout.class);
        target.mTrackImage = Utils.findRequiredViewAsType(source, R.id.track_image, "field 'mTrackImage'", ImageView.class);
        target.mTrackTitle = Utils.findRequiredViewAsType(source, R.id.track_title, "field 'mTrackTitle'", TextView.class);
        target.mTrackType = Utils.findRequiredViewAsType(source, R.id.track_column, "field 'mTrackType'", TextView.class);
        target.mTrackTime = Utils.findRequiredViewAsType(source, R.id.track_time, "field 'mTrackTime'", TextView.class);
        // The outer row is found once and then cast, because the same view serves as the
        // mTrackLinearLayout field and as the source for clickItem.
        View view2 = Utils.findRequiredView(source, R.id.track_linearlayout, "field 'mTrackLinearLayout' and method 'clickItem'");
        target.mTrackLinearLayout = Utils.castView(view2, R.id.track_linearlayout, "field 'mTrackLinearLayout'", LinearLayout.class);
        this.view = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickItem(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so the null check also tells whether this binding
        // has already been undone.
        TrackListContentAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.mTrackImgNum = null;
            target.mTrackPhoto = null;
            target.mTrackVideo = null;
            target.mRedPoint = null;
            target.mTracktLiveDuration = null;
            target.mTrackFrameLayout = null;
            target.mTrackImage = null;
            target.mTrackTitle = null;
            target.mTrackType = null;
            target.mTrackTime = null;
            target.mTrackLinearLayout = null;
            this.view.setOnClickListener(null);
            this.view = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
