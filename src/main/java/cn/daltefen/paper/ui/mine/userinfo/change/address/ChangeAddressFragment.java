/*
 * Address editor with its own layout that saves through UserInfoChangePresenterImpl. bindView
 * finds the views and wires the confirm button, initData creates the presenter, and initViews sets
 * the title, prefills the field and keeps promptView showing the current character count.
 * clickSubmit checks the length, puts the text under "address" and calls save. The presenter then
 * calls onSaveSuccess, which closes the keyboard, confirms and goes back.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangeContract;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangePresenterImpl;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 地址编辑页面，不采用通用布局
 */
public class ChangeAddressFragment extends MineBaseFragment implements
    UserInfoChangeContract.UserInfoChangeView {

  public EditText addressEdit;
  public TextView promptView;
  public TextView titleView;
  protected View confirmButton;
  private UserInfoChangePresenterImpl presenter;
  private final Map<String, String> params = new HashMap<>();

  /**
   * The value is stored under the caller's key, but initViews reads it back under "address", so
   * the field is prefilled only when key is "address".
   */
  public static ChangeAddressFragment newInstance(String key, String address) {
    Bundle args = new Bundle();
    args.putString(key, address);
    ChangeAddressFragment fragment = new ChangeAddressFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_change_address;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The presenter is created here rather than in onCreate, and clickSubmit needs it to be
    // set.
    this.presenter = new UserInfoChangePresenterImpl(this);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    titleView.setText(getString(R.string.change_address));
    String address = getArguments().getString("address");
    addressEdit.setText(address);
    // A missing address counts as 0; otherwise its length is used, for example 9 for "Main St 5".
    promptView.setText(
        getString(R.string.change_address_user_prompt, address != null ? address.length() : 0));
    addressEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The whole text is recounted after every edit, so typing, pasting and deleting all update
        // the count.
        promptView.setText(
            getString(R.string.change_address_user_prompt, s.length()));
      }
    });
  }


  public void clickSubmit() {
    boolean isRepeated = CallGuard.isRepeatedCall(R.id.affirm_button);
    if (isRepeated) {
      return;
    }
    // The text is not trimmed, so spaces count: "abc" is rejected with a toast, while "   a"
    // (length 4) is sent.
    String address = addressEdit.getText().toString();
    if (TextUtils.isEmpty(address) || address.length() < 4) {
      ToastUtils.showShort(R.string.signature_limit);
      return;
    }
    // The field map is reused, but its only key is "address", so each submit overwrites the
    // previous value.
    params.put("address", address);
    presenter.save(params);
  }


  @Override
  public void onSaveSuccess() {
    hideSoftInput();
    ToastUtils.showShort(R.string.successfully_set);
    _mActivity.onBackPressed();
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    addressEdit = view.findViewById(R.id.user_address);
    promptView = view.findViewById(R.id.user_prompt);
    titleView = view.findViewById(R.id.title);
    confirmButton = view.findViewById(R.id.affirm_button);
    confirmButton.setOnClickListener(this::onConfirmButtonClick);
  }

  private void onConfirmButtonClick(View view) {
    clickSubmit();
  }
}
