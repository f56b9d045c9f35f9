/*
 * Connects RegisterSettingSnameFragment to its layout. The constructor looks up the nickname field
 * and the title by id, stores them in the fragment, and sends clicks on the affirm button to
 * onViewClicked. Each lookup is required, so a layout that lacks one of these ids fails at bind
 * time instead of leaving a null field.
 */
package cn.daltefen.paper.ui.mine.register.next;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

public class RegisterSettingSnameFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private RegisterSettingSnameFragment target;

    /**
     * Holds the affirm button whose click listener was set in the constructor.
     */
    private View affirmButtonView;

    @UiThread
    public RegisterSettingSnameFragment_ViewBinding(final RegisterSettingSnameFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mInputSname = Utils.findRequiredViewAsType(source, R.id.input_sname, "field 'mInputSname'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.affirm_button, "method 'onViewClicked'");
        affirmButtonView = view;
        // DebouncingOnClickListener drops a click that comes in while a previous one is still
        // being handled, and ClickGuard inside the fragment adds a second check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

}
