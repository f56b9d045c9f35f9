/*
 * Shows a list of recommended users in a recycler screen topped by back, title and search
 * controls. The base RecyclerFragment drives loading through PyqRecAttentionPresenter and builds a
 * PyqRecAttentionAdapter from the UserInfoList it is given. bindView looks up the top-bar views
 * and routes each tap through a CallGuard check on the tapped view's id, so a call it reports as
 * repeated is ignored. The back control and the state layout's back listener both go back in the
 * host activity, the search control opens search, and a tap on the title starts a delayed refresh.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention.adapter.PyqRecAttentionAdapter;
import cn.daltefen.paper.util.PageRouter;

public class PyqRecAttentionFragment extends RecyclerFragment<UserInfoList, PyqRecAttentionAdapter, PyqRecAttentionPresenter> implements PyqRecAttentionContract.View
{
    public View fakeStatusBar;
    public ImageView topBackView;
    public TextView titleView;
    public ImageView searchView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pyq_recommend_attention;
    }

    public static PyqRecAttentionFragment newInstance() {
        Bundle args = new Bundle();
        PyqRecAttentionFragment fragment = new PyqRecAttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is chosen only when the app is not in its dark theme.
        immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // The context argument is not read; the empty view is built with hostContext.
        return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
    }

    @Override
    protected PyqRecAttentionPresenter providePresenter() {

        return new PyqRecAttentionPresenter(this);
    }

    @Override
    protected PyqRecAttentionAdapter createAdapter(UserInfoList node) {
        return new PyqRecAttentionAdapter(getContext(),node);
    }

    @Override
    public void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        stateSwitchLayout.setBackListener(this::onActionClick);
    }

    public void onActionClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    public void onErrorClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Despite its name, this handler is wired to the search control and opens search with a
        // fixed source label for this page.
        PageRouter.openSearch("8","澎友圈-推荐关注");

    }

    public void onEmptyClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Despite its name, this handler is wired to the title and asks the base class for a
        // delayed refresh.
        refreshDelayed();
    }

    @Override
    public void bindView(View root) {
        super.bindView(root);
        fakeStatusBar = root.findViewById(R.id.fake_statues_bar);
        topBackView = root.findViewById(R.id.top_back);
        titleView = root.findViewById(R.id.top_title);
        searchView = root.findViewById(R.id.top_search);
        topBackView.setOnClickListener(v -> onActionClick(v));
        searchView.setOnClickListener(v -> onErrorClick(v));
        titleView.setOnClickListener(v -> onEmptyClick(v));
    }

}
