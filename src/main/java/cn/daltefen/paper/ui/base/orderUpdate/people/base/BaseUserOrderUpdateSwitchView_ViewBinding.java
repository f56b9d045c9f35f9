/*
 * Connects a BaseUserOrderUpdateSwitchView to its status text and its SwitchButton from the
 * switchbutton library, both found by id under the given root view.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.kyleduo.switchbutton.SwitchButton;

public class BaseUserOrderUpdateSwitchView_ViewBinding implements Unbinder {
    private BaseUserOrderUpdateSwitchView target;

    public BaseUserOrderUpdateSwitchView_ViewBinding(BaseUserOrderUpdateSwitchView baseUserOrderUpdateSwitchView, View view) {
        this.target = baseUserOrderUpdateSwitchView;
        baseUserOrderUpdateSwitchView.statusText = Utils.findRequiredViewAsType(view, R.id.switch_txt, "field 'mSwitchTxt'", TextView.class);
        // The id must resolve to a SwitchButton, or the lookup throws instead of returning a
        // wrongly typed view.
        baseUserOrderUpdateSwitchView.switchButton = Utils.findRequiredViewAsType(view, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
