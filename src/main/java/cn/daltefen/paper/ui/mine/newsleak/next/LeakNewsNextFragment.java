/*
 * Second step of submitting a news tip. The fragment receives image paths and text from the first
 * step as arguments, then collects a phone number or email address. It validates that contact,
 * turns the real image paths into file Uris and passes everything to LeakNewsPresenter.submit. The
 * presenter reports back through showSubmitDialog on success or onError on failure. A phone icon
 * opens a hotline dialog, and after the CALL_PHONE permission is granted the number can be dialled
 * directly.
 */
package cn.daltefen.paper.ui.mine.newsleak.next;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.mine.newsleak.LeakNewsContract;
import cn.daltefen.paper.ui.mine.newsleak.LeakNewsPresenter;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class LeakNewsNextFragment extends BaseFragment implements LeakNewsContract.LeakNewsView {
    @BindView(R.id.top_layout)
    ViewGroup mTopBarContainer;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.phone)
    ImageView mPhone;
    @BindView(R.id.leak_input_phone)
    EditText mLeakInputPhone;
    @BindView(R.id.leak_submit_btn)
    FancyButton mLeakSubmitBtn;
    /**
     * Built anew on each phone tap; callHotline dismisses it after starting the call, so the call
     * path depends on clickPhone having run first.
     */
    Dialog hotlineDialog;
    /**
     * Local file paths from the previous step; entries equal to "default" are skipped when
     * submitting.
     */
    private ArrayList<String> imageUrls;
    private String content;
    private LeakNewsPresenter presenter;

    /**
     * The list and text are stored as arguments and read back in initData under the same keys.
     */
    public static LeakNewsNextFragment newInstance(ArrayList<String> imageUrls, String content) {
        Bundle args = new Bundle();
        args.putStringArrayList("key_leak_img_url", imageUrls);
        args.putString("key_leak_content", content);
        LeakNewsNextFragment fragment = new LeakNewsNextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leak_news_next;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initImmersionBar() {
        // The top bar container is padded under the status bar, and status-bar text is dark unless
        // the app theme is dark; keyboardEnable lets the layout adjust when the keyboard opens.
        immersionBar
                .titleBar(mTopBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        imageUrls = getArguments().getStringArrayList("key_leak_img_url");
        content = getArguments().getString("key_leak_content");
        // The presenter receives this view so it can call showSubmitDialog or onError;
        // onDestroyView unsubscribes it.
        presenter = new LeakNewsPresenter(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(getResources().getString(R.string.leak_title));
        mPhone.setVisibility(View.VISIBLE);
        // The submit button starts unclickable, and the watcher below switches it on with a blue
        // background when the field has text and off with grey when it is empty; only emptiness is
        // checked here, and the format is checked in clickSubmit.
        mLeakSubmitBtn.setClickable(false);
        mLeakInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    mLeakSubmitBtn.setClickable(true);
                    mLeakSubmitBtn.setBackgroundColor(getSkinColor(R.color.COLOR_00A5EB));
                } else {
                    mLeakSubmitBtn.setClickable(false);
                    mLeakSubmitBtn.setBackgroundColor(getSkinColor(R.color.FFC8C8C8));
                }
            }
        });
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @OnClick
    public void clickBack(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            getActivity().onBackPressed();
        }
    }

    @OnClick
    void clickPhone() {
        if (!ClickUtils.isFastClick(R.id.phone)) {
            // Each tap builds a new dialog from a shared layout, hides its OK button and divider,
            // and shows the hotline label and number; tapping the number runs callHotline.
            hotlineDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
            hotlineDialog.setContentView(R.layout.dialog_politics_ask_care_of);
            hotlineDialog.findViewById(R.id.cancel).setOnClickListener(e -> hotlineDialog.dismiss());
            hotlineDialog.findViewById(R.id.ok).setVisibility(View.GONE);
            hotlineDialog.findViewById(R.id.view_line).setVisibility(View.GONE);
            TextView askTip = hotlineDialog.findViewById(R.id.ask_tip);
            TextView askName = hotlineDialog.findViewById(R.id.ask_name);
            askTip.setText(getString(R.string.leak_hot_line));
            askName.setText(getString(R.string.leak_hot_line_num));
            askName.setTextColor(getSkinColor(R.color.FF00A5EB));
            askName.setOnClickListener(v -> callHotline());
            hotlineDialog.show();
        }
    }

    protected void callHotline() {
        // If CALL_PHONE is denied, nothing happens and no message is shown.
        new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()).request(new String[]{Manifest.permission.CALL_PHONE})
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Without a ready SIM card, a toast is shown and the hotline dialog stays
                        // open.
                        if (!PhoneUtils.isSimCardReady()) {
                            ToastUtils.showShort(R.string.leak_no_sim);
                        } else {
                            // The dialled number comes from the same string resource the dialog
                            // shows, and ACTION_CALL places the call without a dialer confirmation
                            // step.
                            Uri uri = Uri.parse("tel:" + getResources().getString(R.string.leak_hot_line_num));
                            startActivity(new Intent(Intent.ACTION_CALL, uri));
                            hotlineDialog.dismiss();
                        }
                    }
                });
    }

    @OnClick
    void clickSubmit() {
        if (!ClickUtils.isFastClick(R.id.leak_submit_btn)) {
            ArrayList<Uri> imgUri = new ArrayList<>();
            String emailOrPhone = mLeakInputPhone.getText().toString();
            String phone = null;
            String email = null;
            // The mobile check runs before the email check, so exactly one of phone and email is
            // non-null when submit is reached; for example a valid mobile number sets phone and
            // leaves email null, while "abc" matches neither and only shows a toast.
            if (RegexUtils.isMobileSimple(emailOrPhone)) {
                phone = emailOrPhone;
            } else if (RegexUtils.isEmail(emailOrPhone)) {
                email = emailOrPhone;
            } else {
                ToastUtils.showShort(R.string.phone_or_email_incorrect);
                return;
            }
            // Placeholder entries equal to "default" are skipped; for example ["/sdcard/a.jpg",
            // "default"] yields a single file Uri.
            for (int i = 0; i < imageUrls.size(); i++) {
                if (!TextUtils.equals(imageUrls.get(i), "default")) {
                    imgUri.add(Uri.fromFile(new File(imageUrls.get(i))));
                }
            }

            presenter.submit(content, email, phone, imgUri);
        }
    }

    @Override
    public void showSubmitDialog() {
        // The success dialog ignores taps outside it and hides its cancel button, so OK is the
        // only way out; OK also finishes the host activity, which ends the flow.
        Dialog leakDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        leakDialog.setContentView(R.layout.dialog_politics_ask_care_of);
        leakDialog.setCanceledOnTouchOutside(false);
        leakDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        leakDialog.findViewById(R.id.view_line).setVisibility(View.GONE);
        leakDialog.findViewById(R.id.ok).setOnClickListener(e -> {
            leakDialog.dismiss();
            getActivity().finish();
        });
        TextView askTip = leakDialog.findViewById(R.id.ask_tip);
        TextView askName = leakDialog.findViewById(R.id.ask_name);
        TextView okBtn = leakDialog.findViewById(R.id.ok);
        okBtn.setText(getString(R.string.create_topic_ok));
        askTip.setVisibility(View.GONE);
        askName.setText(getString(R.string.leak_submit_content));
        askName.setTextColor(getSkinColor(R.color.FF333333));
        leakDialog.show();
    }

    @Override
    public void onError(Throwable throwable, boolean showMessage) {
        // When showMessage is true the throwable's own message is shown; otherwise the generic
        // network error text is shown.
        ToastUtils.showShort(showMessage ? throwable.getMessage() : getString(R.string.network_error));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the presenter created in initData once the fragment's view is gone.
        presenter.unsubscribe();
    }
}
