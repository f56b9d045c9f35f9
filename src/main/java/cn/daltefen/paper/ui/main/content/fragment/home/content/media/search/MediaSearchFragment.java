/*
 * Search screen for media users. On start it focuses the text box, opens the keyboard and asks the
 * presenter for hot keys. A search runs from either the keyboard's search action or the search
 * icon. Results go through the RecyclerFragment base into a UserSearchAdapter, and hot keys arrive
 * in showHotInfo, which stores the first one as a fallback query and hint. The delete icon shows
 * only while the box has text, and the presenter is released when the view is destroyed.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.search;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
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
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.media.search.adapter.UserSearchAdapter;

import com.blankj.utilcode.util.StringUtils;

public class MediaSearchFragment extends RecyclerFragment<UserInfoList, UserSearchAdapter, MediaSearchPresenter>
        implements TextWatcher, TextView.OnEditorActionListener, MediaSearchContract.MediaSearchView {

    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.search_delete)
    ImageView mSearchDelete;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    /**
     * First hot key from showHotInfo; it stays null until hot keys arrive, and search uses it only
     * when the typed text is blank.
     */
    String hotKey;

    @Override
    protected MediaSearchPresenter providePresenter() {
        // Routed through createSearchPresenter so a subclass can supply a different presenter.
        return createSearchPresenter();
    }

    @Override
    protected UserSearchAdapter createAdapter(UserInfoList info) {
        return createUserAdapter(info);
    }

    public static MediaSearchFragment newInstance() {
        Bundle args = new Bundle();
        MediaSearchFragment fragment = new MediaSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // Runs after super.bindView so the base class's bindings are done first; ButterKnife then
        // fills this fragment's fields from the same root.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        switchState(4);

        // Hidden at first because the box starts empty; onTextChanged toggles it from then on.
        mSearchDelete.setVisibility(View.INVISIBLE);
        mEdit.setOnEditorActionListener(this);
        mEdit.addTextChangedListener(this);
        mEdit.requestFocus();
        showSoftInput(mEdit);
        // Requested after the listeners are set; the answer reaches showHotInfo, which sets the
        // hint and hotKey.
        presenter.loadHotKeys();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(mFakeStatuesBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // clickClear's setText("") also lands here, so clearing the box hides the delete icon
        // again.
        if (s.length() > 0) {
            mSearchDelete.setVisibility(View.VISIBLE);
        }
        else {
            mSearchDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed by returning true; other actions return false and
        // keep the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_media;
    }

    protected MediaSearchPresenter createSearchPresenter() {
        return new MediaSearchPresenter(this);
    }

    protected UserSearchAdapter createUserAdapter(UserInfoList list) {
        return new UserSearchAdapter(getContext(), list);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context c) {
        return new EmptyAdapter(c, R.layout.fragment_content_ps);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the presenter stops working once the views are gone.
        presenter.release();
    }

    @OnClick
    void clickClear() {
        mEdit.setText("");
    }

    @OnClick
    void clickCancel() {
        getActivity().onBackPressed();
    }

    @OnClick
    void clickSearch(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        search();
    }

    public void search() {
        // Focus moves off the text box onto the layout so the keyboard and cursor go away before
        // results show.
        hideSoftInput();

        mLinearLayout.setFocusable(true);
        mLinearLayout.setFocusableInTouchMode(true);
        mLinearLayout.requestFocus();
        mLinearLayout.requestFocusFromTouch();

        // Example: typed "  cats " searches "cats"; blank text with hotKey "news" puts "news" in
        // the box and searches it; blank text with no hot key does nothing.
        if (!StringUtils.isEmpty(String.valueOf(mEdit.getText())
                .trim())) {
            presenter.searchMedia(String.valueOf(mEdit.getText())
                    .trim());
        }
        else if (!StringUtils.isEmpty(hotKey)) {
            mEdit.setText(hotKey);
            presenter.searchMedia(String.valueOf(mEdit.getText())
                    .trim());
        }
    }

    @Override
    public void showHotInfo(SearchHotInfo s) {
        // A null info, null list or empty list all fall back to the generic hint, and any hotKey
        // stored earlier is left as it was.
        if (s != null && s.getMediaKeys() != null && !s.getMediaKeys()
                .isEmpty()) {
            hotKey = s.getMediaKeys()
                    .get(0);
            mEdit.setHint(getString(R.string.tip_search_key, hotKey));
        }
        else {
            mEdit.setHint(R.string.tip_media_search_key);
        }
    }
}
