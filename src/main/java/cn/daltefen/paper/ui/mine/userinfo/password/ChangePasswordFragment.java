/*
 * Lets the user change their password from three text fields holding the old, new and confirmed
 * password. clickComplete checks that all three are non-empty and that new and confirm match, then
 * passes them to the presenter created in onCreate. onPasswordChanged hides the loading dialog,
 * shows a toast and goes back. onChangeError hides the dialog and shows a message. The presenter
 * is detached in onDestroyView.
 */
package cn.daltefen.paper.ui.mine.userinfo.password;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.blankj.utilcode.util.ToastUtils;

public class ChangePasswordFragment extends MineBaseFragment implements ChangePasswordContract.View {

    @BindView(R.id.title_bar_frame)
    ViewGroup mTitleBarFrame;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.user_pwd_old)
    EditText mUserPwdOld;
    @BindView(R.id.user_pwd_new)
    EditText mUserPwdNew;
    @BindView(R.id.user_pwd_ok)
    EditText mUserPwdOk;

    private ChangePasswordPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ChangePasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info_updata_pws;
    }

    @Override
    public void bindView(android.view.View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(getString(R.string.change_password));
        // Each listener returns true for an Enter key event, which consumes it. A null event, as
        // when an IME action fires, returns false and leaves the default handling in place.
        mUserPwdOld.setOnEditorActionListener((v, actionId, event) -> isOldPwdEnterPressed(v, actionId, event));
        mUserPwdNew.setOnEditorActionListener((v, actionId, event) -> isNewPwdEnterPressed(v, actionId, event));
        mUserPwdOk.setOnEditorActionListener((v, actionId, event) -> isOkPwdEnterPressed(v, actionId, event));
    }

    private static boolean isOldPwdEnterPressed(TextView v, int actionId, KeyEvent event) {
        if (event == null) return false;
        int keycode = event.getKeyCode();
        return keycode == KeyEvent.KEYCODE_ENTER;
    }

    private static boolean isNewPwdEnterPressed(TextView v, int actionId, KeyEvent event) {
        if (event == null) return false;
        int keycode = event.getKeyCode();
        return keycode == KeyEvent.KEYCODE_ENTER;
    }

    private static boolean isOkPwdEnterPressed(TextView v, int actionId, KeyEvent event) {
        if (event == null) return false;
        int keycode = event.getKeyCode();
        return keycode == KeyEvent.KEYCODE_ENTER;
    }

    @OnClick(R.id.affirm_button)
        // 完成
    void clickComplete() {
        if (ClickFilter.isFastClick(R.id.affirm_button)) {
            return;
        }
        String oldPwdStr = mUserPwdOld.getText().toString();
        String newPwdStr = mUserPwdNew.getText().toString();
        String okPwdStr = mUserPwdOk.getText().toString();
        // The checks run in field order and stop at the first failure, so only one toast is shown.
        // For example, with old filled and new empty, the new-password prompt appears even if
        // confirm is also empty.
        if (TextUtils.isEmpty(oldPwdStr)) {
            ToastUtils.showShort(R.string.old_pwd);
            return;
        }
        if (TextUtils.isEmpty(newPwdStr)) {
            ToastUtils.showShort(R.string.new_pwd);
            return;
        }
        if (TextUtils.isEmpty(okPwdStr)) {
            ToastUtils.showShort(R.string.ok_new_pwd);
            return;
        }
        // The comparison is exact with no trimming, so "abc" and "abc " count as different.
        if (!TextUtils.equals(newPwdStr, okPwdStr)) {
            ToastUtils.showShort(R.string.two_pwd);
            return;
        }

        // The new password is passed first, then the old one.
        presenter.changePassword(newPwdStr, oldPwdStr);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(mTitleBarFrame)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true).init();
    }

    @Override
    public void onPasswordChanged() {
        EventTracker.trackEvent("");
        hideLoadingDialog();
        ToastUtils.showShort(R.string.successfully_set);
        // Closes this screen through the hosting activity once the change succeeds.
        _mActivity.onBackPressed();
    }

    @Override
    public void onChangeError(Throwable e, boolean nullBody) {
        hideLoadingDialog();
        // When nullBody is true, the exception's message is shown. Otherwise a generic network
        // error string is shown.
        ToastUtils.showShort(nullBody ? e.getMessage() : getString(R.string.network_error));
    }

}
