/*
 * Shows a paged list of users from the cache for channel id "-1", with a banner that is visible
 * only when the loaded list reports haveNews "1". AttentionPresenter loads the data and calls back
 * through the View2 contract; onDataLoaded and onListLoaded pass the list to the base class and
 * then set the banner. User state changes from UserManager cause a refresh or a first-page
 * request, but only after the first onResume. Between onResume and onPause the fragment is
 * registered on EventBus, and each ResetEvent makes the adapter recount updateCount, which the
 * presenter sends with the next-page request.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.AttentionContEmptyAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter.AllPengPaiHaoAttentionAdapter;
import cn.daltefen.paper.util.PageRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllPengPaiHaoAttentionFragment extends RecyclerFragment<UserInfoList, RecyclerAdapter<UserInfoList>, RecyclerPresenter>
        implements AttentionContract.View2 {

    /**
     * Set false in onResume, so until the first resume onAttentionUpdated ignores user-state
     * callbacks and triggers no refresh.
     */
    boolean firstLoad = true;

    @Override
    public void onDataLoaded(UserInfoList info) {
        // Goes through onListLoaded so the base class handles the list first and the banner
        // visibility is set afterwards.
        onListLoaded(info);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter() ;
    }

    /**
     * Assigned in bindView; onLazyInitView hides it and onListLoaded shows or hides it from
     * haveNews.
     */
    public LinearLayout attentionUpdateLayout;

    /**
     * Held in a field so the same instance is registered in onViewCreated and removed in
     * onDestroyView.
     */
    UserManager.UserStateListener updateListener = this::onAttentionUpdated;

    /**
     * An update sets both ResetEvent flags first. If an adapter exists the list has data and is
     * refreshed after a delay; with no adapter nothing has loaded yet, so the first page is
     * requested instead.
     */
    private void onAttentionUpdated(boolean updated) {
        if (firstLoad) {
            return;
        }
        if (updated) {
            ResetEvent.setNeedRefresh(true);
            ResetEvent.setShowUpdate(true);
        }
        if (adapter != null) {
            refreshDelayed();
        } else {
            requestFirstPage();
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    public static AllPengPaiHaoAttentionFragment newInstance() {
        Bundle bundle = new Bundle();
        AllPengPaiHaoAttentionFragment attentionFragment = new AllPengPaiHaoAttentionFragment();
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once per view and paired with removeStateListener in onDestroyView.
        UserManager.addStateListener(updateListener);
    }

    protected   AttentionPresenter createPresenter() {
      // The presenter keeps "-1" as the channel id for every cache request.
      return new AttentionPresenter(this, "-1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_pph_attention_recycler;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Dereferenced without a null check, so bindView must already have assigned
        // attentionUpdateLayout.
        attentionUpdateLayout.setVisibility(View.GONE);
    }


    @Override
    protected AllPengPaiHaoAttentionAdapter createAdapter(UserInfoList data) {
        return new AllPengPaiHaoAttentionAdapter(hostContext, data);
    }


    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // setEmptyState acts only on this adapter type, because it checks with instanceof.
        return new AttentionContEmptyAdapter(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        firstLoad = false;
        // Registration in onResume is paired with unregister in onPause, so ResetEvents posted
        // while paused are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Casts adapter to the type built by createAdapter and recounts updateCount, which
     * createNextPageSource appends to the next page URL as ind.
     */
    @Subscribe
    public void ChangeAttention(ResetEvent paperEvent) {
        ((AllPengPaiHaoAttentionAdapter) adapter).recountUpdates();
    }

    public void onListLoaded(UserInfoList subscribeList) {
        super.onDataLoaded(subscribeList);
        // TextUtils.equals accepts null, so a haveNews of null or "0" hides the banner and only
        // "1" shows it.
        if(TextUtils.equals("1",subscribeList.getHaveNews())){
            attentionUpdateLayout.setVisibility(View.VISIBLE);
        }else {
            attentionUpdateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The clicked view is not used; it always opens the main tab "-1".
     */
    public void onActionClick(View v) {
        String tabId = "-1";
        PageRouter.openMainChildTab(tabId);
    }

    @Override
    public void setEmptyState(String resultCode) {
        if (emptyAdapter instanceof AttentionContEmptyAdapter) {
            ((AttentionContEmptyAdapter) emptyAdapter)
                    .setTabType(resultCode);

            // Example: "2" clears both ResetEvent flags; "6", the "" sent after a refresh, or any
            // other code sets both to true.
            if (TextUtils.equals(resultCode, "2")){
                ResetEvent.setNeedRefresh(false);
                ResetEvent.setShowUpdate(false);
            } else if (TextUtils.equals(resultCode, "6")){
                ResetEvent.setNeedRefresh(true);
                ResetEvent.setShowUpdate(true);
            } else {
                ResetEvent.setNeedRefresh(true);
                ResetEvent.setShowUpdate(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(updateListener);
    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
        attentionUpdateLayout = convertView.findViewById(R.id.check_attention_update);
        // A banner click goes through onErrorClick to onActionClick.
        attentionUpdateLayout.setOnClickListener(this::onErrorClick);
    }

    private void onErrorClick(View errorView) {
        onActionClick(errorView);
    }

}
