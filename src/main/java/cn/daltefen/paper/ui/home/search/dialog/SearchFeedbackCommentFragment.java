/*
 * Full-screen input dialog for free-text search feedback. The typed text is kept as a draft in
 * AppConfig: it is restored in setupDialog, saved on back and cancel, and cleared only after a
 * successful submit. Submitting does no network work here. It posts a SearchFeedbackEvent on the
 * default EventBus carrying the text, the search type and a callback, and whichever subscriber
 * handles the event reports back through onSubmitResult. The SearchFeedbackListener it shares with
 * SearchFeedbackFragment hears about leaving through onClick and about success through onSuccess.
 */
package cn.daltefen.paper.ui.home.search.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.paper.ui.dialog.input.InputFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.SearchFeedbackEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.text.CharUtil;

import cn.daltefen.paper.config.AppConfig;

/**
 * 搜索反馈评论弹窗
 */
public class SearchFeedbackCommentFragment extends InputFragment {

    private EditText inputEdit;
    private TextView countText, submitButton;
    private RelativeLayout cancelLayout;
    private SearchFeedbackFragment.SearchFeedbackListener listener;
    /**
     * Read from the arguments in onAttach and forwarded with every submit event.
     */
    private String searchType;

    public static SearchFeedbackCommentFragment newInstance(String searchType) {
        SearchFeedbackCommentFragment fragment = new SearchFeedbackCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_search_type", searchType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Back reports onClick with a null view, so listener code must not rely on its argument here.
     * The draft is saved before the base class decides whether to intercept.
     */
    @Override
    protected boolean shouldInterceptBack() {
        if (listener != null) {
            listener.onClick(null);
        }
        AppConfig.setSearchFeedbackDraft(inputEdit.getText().toString());
        return super.shouldInterceptBack();
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SearchFeedbackCommentFragment setListener(SearchFeedbackFragment.SearchFeedbackListener lis) {
        listener = lis;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.r2;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        inputEdit = view.findViewById(R.id.nb);
        countText = view.findViewById(R.id.EJ);
        submitButton = view.findViewById(R.id.rJ);
        cancelLayout = view.findViewById(R.id.u8);
        cancelLayout.setOnClickListener(this::onCancelClick);

        inputEdit.addTextChangedListener(textWatcher);
        submitButton.setOnClickListener(v -> {
            String content = inputEdit.getText().toString();
            // The dialog only reacts once the subscriber invokes the callback. Until then it stays
            // open with submit enabled, and each tap posts another event.
            EventBus.getDefault().post(new SearchFeedbackEvent(content, searchType, apiResult -> onSubmitResult((ApiResult) apiResult)));
        });
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.keyboardEnable(true).init();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // A missing key gives "" rather than null; with no arguments at all, searchType stays
        // null, though newInstance always sets them.
        searchType = bundle.getString("key_search_type", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.d);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // The transparent background and full-screen size let the layout fill the whole screen
        // with its own styling.
        window.setWindowAnimations(R.style.m);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The keyboard opens each time the dialog starts and is hidden again in onStop.
        showSoftInput(inputEdit);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftInput(inputEdit);
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Restores the saved draft; setSelection then puts the cursor after its last character so
        // typing continues at the end.
        inputEdit.setText(AppConfig.getSearchFeedbackDraft());
        inputEdit.requestFocus();
        inputEdit.setSelection(inputEdit.getText().length());
        // Set directly so the counter shows the draft's length from the start; for example, a
        // saved draft "abc" shows the format filled with 3.
        countText.setText(String.format(Locale.CHINESE, getString(R.string.L9), inputEdit.getText().length()));
    }

    /**
     * Saves the draft, hides the keyboard and dismisses, and only then notifies the listener with
     * the tapped view.
     */
    private void onCancelClick(View v) {
        AppConfig.setSearchFeedbackDraft(inputEdit.getText().toString());
        hideSoftInput(inputEdit);
        dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Code 200 counts as success. The draft is cleared so the next opening starts empty, then the
     * dialog is dismissed and the listener notified. Any other code leaves the dialog and the
     * draft as they are and toasts the server's description.
     */
    private void onSubmitResult(ApiResult apiResult) {
        if (apiResult.getCode() == 200) {
            AppConfig.setSearchFeedbackDraft("");
            hideSoftInput(inputEdit);
            dismiss();
            if (listener != null) {
                listener.onSuccess();
            }
            ToastUtil.show(R.string.Uc);
        } else {
            ToastUtil.showError(apiResult.getDesc());
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            // Submit is enabled only when text remains after CharUtil.trim, while the counter
            // below counts the untrimmed length; for example, "  " shows 2 with submit disabled.
            submitButton.setEnabled(!TextUtils.isEmpty(CharUtil.trim(content)));
            countText.setText(String.format(Locale.CHINESE, getString(R.string.L9), s.length()));
        }
    };

}
