/*
 * Collects an application form in seven text fields and sends it through a GovApplyContract
 * presenter. Two submit buttons share one validation routine and differ in the type code they send
 * ("1" or "2") and in which extra field they require. The presenter is created in onCreate and
 * released in onDestroyView, while views are bound in bindView and wired up in initViews and
 * initSwipeBack. The abstract field is capped at 400 characters with a live counter. Back presses,
 * and swipes reported with edgeFlag 1, are intercepted while any field holds non-blank text,
 * opening a discard dialog whose confirm finishes the host activity.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.apply;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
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
import cn.daltefen.paper.util.ClipboardUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.yokeyword.fragmentation.SwipeBackLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovApplyFragment extends BaseFragment implements GovApplyContract.View {

    /**
     * These fields are filled by ButterKnife.bind in bindView, and the binding's unbind sets them
     * back to null, so they may only be read while the view is bound.
     */
    @BindView(R.id.edit_organization)
    EditText editOrganization;
    @BindView(R.id.edit_linkman)
    EditText editLinkman;
    @BindView(R.id.edit_credentials)
    EditText editCredentials;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_telephone)
    EditText editTelephone;
    @BindView(R.id.aae_statistics)
    TextView aaeStatistics;
    @BindView(R.id.edit_abstract)
    EditText editAbstract;
    @BindView(R.id.aae_apply_organization)
    FancyButton aaeApplyOrganization;
    @BindView(R.id.aae_apply_media)
    FancyButton aaeApplyMedia;
    @BindView(R.id.aae_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.aae_root)
    ViewGroup mAaeRoot;
    @BindView(R.id.top_layout)
    ViewGroup mTopLayout;

    /**
     * Created once per fragment instance in onCreate, so it is already set when any click handler
     * runs; its subscriptions are released in onDestroyView.
     */
    GovApplyContract.Presenter presenter;

    /**
     * Attaches an empty argument Bundle.
     */
    public static GovApplyFragment newInstance() {
        Bundle args = new Bundle();
        GovApplyFragment fragment = new GovApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Every form field, the abstract included, gets the same ClipboardUtils hookup.
        ClipboardUtils.bindEditText(editOrganization);
        ClipboardUtils.bindEditText(editLinkman);
        ClipboardUtils.bindEditText(editCredentials);
        ClipboardUtils.bindEditText(editPhone);
        ClipboardUtils.bindEditText(editEmail);
        ClipboardUtils.bindEditText(editTelephone);
        ClipboardUtils.bindEditText(editAbstract);
    }

    @Override
    protected void initImmersionBar() {
        // Status-bar icons use the dark font only when the app theme is not dark.
        immersionBar.titleBar(mTopLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GovApplyPresenter(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_enter;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        mSmartRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        // Sets the counter once before any typing, so it shows the current length from the start,
        // for example 0 on a fresh form.
        updateStatistics();
        editAbstract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hard cap of 400: a paste that brings the field to 410 characters is replaced by
                // its first 400, with the cursor moved to the end. The setText call re-enters this
                // watcher, but the new length is exactly 400, so the cut does not repeat.
                if (s.length() > 400) {
                    editAbstract.setText(s.subSequence(0, 400));
                    editAbstract.setSelection(400);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the counter after each edit, so it tracks typing, deletion and
                // truncation.
                updateStatistics();
            }
        });

    }

    @OnClick(R.id.top_back)
    public void clickBack() {
        // Goes through the activity's back handling, so onBackPressedSupport below can still stop
        // the exit when the form has input.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.aae_root)
    public void clickAaeRoot() {
        // A tap on the background only hides the keyboard; ClickGuard drops rapid repeat taps for
        // this id.
        if (ClickGuard.isFastClick(R.id.aae_root)) return;
        hideSoftInput();
    }


    @OnClick(R.id.aae_apply_organization)
    public void doApplyOrganization() {
        // ClickGuard drops rapid repeat taps, so a double tap does not submit the form twice.
        if (ClickGuard.isFastClick(R.id.aae_apply_organization)) return;
        // checkInput returns true on failure, after showing its own toast; passing true selects
        // the telephone checks instead of the credential checks.
        if (checkInput(true)) return;

        if (StringUtils.isTrimEmpty(String.valueOf(editTelephone.getText()))) {
            ToastUtils.showShort(R.string.politics_apply_telephone_tip_toast);
            return;
        }

        // This button sends type code "1"; all seven fields go out as strings, credentials
        // included even though this path does not validate them.
        presenter.submit("1", String.valueOf(editOrganization.getText()),
                String.valueOf(editLinkman.getText()), String.valueOf(editCredentials.getText()),
                String.valueOf(editPhone.getText()), String.valueOf(editEmail.getText()),
                String.valueOf(editTelephone.getText()), String.valueOf(editAbstract.getText()));
    }


    @OnClick(R.id.aae_apply_media)
    public void doApplyMedia() {
        if (ClickGuard.isFastClick(R.id.aae_apply_media)) return;
        // Passing false selects the credential checks (non-blank, and isIDCard18 format) instead
        // of the telephone checks.
        if (checkInput(false)) return;
        // This button sends type code "2"; the telephone is sent as typed and may be blank.
        presenter.submit("2", String.valueOf(editOrganization.getText()),
                String.valueOf(editLinkman.getText()), String.valueOf(editCredentials.getText()),
                String.valueOf(editPhone.getText()), String.valueOf(editEmail.getText()),
                String.valueOf(editTelephone.getText()), String.valueOf(editAbstract.getText()));
    }


    private void updateStatistics() {
        // Shows the current length, the separator string and the cap; 120 characters gives "120",
        // the separator, then "400".
        aaeStatistics.setText(editAbstract.length() + getString(R.string.string_separate) + "400");
    }

    /**
     * Returns true when the form is invalid, after a toast for the first failing rule only. First
     * organization, linkman, phone and email must be non-blank, then the phone must pass
     * isMobileSimple and the email isEmail. After that, true requires a non-blank telephone
     * matching isTel, and false requires non-blank credentials matching isIDCard18. So an
     * organization form with both email and telephone empty shows only the email toast.
     */
    private boolean checkInput(boolean organiOrMedia) {
        if (StringUtils.isTrimEmpty(String.valueOf(editOrganization.getText()))) {
            ToastUtils.showShort(R.string.politics_apply_organization_toast);
            return true;
        }
        if (StringUtils.isTrimEmpty(String.valueOf(editLinkman.getText()))) {
            ToastUtils.showShort(R.string.politics_apply_linkman_tip);
            return true;
        }
        if (StringUtils.isTrimEmpty(String.valueOf(editPhone.getText()))) {
            ToastUtils.showShort(R.string.politics_apply_phone_tip);
            return true;
        }
        if (StringUtils.isTrimEmpty(String.valueOf(editEmail.getText()))) {
            ToastUtils.showShort(R.string.politics_apply_email_tip);
            return true;
        }

        if (!RegexUtils.isMobileSimple(editPhone.getText())) {
            ToastUtils.showShort(R.string.politics_apply_phone_tip_format);
            return true;
        }
        if (!RegexUtils.isEmail(editEmail.getText())) {
            ToastUtils.showShort(R.string.politics_apply_email_tip_fotmat);
            return true;
        }
        if (organiOrMedia) {
            if (StringUtils.isTrimEmpty(String.valueOf(editTelephone.getText()))) {
                ToastUtils.showShort(R.string.politics_apply_telephone_empty_tip);
                return true;
            }
            if (!RegexUtils.isTel(editTelephone.getText())) {
                ToastUtils.showShort(R.string.politics_apply_telephone_tip_format);
                return true;
            }
        } else {
            if (StringUtils.isTrimEmpty(String.valueOf(editCredentials.getText()))) {
                ToastUtils.showShort(R.string.politics_apply_credentials_empty_tip);
                return true;
            }
            if (!RegexUtils.isIDCard18(editCredentials.getText())) {
                ToastUtils.showShort(R.string.politics_apply_credentials_error_tip);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onApplyResult(String msg, boolean success) {
        ToastUtils.showShort(msg);
        getActivity().finish();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (hasInput()) {
            showExitDialog();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Whitespace-only text counts as empty, so a form holding nothing but spaces closes without
     * asking.
     */
    private boolean hasInput() {
        return !StringUtils.isTrimEmpty(String.valueOf(editOrganization.getText())) ||
                !StringUtils.isTrimEmpty(String.valueOf(editLinkman.getText())) ||
                !StringUtils.isTrimEmpty(String.valueOf(editCredentials.getText())) ||
                !StringUtils.isTrimEmpty(String.valueOf(editPhone.getText())) ||
                !StringUtils.isTrimEmpty(String.valueOf(editEmail.getText())) ||
                !StringUtils.isTrimEmpty(String.valueOf(editTelephone.getText())) ||
                !StringUtils.isTrimEmpty(String.valueOf(editAbstract.getText()));

    }

    /**
     * Shows a new DiscardFragment in the child fragment manager on each call. Confirm finishes the
     * host activity directly, without passing through onBackPressedSupport again; cancel leaves
     * the form untouched.
     */
    private void showExitDialog() {
        DiscardFragment inputDialogFragment = new DiscardFragment();
        inputDialogFragment.setListener(new DiscardFragment.EmptyDiscardListener() {
            @Override
            public void onConfirm() {
                _mActivity.finish();
            }

            @Override
            public void onCancelled() {

            }
        });
        inputDialogFragment.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, while the presenter itself is only created in onCreate.
        presenter.unsubscribe();
    }

    public void onSwipeBack(int edgeFlag, SwipeBackLayout swipeBackLayout) {
        // Only edgeFlag 1 is checked; swipes with any other flag proceed without the input check.
        if (edgeFlag == 1) {
            confirmSwipeBack(swipeBackLayout);
        }

    }

    /***
     * 确认是否滑动退出
     */
    private void confirmSwipeBack(SwipeBackLayout swipeBackLayout) {
        // With no input nothing is called and the swipe proceeds. With input, the swipe is cancelled
        // before the exit dialog opens.
        if (hasInput()) {
            swipeBackLayout.cancelSwipe();
            showExitDialog();
        }
    }

}
