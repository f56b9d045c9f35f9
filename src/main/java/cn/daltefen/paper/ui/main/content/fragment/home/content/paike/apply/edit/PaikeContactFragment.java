/*
 * Edits the phone, email and WeChat contact for a Paike application and returns them to the caller
 * as an activity result. newInstance stores the current values as arguments, and initSwipeBack
 * copies them into the edit fields and into the initial* fields. submit() checks the input and
 * puts the three texts in a RESULT_OK intent. Both back presses and swipe-back compare the fields
 * with their initial values and may show a discard dialog. When the dialog is confirmed, three
 * empty strings are returned as RESULT_OK. Once set, the submitted flag stops the back press from
 * showing the dialog again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PaikeContactFragment extends BaseFragment {

    /** The views are the ones the ButterKnife binding of this class names. */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }
    @BindView(R.id.fake_statues_bar) View fakeStatuesBar;
    @BindView(R.id.top_name) TextView topName;
    @BindView(R.id.fpm_edit_phone) EditText editPhone;
    @BindView(R.id.fpm_edit_email) EditText editEmail;
    @BindView(R.id.fpm_edit_wechat) EditText editWechat;
    @BindView(R.id.fpm_submit) TextView submit;

    /**
     * Set just before each back press that leaves the screen on purpose, so onBackPressedSupport
     * does not ask again.
     */
    private boolean submitted;
    /**
     * These hold the values passed in, or null when there are no arguments. hasUnsavedInput
     * compares against them.
     */
    private CharSequence initialPhone;
    private CharSequence initialEmail;
    private CharSequence initialWechat;

    /**
     * The three keys must match the keys that submit(), showExitConfirm() and the caller read.
     */
    public static PaikeContactFragment newInstance(CharSequence phone, CharSequence email, CharSequence wechat) {
        Bundle args = new Bundle();
        args.putCharSequence("KEY_PAIKE_APPLY_PHONE", phone);
        args.putCharSequence("KEY_PAIKE_APPLY_EMAIL", email);
        args.putCharSequence("KEY_PAIKE_APPLY_WECHAT", wechat);
        PaikeContactFragment fragment = new PaikeContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_contact;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(fakeStatuesBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        topName.setText(R.string.paike_apply_contact);
        // Without arguments the fields start empty and the initial values stay null.
        if (getArguments() != null) {
            initialPhone = getArguments().getCharSequence("KEY_PAIKE_APPLY_PHONE");
            initialEmail = getArguments().getCharSequence("KEY_PAIKE_APPLY_EMAIL");
            initialWechat = getArguments().getCharSequence("KEY_PAIKE_APPLY_WECHAT");
            editPhone.setText(initialPhone);
            editEmail.setText(initialEmail);
            editWechat.setText(initialWechat);
        }
        //默认可提交状态
        submit.setSelected(true);
        submit.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));
        showSoftInput(editPhone);
    }

    @OnClick void back() { 
        _mActivity.onBackPressed();
    }

    @OnClick void submit() {
        // A second tap on the same id within the guard's interval is ignored.
        if (ClickGuard.isFastClick(R.id.fpm_submit)) {
            return;
        }
        //手机号码格式校验
        if (TextUtils.isEmpty(editPhone.getText().toString())) {
            ToastUtils.showShort(R.string.paike_apply_contact_tip_phone);
            return;
        }
        // Phone is required. An empty field gets its own message before the format check.
        if (!RegexUtils.isMobileSimple(editPhone.getText())) {
            ToastUtils.showShort(R.string.phone_incorrect);
            return;
        }
        //邮箱格式校验
        if (!TextUtils.isEmpty(editEmail.getText()) && !RegexUtils.isEmail(editEmail.getText())) {
            ToastUtils.showShort(R.string.email_incorrect);
            return;
        }
        Bundle bundle = new Bundle();
        // The Editable objects themselves are put in the bundle, so the caller receives the
        // current text.
        bundle.putCharSequence("KEY_PAIKE_APPLY_PHONE", editPhone.getText());
        bundle.putCharSequence("KEY_PAIKE_APPLY_EMAIL", editEmail.getText());
        bundle.putCharSequence("KEY_PAIKE_APPLY_WECHAT", editWechat.getText());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        // The flag must be set before onBackPressed, otherwise onBackPressedSupport would see
        // changed input and show the discard dialog instead of leaving.
        submitted = true;
        _mActivity.onBackPressed();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The dialog is shown only for changed input that has not been submitted. Otherwise the
        // back press goes to the normal handling.
        if (hasUnsavedInput() && !submitted) {
            return showExitConfirm();
        }
        return super.onBackPressedSupport();
    }

    /**
     * Confirming the dialog still reports RESULT_OK, but with empty strings, so the caller
     * receives cleared values rather than a cancel. Cancelling leaves the screen open.
     */
    private boolean showExitConfirm() {
        DiscardFragment inputDialogFragment = new DiscardFragment();
        inputDialogFragment.setListener(new DiscardFragment.EmptyDiscardListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putCharSequence("KEY_PAIKE_APPLY_PHONE", "");
                bundle.putCharSequence("KEY_PAIKE_APPLY_EMAIL", "");
                bundle.putCharSequence("KEY_PAIKE_APPLY_WECHAT", "");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                submitted = true;
                _mActivity.onBackPressed();
            }

            @Override
            public void onCancelled() {
                //空方法
            }
        });
        inputDialogFragment.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
        // Returning true consumes the back press while the dialog is showing.
        return true;
    }

    /**
     * Input counts as unsaved only if at least one field differs from its initial value and not
     * all three are empty. For example, with an initial phone of "138" that the user clears along
     * with the other fields, all three are empty, the result is false, and the user leaves without
     * a prompt.
     */
    private boolean hasUnsavedInput() {
        Editable uPhoneNow = editPhone.getText();
        Editable uEmailNow = editEmail.getText();
        Editable uWechatNow = editWechat.getText();
        return !(StringUtils.equals(initialPhone, uPhoneNow) &&
                StringUtils.equals(initialEmail, uEmailNow) &&
                StringUtils.equals(initialWechat, uWechatNow)) && !(StringUtils.isEmpty(uPhoneNow) && StringUtils.isEmpty(uEmailNow) && StringUtils.isEmpty(uWechatNow));
    }

    public void onSwipeBack(int fragmentCount, SwipeBackLayout swipeBackLayout) {
        // When fragmentCount is 1 and the input has changed, the swipe is cancelled and the dialog
        // is shown. The submitted flag is not checked here.
        if (fragmentCount == 1 && hasUnsavedInput()) {
            swipeBackLayout.cancelSwipe();
            showExitConfirm();
        }
    }
}
