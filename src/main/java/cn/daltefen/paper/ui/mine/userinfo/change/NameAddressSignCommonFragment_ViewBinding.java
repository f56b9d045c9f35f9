/*
 * Looks up three required views in the source layout and stores them on the fragment, after the
 * MineBaseFragment binding has done its own lookups. Each lookup throws if the id is absent or the
 * view has the wrong type, so a layout without nick_name, title or user_prompt fails at bind time.
 */
package cn.daltefen.paper.ui.mine.userinfo.change;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

public class NameAddressSignCommonFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private NameAddressSignCommonFragment target;

    public NameAddressSignCommonFragment_ViewBinding(NameAddressSignCommonFragment target, View source) {
        super(target, source);

        this.target = target;

        target.nickNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickname'", EditText.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.userPromptView = Utils.findRequiredViewAsType(source, R.id.user_prompt, "field 'mUserPrompt'", TextView.class);
    }
}
