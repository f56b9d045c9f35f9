/*
 * Picks a location for a post. It gets one device fix through AMapLocator, adds the province row,
 * and runs paged AMap POI searches around that fix with a radius of 1000, feeding each page into
 * PostLocationAdapter. Load-more asks for the next page until the pages run out or the list holds
 * 100 rows. While visible, it takes the adapter's click event from the EventBus, returns the text
 * under "key_location_data" and goes back. initViews creates the adapter and query before starting
 * location, because the location callback uses both.
 */
package cn.daltefen.paper.ui.pyq.post.location;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.skin.DayNightSkinManager;
import cn.daltefen.paper.widget.smartrefresh.footer.EmptyFooterView;
import cn.daltefen.paper.widget.smartrefresh.header.EmptyHeaderView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.amap.api.services.core.AMapException;

import cn.daltefen.paper.ui.pyq.post.vote.VoteEventFactory;

import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostLocationFragment extends BaseFragment
        implements OnRefreshLoadMoreListener, PoiSearch.OnPoiSearchListener, AMapLocator.LocationCallback {

    public View titleBarView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    protected View backButton;

    private PostLocationAdapter adapter;

    /**
     * Stays null if construction throws, and searchPoi then sends no request.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    private LatLonPoint searchCenter;
    private int currentPage = 1;
    /**
     * Zero until the first successful result, so hasMorePages is false before then.
     */
    private int totalPages;
    private AMapLocator locationHelper;

    private void setupPoiSearch() {
        // Each category gets a leading "|", which substring(1) removes. Example: values 1 and 2
        // give "|1|2", then "1|2". With an empty array, substring(1) of the empty builder throws.
        int[] categories = getResources().getIntArray(R.array.a);
        StringBuilder builder = new StringBuilder();
        for (int category : categories) {
            builder.append("|");
            builder.append(category);
        }
        poiQuery = new PoiSearch.Query("", builder.substring(1), "");
        // With 25 per page, the 100-row cap is reached in about four pages.
        poiQuery.setPageSize(25);
        try {
            poiSearch = new PoiSearch(requireContext(), poiQuery);
            poiSearch.setOnPoiSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void onBackButtonClick(View v) {
        goBack();
    }

    public static PostLocationFragment newInstance() {
        Bundle bundle = new Bundle();

        PostLocationFragment fragment = new PostLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void searchPoi(int page) {
        // The page number is set on the shared query, and the bound is applied again on every
        // call.
        poiQuery.setPageNum(page);
        if (poiSearch != null) {
            if (searchCenter != null) {
                poiSearch.setBound(new PoiSearch.SearchBound(searchCenter, 1000));
            }
            poiSearch.searchPOIAsyn();
        }
    }

    private boolean hasMorePages() {
        // Example: with currentPage 3 and totalPages 3 this is false, and so it is once the
        // adapter holds 100 rows.
        return currentPage < totalPages && adapter.getItemCount() < 100;
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new PostLocationAdapter();
        recyclerView.setAdapter(adapter);
        // Added first so it stays at position 0, the header position in the adapter.
        adapter.addItem(new PoiItem("", null, getString(R.string.d8), ""));
    }

    private void initRefreshLayout() {
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLocationResult(boolean isSuccess, AMapLocation location) {
        // Only the first fix is used; location updates stop before anything else runs.
        locationHelper.stopLocation();
        if (isSuccess) {
            PoiItem locationItem = new PoiItem("", null, location.getProvince(), "");
            // Lands at position 1 after the header; addItems may later replace its title if the
            // province is empty.
            adapter.addItem(locationItem);

            searchCenter = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // currentPage is still 1 here, so this is the first page.
            searchPoi(currentPage);
        } else {
            hideLoadingDialog();
            ToastUtil.show(R.string.z0);
            // Without a fix there is nothing to page through, so the load-more footer and listener
            // are removed.
            disableLoadMore();
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarView = view.findViewById(R.id.Vb);
        refreshLayout = view.findViewById(R.id.PC);
        recyclerView = view.findViewById(R.id.JC);
        backButton = view.findViewById(R.id.iz);
        backButton.setOnClickListener(this::onBackButtonClick);
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.D4;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(titleBarView).statusBarDarkFont(!DayNightSkinManager.isNightMode()).init();
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // Only code 1000 adds results and updates totalPages; any other code shows an error toast.
        if (i == 1000) {
            adapter.addItems(result.getPois());
            totalPages = result.getPageCount();
        } else {
            ToastUtil.show(R.string.z0);
        }
        // Only the first page closes the loading dialog opened in initViews; later pages end with
        // the load-more footer.
        if (currentPage == 1) {
            hideLoadingDialog();
        }
        // Runs on success and error alike, so the footer never stays loading.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        locationHelper.destroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (hasMorePages()) {
            // The page counter is advanced before the request, so onPoiSearched sees the new page
            // number.
            searchPoi(++currentPage);
        } else {
            ToastUtil.show(R.string.k6);
            // false marks this load-more as failed in the refresh layout.
            this.refreshLayout.finishLoadMore(false);
        }
    }

    @Subscribe
    public void onLocationClickEvent(VoteEventFactory.Pair locationStr) {
        Bundle data = new Bundle();
        // The text built by the adapter arrives in first.
        data.putString("key_location_data", locationStr.first);
        setFragmentResult(Activity.RESULT_OK, data);
        backPressed();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh does no work; it only ends right away behind the empty header.
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Unregistered when hidden, so click events are handled only while this fragment is
        // visible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        initRefreshLayout();
        initRecyclerView();

        setupPoiSearch();
        locationHelper = new AMapLocator(this);
        // The result arrives later through onLocationResult.
        locationHelper.startWithPermission(requireActivity());
        // Hidden again by a failed fix or by the first page of results.
        showLoadingDialog();
    }

    public void goBack() {
        backPressed();
    }

    public void disableLoadMore() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(null);
        // Replaces the footer with an empty view, so no load-more indicator appears.
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
    }
}
