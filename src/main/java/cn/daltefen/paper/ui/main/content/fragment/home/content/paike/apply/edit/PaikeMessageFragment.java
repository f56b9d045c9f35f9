/*
 * Edits the leave-a-message text for a Paike application and returns it to the caller as an
 * activity result. newInstance stores the current message, and initSwipeBack puts it into the edit
 * field, shows the keyboard and keeps a live count of length over limit. submit() returns the text
 * without any check. Back presses and swipe-back compare the text with its initial value and may
 * show a discard dialog. When the dialog is confirmed, an empty message is returned as RESULT_OK.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.util.ClipboardUtils;

import com.blankj.utilcode.util.StringUtils;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PaikeMessageFragment extends BaseFragment {

    /** The views are the ones the ButterKnife binding of this class names. */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }
    @BindView(R.id.top_name) TextView top_name;
    @BindView(R.id.fake_statues_bar) View fakeStatuesBar;
    @BindView(R.id.fpm_edit) EditText editText;
    @BindView(R.id.fpm_submit) TextView submit;
    @BindView(R.id.fpm_statistics) TextView tvStatistics;

    /**
     * Set before each back press that leaves on purpose, so onBackPressedSupport skips the discard
     * dialog.
     */
    private boolean submitted;
    /**
     * The message passed in, or null when there are no arguments. hasUnsavedInput compares against
     * it.
     */
    private CharSequence initialMessage;

    public static PaikeMessageFragment newInstance(CharSequence message) {
        Bundle args = new Bundle();
        // This key must match the key that submit(), showExitConfirm() and the caller read.
        args.putCharSequence("KEY_PAIKE_APPLY_MESSAGE", message);
        PaikeMessageFragment fragment = new PaikeMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_message_production;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(fakeStatuesBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        top_name.setText(R.string.leave_a_message);
        if (getArguments() != null) {
            initialMessage = getArguments().getCharSequence("KEY_PAIKE_APPLY_MESSAGE");
            editText.setText(initialMessage);
        }
        //默认可提交状态
        submit.setSelected(true);
        submit.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));
        showSoftInput(editText);
        // The count is drawn once before the watcher is attached, so the text that was just set
        // shows its length right away.
        updateCount();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //空方法
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //空方法
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one trimmed by the length limit, refreshes the counter.
                updateCount();
            }
        });
        editText.setHint(R.string.paike_apply_message_tip);
        //最大输入长度 400
        ClipboardUtils.limitInput(editText, 400, true);
    }

    private void updateCount() {
        // Shows the current length, the separator string and the limit 400. For example, 12
        // characters with "/" as separator show "12/400". The 400 here must match the limit passed
        // to limitInput.
        tvStatistics.setText(editText.length() + getString(R.string.string_separate) + 400);
    }

    @OnClick void back() {
        _mActivity.onBackPressed();
    }

    @OnClick void submit() {
        // An empty message is allowed and is returned as it is.
        Editable content = editText.getText();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("KEY_PAIKE_APPLY_MESSAGE", content);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        // The flag must be set before onBackPressed, otherwise the changed text would make
        // onBackPressedSupport show the discard dialog.
        submitted = true;
        _mActivity.onBackPressed();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (hasUnsavedInput() && !submitted) {
            // The dialog is shown only for changed text that has not been submitted. Otherwise the
            // normal back handling runs.
            return showExitConfirm();
        }
        return super.onBackPressedSupport();
    }

    /**
     * Confirming returns RESULT_OK with an empty message rather than a cancel. Cancelling leaves
     * the screen open. The method always returns true, which consumes the back press.
     */
    private boolean showExitConfirm() {
        DiscardFragment inputDialogFragment = new DiscardFragment();
        inputDialogFragment.setListener(new DiscardFragment.EmptyDiscardListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putCharSequence("KEY_PAIKE_APPLY_MESSAGE", "");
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
        return true;
    }

    private boolean hasUnsavedInput() {
        Editable content = editText.getText();
        // True only when the text differs from the initial value and is not empty. For example,
        // clearing an initial "hi" gives false, and the user leaves without a prompt.
        return !StringUtils.equals(initialMessage, content) && !StringUtils.isEmpty(editText.getText());
    }

    public void onSwipeBack(int fragmentCount, SwipeBackLayout swipeBackLayout) {
        // When fragmentCount is 1 and the text has changed, the swipe is cancelled and the dialog
        // is shown instead. The submitted flag is not checked here.
        if (fragmentCount == 1 && hasUnsavedInput()) {
            swipeBackLayout.cancelSwipe();
            showExitConfirm();
        }
    }
}
