/*
 * Shows a list of channel nodes for a home-screen widget and, when the user leaves with back,
 * stores the highlighted node for that widget. initData reads the widget id from the arguments and
 * sets a cancelled result up front, so the host sees a cancel if the screen closes without a
 * choice. Back presses, the close and back views, and onStop all lead to finishOnce, which removes
 * the task. On back, the adapter's selected node is saved, and for a valid id the widget is
 * refreshed and RESULT_OK is returned with that id.
 */
package cn.daltefen.paper.lib.appwidget.configactivity;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.lib.appwidget.configactivity.adapter.WidgetChannelConfigAdapter;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.appwidget.WidgetChannelConfigPresenter;
import cn.daltefen.paper.appwidget.WidgetChannelConfigPresenterImpl;
import cn.daltefen.paper.appwidget.WidgetChannelConfigView;

import cn.daltefen.paper.appwidget.AppWidgetUtil;
import cn.daltefen.paper.appwidget.WidgetConfigStore;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.skin.DayNightSkinManager;

public class WidgetChannelConfigFragment extends RecyclerFragment<AllNodes, WidgetChannelConfigAdapter, WidgetChannelConfigPresenter> implements WidgetChannelConfigView {

    protected View backView;
    protected TextView titleText;
    protected TextView closeText;
    protected FrameLayout topBarLayout;

    /**
     * Set by the first finishOnce call, so a back press followed by onStop posts only one finish.
     */
    private boolean finishing;
    /**
     * Stays INVALID_APPWIDGET_ID when the arguments are null or lack EXTRA_APPWIDGET_ID, which
     * blocks the result and widget update in onBackPressedSupport.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    private void finishTask() {
        requireActivity().finishAndRemoveTask();
    }

    /**
     * The launch extras become the arguments, so initData can find EXTRA_APPWIDGET_ID there.
     */
    public static WidgetChannelConfigFragment newInstance(Intent intent) {
        Bundle extras = intent.getExtras();
        WidgetChannelConfigFragment instance = new WidgetChannelConfigFragment();
        instance.setArguments(extras);
        return instance;
    }

    // Finishes the task only once, whether triggered by back press or by onStop
    private void finishOnce() {
        if (!finishing) {
            finishing = true;
            // The finish runs through post rather than inline; the flag is already set, so any
            // later call adds nothing.
            post(() -> finishTask());
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(topBarLayout).statusBarDarkFont(!DayNightSkinManager.isNightMode()).init();
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        BaseBundle args = getArguments();
        if (args != null) {
            appWidgetId = args.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // Only a valid widget id gets a cancelled result here; a back press with a selected node
        // replaces it with RESULT_OK.
        if (AppWidgetUtil.isValidWidgetId(appWidgetId)) {
            requireActivity().setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        titleText.setText(R.string.me);
        EventTracker.trackEvent("554");
    }

    @Override
    protected WidgetChannelConfigAdapter createAdapter(AllNodes data) {
        return new WidgetChannelConfigAdapter(requireActivity(), appWidgetId, data);
    }

    @Override
    protected WidgetChannelConfigPresenter providePresenter() {
        return new WidgetChannelConfigPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.V4;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        backView = view.findViewById(R.id.I1);
        titleText = view.findViewById(R.id.LG);
        closeText = view.findViewById(R.id.q7);
        topBarLayout = view.findViewById(R.id.KH);
        // Both views go through onBackClick, which forwards to the activity's back press.
        closeText.setOnClickListener(this::onBackClick);
        backView.setOnClickListener(this::onBackClick);
    }

    public void onBackClick(View id) {
        // Repeated taps on the same view id inside the fast-click window are dropped.
        if (ClickUtil.isFastClick(id.getId())) return;
        requireActivity().onBackPressed();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (adapter != null) {
            // getSelectedNode returns null only when the adapter's list is empty, in which case
            // nothing is saved.
            NodeBody selectedNode = ((WidgetChannelConfigAdapter) adapter).getSelectedNode();
            if (selectedNode != null) {
                // The node is saved under appWidgetId even when that id is invalid; only the
                // widget update and the result need a valid id.
                WidgetConfigStore.saveNode(appWidgetId, selectedNode);
                if (AppWidgetUtil.isValidWidgetId(appWidgetId)) {
                    AppWidgetUtil.updateWidget(requireActivity(), appWidgetId);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    requireActivity().setResult(Activity.RESULT_OK, resultIntent);
                }
            }
        }
        finishOnce();
        // Returning true marks the back press as handled here; the task is ended through
        // finishOnce instead.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any stop without a back press also ends the task, but without saving the selected node.
        finishOnce();
    }


}
