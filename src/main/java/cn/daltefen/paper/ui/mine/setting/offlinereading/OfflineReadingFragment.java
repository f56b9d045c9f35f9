/*
 * Runs the offline-reading settings screen. It has two lists, saved downloads and active
 * downloads, and only one of them is visible at a time. Channel check changes arrive as
 * OfflineSettingState events on the EventBus and collect in channels. The download and delete
 * buttons pass that list to the presenter, which answers through the View2 callbacks. EventBus
 * registration happens at the end of initViews and is undone in onDestroyView, while onDestroy
 * pauses the download adapter and disposes the presenter.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;
import cn.daltefen.paper.data.greendao.repo.VoteOptionKeywordRepo;
import cn.daltefen.paper.event.OfflineSettingState;
import cn.daltefen.paper.event.PairStrings;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.setting.offlinereading.adapter.OfflineDownloadAdapter;
import cn.daltefen.paper.ui.mine.setting.offlinereading.adapter.OfflineReadingAdapter;
import cn.daltefen.paper.ui.mine.setting.offlinereading.model.OfflineItem;
import cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews.OfflineReadingRecFragment;
import cn.daltefen.paper.util.cache2.CacheFiles;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineReadingFragment extends MineBaseFragment implements OfflineReadingContract.View2 {

    public RecyclerView recyclerView;
    public RecyclerView downRecyclerView;
    public FancyButton downButton;
    public FancyButton deleteButton;
    public TextView titleView;

    private OfflineReadingContract.Presenter presenter;
    /**
     * Channels the user has checked. Entries are added or removed in selectOrCompleteEvent and are
     * read by both buttons.
     */
    private List<OfflineItem> channels;
    /**
     * Records from the last showDownloadState call whose title is "data_no_change". It is rebuilt
     * on each call.
     */
    private ArrayList<OfflineDownInfo> unchangedItems;
    private OfflineReadingAdapter offlineAdapter;
    private OfflineDownloadAdapter downloadAdapter;
    /**
     * When true, a click on the download button starts downloads; when false, it pauses them. It
     * is set to false only after downloadChannels, and set back to true by every reset path.
     */
    private boolean canStart = true; //下载按钮显示有下载和暂停俩个状态


    public static OfflineReadingFragment newInstance() {
        AnalyticsHelper.trackEvent("");
        OfflineReadingFragment fragment = new OfflineReadingFragment();
        Bundle argument = new Bundle();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initViews, which calls buildChannels and
        // loadOfflineItems on it.
        presenter = new OfflineReadingPresenter(this, VoteOptionKeywordRepo.getInstance(), getContext());
        channels = new ArrayList<>();
        unchangedItems = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_reading;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        titleView.setText(R.string.offline_reading);
        // Clicks are ignored until selectOrCompleteEvent enables the button for a non-empty
        // channel list.
        downButton.setClickable(false);
        offlineAdapter = new OfflineReadingAdapter(getContext(), presenter.buildChannels());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(offlineAdapter);
        downloadAdapter = new OfflineDownloadAdapter(getContext());
        downRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        downRecyclerView.setAdapter(downloadAdapter);
        // Fills the saved list from every stored record through showChannelItems.
        presenter.loadOfflineItems();
        // Registered only after both adapters exist, because the event handlers use them.
        EventBus.getDefault().register(this);
    }


    @Override
    public void showDownloadState(List<OfflineDownInfo> offlineItems) {
        unchangedItems.clear();
        for (OfflineDownInfo item : offlineItems) {
            if (StringUtils.equals(item.getTitle(), "data_no_change")) {
                unchangedItems.add(item);
            }
        }
        // The download view is shown only if at least one record changed. For example, three
        // records with one unchanged gives 3 != 1, so the download view appears. An empty list, or
        // three records that are all unchanged, takes the else branch and shows a toast instead.
        if (offlineItems.size() > 0 && offlineItems.size() != unchangedItems.size()) {
            recyclerView.setVisibility(View.INVISIBLE);
            downRecyclerView.setVisibility(View.VISIBLE);
            downButton.setText(getString(R.string.offline_pause_down));
            setDeleteButtonEnabled(false);
            // Orders the records by their name string before they are handed to the download
            // adapter.
            Collections.sort(offlineItems, (n1, n2) -> OfflineReadingFragment.compareByDate(n1, n2));
            downloadAdapter.setTasks(offlineItems); //下载视图通知舒心显示
        } else {
            downButton.setText(getString(R.string.offline_star_down));
            // Nothing is downloading, so the next click on the download button starts a download
            // again.
            canStart = true;
            recyclerView.setVisibility(View.VISIBLE);
            downRecyclerView.setVisibility(View.INVISIBLE);
            setDeleteButtonEnabled(true);
            ToastUtils.showShort(R.string.no_change_offline);
        }
    }

    /**
     * Compares the name strings lexicographically. For example, "25949" sorts before "25950".
     */
    private static int compareByDate(OfflineDownInfo n1, OfflineDownInfo n2) {
        return n1.getName().compareTo(n2.getName());
    }

    @Override
    public void showChannelItems(List<OfflineDownInfo> offlineItems) {
        offlineAdapter.setTasks(offlineItems); //setTasks给视图添加数据
    }

    /**
     * For each record the presenter removed, this deletes the file at its url and the offline-dir
     * entry named after its name. It then reloads the saved list. An empty list shows the no-data
     * toast and leaves the delete button as it was.
     */
    @Override
    public void onItemsDeleted(List<OfflineDownInfo> offlineItems) {
        for (OfflineDownInfo offlineDownInfo : offlineItems) {
            FileUtils.delete(offlineDownInfo.getUrl());
            FileUtils.delete(CacheFiles.getOfflineDir() + File.separator + offlineDownInfo.getName());
        }
        ToastUtils.showShort(offlineItems.isEmpty() ? R.string.no_offline_data : R.string.topic_delete_success);
        if(!offlineItems.isEmpty()){
            setDeleteButtonEnabled(false);
        }
        presenter.loadOfflineItems();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void offlineRead(PairStrings channelTitle) {
        // Opens the reader for one channel, using the two strings carried by the event.
        start(OfflineReadingRecFragment.newInstance(channelTitle.first, channelTitle.second));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOrCompleteEvent(OfflineSettingState state) {
        // With notify set and no network connection, the screen resets to idle, the same way as
        // the pause branch of toggleDownload. With notify set and a connection present, nothing
        // changes. Without notify, wifiOnly decides whether the option is added to or removed from
        // channels.
        if (state.notify) {
            if(!NetworkUtils.isConnected()){
                recyclerView.setVisibility(View.VISIBLE);
                downRecyclerView.setVisibility(View.INVISIBLE);
                setDeleteButtonEnabled(true);
                downloadAdapter.startAll();
                downButton.setText(getString(R.string.offline_star_down));
                presenter.loadOfflineItems();
                canStart = true;
            }
        } else if (state.wifiOnly) {
            channels.add(state.option);
        } else {
            channels.remove(state.option);
        }
        // After a selection change, the download button is enabled only while some channel is
        // checked. The presenter then enables the delete button only if a checked channel has a
        // finished record, and the button label goes back to start.
        if (!state.notify) {
            setDownButtonEnabled(!channels.isEmpty());
            presenter.checkFinishedItems(channels);
            downButton.setText(getString(R.string.offline_star_down));
            canStart = true;
            if (state.autoDownload) {
                recyclerView.setVisibility(View.VISIBLE);
                downRecyclerView.setVisibility(View.INVISIBLE);
                presenter.loadOfflineItems();
            }
        }
    }

    @Override
    public void setDeleteButtonEnabled(boolean enable) {
        deleteButton.setBackgroundResource(enable ? R.color.COLOR_FF00A5EB : R.color.COLOR_C8C8C8);
        deleteButton.setClickable(enable);
    }

    public void setDownButtonEnabled(boolean enable) {
        downButton.setBackgroundResource(enable ? R.color.COLOR_FF00A5EB : R.color.COLOR_C8C8C8);
        downButton.setClickable(enable);
    }

    /**
     * On mobile data, the user must confirm before toggleDownload runs. Without any network, only
     * a failure toast is shown.
     */
    public void onDownClick(FancyButton button) {
        if (PaperApp.isNetConnected()) {
            if (PaperApp.is4GConnected()) {
                Dialog noNetDialog = new Dialog(hostContext, R.style.PaperRoundDialog);
                noNetDialog.setContentView(R.layout.dialog_download_hint);
                noNetDialog.findViewById(R.id.sure).setOnClickListener(view -> {
                    toggleDownload();
                    noNetDialog.dismiss();
                });

                noNetDialog.findViewById(R.id.cancel).setOnClickListener(view -> noNetDialog.dismiss());
                noNetDialog.show();
                return;
            }
            toggleDownload();
        } else {
            ToastUtils.showShort(R.string.network_fail);
        }
    }

    /**
     * In the start branch, repeated calls keyed by the button id are dropped so one tap cannot
     * request twice. In the pause branch, the saved list is shown again, startAll is called on the
     * download adapter, the button resets and the stored records are reloaded.
     */
    void toggleDownload() {
        if (canStart) {
            if (CallGuard.isRepeatedCall(downButton.getId())) {
                return;
            }
            presenter.downloadChannels(channels);
            canStart = false;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            downRecyclerView.setVisibility(View.INVISIBLE);
            setDeleteButtonEnabled(true);
            downloadAdapter.startAll();
            downButton.setText(getString(R.string.offline_star_down));
            presenter.loadOfflineItems();
            canStart = true;
        }
    }

    //删除
    public void onDeleteClick(FancyButton button) {
        // Drops repeated taps so that only one confirmation dialog opens.
        if (CallGuard.isRepeatedCall(button)) {
            return;
        }
        Dialog chooseDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        chooseDialog.setContentView(R.layout.dialog_delete_cache);
        chooseDialog.findViewById(R.id.cancel).setOnClickListener(view -> chooseDialog.dismiss());
        chooseDialog.findViewById(R.id.sure).setOnClickListener(view -> {
            // The presenter deletes the first stored record of each checked channel and replies
            // with onItemsDeleted, which removes the files.
            presenter.loadChannelItems(channels);
            chooseDialog.dismiss();
        });
        chooseDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // downloadAdapter is only assigned in initViews, so it can be null here if the views were
        // never built.
        if (downloadAdapter != null) {
            downloadAdapter.pauseAll();
        }
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so that events stop reaching views that no
        // longer exist.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        downRecyclerView = view.findViewById(R.id.down_recycler);
        downButton = view.findViewById(R.id.down_button);
        deleteButton = view.findViewById(R.id.delete_button);
        titleView = view.findViewById(R.id.title);
        downButton.setOnClickListener(clicked -> onDownClick((FancyButton) clicked));
        deleteButton.setOnClickListener(clicked -> onDeleteClick((FancyButton) clicked));
    }
}
