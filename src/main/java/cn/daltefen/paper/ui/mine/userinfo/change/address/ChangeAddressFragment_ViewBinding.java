/*
 * Binds the address-change fragment: the address field, prompt and title come from the layout, and
 * a click on the affirm button calls the fragment's clickSubmit. This binding extends the
 * MineBaseFragment binding directly. It puts no button field on the fragment, so only this binding
 * holds the affirm view.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeAddressFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private ChangeAddressFragment target;

    private View affirmButton;

    public ChangeAddressFragment_ViewBinding(final ChangeAddressFragment target, View source) {
        super(target, source);

        this.target = target;

        target.addressEdit = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'addressEdit'", EditText.class);
        target.promptView = Utils.findRequiredViewAsType(source, R.id.user_prompt, "field 'promptView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.affirm_button, "method 'clickSubmit'");
        affirmButton = view;
        // The debouncing listener drops a click that arrives before its posted re-enable runs, so
        // a fast double tap reaches clickSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickSubmit();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
