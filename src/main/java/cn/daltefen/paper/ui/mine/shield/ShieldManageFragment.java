/*
 * Shows the user's shield (blocking) settings in a list loaded by the presenter, with a dropdown
 * of sort types above it. Picking a type updates sortType, passes it to the presenter and reloads.
 * Every loaded ShieldManageInfo is stamped with the current type before the base class sees it.
 * Switch toggles from the list adapter go through presenter.changeSwitch, one at a time under the
 * loading flag. The flag is released by onSwitchChanged or onSwitchChangeFailed. While the screen
 * is resumed, ShieldEvents from the EventBus add or remove shields. On destroy, any change made
 * here raises the app-wide refresh flag.
 */
package cn.daltefen.paper.ui.mine.shield;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.bean.ShieldManageObject;
import cn.daltefen.paper.bean.ShieldNodeObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.mine.shield.adapter.ShieldManageListAdapter;
import cn.daltefen.paper.ui.mine.shield.adapter.ShieldSortAdapter;
import cn.daltefen.paper.widget.recycler.BetterRecyclerView;

import cn.daltefen.paper.lib.click.ClickUtils;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.ShieldEvent;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;

import cn.daltefen.paper.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.daltefen.paper.refresh.RefreshManager;

import cn.daltefen.paper.shieldmanage.ShieldManagePresenter;
import cn.daltefen.paper.shieldmanage.ShieldManagePresenterImpl;
import cn.daltefen.paper.shieldmanage.ShieldManageView;

import cn.bratetia.utils.ToastUtils;

public class ShieldManageFragment extends RecyclerFragmentWithBigData<ShieldManageInfo, ShieldManageListAdapter, ShieldManagePresenter, BigDataHelper> implements ShieldManageView {
    /**
     * True while a switch request is pending; further toggles are dropped until the presenter
     * reports success or failure.
     */
    private boolean loading;
    /**
     * Current sort type; it is "0" after initData and changes only in selectSortNode.
     */
    private String sortType;
    /**
     * Sort-list response; it stays null until the first fetch succeeds, which makes toggleSortList
     * fetch instead of expand.
     */
    private ShieldManageInfo shieldInfo;

    private View titleBar;
    private ImageView backView;

    private View nameLayout;
    private TextView shieldNameView;
    private ImageView arrowView;

    private View sortLayout;
    private BetterRecyclerView sortRecyclerView;
    private ShieldSortAdapter sortAdapter;
    private View sortBottomView;

    /**
     * Mirrors whether sortLayout is visible; every place that flips it also sets the layout
     * visibility and the arrow drawable to match.
     */
    private boolean sortExpanded = false;
    /**
     * Server value of the pph switch from the last load of a pph sort type; onDestroy compares it
     * with the adapter's current state.
     */
    private boolean dislikePphSwitch;
    /**
     * Despite its name, holds the position from the last ShieldEvent; -1 until an event arrives.
     */
    private int lastEventType = -1;

    private void onBackClicked(View view) {
        handleBackClick(view);
    }

    private void onShieldNameClicked(View view) {
        toggleSortList(view);
    }

    private void onSortBottomClicked(View view) {
        collapseSortList(view);
    }

    /**
     * Passes the adapter's boolean on to presenter.changeSwitch; a toggle arriving while one is
     * pending is dropped, not queued.
     */
    private void onAdapterLoadMore(boolean loadMore) {
        if (!loading) {
            loading = true;
            presenter.changeSwitch(loadMore);
        }
    }

    /**
     * Collapses the dropdown and shows the chosen node's name. It sets sortType before reload, so
     * the stamping in handleLoadResult and onDataLoaded uses the new type.
     */
    private void selectSortNode(ArrayList sortNodes, int position) {
        sortExpanded = false;
        sortLayout.setVisibility(View.GONE);
        arrowView.setBackgroundResource(R.drawable.shield_arrow_down);
        shieldNameView.setText(((ShieldNodeObject) sortNodes.get(position)).getName());
        sortType = ((ShieldNodeObject) sortNodes.get(position)).getType();

        presenter.setType(sortType);
        presenter.reload();
    }

