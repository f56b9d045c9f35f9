/*
 * Drives one screen used for registering, recovering a password, and changing or binding a phone
 * number or email, picking the variant from an integer type in its arguments. onCreate reads the
 * type and builds a RegisterPresenter; initViews adapts title, hint and button, and initData asks
 * the presenter for a vericodek id and a captcha image. Presenter callbacks feed state back:
 * onVerCodeResult stores the id that getVerCodeClicked later passes to sendVerCode, and
 * onCaptchaLoaded shows the new image. The affirm button validates input and calls checkVerCode;
 * onPasswordUpdated then moves on per type, reusing the phone or email and the code captured at
 * that click.
 */
package cn.daltefen.paper.ui.mine.register;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.lib.login.LoginManager;
import com.blankj.utilcode.util.ActivityUtils;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.login.LoginActivity;
import cn.daltefen.paper.ui.mine.register.next.SettingPassWordFragment;
import cn.daltefen.paper.ui.mine.setting.instructions.UserInstructionsFragment;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 注册页
 *
 */
public class RegisterFragment extends MineBaseFragment implements RegisterContract.View {

    @BindView(R.id.register_phone_email)
    EditText mEditNumber;
    @BindView(R.id.register_code)
    EditText mEditVerCode;
    @BindView(R.id.edit_img_code)
    EditText mEditImgVerCode;
    @BindView(R.id.affirm_button)
    FancyButton mButtonRegister;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_bar_frame)
    ViewGroup mTitleBarFrame;
    @BindView(R.id.agree)
    TextView mAgree;
    @BindView(R.id.checkbox_bg)
    ImageView mImageView;
    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.register_agreement)
    LinearLayout mRegisterAgreement;
    /**
     * Only consulted for the register type; toggled by clickCheckBox, which also enables or greys
     * out the affirm button.
     */
    private boolean agreed = false;
    /**
     * Screen variant, one of the CODE_TYPE_ constants, read from the arguments in onCreate; any
     * other value falls through showTypeUi and onPasswordUpdated with no effect.
     */
    private int type;
    private RegisterContract.Presenter presenter;
    public static final String KEY_MY_CODE_TYPE = "key_my_code_type";
    public static final int CODE_TYPE_REGISTER = 1;
    public static final int CODE_TYPE_MAIL_ADDRESS = 2;
    public static final int CODE_TYPE_PASSWORD = 3;
    public static final int CODE_TYPE_PHONE_NUMBER = 4;
    public static final int CODE_TYPE_PHONE_EDIT = 5;

    /**
     * phoneOrEmail, imgCode and verCode are captured from the inputs on each affirm click, so
     * onPasswordUpdated passes the same phone or email and code on to SettingPassWordFragment.
     */
    private String phoneOrEmail;
    /**
     * Id from the latest onVerCodeResult; it stays null until the first response, and
     * getVerCodeClicked treats null as an incorrect image code.
     */
    private String imgCodeId;
    private String imgCode;
    private String verCode;

    /**
     * Stores the type in the arguments under KEY_MY_CODE_TYPE, the same key RegisterActivity reads
     * from its intent; the Integer is unboxed, so it must not be null.
     */
    public static RegisterFragment newInstance(@NonNull Integer type) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MY_CODE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to CODE_TYPE_REGISTER when the key is absent; getArguments() must be
        // non-null, which holds when the fragment comes from newInstance.
        type = getArguments().getInt(KEY_MY_CODE_TYPE, CODE_TYPE_REGISTER);
        // The presenter receives the type as its decimal string, e.g. "3" for the password flow.
        presenter = new RegisterPresenter(this, String.valueOf(type));
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showTypeUi(type);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The vericodek id and the captcha image are requested together but arrive separately,
        // through onVerCodeResult and onCaptchaLoaded.
        presenter.requestVericodek();
        presenter.requestImgCode();
        mAgree.setText(Html.fromHtml(getString(R.string.ok_registration_protocol)));

        // Returning true consumes Enter presses in the number and code fields, so they never reach
        // the field's default key handling.
        mEditNumber.setOnKeyListener((view, i, keyEvent) -> isEnterKeyOnInput(i, keyEvent));

        mEditVerCode.setOnKeyListener((view, i, keyEvent) -> isEnterKeyOnInput(i, keyEvent));
    }

    /**
     * True only for the ACTION_DOWN of Enter; the matching ACTION_UP returns false and is left
     * unconsumed.
     */
    private static boolean isEnterKeyOnInput(int i, KeyEvent keyEvent) {
        return (i == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN);
    }

    /**
     * Only register shows the agreement row and greys out the affirm button; password keeps the
     * layout's button text, and phone edit keeps the layout's hint.
     */
    public void showTypeUi(int type) {
        switch (type) {
            case CODE_TYPE_MAIL_ADDRESS:
                mTitle.setText(R.string.change_mail_address);
                mEditNumber.setHint(getString(R.string.email_num));
                mButtonRegister.setText(getString(R.string.create_topic_ok));
                break;
            case CODE_TYPE_PASSWORD:
                mTitle.setText(R.string.forget_password);
                mEditNumber.setHint(getString(R.string.input_phone_email));
                Analytics.record("");
                break;
            case CODE_TYPE_PHONE_NUMBER:
                mTitle.setText(R.string.change_phone_number);
                mEditNumber.setHint(getString(R.string.phone_num));
                mButtonRegister.setText(getString(R.string.create_topic_ok));
                break;
            case CODE_TYPE_PHONE_EDIT:
                mTitle.setText(R.string.bound_phone);
                mButtonRegister.setText(getString(R.string.create_topic_ok));
                break;
            case CODE_TYPE_REGISTER:
                mTitle.setText(R.string.register);
                mRegisterAgreement.setVisibility(View.VISIBLE);
                mButtonRegister.setClickable(false);
                mButtonRegister.setBackgroundColor(getSkinColor(R.color.FFC8C8C8));
                Analytics.record("");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.agree)
    public void clickAgreement() {
        if (ClickGuard.isFastClick(R.id.agree)) {
            return;
        }
        hideSoftInput();
        start(UserInstructionsFragment.newInstance());
    }

    @OnClick(R.id.ver_code)
    public void getVerCodeClicked() {
        if (ClickGuard.isFastClick(R.id.ver_code)) {
            return;
        }
        //验证输入格式
        String numString = mEditNumber.getText().toString();
        String stringImgCode = mEditImgVerCode.getText().toString();
        if (RegexUtils.isMobileSimple(numString) || (RegexUtils.isEmail(numString))) {
            // The typed image code and the stored id must together be exactly 16 characters, e.g.
            // a 12-character id needs a 4-character code; a missing id or a wrong length shows an
            // error and fetches a fresh id and captcha.
            if ((imgCodeId == null) || ((stringImgCode.length() + imgCodeId.length()) != 16)) {
                ToastUtils.showShort(R.string.gcode_incorrect);
                presenter.requestVericodek();
                presenter.requestImgCode();
                return;
            }
            presenter.sendVerCode(mEditNumber.getText().toString(), mEditImgVerCode.getText().toString(), imgCodeId);
        } else {
            ToastUtils.showShort(R.string.phone_or_email_incorrect);
        }

    }

    /**
     * Flips agreed and keeps the checkbox icon and the affirm button's clickability and colour in
     * step with it.
     */
    @OnClick(R.id.click_box)
    public void clickCheckBox() {
        if (agreed) {
            agreed = false;
            mImageView.setImageResource(R.drawable.icon_agreement_no);
            mButtonRegister.setClickable(false);
            mButtonRegister.setBackgroundColor(getSkinColor(R.color.FFC8C8C8));
        } else {
            agreed = true;
            mImageView.setImageResource(R.drawable.icon_agreement_yes);
            mButtonRegister.setClickable(true);
            mButtonRegister.setBackgroundColor(getSkinColor(R.color.COLOR_00A5EB));
        }

    }

    @OnClick(R.id.affirm_button)
    public void registerClicked() {
        if (ClickGuard.isFastClick(R.id.affirm_button)) {
            return;
        }
        // Stored in fields before validation, so a later onPasswordUpdated uses what was entered
        // at the most recent click.
        verCode = mEditVerCode.getText().toString();
        phoneOrEmail = mEditNumber.getText().toString();
        imgCode = mEditImgVerCode.getText().toString();
        //验证输入格式
        if (type == CODE_TYPE_PHONE_EDIT) {
            // Phone binding accepts only a mobile number; every other type accepts either a phone
            // number or an email.
            if (!RegexUtils.isMobileSimple(phoneOrEmail)) {
                ToastUtils.showShort(R.string.phone_incorrect);
                return;
            }
        } else {
            if (!(RegexUtils.isMobileSimple(phoneOrEmail) || RegexUtils.isEmail(phoneOrEmail))) {
                ToastUtils.showShort(R.string.phone_or_email_incorrect);
                return;
            }
        }
        // Type 1 is CODE_TYPE_REGISTER: registration is refused until the agreement checkbox has
        // set agreed.
        if (TextUtils.isEmpty(phoneOrEmail) && TextUtils.isEmpty(imgCode)) {
            ToastUtils.showShort(R.string.please_fill_code);
        } else if (type == 1 && !agreed) {
            ToastUtils.showShort(R.string.please_agree_register_agreement);
        } else {
            presenter.checkVerCode(phoneOrEmail, verCode, type, imgCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public void onPasswordUpdated(int type) {
        // Branches on the fragment's own type field, not the type argument: register and password
        // go on to password setting, mail and phone changes close the screen, and phone binding
        // records the user and opens LoginActivity.
        switch (this.type) {
            case CODE_TYPE_REGISTER:
            case CODE_TYPE_PASSWORD:
                hideSoftInput();
                start(SettingPassWordFragment.newInstance(phoneOrEmail, verCode, this.type));
                break;
            case CODE_TYPE_MAIL_ADDRESS:
            case CODE_TYPE_PHONE_NUMBER:
                ToastUtils.showShort(R.string.update_success);
                _mActivity.onBackPressed();
                break;
            case CODE_TYPE_PHONE_EDIT:
                Analytics.recordUser(LoginManager.getInstance().getUserInfo());
                ToastUtils.showShort(R.string.binding_success);
                _mActivity.onBackPressed();
                ActivityUtils.startActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCodeSent() {
        ToastUtils.showShort(R.string.code_send_success);
    }

    @Override
    public void onCaptchaLoaded(Bitmap response) {
        mImgCode.setImageBitmap(response);
        // Clears the typed code so an answer to the previous image is not submitted with the new
        // one.
        mEditImgVerCode.setText("");
    }

    @Override
    public void onVerCodeResult(Vericodek response) {
        // Kept for the length check and the sendVerCode call in getVerCodeClicked.
        imgCodeId = response.getVericodek();
    }

    @OnClick(R.id.click_img_code)
    public void refreshImgCodeClick(View view) {
        presenter.requestVericodek();
        presenter.requestImgCode();
    }

    @Override
    public void onRequestError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRequestStart() {
        // Whenever the presenter reports a request start, a new id and captcha are fetched, so the
        // displayed image code is renewed.
        presenter.requestVericodek();
        presenter.requestImgCode();
    }
}
