/*
 * Runs the screen for composing a vote: either a PK vote with exactly two option fields or a
 * normal vote with a list of two to four option rows, optionally prefilled from the arguments
 * built by newInstance. initData relies on bindView having set the view fields; it attaches
 * length-limited watchers, binds the option rows already in the layout, then copies the arguments
 * into the fields. Every text change refreshes the shared input counter and the submit button's
 * enabled state. Submitting posts a choice event on the default EventBus and closes. Backing out
 * with unsaved input shows a discard dialog first, and the submitted flag lets the final close
 * pass through.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.vote;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsDiscardFragment;
import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;
import cn.daltefen.paper.ui.mine.leaknews.widget.SimpleTextWatcher;
import cn.daltefen.paper.util.ClipboardUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnKeyboardListener so the input assist bar, with its character counter and close
 * button, is visible only while the soft keyboard is shown.
 */
public class AddVoteFragment extends BaseFragment implements OnKeyboardListener {

    public View fakeStatusBar;
    protected View cancelButton;
    public TextView submitButton;

    public ScrollEditText titleEdit;
    public LinearLayout pkTypeView;
    public LinearLayout normTypeView;

    public LinearLayout pkLayout;
    public ScrollEditText pkEdit1;
    public ScrollEditText pkEdit2;

    public LinearLayout normLayout;
    public LinearLayout normOptionLayout;
    public LinearLayout addOptionLayout;

    public View inputAssistView;
    public TextView inputCountView;
    protected View inputCloseView;

    /**
     * Set just before closing after a submit or a confirmed discard, so onBackPressedSupport lets the
     * close through without showing the abandon dialog again.
     */
    boolean submitted;

    /**
     * When isPkVote is true and options is non-empty, initView reads the first two entries, so
     * such a list must hold at least two. A non-empty title makes back navigation compare the
     * current input against these arguments rather than just checking for any input.
     */
    public static AddVoteFragment newInstance(boolean isPkVote, String title, ArrayList<String> options) {
        Bundle args = new Bundle();
        args.putBoolean("key_vote_type", isPkVote);
        args.putString("key_vote_title", title);
        args.putStringArrayList("key_vote_options", options);
        AddVoteFragment fragment = new AddVoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_vote;
    }