    public static ShieldManageFragment newInstance() {
        Bundle args = new Bundle();
        ShieldManageFragment fragment = new ShieldManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void handleBackClick(View view) {
        // Taps repeated quickly on the same view id are ignored.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        backPressed();
    }

    /**
     * Only hides the dropdown; sortType and the list stay as they are.
     */
    private void collapseSortList(View view) {
        sortExpanded = false;
        sortLayout.setVisibility(View.GONE);
        arrowView.setBackgroundResource(R.drawable.shield_arrow_down);
    }

    /**
     * Three cases: an open dropdown closes; if the sort list was never loaded, it is fetched when
     * online (else a toast) and onSortListLoaded opens it; otherwise the cached list opens.
     */
    private void toggleSortList(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        if (sortExpanded) {
            sortExpanded = false;
            sortLayout.setVisibility(View.GONE);
            arrowView.setBackgroundResource(R.drawable.shield_arrow_down);
        } else if (shieldInfo == null) {
            if (NetworkUtils.isConnected(App.get())) {
                presenter.loadSortList();
            } else {
                ToastUtils.show(R.string.network_interrupt);
            }
        } else {
            sortExpanded = true;
            sortLayout.setVisibility(View.VISIBLE);
            arrowView.setBackgroundResource(R.drawable.shield_arrow_up);
        }
    }

    /**
     * Does nothing when the response has no data or an empty list, so sortExpanded stays false.
     * The adapter is created only on the first call; later calls reuse it and only rebind its
     * listener to the latest list.
     */
    private void showSortList(ShieldManageInfo info) {
        ShieldManageObject shieldObject = info.getData();
        if (shieldObject != null) {
            ArrayList sortNodes = shieldObject.getList();
            if (sortNodes != null && sortNodes.size() > 0) {
                sortExpanded = true;
                sortLayout.setVisibility(View.VISIBLE);
                arrowView.setBackgroundResource(R.drawable.shield_arrow_up);

                sortRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                if (sortAdapter == null) {
                    sortAdapter = new ShieldSortAdapter(requireContext(), sortNodes);
                }
                sortAdapter.setOnSortSelectedListener(position -> selectSortNode(sortNodes, position));
                sortRecyclerView.setAdapter(sortAdapter);
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBar)
                .statusBarDarkFont(!AppSettings.isNightMode(), 0.2f)
                .init();
    }

    @Override
    public void onSwitchChanged() {
        // Confirms the pending toggle in the adapter and then releases the lock so the next toggle
        // can be sent.
        adapter.confirmSwitch();
        loading = false;
    }

    @Override
    public void onShieldChanged() {
        // Hands the adapter the position recorded from the ShieldEvent that started this change.
        adapter.updateShieldItem(lastEventType);
    }

    @Override
    protected ShieldManageListAdapter createAdapter(ShieldManageInfo contData) {
        // Also stored in the field because the presenter callbacks and onDestroy work on this same
        // instance.
        adapter = new ShieldManageListAdapter(requireContext(), contData);
        adapter.setOnSwitchChangeListener(this::onAdapterLoadMore);
        return adapter;
    }

    @Override
    protected BigDataHelper createBigDataHelper() {
        return new BigDataHelper("");
    }

    @Override
    protected ShieldManagePresenter providePresenter() {
        return new ShieldManagePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shield_manage;
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        // Default sort type used until the user picks one from the dropdown.
        sortType = "0";
    }

    @Override
    protected void handleLoadResult(boolean showEmpty, ShieldManageInfo info) {
        // A null result is passed on unstamped; otherwise the list knows which sort type produced
        // it.
        if (info != null) {
            info.setType(sortType);
        }
        super.handleLoadResult(showEmpty, info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so ShieldEvents are handled only
        // while this screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDataLoaded(ShieldManageInfo shieldManageInfo) {
        if (shieldManageInfo != null) {
            shieldManageInfo.setType(sortType);
        }
        super.onDataLoaded(shieldManageInfo);
        ShieldManageObject shieldManageObject = shieldManageInfo != null ? shieldManageInfo.getData() : null;
        // Captured only for pph sort types with data; loads of other types keep the earlier value.
        if (AdLabelHelper.isPphType(sortType) && shieldManageObject != null) {
            dislikePphSwitch = shieldManageObject.getDislikePphSwitch();
        }
    }

    @Override
    public void showLoadError(Throwable throwable, boolean removed) {
        // With removed true the server's message is shown, otherwise the generic network text;
        // showOperationError below uses the same rule.
        ToastUtils.show(removed ? throwable.getMessage() : getString(R.string.network_interrupt));
    }

    @Override
    public void showOperationError(Throwable throwable, boolean removed) {
        ToastUtils.show(removed ? throwable.getMessage() : getString(R.string.network_interrupt));
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handleShieldEvent(ShieldEvent event) {
        // When offline, no request is made and lastEventType keeps its old value.
        if (NetworkUtils.isConnected(App.get())) {
            // Recorded before the request so that onShieldChanged can point the adapter at this
            // row.
            lastEventType = event.position;
            if (event.add) {
                presenter.addShield(event.shieldId, event.shieldType);
            } else {
                presenter.removeShield(event.shieldId, event.shieldType);
            }
        } else {
            ToastUtils.show(R.string.network_fail);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);

        titleBar = view.findViewById(R.id.title_bar);
        backView = view.findViewById(R.id.top_back);

        nameLayout = view.findViewById(R.id.ll_shield_name);
        shieldNameView = view.findViewById(R.id.shield_name);
        arrowView = view.findViewById(R.id.shield_arrow);

        sortLayout = view.findViewById(R.id.ll_shield_sort);
        sortRecyclerView = view.findViewById(R.id.rv_shield_sort);
        sortBottomView = view.findViewById(R.id.view_shield_sort_bottom);

        backView.setOnClickListener(this::onBackClicked);
        nameLayout.setOnClickListener(this::onShieldNameClicked);
        sortBottomView.setOnClickListener(this::onSortBottomClicked);
    }

    @Override
    public void onSortListLoaded(ShieldManageInfo shieldManageInfo) {
        // Cached so later taps on the name open the dropdown without fetching again.
        shieldInfo = shieldManageInfo;
        showSortList(shieldManageInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Raises the app-wide refresh flag if shields were changed or the pph switch now differs
        // from its loaded value; the flag is never cleared here.
        if (adapter != null && (adapter.isShieldChanged() || dislikePphSwitch != adapter.isDislikePphChecked())) {
            RefreshManager.getInstance().setNeedRefresh(true);
        }
    }

    @Override
    public void onSwitchChangeFailed(boolean success, Throwable throwable, boolean couldRetry) {
        // Reverts the switch. With couldRetry the toast shows the throwable's message, or an empty
        // string when that message is null; without it, the network-error text.
        adapter.restoreSwitch(success);
        ToastUtils.show(couldRetry ? throwable.getMessage() != null ? throwable.getMessage() : "" : getString(R.string.network_error));
        loading = false;
    }
}
