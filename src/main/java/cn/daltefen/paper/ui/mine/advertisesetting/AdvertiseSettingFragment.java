/*
 * Shows a settings screen with three switches, each mirroring a boolean that PaperApp stores.
 * bindView looks up the title and the switches. initViews sets the title and then calls
 * showStoredSwitches, which loads each stored value into its switch and attaches a listener that
 * writes every later toggle straight back through the matching PaperApp setter. showStoredSwitches
 * dereferences the switch fields, so bindView must have filled them first.
 */
package cn.daltefen.paper.ui.mine.advertisesetting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.kyleduo.switchbutton.SwitchButton;

public class AdvertiseSettingFragment extends MineBaseFragment {

    public SwitchButton preloadAllNodesSwitch;

    public SwitchButton floatWinHoverSwitch;

    public SwitchButton waterfallSwitch;
    public TextView titleView;

    /**
     * The bundle is empty, so getArguments returns a non-null bundle with no keys.
     */
    public static AdvertiseSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        AdvertiseSettingFragment advertiseSettingFragment = new AdvertiseSettingFragment();
        advertiseSettingFragment.setArguments(bundle);
        return advertiseSettingFragment;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.preloadAllNodesSwitch = (SwitchButton) view.findViewById(R.id.preload_all_nodes_advertise_switch);
        this.floatWinHoverSwitch = (SwitchButton) view.findViewById(R.id.float_win_hover_advertise__switch);
        this.waterfallSwitch = (SwitchButton) view.findViewById(R.id.waterfall_advertise_tiny_switch);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_setting;
    }

    /** Runs from initViews, once the switches are bound. */
    private void showStoredSwitches() {
        // The stored value is applied with the no-event setter, and before the listener is
        // attached, so loading the screen never writes the same value back.
        this.preloadAllNodesSwitch.setCheckedImmediatelyNoEvent(PaperApp.getPreloadAllNodesAdvertise());
        this.preloadAllNodesSwitch.setOnCheckedChangeListener((button, isChecked) -> onPreloadAllNodesChanged(button, isChecked));
        this.floatWinHoverSwitch.setCheckedImmediatelyNoEvent(PaperApp.getFloatWinHoverAdvertiseShow());
        this.floatWinHoverSwitch.setOnCheckedChangeListener((button, isChecked) -> onFloatWinHoverChanged(button, isChecked));
        this.waterfallSwitch.setCheckedImmediatelyNoEvent(PaperApp.getWaterfallAdvertiseShow());
        this.waterfallSwitch.setOnCheckedChangeListener((button, isChecked) -> onWaterfallChanged(button, isChecked));
    }

    /**
     * The handlers ignore the button and persist the new state at once, with no confirmation step.
     */
    private static void onPreloadAllNodesChanged(CompoundButton button, boolean isChecked) {
        PaperApp.setPreloadAllNodesAdvertise(isChecked);
    }

    private static void onFloatWinHoverChanged(CompoundButton button, boolean isChecked) {
        PaperApp.setFloatWinHoverAdvertiseShow(isChecked);
    }

    private static void onWaterfallChanged(CompoundButton button, boolean isChecked) {
        PaperApp.setWaterfallAdvertiseShow(isChecked);
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        this.titleView.setText(R.string.advertise_setting);
        showStoredSwitches();
    }
}
