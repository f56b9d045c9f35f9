/*
 * Connects a BasePayStateFragment to the views of its payment state layout: a container, a state
 * image and text, amount and message texts, two divider views and two text-based buttons. Each is
 * found by id under the given root view and assigned to the fragment's fields, and unbind drops
 * only this binding's reference to the fragment.
 */
package cn.daltefen.paper.ui.base.pay.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BasePayStateFragment_ViewBinding implements Unbinder {
    private BasePayStateFragment target;

    public BasePayStateFragment_ViewBinding(BasePayStateFragment basePayStateFragment, View view) {
        this.target = basePayStateFragment;
        basePayStateFragment.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ViewGroup.class);
        basePayStateFragment.stateImage = Utils.findRequiredViewAsType(view, R.id.img_pay_state, "field 'imgPayState'", ImageView.class);
        basePayStateFragment.stateText = Utils.findRequiredViewAsType(view, R.id.txt_pay_state, "field 'txtPayState'", TextView.class);
        basePayStateFragment.moneyText = Utils.findRequiredViewAsType(view, R.id.txt_pay_money, "field 'txtPayMoney'", TextView.class);
        basePayStateFragment.messageText = Utils.findRequiredViewAsType(view, R.id.txt_pay_message, "field 'txtPayMessage'", TextView.class);
        // The dividers are fetched with findRequiredView, which checks only that the id exists and
        // returns a plain View with no class check.
        basePayStateFragment.oneLine = Utils.findRequiredView(view, R.id.one_line, "field 'oneLine'");
        basePayStateFragment.leftButton = Utils.findRequiredViewAsType(view, R.id.button1, "field 'button1'", TextView.class);
        basePayStateFragment.buttonLine = Utils.findRequiredView(view, R.id.button_line, "field 'buttonLine'");
        basePayStateFragment.rightButton = Utils.findRequiredViewAsType(view, R.id.button2, "field 'button2'", TextView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
