/*
 * Lets the user edit a description of up to 2000 characters and returns it to the calling activity
 * as a result under the key KEY_PAIKE_APPLY_PRODUCTION. newInstance stores the starting text in
 * the arguments, and initSwipeBack loads it into the editor and keeps a live character counter.
 * submit sends the edited text back as RESULT_OK before leaving. Leaving by the back key, the back
 * button or a swipe goes through hasUnsavedChanges, which can open a discard dialog; the submitted
 * flag lets the fragment's own exits skip that check.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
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

import com.blankj.utilcode.util.StringUtils;

import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * @describe 拍客--申请--填写介绍
 */
public class PaikeProductionFragment extends BaseFragment {

    /** The views are the ones the ButterKnife binding of this class names. */
    @Override
    public void bindView(View rootView) {
        // The super call comes first; ButterKnife.bind then fills the @BindView fields and
        // connects the click methods through PaikeProductionFragment_ViewBinding.
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @BindView(R.id.top_name)
    TextView top_name;
    @BindView(R.id.fake_statues_bar)
    View fakeStatuesBar;
    @BindView(R.id.fpm_edit)
    EditText editText;
    @BindView(R.id.fpm_submit)
    TextView submit;
    @BindView(R.id.fpm_statistics)
    TextView tvStatistics;
    /**
     * Text passed in through the arguments, or null when none were set; hasUnsavedChanges compares
     * the editor against it by content.
     */
    private CharSequence originalText;
    /**
     * Set just before this fragment calls onBackPressed itself, so onBackPressedSupport lets that
     * exit through instead of showing the dialog again.
     */
    private boolean submitted;

    public static PaikeProductionFragment newInstance(CharSequence desc) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("KEY_PAIKE_APPLY_PRODUCTION", desc);
        PaikeProductionFragment fragment = new PaikeProductionFragment();
        fragment.setArguments(bundle);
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

        top_name.setText(R.string.paike_apply_production_top);

        if (getArguments() != null) {
            originalText = getArguments().getCharSequence("KEY_PAIKE_APPLY_PRODUCTION");
            editText.setText(originalText);
        }

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});

        // Runs once before the watcher is attached so the counter shows the length of the starting
        // text; after that every edit refreshes it through afterTextChanged.
        updateCounter();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCounter();
            }
        });

        // The submit button is always shown as active, so an empty text can still be submitted.
        submit.setSelected(true);
        submit.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));

        showSoftInput(editText);
    }


    @OnClick
    void back() {
        // Goes through the activity's back handling rather than removing the fragment directly, so
        // onBackPressedSupport still decides whether the discard dialog appears.
        _mActivity.onBackPressed();
    }

    @OnClick
    void submit() {
        Bundle bundle = new Bundle();
        // The editor's current text goes into the result untrimmed; an empty editor is sent as
        // empty text.
        bundle.putCharSequence("KEY_PAIKE_APPLY_PRODUCTION", editText.getText());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        // Must come before onBackPressed; otherwise edited text would make onBackPressedSupport show
        // the discard dialog.
        submitted = true;
        _mActivity.onBackPressed();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is stopped only while the text differs from the original, is not empty, and no
        // submit or confirmed discard has happened; the true from the dialog marks the back press
        // as handled.
        if (hasUnsavedChanges() && !submitted) {
            return showDiscardDialog();
        }
        return super.onBackPressedSupport();
    }

    /**
     * Always returns true, which callers use as "back press consumed". Confirming still reports
     * RESULT_OK, but with an empty description, and sets submitted so the following onBackPressed
     * leaves without asking again; cancelling keeps the page and the text.
     */
    private boolean showDiscardDialog() {
        DiscardFragment dialog = new DiscardFragment();
        dialog.setListener(new DiscardFragment.EmptyDiscardListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putCharSequence("KEY_PAIKE_APPLY_PRODUCTION", "");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                submitted = true;
                _mActivity.onBackPressed();
            }

            @Override
            public void onCancelled() {
            }
        });
        dialog.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
        return true;
    }

    private boolean hasUnsavedChanges() {
        // True only when the text differs from the original and is not empty: with original "abc",
        // "abd" counts as unsaved, but clearing the field to "" does not, so that case leaves
        // without a dialog.
        return !StringUtils.equals(originalText, editText.getText()) && !StringUtils.isEmpty(editText.getText());
    }

    private void updateCounter() {
        // Shows the current length, the separator string and the fixed maximum; a 15-character
        // text gives 15, the separator, then 2000.
        tvStatistics.setText(editText.length() + getString(R.string.string_separate) + 2000);
    }

    public void onSwipeBack(int fromState, SwipeBackLayout swipeBackLayout) {
        // Reacts only when fromState is 1. Unlike onBackPressedSupport, this does not check
        // submitted.
        if (fromState == 1 && hasUnsavedChanges()) {
            // The swipe is cancelled before the dialog opens so the page stays in place while the
            // user decides.
            swipeBackLayout.cancelSwipe();
            showDiscardDialog();
        }
    }

}
