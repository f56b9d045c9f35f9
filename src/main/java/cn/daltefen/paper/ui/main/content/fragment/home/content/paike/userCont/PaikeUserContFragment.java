/*
 * Shows one user's content list in an inherited recycler page, with a header holding that user's
 * avatar, auth mark, name and PaikeOrderView. A UserContPresenter built with the contId from the
 * arguments loads the data. Data passed to onDataLoaded goes to renderUserCont, which fills the
 * header, stores the list, user and share helper, and starts a refresh when the data came from
 * cache; results passed to handleLoadResult go to renderRefreshedUser. Sharing opens from the
 * top-right button or from an EventBus ShareActionEvent of type 5, and an order change posts a
 * UserInfoEvent carrying the stored user.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont;

import android.annotation.TargetApi;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.ShareActionEvent;
import cn.daltefen.paper.event.UserInfoEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.PaikeOrderView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont.adapter.UserContAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.content2.ChannelContListShare;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaikeUserContFragment extends RecyclerFragment<ChannelContList, UserContAdapter, UserContPresenter> implements PaikeOrderView.OrderChangeListener, UserContContract.ContView {
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.user_container)
    ViewGroup mUserContainer;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_other)
    ImageView mTopOther;

    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_icon_vip)
    ImageView mUserIconVip;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_order)
    PaikeOrderView mUserOrder;

    private String contId;
    private ChannelContListShare shareHelper;
    private UserInfo userInfo;
    private ChannelContList contList;

    @Override
    protected UserContPresenter providePresenter() {
        // Reads contId, so initData must have stored it before the presenter is created, or the
        // presenter receives null.
        return createUserContPresenter();
    }

    @Override
    public void onDataLoaded(ChannelContList contList) {
        renderUserCont(contList);
    }

    @Override
    protected void handleLoadResult(boolean isRefresh, ChannelContList contList) {
        renderRefreshedUser(isRefresh, contList);
    }

    @Override
    protected UserContAdapter createAdapter(ChannelContList contList) {
        return createContAdapter(contList);
    }

    public static PaikeUserContFragment newInstance(@NonNull String contId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        PaikeUserContFragment fragment = new PaikeUserContFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The arguments come from newInstance, and the key must match the one written there.
        contId = getArguments().getString("key_cont_id");
    }

    @TargetApi(21)
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The back action of the inherited state layout behaves like the top back button and
        // leaves through the activity.
        stateSwitchLayout.setBackListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_user_cont;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(mFakeStatuesBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registers shareContent with EventBus; unregisterEvents removes it, so ShareActionEvents
        // are received only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    // 创建presenter
    protected UserContPresenter createUserContPresenter() {
        return new UserContPresenter(this, contId);
    }

    // 创建adapter
    protected UserContAdapter createContAdapter(ChannelContList contList) {
        return new UserContAdapter(getContext(), contList, null);
    }

    public void renderUserCont(ChannelContList data) {
        // Base list handling runs first; the fields set next are read later by topOtherClick,
        // shareContent and onOrderChanged.
        super.onDataLoaded(data);
        contList = data;
        shareHelper = createShareHelper(data);

        // The share button shows only when the list is non-null and has at least one item.
        if (null != data.getContList() && data.getContList().size() > 0) {
            mTopOther.setVisibility(View.VISIBLE);
        } else {
            mTopOther.setVisibility(View.GONE);
        }
        // Data served from cache triggers a refresh so fresher data is requested.
        if (data.isFromCache()) {
            refreshLayout.autoRefresh();
        }

        userInfo = data.getUserInfo();

        ImageLoader.getInstance().load(userInfo.getPic(), mUserIcon, ImageLoader.avatarOptions());
        if (ContentUtils.isAuth(userInfo.getIsAuth())) {
            mUserIconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the header does not shift
            // between auth and non-auth users.
            mUserIconVip.setVisibility(View.INVISIBLE);
        }
        mUserName.setText(userInfo.getName());
        mUserOrder.bindUser(userInfo, "湃客聚合页");
        mUserOrder.setNotifyOrderChangeListenr(this);
    }

    public void renderRefreshedUser(boolean isFromNet, ChannelContList data) {
        super.handleLoadResult(isFromNet, data);
        // Only network results that carry data update the header; contList, userInfo and
        // shareHelper keep the values renderUserCont stored, so later shares and onOrderChanged
        // use that earlier data.
        if (isFromNet && data != null) {
            UserInfo userInfo = data.getUserInfo();

            ImageLoader.getInstance().load(userInfo.getPic(), mUserIcon, ImageLoader.avatarOptions());
            if (ContentUtils.isAuth(userInfo.getIsAuth())) {
                mUserIconVip.setVisibility(View.VISIBLE);
            } else {
                mUserIconVip.setVisibility(View.INVISIBLE);
            }
            mUserName.setText(userInfo.getName());
            mUserOrder.bindUser(userInfo, "湃客聚合页");
        }
    }

    protected ChannelContListShare createShareHelper(ChannelContList detailInfo) {
        // The share callback reports the chosen share type with the user id of the list passed in
        // here, not of the contList field.
        return new ChannelContListShare(getContext(), detailInfo, type -> reportShareStat(detailInfo, type));
    }

    private static void reportShareStat(ChannelContList data, String shareType) {
        AccountManager.getInstance().loginThirdParty(shareType, "3", "1", data.getUserInfo().getUserId());
    }

    // ===========  click callbacks ==========

    @OnClick
    void topBackClick(View view) {
        // ClickGuard, keyed by the view id, drops a tap that comes too soon after the previous
        // one.
        if (ClickGuard.isFastClick(view.getId())) return;
        getActivity().onBackPressed();
    }

    @OnClick
    void userContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        PageJumper.openUserCont(contId);
    }

    @OnClick
    void topOtherClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        // Builds a new share object from the stored contList on each tap, separate from
        // shareHelper, and reports through reportOtherStat, which passes "3" where reportShareStat
        // passes "1".
        new ChannelContListShare(getContext(), contList, this::reportOtherStat).showInActivity(getContext());
    }

    private void reportOtherStat(String shareActionType) {
        AccountManager.getInstance().loginThirdParty(shareActionType, "3", "3", contList.getUserInfo().getUserId());
    }

    @Subscribe
    public void shareContent(ShareActionEvent shareActionEvent) {
        // Only type 5 is handled, and the event is ignored until renderUserCont has set
        // shareHelper.
        if (shareActionEvent.type == 5) {
            if (shareHelper != null) {
                shareHelper.showInActivity(getActivity());
            }
        }
    }

    /**
     * Posts the user stored by renderUserCont, so a header refresh from renderRefreshedUser does
     * not change what is sent.
     */
    @Override
    public void onOrderChanged() {
        //更新user信息
        EventBus.getDefault().post(new UserInfoEvent(userInfo));
    }
}
