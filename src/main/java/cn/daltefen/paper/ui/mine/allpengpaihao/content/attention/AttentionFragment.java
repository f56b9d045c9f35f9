/*
 * Lists followed users in a RecyclerFragment, with a presenter and adapter built for UserInfoList
 * data, and shows a banner when the loaded list reports new content. Two event paths drive it. An
 * EventBusHelper update callback, registered from view creation to view destruction, reloads the
 * list. An EventBus AttentionChangeEvent, received only between onResume and onPause, makes the
 * adapter refresh. The started flag makes update callbacks that come before the first onResume do
 * nothing except clear notices.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.AttentionChangeEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.helper.EventBusHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.AttentionContEmptyAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter.AttentionListAdapter;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettingHelper;
import cn.daltefen.paper.util.ContentJumper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AttentionFragment extends RecyclerFragment implements AttentionContract.AttentionStateListener {
    @BindView(R.id.check_attention_update)
    LinearLayout mCheckAttentionUpdate;
    /**
     * True until the first onResume; nothing in this class sets it back, so it only guards
     * callbacks that arrive before the fragment first resumes.
     */
    boolean started = true;

    /**
     * Kept in a field so the same reference is passed to register and to unregister.
     */
    EventBusHelper.AttentionUpdateCallback updateCallback = this::refreshOnUpdate;

    @Override
    protected RecyclerPresenter providePresenter() {
        return newPresenter();
    }

    @Override
    public void onDataLoaded(BaseInfo data) {
        // Casts to UserInfoList, so any other BaseInfo type throws ClassCastException; the list
        // goes through showAttentionList, which still runs the base onDataLoaded.
        showAttentionList((UserInfoList) data);
    }

    @Override
    protected RecyclerAdapter createAdapter(BaseInfo data) {
        return createAttentionAdapter((UserInfoList) data);
    }

    private void refreshOnUpdate(boolean state) {
        // Runs before the started check, so notices are cleared even when the reload is skipped.
        PushSettingHelper.clearNotice();
        if (started) {
            return;
        }

        // When state is true, load more and over-scroll drag on mRefreshLayout are both enabled before the reload.
        if (state) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableOverScrollDrag(true);
        }

        // An existing adapter means the list can be refreshed in place; without one, the first
        // load is started instead.
        if (mAdapter != null) {
            refreshData();
        } else {
            loadInitialData();
        }
    }

    public static AttentionFragment newInstance() {
        Bundle args = new Bundle();
        AttentionFragment fragment = new AttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventBusHelper.register(updateCallback);
    }

    protected AttentionFragmentPresent newPresenter() {
        return new AttentionFragmentPresent(this, "-1");
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The banner starts hidden; showAttentionList decides its visibility once data arrives.
        mCheckAttentionUpdate.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_pph_attention_recycler;
    }

    protected AttentionListAdapter createAttentionAdapter(UserInfoList userList) {
        return new AttentionListAdapter(hostContext, userList);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new AttentionContEmptyAdapter(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        started = false;
        // Registered only while resumed and unregistered in onPause, so change events posted while
        // paused are not applied to the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void ChangeAttention(AttentionChangeEvent event) {
        if (mAdapter != null) {
            ((AttentionListAdapter)mAdapter).notifyDataChanged();
        }
    }

    public void showAttentionList(UserInfoList userInfoList) {
        // Calls super.onDataLoaded directly, because this.onDataLoaded routes back here and would
        // recurse.
        super.onDataLoaded(userInfoList);
        // Only the exact string "1" shows the banner; null or any other value hides it.
        if (TextUtils.equals("1", userInfoList.getHaveNews())) {
            //有新内容
            mCheckAttentionUpdate.setVisibility(View.VISIBLE);
        } else {
            mCheckAttentionUpdate.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.check_attention_update)
    void clickCheckAttentionUpdate(View view) {
        ContentJumper.jumpToAttentionUpdate("-1");
    }

    @Override
    public void updateEmptyState(String status) {
        // Does nothing unless the empty adapter is the AttentionContEmptyAdapter made by
        // createEmptyAdapter. Status "2" turns load more and over-scroll drag off, and every other
        // status, "6" included, turns them on; for example, "2" followed by "5" leaves both
        // enabled.
        if (mEmptyAdapter instanceof AttentionContEmptyAdapter) {
            ((AttentionContEmptyAdapter) mEmptyAdapter).showState(status);
            if (TextUtils.equals(status, "2")) {
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.setEnableOverScrollDrag(false);
            } else if (TextUtils.equals(status, "6")) {
                mRefreshLayout.setEnableLoadMore(true);
                mRefreshLayout.setEnableOverScrollDrag(true);
            } else {
                mRefreshLayout.setEnableLoadMore(true);
                mRefreshLayout.setEnableOverScrollDrag(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so update callbacks stop along with the
        // view.
        EventBusHelper.unregister(updateCallback);
    }

    protected boolean isLazyLoad() {
        return false;
    }
}
