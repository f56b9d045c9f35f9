/*
 * Collects the text of a question and either submits it or passes it on, depending on whether a
 * NodeObject argument was supplied. With a node, the next-step button submits the text through
 * CommonPresenter as a live or government ask, and the result callback reports the outcome and
 * closes the screen on success. Without a node, the text is handed to GovSelectFragment. Back
 * presses and swipe-back are intercepted while unsent text exists and show a discard dialog. The
 * submitted flag is what lets the closing back press through after a confirm or a successful
 * submit.
 */
package cn.daltefen.paper.ui.politics.ask;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.SubmitAskEvent;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.politics.ask.select.GovSelectFragment;
import cn.daltefen.paper.util.ClipboardUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import me.yokeyword.fragmentation.SwipeBackLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovAskFragment extends BaseFragment {

    @BindView(R.id.top_layout)
    ViewGroup mTopLayout;
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.statistics)
    TextView mStatistics;
    @BindView(R.id.next_step)
    FancyButton mNextStep;

    /**
     * Character limit read from resources in onCreate, and it feeds both the counter text and the
     * edit field's ems setting.
     */
    protected int maxLength;
    private NodeObject node;
    private CommonPresenter presenter;

    public static GovAskFragment newInstance(NodeObject govAffairsId, boolean isLive) {
        Bundle args = new Bundle();
        args.putParcelable("key_gov_affair_num", govAffairsId);
        args.putBoolean("key_gov_affair_num_live", isLive);
        GovAskFragment fragment = new GovAskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mTopLayout).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxLength = getResources().getInteger(R.integer.ask_max_length);
        // Null when newInstance was given no node, and that null selects the forward-to-select
        // flow in initViews and performNextStep.
        node = getArguments().getParcelable("key_gov_affair_num");
        presenter =  new CommonPresenter(getContext());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        if (node != null) {
            mNextStep.setText(getResources().getString(R.string.politics_submit));
        } else {
            mNextStep.setText(getResources().getString(R.string.next_step));
        }

        // Shows the counter at zero before any typing, since the watcher fires only on later
        // edits.
        updateLimitTip(0);
        mEditText.setMaxEms(maxLength);
        ClipboardUtils.attach(mEditText);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after every edit: the button is enabled only for non-empty text, and the
                // counter shows the new length. For example, 12 characters with a limit of 200
                // formats 12 and 200 into input_limit_tip.
                updateNextStepState(s.length() > 0);
                updateLimitTip(s.length());
            }
        });
        mEditText.requestFocus();
        showSoftInput(mEditText);
    }

    @OnClick
    public void performBack(View view) {
        // Repeat taps on the same view id, as judged by ClickGuard, are ignored.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        hideSoftInput();
        _mActivity.onBackPressed();
    }

    @OnClick({R.id.ask_root})
    public void clickAskRoot() {
        if (ClickGuard.isFastClick(R.id.ask_root)) {
            return;
        }
        hideSoftInput();
    }

    /**
     * Set once the text is sent successfully or the user confirms discarding it, and from then on
     * back and swipe-back leave without asking.
     */
    private boolean submitted;

    @Override
    public boolean onBackPressedSupport() {
        // The press is consumed and the user is asked first only when there is text that has not
        // been submitted.
        if (TextUtils.isEmpty(mEditText.getText()) || submitted) {
            return super.onBackPressedSupport();
        }
        showDiscardDialog();
        return true;
    }

    private void showDiscardDialog() {
        DiscardFragment dialog = new DiscardFragment();
        dialog.setListener(new DiscardFragment.EmptyDiscardListener() {
            @Override
            public void onConfirm() {
                // Marked before calling back, so onBackPressedSupport lets this press through instead
                // of reopening the dialog.
                submitted = true;
                _mActivity.onBackPressed();
            }

            @Override
            public void onCancelled() {
                showSoftInput(mEditText);
            }

            @Override
            public void onDismissed() {
                showSoftInput(mEditText);
            }
        });
        dialog.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
    }


    /**
     * 下一步
     *
     * @param view View
     */
    @OnClick
    public void performNextStep(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The length check runs on every tap regardless of the button state, so an empty question
        // is never sent or forwarded.
        if (mEditText.getText().length() > 0) {
            if (node != null) {
                submitQuestion();
            } else {
                start(GovSelectFragment.newInstance(String.valueOf(mEditText.getText())));
                KeyboardUtils.hideSoftInput(mEditText);
            }
        }
    }

    /**
     * 发表问题
     */
    public void submitQuestion() {
        Consumer<CommentResource> callback = (resource) -> onSubmitResult(resource);
        SubmitAskEvent askBusEvent = new SubmitAskEvent(node.getGovId(), String.valueOf(mEditText.getText()), callback);
        // Defaults to a government ask when the live flag is missing from the arguments.
        boolean isLive = getArguments().getBoolean("key_gov_affair_num_live", false);
        askBusEvent.type = isLive ? SubmitAskEvent.AskType.TYPE_LIVE : SubmitAskEvent.AskType.TYPE_GOV;
        presenter.submitAsk(askBusEvent);
        // The button stays disabled until onSubmitResult runs, which keeps a second submit from
        // starting while one is pending.
        mNextStep.setEnabled(false);
    }

    private void onSubmitResult(CommentResource resource) throws Exception{
        // Only the result code "1" counts as success, and in either case a non-empty server
        // message is shown in place of the local string.
        if (resource.getResultCode().equals("1")) {
            if (!StringUtils.isEmpty(resource.getResultMsg())) {
                ToastUtils.showShort(resource.getResultMsg());
            }else {
                ToastUtils.showShort(R.string.politics_ask_success);
            }
            KeyboardUtils.hideSoftInput(mEditText);
            // Set before onBackPressed, so onBackPressedSupport passes this press through instead
            // of showing the discard dialog.
            submitted = true;
            _mActivity.onBackPressed();
        }else {
            if (!StringUtils.isEmpty(resource.getResultMsg())) {
                ToastUtils.showShort(resource.getResultMsg());
            }else {
                ToastUtils.showShort(R.string.politics_ask_fail);
            }

        }
        // Re-enabled on both success and failure, so a failed ask can be retried.
        mNextStep.setEnabled(true);
    }

    /**
     * 更新下一步按钮状态
     *
     * @param isEnabled 是否生效
     */
    protected void updateNextStepState(boolean isEnabled) {
        mNextStep.setBackgroundColor(getSkinColor(isEnabled ? R.color.FF00A5EB : R.color.gray_background));
        // Color and clickability change together, and the grey color marks the state where taps
        // are not accepted.
        mNextStep.setClickable(isEnabled);

    }

    protected void updateLimitTip(int current) {
        mStatistics.setText(getString(R.string.input_limit_tip, current, maxLength));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    public void onSwipeBackStateChanged(int swipeBackState, SwipeBackLayout swipeBackLayout) {
        // Only a swipe state value of 1 is acted on, and other state changes pass without any
        // check.
        if (swipeBackState == 1) {
            handleSwipeBack(swipeBackLayout);
        }
    }

    private void handleSwipeBack(SwipeBackLayout swipeBackLayout) {
        // Same rule as onBackPressedSupport: empty or submitted input lets the swipe continue without a
        // dialog.
        if (TextUtils.isEmpty(mEditText.getText()) || submitted) {
            return;
        }
        // The swipe is cancelled before the dialog opens, so the page stays in place while the
        // user decides.
        swipeBackLayout.cancelSwipe();
        showDiscardDialog();
    }
}
