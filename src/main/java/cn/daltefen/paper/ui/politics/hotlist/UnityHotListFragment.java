package cn.daltefen.paper.ui.politics.hotlist;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.politics.hotlist.adapter.UnityHotListAdapter;

/**
 * Full-screen hot list with a back button. Its title comes from the loaded content.
 */
public class UnityHotListFragment extends RecyclerFragment implements UnityHotListContract.HotListView {

    @BindView(R.id.top_layout)
    ViewGroup mTopLayout;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    protected RecyclerPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onInfoLoaded(BaseInfo info) {
        // Goes through showContent so the title is set together with the base list handling.
        showContent((UnityHotListCont) info);
    }


    @Override
    protected RecyclerAdapter createAdapter(BaseInfo info) {
        return newAdapter((UnityHotListCont) info);
    }

    public static UnityHotListFragment newInstance() {
        Bundle args = new Bundle();
        UnityHotListFragment fragment = new UnityHotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The title stays blank until content arrives instead of showing the layout's text.
        mTopTitle.setText("");
    }

    /**
     * Overridable factory. getPresenter calls it every time it is asked.
     */
    protected PaikePresenter createPresenter() {
        return new PaikePresenter(this);
    }

    protected UnityHotListAdapter newAdapter(UnityHotListCont cont) {
        return new UnityHotListAdapter(mContext, cont);
    }

    @Override
    protected void initStatusBar() {
        // Status-bar padding is applied to the top layout. Dark status-bar text is used only
        // outside night mode.
        mImmersionBar.titleBar(mTopLayout).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_hot_list;
    }

    public void showContent(UnityHotListCont cont) {
        // Calls the base handling directly. Calling this.onInfoLoaded here would recurse back into
        // showContent.
        super.onInfoLoaded(cont);
        mTopTitle.setText(cont.getTitle());
    }

    @OnClick({R.id.top_back})
    void topBackClick(View view) {
        mActivity.onBackPressed();
    }
}
