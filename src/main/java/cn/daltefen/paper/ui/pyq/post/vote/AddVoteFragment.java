/*
 * A screen for creating or editing a vote. Each vote has a title and one of two option modes: a
 * fixed pair of fields for the single type, or a list of option rows for the multi type. The
 * fragment arguments hold the vote being edited, and initViews binds watchers to every field
 * before filling them from those arguments. Edits keep the submit button and the character counter
 * up to date. In the multi type, the add-row button hides at four rows and removal is refused at
 * two. Submitting posts a sticky EventBus event and closes the page; leaving with unsaved input
 * shows a discard dialog first.
 */
package cn.daltefen.paper.ui.pyq.post.vote;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.skin.DayNightSkinManager;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsDiscardFragment;
import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.gyf.immersionbar.OnKeyboardListener;
import com.calnolor.paper.R;

import cn.daltefen.paper.ui.pyq.post.vote.VoteEventFactory;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.ui.mine.leaknews.widget.SimpleTextWatcher;

import cn.daltefen.paper.util.ClipboardUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

public class AddVoteFragment extends BaseFragment
        implements OnKeyboardListener {
    private static final String KEY_VOTE_TYPE = "key_vote_type";
    private static final String KEY_VOTE_TITLE = "key_vote_title";
    private static final String KEY_VOTE_OPTIONS = "key_vote_options";

    /**
     * options may be null or empty. For the single type, a non-empty list must hold at least two
     * entries, because restore and the change check read indexes 0 and 1.
     */
    public static AddVoteFragment newInstance(boolean isSingle, String voteTitle,
            ArrayList<String> options) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_VOTE_TYPE, isSingle);
        args.putString(KEY_VOTE_TITLE, voteTitle);
        args.putStringArrayList(KEY_VOTE_OPTIONS, options);
        AddVoteFragment fragment = new AddVoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View titleBarView;
    public TextView submitButton;
    public ScrollEditText titleEdit;
    public LinearLayout singleTypeTab;
    public LinearLayout multiTypeTab;
    public LinearLayout singleOptionsLayout;
    public ScrollEditText firstOptionEdit;
    public ScrollEditText secondOptionEdit;
    public LinearLayout multiOptionsLayout;
    public LinearLayout optionListLayout;
    public LinearLayout addOptionLayout;
    public View bottomBarView;
    public TextView limitHintView;
    /**
     * Set once the user has chosen to leave, by submitting or confirming the discard dialog.
     * onBackPressedSupport then closes without re-checking for changes.
     */
    boolean exiting;
    protected View backView;
    protected View dismissView;

    /**
     * Uses non-short-circuit & so every field is read, and all must be non-empty. For example,
     * title "Lunch", first "A" and second "" gives false. Only the currently visible mode's
     * options are checked.
     */
    private void updateSubmitState() {
        boolean isFilled = !TextUtils.isEmpty(titleEdit.getText());
        if (singleTypeTab.isSelected()) {
            isFilled &= !TextUtils.isEmpty(firstOptionEdit.getText())
                    & !TextUtils.isEmpty(secondOptionEdit.getText());
        } else {
            for (int i = 0; i < optionListLayout.getChildCount(); i++) {
                View child = optionListLayout.getChildAt(i);
                EditText option = child.findViewById(R.id.U1);
                isFilled &= !TextUtils.isEmpty(option.getText());
            }
        }
        submitButton.setEnabled(isFilled);
    }

    /**
     * Used only when the arguments carry a title, meaning an existing vote is being edited. The
     * XOR flags a type switch. In the multi type, rows are compared index by index only where the
     * arguments have an entry, and then the counts are compared. For example, three saved options
     * and four rows gives a changed result through the count even if the first three match.
     */
    private boolean isVoteChanged() {
        boolean argsIsSingle = getArguments().getBoolean(KEY_VOTE_TYPE, true);
        String argsTitle = getArguments().getString(KEY_VOTE_TITLE);
        ArrayList<String> argsOptions = getArguments().getStringArrayList(KEY_VOTE_OPTIONS);
        // 类型变了===>有修改
        boolean isChanged = argsIsSingle ^ singleTypeTab.isSelected();
        // 标题变了===>有修改
        isChanged |= !TextUtils.equals(argsTitle, titleEdit.getText());
        if (singleTypeTab.isSelected()) {
            isChanged |= !TextUtils.equals(argsOptions.get(0), firstOptionEdit.getText());
            isChanged |= !TextUtils.equals(argsOptions.get(1), secondOptionEdit.getText());
        } else {
            for (int i = 0; i < optionListLayout.getChildCount(); i++) {
                View child = optionListLayout.getChildAt(i);
                EditText option = child.findViewById(R.id.U1);
                if (argsOptions.size() > i) {
                    String argsOption = argsOptions.get(i);
                    isChanged |= !TextUtils.equals(option.getText(), argsOption);
                }
            }
            // 个数变了===>有修改
            isChanged |= optionListLayout.getChildCount() != argsOptions.size();
        }
        return isChanged;
    }

    /**
     * Used for a new vote: true as soon as the title or any option of the visible mode has any
     * text.
     */
    private boolean hasVoteInput() {
        boolean isFilled = !TextUtils.isEmpty(titleEdit.getText());
        if (singleTypeTab.isSelected()) {
            isFilled |= !TextUtils.isEmpty(firstOptionEdit.getText());
            isFilled |= !TextUtils.isEmpty(secondOptionEdit.getText());
        } else {
            for (int i = 0; i < optionListLayout.getChildCount(); i++) {
                View child = optionListLayout.getChildAt(i);
                EditText option = child.findViewById(R.id.U1);
                isFilled |= !TextUtils.isEmpty(option.getText());
            }
        }
        return isFilled;
    }

    private void updateAddOptionVisibility() {
        addOptionLayout.setVisibility(optionListLayout.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Every edit refreshes the counter for that field and the submit state. Gaining or losing
     * focus also refreshes the counter, so the single limitHintView shows whichever field last
     * changed or focused.
     */
    private void bindOptionEdit(EditText editText, int maxLength) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateTextCount(editText, maxLength);
                updateSubmitState();
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> onOptionFocusChanged(maxLength, v, hasFocus));
        ClipboardUtils.setMaxLength(editText, maxLength);
    }

    /**
     * A missing type key defaults to the single type, and the title cursor is placed at its end.
     * Because watchers are already bound, each setText here also updates the counter and the
     * submit state.
     */
    private void restoreVoteArguments() {
        boolean isSingle = getArguments().getBoolean(KEY_VOTE_TYPE, true);
        singleTypeTab.setSelected(isSingle);
        multiTypeTab.setSelected(!isSingle);
        singleOptionsLayout.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        multiOptionsLayout.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        String optionTitle = getArguments().getString(KEY_VOTE_TITLE);
        if (!TextUtils.isEmpty(optionTitle)) {
            titleEdit.setText(optionTitle);
            titleEdit.setSelection(optionTitle.length());
        }
        ArrayList<String> options = getArguments().getStringArrayList(KEY_VOTE_OPTIONS);
        if (Objects.nonNull(options) && options.size() > 0) {
            if (isSingle) {
                firstOptionEdit.setText(options.get(0));
                secondOptionEdit.setText(options.get(1));
            } else {
                // 先push出来，再填充数据
                while (optionListLayout.getChildCount() < options.size()) {
                    addOptionRow(optionListLayout);
                }
                for (int i = 0; i < options.size(); i++) {
                    EditText optionEdit = optionListLayout.getChildAt(i).findViewById(R.id.U1);
                    optionEdit.setText(options.get(i));
                }
            }
        }
    }

    /**
     * Numbers and binds the rows that come with the inflated layout. Rows added later go through
     * addOptionRow instead.
     */
    private void initOptionItems() {
        for (int i = 0; i < optionListLayout.getChildCount(); i++) {
            setupOptionItem(optionListLayout.getChildAt(i), i);
        }
    }

    /**
     * The label shows index + 1 through a format string. Each row's text is capped at 15
     * characters, and its close button removes that exact row view.
     */
    private void setupOptionItem(View optionItem, int index) {
        TextView indexTv = optionItem.findViewById(R.id.V1);
        EditText edit = optionItem.findViewById(R.id.U1);
        View closeView = optionItem.findViewById(R.id.T1);
        indexTv.setText(getString(R.string.H6, (index + 1)));
        bindOptionEdit(edit, 15);
        closeView.setOnClickListener(v -> onRemoveOptionClicked(optionItem, v));
    }

    /**
     * A saved title marks the vote as an existing one being edited.
     */
    private boolean hasVoteTitle() {
        return !TextUtils.isEmpty(getArguments().getString(KEY_VOTE_TITLE));
    }

    private void onSubmitClicked(View v) {
        submitVote(v);
    }

    private void onSingleTypeClicked(View v) {
        selectSingleType(v);
    }

    private void onMultiTypeClicked(View v) {
        selectMultiType(v);
    }

    private void onAddOptionClicked(View v) {
        addOptionItem(v);
    }

    private void onDismissKeyboardClicked(View v) {
        dismissKeyboard(v);
    }

    @SuppressWarnings("UnusedDeclaration")
    private void onOptionFocusChanged(int maxLength, View v, boolean hasFocus) {
        updateTextCount((EditText) v, maxLength);
    }

    /**
     * At two rows or fewer, a toast is shown and nothing is removed. Otherwise, after removal,
     * every label is renumbered from its new position; removing the second of three rows relabels
     * the old third row as 2.
     */
    @SuppressWarnings("UnusedDeclaration")
    private void onRemoveOptionClicked(View optionItem, View v) {
        if (optionListLayout.getChildCount() <= 2) {
            ToastUtil.show(R.string.ze);
            return;
        }
        // 从布局中踢出，index也要更新
        optionListLayout.removeView(optionItem);
        for (int i = 0; i < optionListLayout.getChildCount(); i++) {
            TextView indexTv = optionListLayout.getChildAt(i).findViewById(R.id.V1);
            indexTv.setText(getString(R.string.H6, (i + 1)));
        }
        updateSubmitState();
        updateAddOptionVisibility();
    }

    /**
     * Returning true consumes an Enter key event on the title field. IME actions that arrive
     * without a key event are not consumed.
     */
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * The formatted text receives the field's current length and its limit, e.g. 12 and 30 for the
     * title.
     */
    private void updateTextCount(EditText editText, int maxLength) {
        limitHintView.setText(getString(R.string.j4, editText.length(),
                maxLength));
    }

    /**
     * Cancel only dismisses the dialog. OK sets exiting before backPressed so that the back
     * handling closes the page without asking again.
     */
    private void showDiscardDialog(String content) {
        LeakNewsDiscardFragment discardDialog = new LeakNewsDiscardFragment();
        discardDialog.setLoadingCallback(new LeakNewsDiscardFragment.EmptyDiscardListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onOkClick() {
                // exiting is set before backPressed so that onBackPressedSupport closes the page
                // without asking again.
                exiting = true;
                backPressed();
            }
        });
        discardDialog.setAskText(content);
        discardDialog.show(getChildFragmentManager(), LeakNewsDiscardFragment.class.getSimpleName());
    }

    /**
     * Guards against fast repeat clicks. Restoring from arguments calls addOptionRow directly and
     * so skips this guard.
     */
    public void addOptionItem(View ignored) {
        if (ClickUtil.isFastClick(ignored)) return;
        addOptionRow(ignored);
    }

    /**
     * The row is inflated without attaching it, set up with the current child count as its index
     * (so it is labelled count + 1), and then added. Visibility and submit state are refreshed
     * after the new count is in place.
     */
    private void addOptionRow(View ignored) {
        View optionItem =
                LayoutInflater.from(ignored.getContext()).inflate(R.layout.p6, optionListLayout, false);
        setupOptionItem(optionItem, optionListLayout.getChildCount());
        optionListLayout.addView(optionItem);
        updateAddOptionVisibility();
        updateSubmitState();
    }

    public void onBackClicked(View ignored) {
        hideSoftInput();
        backPressed();
    }

    public void dismissKeyboard(View ignored) {
        if (ClickUtil.isFastClick(ignored)) return;
        hideSoftInput();
    }

    /**
     * Collects only the visible mode's options. The sticky post lets a subscriber that registers
     * after this page closes still receive the vote. exiting is set before backPressed so no
     * discard prompt appears.
     */
    public void submitVote(View ignored) {
        if (ClickUtil.isFastClick(ignored)) return;
        boolean isSingle = singleTypeTab.isSelected();
        String title = String.valueOf(titleEdit.getText());
        ArrayList<String> options = new ArrayList<>();
        if (isSingle) {
            options.add(String.valueOf(firstOptionEdit.getText()));
            options.add(String.valueOf(secondOptionEdit.getText()));
        } else {
            for (int i = 0; i < optionListLayout.getChildCount(); i++) {
                View child = optionListLayout.getChildAt(i);
                EditText optionET = child.findViewById(R.id.U1);
                options.add(String.valueOf(optionET.getText()));
            }
        }
        EventBus.getDefault().postSticky(new VoteEventFactory().getAddVoteEvent(isSingle, title, options));
        exiting = true;
        backPressed();
    }

    /**
     * A click on the already-selected tab does nothing. Text typed in the hidden mode is kept, so
     * switching back restores it.
     */
    public void selectMultiType(View ignored) {
        if (ClickUtil.isFastClick(ignored)) return;
        if (ignored.isSelected()) return;
        ignored.setSelected(true);
        multiOptionsLayout.setVisibility(View.VISIBLE);
        singleOptionsLayout.setVisibility(View.GONE);
        singleTypeTab.setSelected(false);
        updateSubmitState();
        hideSoftInput();
    }

    public void selectSingleType(View ignored) {
        if (ClickUtil.isFastClick(ignored)) return;
        if (ignored.isSelected()) return;
        ignored.setSelected(true);
        singleOptionsLayout.setVisibility(View.VISIBLE);
        multiOptionsLayout.setVisibility(View.GONE);
        multiTypeTab.setSelected(false);
        updateSubmitState();
        hideSoftInput();
    }

    /**
     * Looks up every view and then wires the click handlers. The other methods read these fields,
     * so this must run before them.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        titleBarView = rootView.findViewById(R.id.Vb);
        submitButton = rootView.findViewById(R.id.NM);
        titleEdit = rootView.findViewById(R.id.qb);
        singleTypeTab = rootView.findViewById(R.id.nX);
        multiTypeTab = rootView.findViewById(R.id.mX);
        singleOptionsLayout = rootView.findViewById(R.id.mq);
        firstOptionEdit = rootView.findViewById(R.id.ob);
        secondOptionEdit = rootView.findViewById(R.id.pb);
        multiOptionsLayout = rootView.findViewById(R.id.jq);
        optionListLayout = rootView.findViewById(R.id.kq);
        addOptionLayout = rootView.findViewById(R.id.cp);
        bottomBarView = rootView.findViewById(R.id.Bk);
        limitHintView = rootView.findViewById(R.id.Dk);
        backView = rootView.findViewById(R.id.gM);
        dismissView = rootView.findViewById(R.id.Ck);
        backView.setOnClickListener(this::onBackClicked);
        submitButton.setOnClickListener(this::onSubmitClicked);
        singleTypeTab.setOnClickListener(this::onSingleTypeClicked);
        multiTypeTab.setOnClickListener(this::onMultiTypeClicked);
        addOptionLayout.setOnClickListener(this::onAddOptionClicked);
        dismissView.setOnClickListener(this::onDismissKeyboardClicked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.M2;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used in day mode, and the navigation-bar color follows the
        // night-mode flag.
        immersionBar.statusBarView(titleBarView)
                .statusBarDarkFont(!DayNightSkinManager.isNightMode())
                .navigationBarColor((DayNightSkinManager.isNightMode() ? R.color.L1 : R.color.M1))
                .init();
    }

    /**
     * Returns true to consume back when a discard dialog is shown. Editing compares against the
     * saved vote, while a new vote prompts on any input at all.
     */
    @Override
    public boolean onBackPressedSupport() {
        // 已经决定退出页面了
        if (!exiting) {
            // 有标题==>修过投票
            // 无标题==>新投票
            if (hasVoteTitle()) {
                if (isVoteChanged()) {
                    showDiscardDialog(getString(R.string.ye));
                    return true;
                }
            } else if (hasVoteInput()) {
                showDiscardDialog(getString(R.string.xe));
                return true;
            }
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // The bottom bar is shown only while the soft keyboard is up.
        bottomBarView.setVisibility(isPopup ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Opens the keyboard on the title once the lazy initialisation runs.
        showSoftInput(titleEdit);
    }

    /**
     * The watchers are bound before restoreVoteArguments so that restored text immediately sets
     * the counter and the submit button.
     */
    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        bindOptionEdit(titleEdit, 30);
        bindOptionEdit(firstOptionEdit, 8);
        bindOptionEdit(secondOptionEdit, 8);
        initOptionItems();
        restoreVoteArguments();
        titleEdit.setOnEditorActionListener(
                (v, actionId, event) -> isEnterKey(v, actionId, event));
        // Feeds IME visibility from window insets into onKeyboardChange. The insets are returned
        // unchanged so other handlers still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
                onKeyboardChange(imeVisible, 0);
                return insets;
            }
        });
    }
}
