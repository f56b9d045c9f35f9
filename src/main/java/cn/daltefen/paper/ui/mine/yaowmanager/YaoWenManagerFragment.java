/*
 * Screen for arranging components. It shows a list from YaoWenManagerAdapter, turns user actions
 * from the adapter's listener into presenter calls and tracker reports, and applies presenter
 * results back to the adapter. A successful add, remove or recommend switch sets the changed flag,
 * and onDestroy then marks YaoWenComponentsCache for refresh. After a drag, the new order is saved
 * to the cache before the presenter confirms it. onSortSuccess clears that cached order, so an
 * unconfirmed order stays cached and the adapter reapplies it on its next rebuild. The listener is
 * only attached in onDataLoaded.
 */
package cn.daltefen.paper.ui.mine.yaowmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.bean.newlog.BaseData;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YaoWenManagerAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.bratetia.utils.ToastUtils;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YaoWenManagerListener;
import cn.daltefen.paper.yaowen.YaoWenManagerPresenter;
import cn.daltefen.paper.yaowen.YaoWenManagerView;

import java.util.List;

public class YaoWenManagerFragment extends RecyclerFragmentWithBigData<YaoWenManagerInfo, YaoWenManagerAdapter, YaoWenManagerPresenter, BigDataHelper> implements YaoWenManagerView {

    private ViewGroup topBarContainer;

    private ImageView topBack;
    /**
     * Set after any successful add, remove or switch, and read only in onDestroy.
     */
    boolean changed;

