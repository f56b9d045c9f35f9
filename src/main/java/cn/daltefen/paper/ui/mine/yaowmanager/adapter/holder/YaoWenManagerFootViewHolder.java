/*
 * Drives the footer row that holds the home-page recommendation switch. bind stores the data
 * object and sets the switch without firing its listener. A user toggle then writes the new state
 * into that object and tells the adapter through notifyHomePageSwitch. A click on the surrounding
 * layout, after the fast-click filter, sends an analytics event and reports the object's log data.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.YaoWenManagerObject;
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YaoWenManagerAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class YaoWenManagerFootViewHolder extends RecyclerView.ViewHolder {

  private final YaoWenManagerAdapter adapter;

  private YaoWenManagerObject managerObject;

  private SwitchButton switchButton;

  public YaoWenManagerFootViewHolder(@NonNull View itemView, YaoWenManagerAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    initViews(itemView);
  }

  private void initViews(View itemView) {
    switchButton = itemView.findViewById(R.id.switch_button);
    RelativeLayout mRlPersonalizedContain = itemView.findViewById(
        R.id.rl_personalized_contain);
    switchButton.setOnCheckedChangeListener(this::onSwitchChanged);
    mRlPersonalizedContain.setOnClickListener(this::onLayoutClick);
  }

  private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
    managerObject.setHomePageRecommendSwitch(isChecked);
    adapter.notifyHomePageSwitch(isChecked);
  }

  public void bind(YaoWenManagerObject data) {
    managerObject = data;
    // Boolean.TRUE.equals treats a null switch value as off. setCheckedNoEvent keeps bind from
    // calling onSwitchChanged and echoing the stored value back to the adapter.
    switchButton.setCheckedNoEvent(Boolean.TRUE.equals(data.getHomePageRecommendSwitch()));
  }

  public void onLayoutClick(View view) {
    if (ClickFilter.isFastClick(view.getId())) {
      return;
    }
    Analytics.onPersonalizedClick();
    ChannelTracker.reportClick(managerObject.getNewLogObject());
  }
}
