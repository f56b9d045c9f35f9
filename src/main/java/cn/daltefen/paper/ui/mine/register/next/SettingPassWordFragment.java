/*
 * Password step shared by two flows, chosen by the settingType argument. With type 1 it is part of
 * registration: it shows a confirm field, checks that both entries match, and passes a
 * RegisterInfo built from the phone number, code and password to RegisterSettingSnameFragment. Any
 * other type resets the password directly through RegisterPresenter.resetPassword. Success then
 * arrives in onRegisterSuccess, which finishes the activity and opens LoginActivity. newInstance
 * writes the arguments and initData reads them back before initViews uses settingType.
 */
package cn.daltefen.paper.ui.mine.register.next;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.RegisterInfo;
import cn.daltefen.paper.bean.Vericodek;
import com.blankj.utilcode.util.ActivityUtils;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.login.LoginActivity;
import cn.daltefen.paper.ui.mine.register.RegisterContract;
import cn.daltefen.paper.ui.mine.register.RegisterPresenter;

import com.blankj.utilcode.util.ToastUtils;

/**
 * <p>
 * 设置密码
 */

public class SettingPassWordFragment extends MineBaseFragment implements RegisterContract.View {
    @BindView(R.id.input_new_pwd)
    EditText mInputNewPwd;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sure_new_pwd)
    EditText mSureNewPwd;

    private String phoneNumber;
    private String verCode;
    /**
     * 1 selects registration, and every other value takes the reset path in both initViews and
     * onViewClicked.
     */
    private int settingType;
    private RegisterPresenter presenter;

    public static SettingPassWordFragment newInstance(String phoneNumber, String verCode, int settingType) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initData.
        bundle.putInt("key_setting_pwd", settingType);
        bundle.putString("key_phone_number", phoneNumber);
        bundle.putString("key_ver_code", verCode);
        SettingPassWordFragment fragment = new SettingPassWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RegisterPresenter(this, "");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        phoneNumber = getArguments().getString("key_phone_number");
        verCode = getArguments().getString("key_ver_code");
        settingType = getArguments().getInt("key_setting_pwd");
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The title, the hints and the confirm field's visibility all follow settingType, so the
        // reset flow shows a single password field.
        mTitle.setText(getString(settingType == 1 ? R.string.register : R.string.forget_password));
        // A key listener that returns true consumes the key, so an Enter press on the new-password
        // field is swallowed and never reaches the field's own handling.
        mInputNewPwd.setOnKeyListener((v, keyCode, event) -> isEnterKey(v, keyCode, event));
        if (settingType == 1) {
            mInputNewPwd.setHint(R.string.input_pwd);
            mSureNewPwd.setVisibility(View.VISIBLE);
            mSureNewPwd.setHint(R.string.sure_new_pwd);
            Analytics.trackEvent("");
        } else {
            mInputNewPwd.setHint(R.string.input_new_pwd);
            mSureNewPwd.setVisibility(View.GONE);
        }
    }

    private static boolean isEnterKey(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_ENTER //判断是否是回车键
                && event.getAction() == KeyEvent.ACTION_DOWN; //判断是否是按下的动作
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_password;
    }

    @OnClick
    public void onViewClicked() {
        if (ClickGuard.isFastClick(R.id.affirm_button)) {
            return;
        }

        final String name = mInputNewPwd.getText().toString();
        // Both ends of the length range are inclusive: passwords of 6 or 12 characters pass, while
        // 5 or 13 characters show the rule toast. Nothing else about the content is checked.
        if (name.length() < 6 || name.length() > 12) {
            ToastUtils.showShort(R.string.password_rule);
            return;
        }
        if (settingType == 1) {
            final String sureNewPwd = mSureNewPwd.getText().toString();
            // An empty or mismatched confirmation stops the flow. TextUtils.equals compares the
            // exact text, so "abc123" and "abc123 " count as different.
            if (TextUtils.isEmpty(sureNewPwd) || !TextUtils.equals(sureNewPwd, name)) {
                ToastUtils.showShort(R.string.two_pwd);
                return;
            }
            hideSoftInput();
            // Nothing is sent to the server here; the nickname step collects the last field and
            // calls register.
            start(RegisterSettingSnameFragment.newInstance(new RegisterInfo(phoneNumber, verCode, "", name)));
        } else {
            presenter.resetPassword(phoneNumber, verCode, name, 3);
        }
    }

    @Override
    public void onVerCodeResult(Vericodek vericodek) {

    }

    @Override
    public void onCaptchaLoaded(Bitmap bitmap) {

    }

    /**
     * In this fragment the presenter is called only on the reset path, which is why this success
     * is shown with the update message.
     */
    @Override
    public void onRegisterSuccess(int num) {
        hideSoftInput();
        ToastUtils.showShort(R.string.update_success);
        getActivity().finish();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
    @Override
    public void onRequestError() {

    }

    @Override
    public void onRequestStart() {

    }
}
