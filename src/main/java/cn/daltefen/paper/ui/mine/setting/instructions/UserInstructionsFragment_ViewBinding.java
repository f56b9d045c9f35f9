/*
 * After the base binding runs, fills four TextView fields of a UserInstructionsFragment from the
 * source view: the manual's title, update time and content views, plus the screen title. Each
 * lookup is required and type-checked, so a missing id or a view that is not a TextView fails when
 * this binding is constructed.
 */
package cn.daltefen.paper.ui.mine.setting.instructions;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

public class UserInstructionsFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  private UserInstructionsFragment target;

  @UiThread
  public UserInstructionsFragment_ViewBinding(UserInstructionsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mUserInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.user_instructions_title, "field 'mUserInstructionsTitle'", TextView.class);
    target.mUserInstructionsTime = Utils.findRequiredViewAsType(source, R.id.user_instructions_time, "field 'mUserInstructionsTime'", TextView.class);
    target.mUserInstructionsContent = Utils.findRequiredViewAsType(source, R.id.user_instructions_content, "field 'mUserInstructionsContent'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }
}
