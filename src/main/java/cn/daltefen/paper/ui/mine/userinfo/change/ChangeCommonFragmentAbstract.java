/*
 * Nickname or self-introduction editor that sends one field to UserInfoChangePresenterImpl.
 * newInstance stores the key and current value as arguments, onCreate builds the presenter, and
 * bindView finds the views and wires the confirm button. onLazyInitView then reads the arguments
 * and calls initEditor. A confirm tap goes through onAffirmClicked to presenter.save, and the
 * presenter reports back via onSaveSuccess. nickEdit and the inherited inputEdit are looked up by
 * the same id, so the filters set by initEditor apply to the text read on confirm.
 */
package cn.daltefen.paper.ui.mine.userinfo.change;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.click.CallGuard;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * nikeName
 * Sign
 * 两个界面一样的布局，可以复用
 */

public class ChangeCommonFragmentAbstract extends AbstractNameAddressSignCommonFragment implements
    UserInfoChangeContract.UserInfoChangeView {

  public FrameLayout titleBarFrame3;
  public TextView titleView2;
  public EditText nickEdit;
  public FancyButton confirmButton;


  /**
   * The map is reused across taps, but only a non-empty resolved type is put and nameKey is fixed
   * per fragment, so it holds at most one entry.
   */
  private final Map<String, String> params = new HashMap<>();
  private UserInfoChangeContract.UserInfoChangePresenter presenter;

  private String nameKey;


  /**
   * 修改昵称或简介
   *
   * @param nameKey   修改属性
   * @param nameValue 属性值
   */
  public static ChangeCommonFragmentAbstract newInstance(final String nameKey,
      final String nameValue) {
    // The two argument keys must match the ones read back in onLazyInitView.
    Bundle args = new Bundle();
    args.putString("key_nickname_or_sign", nameKey);
    args.putString("key_nickname_or_sign_value", nameValue);
    ChangeCommonFragmentAbstract fragment = new ChangeCommonFragmentAbstract();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_change_common;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created once per fragment, and onAffirmClicked relies on it being set before the first
    // tap.
    this.presenter = new UserInfoChangePresenterImpl(this);
  }

  @Override
  public void onLazyInitView(Bundle bundle) {
    super.onLazyInitView(bundle);
    nameKey = getArguments().getString("key_nickname_or_sign");
    String nameValue = getArguments().getString("key_nickname_or_sign_value");
    initEditor(nameKey, nameValue);
  }


  @Override
  protected void initImmersionBar() {
    // Dark status bar text is used only when the app theme is not dark.
    immersionBar.titleBar(titleBarFrame3)
        .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
        .keyboardEnable(true)
        .init();
  }

  @Override
  public void onSaveSuccess() {
    // Reached through the presenter after a successful save; it closes the keyboard, confirms,
    // then leaves the screen.
    hideSoftInput();
    ToastUtils.showShort(R.string.successfully_set);
    backPressed();
  }

  public void onAffirmClicked() {
    boolean isRepeated = CallGuard.isRepeatedCall(R.id.affirm_button);
    if (isRepeated) {
      return;
    }
    String value = nickEdit.getText().toString().trim();
    String resolvedType = resolveType(nameKey);
    // The value is trimmed, so "  Tom " is saved as "Tom". A blank nickname is dropped with no
    // message, while a blank introduction is still sent as an empty string.
    if (TextUtils.equals(resolvedType, "sname") && value.isEmpty()) {
      return;
    }
    // An unrecognised key resolves to "" and nothing is sent.
    if (!TextUtils.isEmpty(resolvedType)) {
      params.put(resolvedType, value);
      presenter.save(params);
    }
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    titleView2 = view.findViewById(R.id.title);
    nickEdit = view.findViewById(R.id.nick_name);
    confirmButton = view.findViewById(R.id.affirm_button);
    titleBarFrame3 = view.findViewById(R.id.title_bar_frame);
    confirmButton.setOnClickListener(this::onConfirmButtonClick);
  }

  private void onConfirmButtonClick(View view) {
    onAffirmClicked();
  }
}
