/*
 * Shared base for the nickname and self-introduction edit screens. bindView finds the edit field,
 * title and hint views, and initEditor then fills them for a given key, so bindView must run
 * first. Key "sname" gets a 20-character limit and "perDesc" a 200-character one. resolveType maps
 * a key back to one of these two strings or to an empty string.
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

import com.blankj.utilcode.util.StringUtils;

/**
 * nikeName
 * Sign
 * 两个界面一样的布局，可以复用
 */

public abstract class AbstractNameAddressSignCommonFragment extends MineBaseFragment {

  public EditText inputEdit;
  public TextView hintView;
  public TextView titleView;
  /**
   * One filter instance is shared by both keys, and it comes before the length filter in each
   * array, so it is applied first.
   */
  private final InputFilter contentFilter = ClipboardUtils.createInputFilter();

  public void initEditor(final String nameKey, String nameValue) {
    // A null or empty value leaves the field untouched; otherwise the cursor goes after the last
    // character.
    if (!StringUtils.isEmpty(nameValue)) {
      inputEdit.setText(nameValue);
      inputEdit.setSelection(nameValue.length());
    }
    if (TextUtils.equals(nameKey, "sname")) {
      titleView.setText(R.string.change_nickname);
      hintView.setText(R.string.nickname_hint_20);
      inputEdit.setFilters(new InputFilter[]{
          contentFilter, new InputFilter.LengthFilter(20)});

    } else if (TextUtils.equals(nameKey, "perDesc")) {
      titleView.setText(R.string.change_intro);
      hintView.setText(R.string.intro_limit_content);
      inputEdit.setFilters(new InputFilter[]{contentFilter, new InputFilter.LengthFilter(200)});
    }
  }

  /**
   * Any other key, including null, yields "", which ChangeCommonFragmentAbstract uses to skip
   * saving.
   */
  public String resolveType(final String value) {
    if (TextUtils.equals(value, "sname")) {
      return "sname";
    }
    if (TextUtils.equals(value, "perDesc")) {
      return "perDesc";
    }
    return "";
  }


  @Override
  public void bindView(View view) {
    super.bindView(view);
    inputEdit = view.findViewById(R.id.nick_name);
    titleView = view.findViewById(R.id.title);
    hintView = view.findViewById(R.id.user_prompt);
  }

}
