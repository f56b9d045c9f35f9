/*
 * Finds the fragment's title, list, state layout, refresh layout and title bar by id and stores
 * them in its fields. Each lookup throws if the view is missing or is of another type.
 */
package cn.daltefen.paper.ui.mine.track.tracklist;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrackListContentFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private TrackListContentFragment target;

    @UiThread
    public TrackListContentFragment_ViewBinding(TrackListContentFragment target, View source) {
        // The base binding runs first, so the fields that MineBaseFragment binds are set before
        // this class's own fields.
        super(target, source);
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBar'", FrameLayout.class);
    }
}
