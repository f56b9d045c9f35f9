/*
 * Extends a shared base binding for a settings fragment that shows a title and three advertising
 * switches. The superclass binds its own fields from the same source view first. Then this class
 * looks up the four widgets below and stores them on the fragment.
 */
package cn.daltefen.paper.ui.mine.advertisesetting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

public class AdvertiseSettingFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private AdvertiseSettingFragment target;

    public AdvertiseSettingFragment_ViewBinding(AdvertiseSettingFragment target, View source) {
        // The super call must come first so the base fragment fields are set before the subclass
        // fields are filled from the same view.
        super(target, source);
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.preloadAllNodesSwitch = Utils.findRequiredViewAsType(source, R.id.preload_all_nodes_advertise_switch, "field 'preloadAllNodesSwitch'", SwitchButton.class);
        target.floatWinHoverSwitch = Utils.findRequiredViewAsType(source, R.id.float_win_hover_advertise__switch, "field 'floatWinHoverSwitch'", SwitchButton.class);
        target.waterfallSwitch = Utils.findRequiredViewAsType(source, R.id.waterfall_advertise_tiny_switch, "field 'waterfallSwitch'", SwitchButton.class);
    }
}
