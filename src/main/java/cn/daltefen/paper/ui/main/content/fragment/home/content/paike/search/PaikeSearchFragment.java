/*
 * Runs a user search screen on top of the shared recycler base, with results shown by
 * PaikeSearchAdapter. On setup it hides the delete icon, hooks the edit text's text and editor
 * listeners, opens the keyboard and asks the presenter for hot keywords. A search comes from the
 * search icon or the keyboard's search action; it hides the keyboard, moves focus to the container
 * and sends the trimmed query. When the query is empty, the first hot keyword is used instead.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.search.adapter.PaikeSearchAdapter;

import com.blankj.utilcode.util.StringUtils;

public class PaikeSearchFragment extends RecyclerFragment<UserInfoList, PaikeSearchAdapter, PaikeSearchPresenter>
        implements TextWatcher, TextView.OnEditorActionListener, PaikeSearchContract.SearchResultView {

    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.search_delete)
    ImageView mSearchDelete;
    @BindView(R.id.linear_layout)
    LinearLayout mLinear;
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    /**
     * Set only by showHotSearch to the first hot keyword and null until then. While it is null or
     * empty, searching with an empty box does nothing.
     */
    String searchHint;

    @Override
    protected PaikeSearchPresenter providePresenter() {
        return createPresenter();
    }

    public static PaikeSearchFragment newInstance() {
        Bundle args = new Bundle();
        PaikeSearchFragment fragment = new PaikeSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected PaikeSearchPresenter createPresenter() {
        return new PaikeSearchPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter's pending work once the view is gone.
        presenter.dispose();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(Bundle state) {
        super.initViews(state);
        switchState(4);
        // The delete icon starts hidden and onTextChanged keeps it in step with whether the box
        // holds text.
        mSearchDelete.setVisibility(View.INVISIBLE);
        mEdit.addTextChangedListener(this);
        mEdit.setOnEditorActionListener(this);
        mEdit.requestFocus();
        showSoftInput(mEdit);
        // Its result arrives in showHotSearch, which sets the hint and searchHint.
        presenter.loadHotSearch();
    }

    @Override
    public void onLazyInitView(Bundle state) {
        super.onLazyInitView(state);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(mFakeStatuesBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @OnClick(R.id.search_icon)
    public void clickSearch(View view) {
        // Taps on the same view id in quick succession are dropped, so one tap starts at most one
        // search.
        if (ClickFilter.isFastDoubleClick(view.getId())) {
            return;
        }
        search();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_paike;
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.fragment_content_ps);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mSearchDelete.setVisibility(View.VISIBLE);
        } else {
            mSearchDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to the edit text.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }

        return false;
    }

    public void search() {
        hideSoftInput();
        // Focus moves to the container so the edit text no longer holds it after the keyboard is
        // hidden.
        mLinear.setFocusable(true);
        mLinear.setFocusableInTouchMode(true);
        mLinear.requestFocus();
        mLinear.requestFocusFromTouch();
        // The trimmed text decides the case, e.g. "  tea " searches "tea", while a box of only
        // spaces counts as empty.
        if (!StringUtils.isEmpty(String.valueOf(mEdit.getText()).trim())) {
            presenter.search(String.valueOf(mEdit.getText()).trim());
        } else if (!StringUtils.isEmpty(searchHint)) {
            // An empty query falls back to the suggested hot keyword.
            mEdit.setText(searchHint);
            // The hint is written into the box first, so the user sees the keyword that was
            // searched.
            presenter.search(String.valueOf(mEdit.getText()).trim());
        }
    }

    @OnClick(R.id.search_delete)
    public void clickClear() {
        // Clearing fires onTextChanged with length 0, which hides this delete icon again.
        mEdit.setText("");
    }

    @OnClick(R.id.cancel)
    public void clickCancel() {
        getActivity().onBackPressed();
    }

    @Override
    protected PaikeSearchAdapter createAdapter(UserInfoList data) {
        return new PaikeSearchAdapter(getContext(), data);
    }

    @Override
    public void showHotSearch(SearchHotInfo searchHotInfo) {
        // No info, no key list or an empty key list leaves the earlier hint and searchHint
        // unchanged.
        if (searchHotInfo == null
                || searchHotInfo.getSparkerKeys() == null
                || searchHotInfo.getSparkerKeys().isEmpty()) {
            return;
        }
        // Only the first hot keyword is used, both as the hint and as the empty-query fallback.
        searchHint = searchHotInfo.getSparkerKeys().get(0);
        mEdit.setHint(searchHint);
    }
}
