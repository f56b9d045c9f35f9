/*
 * Connects SettingPassWordFragment to its layout. The constructor finds the new-password field,
 * the title and the confirm field by id, writes them into the fragment, and sends affirm button
 * clicks to onViewClicked. Every lookup is required, so each id must exist in the layout even
 * though the reset flow hides the confirm field.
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

public class SettingPassWordFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private SettingPassWordFragment target;

    private View affirmButtonView;

    @UiThread
    public SettingPassWordFragment_ViewBinding(final SettingPassWordFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mInputNewPwd = Utils.findRequiredViewAsType(source, R.id.input_new_pwd, "field 'mInputNewPwd'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSureNewPwd = Utils.findRequiredViewAsType(source, R.id.sure_new_pwd, "field 'mSureNewPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.affirm_button, "method 'onViewClicked'");
        affirmButtonView = view;
        // Debounced, so a quick second tap is dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

}