    /**
     * True only when both lists are non-empty, the same size and differ by equals at some
     * position. For example, [A,B,C] against [A,C,B] is true at index 1, while a null, empty or
     * different-size list gives false.
     */
    private boolean isComponentsChanged(List<ComponentsObject> old, List<ComponentsObject> now) {
        if (old == null || old.isEmpty() || now == null || now.isEmpty()) {
            return false;
        }
        if (old.size() != now.size()) {
            return false;
        }
        for (int index = 0; index < old.size(); index++) {
            if (!old.get(index).equals(now.get(index))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The intent's extras are copied into a fresh Bundle, which becomes the fragment's arguments.
     */
    public static YaoWenManagerFragment newInstance(Intent intent) {
        Bundle extras = intent.getExtras();
        Bundle bundle = new Bundle(extras);
        YaoWenManagerFragment yaoWenManagerFragment = new YaoWenManagerFragment();
        yaoWenManagerFragment.setArguments(bundle);
        return yaoWenManagerFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        EventTracker.trackEvent("586");
    }

    @Override
    protected void initImmersionBar() {
        // Relies on topBarContainer, which bindView assigns. The status bar font is dark in day
        // mode and light at night.
        immersionBar.titleBar(topBarContainer)
                .statusBarDarkFont(!AppSettings.isNightMode(), 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yao_wen_manager;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        topBack = view.findViewById(R.id.top_back);
        topBack.setOnClickListener(this::onBackClick);
    }

    public void onBackClick(View view) {
        // ClickFilter drops rapid repeat taps before the activity is closed.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        finishActivity();
    }

    @Override
    public void onRemoveComponentError(Throwable t, boolean isCache) {
        showError(t, isCache);
    }

    @Override
    public void onSwitchError(Throwable t, boolean isCache) {
        showError(t, isCache);
        // A failed switch flips the footer item's stored switch value once more and redraws that
        // row.
        adapter.toggleHomePageRecommend();
    }

    public void showError(Throwable t, boolean isCache) {
        // Errors flagged as cache-sourced show the throwable's own message, and all others show
        // the generic network error string.
        ToastUtils.show(isCache ? t.getMessage() : getString(R.string.network_error));
    }

    @Override
    public void onSortError(Throwable t, boolean isCache) {}


    @Override
    public void onAddComponentError(Throwable t, boolean isCache) {
        showError(t, isCache);
    }

    @Override
    public void onComponentRemoved(YaoWenManagerInfo yaoWenManagerInfo) {
        // Add and remove share this path: the adapter takes the returned waterfall lists and
        // rebuilds its sections.
        adapter.setData(yaoWenManagerInfo);
        changed = true;
    }

    @Override
    public void onComponentAdded(YaoWenManagerInfo yaoWenManagerInfo) {
        adapter.setData(yaoWenManagerInfo);
        changed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a successful add, remove or switch asks the cache for a refresh; a drag on its own
        // never sets changed.
        if (changed) {
            YaoWenComponentsCache.getInstance().setNeedRefresh(true);
        }
    }

    @Override
    protected YaoWenManagerAdapter createAdapter(YaoWenManagerInfo data) {
        return new YaoWenManagerAdapter(requireContext(), data);
    }

    @Override
    protected BigDataHelper createBigDataHelper() {
        return new BigDataHelper();
    }

    @Override
    protected YaoWenManagerPresenter providePresenter() {
        return new YaoWenManagerPresenter(this);
    }

    @Override
    public void onDataLoaded(YaoWenManagerInfo yaoWenManagerInfo) {

        super.onDataLoaded(yaoWenManagerInfo);
        // The adapter is read only after super.onDataLoaded, so the listener attaches to the
        // adapter current at that point.
        adapter.setListener(new YaoWenManagerListener() {
            @Override
            public void onRecommendSwitchChanged(boolean isOpen) {
                ((YaoWenManagerPresenter) presenter).switchRecommend(isOpen);
                // Each report uses the adapter's manager object as its log source and is skipped
                // when that object is null.
                BaseData data = adapter.getManagerData();
                if (data != null) {
                    ChannelTracker.reportRecommendSwitch(data.getNewLogObject(), isOpen ? "open" : "close");
                }
            }

            @Override
            public void onDragEnd(RecyclerView.ViewHolder from) { // 组件拖拽结束
                // old is the snapshot taken when the adapter last built its items, and now is the
                // first section's list after the drag. An unchanged order returns early, with no
                // presenter call, cache write or report.
                List<ComponentsObject> old = adapter.getFixedComponentsCopy();
                List<ComponentsObject> now = adapter.getSortableComponents();
                if (!isComponentsChanged(old, now)) {
                    return;
                }

                // Keys are joined with commas and no trailing separator, so keys a, b and c give
                // "a,b,c". The same string goes to both the presenter and the tracker.
                StringBuilder order = new StringBuilder();
                for (int index = 0; index < now.size(); index++) {
                    order.append(now.get(index).getComponentKey());
                    if (now.size() - 1 != index) {
                        order.append(",");
                    }

                }
                ((YaoWenManagerPresenter) presenter).sortComponents(now, order.toString());
                // 已经发生拖拽
                YaoWenComponentsCache.getInstance().saveSortedComponents(now);
                BaseData data = adapter.getManagerData();
                if (data != null) {
                    ChannelTracker.reportComponentsSort(data.getNewLogObject(), order.toString());
                }
            }

            @Override
            public void onAddComponent(ComponentsObject componentsObject) { // 添加一个组件
                ((YaoWenManagerPresenter) presenter).addComponent(componentsObject);
                BaseData data = adapter.getManagerData();
                if (data != null) {
                    ChannelTracker.reportComponentAdd(data.getNewLogObject(), componentsObject.getComponentKey());
                }
            }

            @Override
            public void onRemoveComponent(ComponentsObject componentsObject) { // 删除一个组件
                ((YaoWenManagerPresenter) presenter).removeComponent(componentsObject);
                BaseData data = adapter.getManagerData();
                if (data != null) {
                    ChannelTracker.reportComponentRemove(data.getNewLogObject(), componentsObject.getComponentKey());
                }
            }
        });

    }

    @Override
    public void onSortSuccess(YaoWenManagerInfo data) {
        // Once the sort is confirmed, the cached order is no longer needed to reorder the
        // adapter's next build.
        YaoWenComponentsCache.getInstance().clearSortedComponents();
    }

    @Override
    public void onSwitchSuccess(BaseInfo baseInfo) {
        // 开关刷新接口
        changed = true;
    }
}
