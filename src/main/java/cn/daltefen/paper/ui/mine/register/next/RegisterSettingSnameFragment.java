/*
 * Final step of registration: it asks for a nickname and submits the whole registration through
 * RegisterPresenter. newInstance packs a RegisterInfo into the arguments, initData reads it back,
 * and onViewClicked combines it with the typed nickname in presenter.register. The presenter
 * answers through the RegisterContract.View callbacks, and only onRegisterSuccess acts on its
 * answer. It sets the app-wide register flag, tracks the sign-in, opens LoginActivity and closes
 * the host activity. The presenter is created in onCreate and detached in onDestroyView.
 */
package cn.daltefen.paper.ui.mine.register.next;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.RegisterInfo;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.lib.login.LoginManager;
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
 * 设置用户昵称
 */
public class RegisterSettingSnameFragment extends MineBaseFragment implements RegisterContract.View {
    @BindView(R.id.input_sname)
    EditText mInputSname;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Filled from the arguments in initData and holds the mail, verification code and password
     * collected before this screen, which SettingPassWordFragment supplies.
     */
    private RegisterInfo registerInfo;
    private RegisterPresenter presenter;

    public static RegisterSettingSnameFragment newInstance(RegisterInfo registerInfo) {
        Bundle bundle = new Bundle();
        // initData reads this same key back, so the two strings must change together.
        bundle.putParcelable("key_register_info", registerInfo);
        RegisterSettingSnameFragment fragment = new RegisterSettingSnameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so it is ready by the time
        // the affirm button can be clicked.
        presenter = new RegisterPresenter(this, "");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        registerInfo = getArguments().getParcelable("key_register_info");
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(getString(R.string.register));
        Analytics.trackEvent("");
    }

    @Override
    public void bindView(android.view.View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_sname;
    }

    @OnClick
    public void onViewClicked() {
        // Returns early when ClickGuard reports a fast repeat click on the affirm button, so one
        // tap burst does not send the registration twice.
        if (ClickGuard.isFastClick(R.id.affirm_button)) {
            return;
        }

        String sname = mInputSname.getText().toString();
        // Only an empty nickname is rejected; input made only of spaces passes and is sent as
        // typed.
        if (TextUtils.isEmpty(sname)) {
            ToastUtils.showShort(R.string.input_sname_null);
            return;
        }
        presenter.register(registerInfo.getMail(), registerInfo.getVerCode(), registerInfo.getPwd(), sname, 1);
    }

    @Override
    public void onVerCodeResult(Vericodek vericodek) {

    }

    @Override
    public void onCaptchaLoaded(final Bitmap bitmap) {

    }

    /**
     * The presenter calls this after a successful register, and the num argument is not used here.
     * The login screen is started and the host activity is finished, so pressing back does not
     * return into the registration flow.
     */
    @Override
    public void onRegisterSuccess(int num) {
        ToastUtils.showShort(R.string.register_success);
        PaperApp.setRegisterSuccess(true);
        Analytics.trackSignIn(LoginManager.getInstance().getUserId());
        hideSoftInput();
        ActivityUtils.startActivity(LoginActivity.class);
        getActivity().finish();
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
