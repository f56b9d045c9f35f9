/*
 * Base fragment for the profile text editors that configures one shared layout for either the
 * nickname ("sname") or the description ("perDesc"). bindView finds the title, edit field and
 * prompt, and setupInput, which needs those views, fills the field and sets the title, hint and
 * input filters for the type. getKey maps the same type strings to the request key subclasses
 * send.
 */
package cn.daltefen.paper.ui.mine.userinfo.change;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.util.ClipboardUtils;

public abstract class NameAddressSignCommonFragment extends MineBaseFragment {

    public TextView titleView;
    public EditText nickNameEdit;
    public TextView userPromptView;
    /**
     * Used only for the description field, ahead of its length limit.
     */
    private final InputFilter inputFilter = ClipboardUtils.getInputFilter();

    public void setupInput(String type, String value) {
        nickNameEdit.setText(value);
        // Puts the cursor at the end; a null value throws here. The filters are set afterwards, so
        // they limit later edits, not this initial text.
        nickNameEdit.setSelection(value.length());
        // Any other type leaves title, hint and filters as the layout defines them.
        if (TextUtils.equals(type, "sname")) {
            titleView.setText(R.string.change_nickname);
            userPromptView.setText(R.string.nickname_hint_20);
            // Nicknames are capped at 20 characters.
            nickNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (TextUtils.equals(type, "perDesc")) {
            titleView.setText(R.string.change_intro);
            userPromptView.setText(R.string.intro_limit_content);
            nickNameEdit.setFilters(new InputFilter[]{inputFilter,
                    new InputFilter.LengthFilter(200)});
        }
    }

    /**
     * "sname" returns "sname" and "perDesc" returns "perDesc"; null or any other string returns
     * "".
     */
    public String getKey(String type) {
        if (TextUtils.equals(type, "sname")) {
            return "sname";
        } else if (TextUtils.equals(type, "perDesc")) {
            return "perDesc";
        } else {
            return "";
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        nickNameEdit = view.findViewById(R.id.nick_name);
        titleView = view.findViewById(R.id.title);
        userPromptView = view.findViewById(R.id.user_prompt);
    }
}