    @Override
    protected void initImmersionBar() {
        // Keyboard handling and the keyboard listener are set up in both branches. Only the
        // immersive branch also uses fakeStatusBar as the status bar placeholder, with dark icons
        // unless the app theme is dark.
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.statusBarView(fakeStatusBar)
                    .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                    .keyboardEnable(true)
                    .init();

        } else {
            immersionBar.keyboardEnable(true).init();
        }
        immersionBar.setOnKeyboardListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Length limits are 30 for the title, 8 for each PK option and 15 for each normal option
        // row (set in bindOptionView).
        setupLimitEdit(titleEdit, 30);
        setupLimitEdit(pkEdit1, 8);
        setupLimitEdit(pkEdit2, 8);
        // Rows present in the inflated layout are numbered and limited here. Rows that initView
        // adds for extra options are bound by addOptionRow instead.
        bindOptionViews();
        initView();
        // Returning true consumes the event, so Enter never acts on the single title field.
        titleEdit.setOnEditorActionListener(AddVoteFragment::isEnterKey);
    }

    // Swallows Enter key events from the title field.
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        showSoftInput(titleEdit);
    }

    private void initView() {
        // A missing key defaults to true, so a fragment built without arguments for the type
        // starts as a PK vote.
        boolean isPkType = getArguments().getBoolean("key_vote_type", true);
        pkTypeView.setSelected(isPkType);
        normTypeView.setSelected(!isPkType);
        pkLayout.setVisibility(isPkType ? View.VISIBLE : View.GONE);
        normLayout.setVisibility(isPkType ? View.GONE : View.VISIBLE);
        String title = getArguments().getString("key_vote_title");
        if (!StringUtils.isEmpty(title)) {
            titleEdit.setText(title);
            titleEdit.setSelection(title.length());
        }

        ArrayList<String> options = getArguments().getStringArrayList("key_vote_options");
        // With a null or empty list the option fields keep whatever the layout holds.
        if (options != null && options.size() > 0) {
            if (isPkType) {
                pkEdit1.setText(options.get(0));
                pkEdit2.setText(options.get(1));
            } else {
                // Grows the row count until it is at least the option count. For example, two
                // laid-out rows and four options add two rows; rows beyond the option count stay
                // empty.
                while (normOptionLayout.getChildCount() < options.size()) {
                    // The layout is passed only to supply a context for inflation.
                    addOptionRow(normOptionLayout);
                }
                for (int i = 0; i < options.size(); i++) {
                    EditText optionEdit = normOptionLayout.getChildAt(i).findViewById(R.id.avn_edit_n);
                    optionEdit.setText(options.get(i));
                }
            }
        }
    }

    private void bindOptionViews() {
        for (int i = 0; i < normOptionLayout.getChildCount(); i++) {
            View optionView = normOptionLayout.getChildAt(i);
            bindOptionView(optionView, i);
        }
    }

    /**
     * i is the zero-based position, and the label shows i + 1. The close button removes this exact
     * row view, wherever it sits after later removals.
     */
    private void bindOptionView(View optionView, int i) {
        TextView numberView = optionView.findViewById(R.id.avn_option_n);
        EditText normEdit = optionView.findViewById(R.id.avn_edit_n);
        View closeView = optionView.findViewById(R.id.avn_close_n);
        numberView.setText(getString(R.string.option_n, i + 1));
        setupLimitEdit(normEdit, 15);
        closeView.setOnClickListener(v -> removeOption(optionView, v));
    }

    private void removeOption(View optionView, View v) {
        // At least two rows must remain. With exactly two rows the toast is shown and nothing is
        // removed.
        if (normOptionLayout.getChildCount() <= 2) {
            ToastUtils.showShort(R.string.vote_at_lest);
            return;
        }
        normOptionLayout.removeView(optionView);

        // Renumbers the remaining rows so the labels stay consecutive: removing row 2 of 4 leaves
        // labels 1, 2 and 3.
        for (int i = 0; i < normOptionLayout.getChildCount(); i++) {
            TextView numberView = normOptionLayout.getChildAt(i).findViewById(R.id.avn_option_n);
            numberView.setText(getString(R.string.option_n, i + 1));
        }
        updateSubmitEnabled();
        // Dropping below four rows makes the add-option control visible again.
        updateAddOptionVisibility();
    }

    public void cancelVote(View v) {
        // Hides the keyboard before closing. submitted stays false here, so the back logic can
        // still ask before discarding input.
        hideSoftInput();
        backPressed();
    }

    public void submitVote(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The vote type comes from the PK tab's selection state, and only the visible type's
        // fields are read. Normal options are collected in row order.
        boolean isPk = pkTypeView.isSelected();
        String title = String.valueOf(titleEdit.getText());
        ArrayList<String> options = new ArrayList<>();
        if (isPk) {
            options.add(String.valueOf(pkEdit1.getText()));
            options.add(String.valueOf(pkEdit2.getText()));
        } else {
            for (int i = 0; i < normOptionLayout.getChildCount(); i++) {
                EditText editView = normOptionLayout.getChildAt(i).findViewById(R.id.avn_edit_n);
                options.add(String.valueOf(editView.getText()));
            }
        }
        // submitVote itself does not check for empty fields. It relies on updateSubmitEnabled
        // having disabled the button until every required field has text.
        EventBus.getDefault().post(new EventFactory().createChoiceEvent(isPk, title, options));
        // Must be set before backPressed, or onBackPressedSupport would show the abandon dialog for input
        // that was just submitted.
        submitted = true;
        backPressed();
    }

    public void selectPkType(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // Tapping the already selected tab returns early, so layouts and the submit state are not
        // touched again.
        if (v.isSelected()) {
            return;
        }
        v.setSelected(true);
        pkLayout.setVisibility(View.VISIBLE);
        normLayout.setVisibility(View.GONE);
        normTypeView.setSelected(false);
        // The submit state is recomputed because the set of required fields changes with the type.
        updateSubmitEnabled();
        hideSoftInput();
    }

    public void selectNormType(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        if (v.isSelected()) {
            return;
        }
        v.setSelected(true);
        normLayout.setVisibility(View.VISIBLE);
        pkLayout.setVisibility(View.GONE);
        pkTypeView.setSelected(false);
        updateSubmitEnabled();
        hideSoftInput();
    }

    public void addOption(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The tapped add-option view is passed only to supply a context for inflation.
        addOptionRow(v);
    }

    private void addOptionRow(View v) {
        // Inflates with the option list as parent but without attaching, so the row gets that
        // parent's layout params and is added explicitly below.
        View optionView = LayoutInflater.from(v.getContext()).inflate(R.layout.item_add_vote_norm, normOptionLayout, false);
        // The index is the child count before adding, so the new row gets the next number: with
        // three rows it is labelled 4.
        bindOptionView(optionView, normOptionLayout.getChildCount());
        normOptionLayout.addView(optionView);
        updateAddOptionVisibility();
        // A new row starts empty, so for a normal vote this disables submit until the row is
        // filled.
        updateSubmitEnabled();
    }

    public void closeInput(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        hideSoftInput();
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        inputAssistView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * A single inputCountView serves all fields; it shows the length and limit of whichever field
     * last changed text or focus.
     */
    private void setupLimitEdit(EditText editText, int limit) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(editText, limit);
                updateSubmitEnabled();
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(limit, v, hasFocus));
        ClipboardUtils.setMaxLength(editText, limit);
    }

    private void onEditFocusChanged(int limit, View v, boolean hasFocus) {
        updateInputCount((EditText) v, limit);
    }

    private void updateInputCount(EditText editText, int limit) {
        int length = editText.length();
        // For example, 12 characters in the title shows the counter with 12 and 30.
        inputCountView.setText(getString(R.string.input_limit_tip, length, limit));
    }

    private void updateSubmitEnabled() {
        // Submit is enabled only when the title and every option of the active type are non-empty.
        // Whitespace-only text counts as non-empty, and fields of the hidden type are ignored.
        boolean enable = !TextUtils.isEmpty(titleEdit.getText());
        if (pkTypeView.isSelected()) {
            enable &= !TextUtils.isEmpty(pkEdit1.getText());
            enable &= !TextUtils.isEmpty(pkEdit2.getText());
        } else {
            for (int i = 0; i < normOptionLayout.getChildCount(); i++) {
                EditText editText = normOptionLayout.getChildAt(i).findViewById(R.id.avn_edit_n);
                enable &= !TextUtils.isEmpty(editText.getText());
            }
        }
        submitButton.setEnabled(enable);
    }

    private boolean hasAnyInput() {
        // True if the title or any option of the active type has text. Text left in the hidden
        // type's fields does not count.
        boolean has = !TextUtils.isEmpty(titleEdit.getText());
        if (pkTypeView.isSelected()) {
            has |= !TextUtils.isEmpty(pkEdit1.getText());
            has |= !TextUtils.isEmpty(pkEdit2.getText());
        } else {
            for (int i = 0; i < normOptionLayout.getChildCount(); i++) {
                EditText editText = normOptionLayout.getChildAt(i).findViewById(R.id.avn_edit_n);
                has |= !TextUtils.isEmpty(editText.getText());
            }
        }
        return has;
    }

    private void updateAddOptionVisibility() {
        // Caps normal votes at four rows: the add control shows with three rows and is hidden at
        // four.
        addOptionLayout.setVisibility(normOptionLayout.getChildCount() < 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * After a submit or a confirmed discard the close goes straight through. A vote opened with a
     * title asks only when isModified reports changes; otherwise any input triggers the plainer
     * abandon prompt. Returning true keeps the fragment open while the dialog shows.
     */
    @Override public boolean onBackPressedSupport() {
        if (!submitted) {
            if (hasTitle()) {
                if (isModified()) {
                    showAbandonDialog(getString(R.string.vote_abandon_save));
                    return true;
                }
            } else if (hasAnyInput()) {
                showAbandonDialog(getString(R.string.vote_abandon));
                return true;
            }
        }
        return super.onBackPressedSupport();
    }

    private boolean hasTitle() {
        // Checks the arguments, not the current text, so this tells whether the fragment was
        // opened with a prefilled title.
        return !TextUtils.isEmpty(getArguments().getString("key_vote_title"));
    }

    private boolean isModified() {
        boolean isPkVote = getArguments().getBoolean("key_vote_type", true);
        String title = getArguments().getString("key_vote_title");
        ArrayList<String> options = getArguments().getStringArrayList("key_vote_options");
        // XOR is true when the selected type differs from the type passed in.
        boolean modified = isPkVote ^ pkTypeView.isSelected();
        modified |= !TextUtils.equals(title, titleEdit.getText());
        if (pkTypeView.isSelected()) {
            modified |= !TextUtils.equals(options.get(0), pkEdit1.getText());
            modified |= !TextUtils.equals(options.get(1), pkEdit2.getText());
        } else {
            for (int i = 0; i < normOptionLayout.getChildCount(); i++) {
                EditText editText = normOptionLayout.getChildAt(i).findViewById(R.id.avn_edit_n);
                if (options.size() > i) {
                    modified |= !TextUtils.equals(editText.getText(), options.get(i));
                }
            }
            modified |= normOptionLayout.getChildCount() != options.size();
        }
        return modified;
    }

    private void showAbandonDialog(String tip) {
        LeakNewsDiscardFragment discardFragment = new LeakNewsDiscardFragment();
        // Confirming closes the fragment. Cancelling leaves it open with its input intact.
        discardFragment.setLoadingCallback(new LeakNewsDiscardFragment.EmptyDiscardListener() {
            @Override public void onOkClick() {
                // Setting the flag before backPressed lets this second close pass through
                // onBackPressedSupport without reopening the dialog.
                submitted = true;
                backPressed();
            }

            @Override public void onCancelClick() {
            }
        });
        discardFragment.setAskText(tip);
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        discardFragment.show(getChildFragmentManager(), LeakNewsDiscardFragment.class.getSimpleName());
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        fakeStatusBar = v.findViewById(R.id.fake_statues_bar);
        submitButton = v.findViewById(R.id.top_submit);
        titleEdit = v.findViewById(R.id.edit_vote_title);
        pkTypeView = v.findViewById(R.id.vote_type_pk);
        normTypeView = v.findViewById(R.id.vote_type_norm);
        pkLayout = v.findViewById(R.id.layout_vote_pk);
        pkEdit1 = v.findViewById(R.id.edit_pk_1);
        pkEdit2 = v.findViewById(R.id.edit_pk_2);
        normLayout = v.findViewById(R.id.layout_vote_norm);
        normOptionLayout = v.findViewById(R.id.layout_vote_norm_option);
        addOptionLayout = v.findViewById(R.id.layout_add_option);
        inputAssistView = v.findViewById(R.id.input_assist);
        inputCountView = v.findViewById(R.id.input_count);
        cancelButton = v.findViewById(R.id.top_cancel);
        inputCloseView = v.findViewById(R.id.input_close);

        // All buttons route through the public handler methods, so the tap checks in each handler
        // apply to clicks.
        cancelButton.setOnClickListener(this::cancelVote);
        submitButton.setOnClickListener(this::submitVote);
        pkTypeView.setOnClickListener(this::selectPkType);
        normTypeView.setOnClickListener(this::selectNormType);
        addOptionLayout.setOnClickListener(this::addOption);
        inputCloseView.setOnClickListener(this::closeInput);
    }
}
