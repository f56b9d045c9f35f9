/*
 * Search page that hosts a CollectSearchContentFragment in the result container and passes it
 * whatever the user submits from the edit field. The IME search action runs searchInputWord, which
 * trims the text, ignores blank input, hides the keyboard, moves focus to the title bar, shows the
 * results and calls updateSearchWord on the child. The results stay hidden while the field has
 * focus. The presenter is created in onCreate and disposed in onDestroyView. The keyboard is shown
 * shortly after the enter animation and hidden on pause.
 */
package cn.daltefen.paper.ui.home.collectSearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.home.collectSearch.content.CollectSearchContentFragment;

import com.blankj.utilcode.util.StringUtils;

public class CollectSearchFragment extends BaseFragment implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener, CollectSearchContract.View2 {
    public EditText editText;
    public LinearLayout titleBarLayout;
    public ImageView deleteImage;
    public ViewGroup resultLayout;
    protected View cancelView;
    private CollectSearchContentFragment contentFragment;
    private CollectSearchContract.Presenter presenter;

    public static CollectSearchFragment newInstance(Intent intent) {
        CollectSearchFragment searchFragment = new CollectSearchFragment();
        searchFragment.setArguments(intent.getExtras());
        return searchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start creates and loads the child. After a restore, the child that already
        // exists is looked up, so a second copy is not added to the same container.
        if (savedInstanceState == null) {
            contentFragment = CollectSearchContentFragment.newInstance();
            loadRootFragment(R.id.search_result_layout, contentFragment);
        } else {
            contentFragment = findChildFragment(CollectSearchContentFragment.class);
        }
        presenter = new CollectSearchPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Needs editText to have been assigned in bindView. The three listeners are this
        // fragment's TextWatcher, focus and editor-action callbacks.
        editText.setOnEditorActionListener(this);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.requestFocus();
        editText.setHint(R.string.collect_search_hint);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Waits 500 ms after the enter animation ends before asking for the soft keyboard on
        // editText.
        postDelayedIfAdded(this::showSearchKeyboard, 500);
    }

    private void showSearchKeyboard() {
        showSoftInput(editText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open once this page is no longer in the
        // foreground.
        hideSoftInput();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_collect;
    }

    @Override
    protected void initImmersionBar() {
        // Uses dark status-bar text when the app theme is not dark, with 0.2f passed alongside.
        immersionBar.titleBar(titleBarLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focusing the field hides the results. INVISIBLE keeps their space, and they reappear
        // only after a non-blank search in searchInputWord.
        if (hasFocus) {
            resultLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon tracks the text length. Typing "a" shows it. clearText sets "", which
        // fires this callback with length 0 and hides the icon again.
        if (s.length() > 0) {
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes only the search action. Any other action returns false, so its default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchInputWord();
            return true;
        }
        return false;
    }

    public void closePage() {
        // Closes the page by delegating to the activity's back handling, the same path as the
        // system back key.
        getActivity().onBackPressed();
    }

    public void clearText() {
        editText.setText("");
    }

    public void searchInputWord() {
        String etContent;
        Editable editable = editText.getText();
        if (editable != null) {
            // Trimming makes input such as "  cat " search for "cat", and makes "   " count as
            // empty.
            etContent = editable.toString().trim();
        } else {
            etContent = "";
        }
        // Blank input does nothing at all: the keyboard stays up and the results stay hidden.
        if (!StringUtils.isEmpty(etContent)) {
            hideSoftInput();
            //获取焦点
            titleBarLayout.setFocusable(true);
            titleBarLayout.setFocusableInTouchMode(true);
            titleBarLayout.requestFocus();
            titleBarLayout.requestFocusFromTouch();
            resultLayout.setVisibility(View.VISIBLE);
            // Runs only for non-blank, trimmed text. The second argument is always true from this
            // call site.
            contentFragment.updateSearchWord(etContent, true);
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        editText = rootView.findViewById(R.id.edit);
        titleBarLayout = rootView.findViewById(R.id.linear_layout);
        deleteImage = rootView.findViewById(R.id.search_delete);
        resultLayout = rootView.findViewById(R.id.search_result_layout);
        cancelView = rootView.findViewById(R.id.cancel);
        // The cancel view closes the page and the delete icon clears the field.
        cancelView.setOnClickListener(this::onCancelClick);
        deleteImage.setOnClickListener(this::onDeleteClick);
    }

    private void onCancelClick(View v) {
        closePage();
    }

    private void onDeleteClick(View v) {
        clearText();
    }
}
