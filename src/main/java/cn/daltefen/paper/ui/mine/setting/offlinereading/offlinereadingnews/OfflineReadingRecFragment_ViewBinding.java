/*
 * Binds the offline news list fragment's title TextView, RecyclerView and StateSwitchLayout to its
 * fields after MineBaseFragment_ViewBinding has done its own binding, and clears them again in
 * unbind. No click listeners are set here, so unbind only nulls fields before calling the
 * superclass.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class OfflineReadingRecFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  private OfflineReadingRecFragment target;

  public OfflineReadingRecFragment_ViewBinding(OfflineReadingRecFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has the wrong type, stopping the
    // constructor at the first failure.
    target.title_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
  }

  @Override
  public void unbind() {
    OfflineReadingRecFragment target = this.target;
    // Only one unbind is allowed per instance; a repeat throws IllegalStateException because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_title = null;
    target.recycler = null;
    target.stateSwitchLayout = null;

    super.unbind();
  }
}
