/*
 * Shows download tasks as RecyclerView rows and runs them through DownloadManager2 at bind time.
 * Binding a row whose task is START or DOWN hands that row's DownloadCallback to the task and
 * starts it, so downloads begin as rows appear. Rows come either straight from setTasks or from
 * submitLogs, which turns download log rows into OfflineDownInfo tasks. The holder's callback adds
 * finished tasks to finishedTasks. When that list reaches the task count it reports completion
 * through the cacheListener if one is set, and otherwise as an OfflineSettingState on EventBus.
 * Row clicks go to clickListener or EventBus in the same way.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;
import cn.daltefen.paper.event.OfflineSettingState;
import cn.daltefen.paper.event.PairStrings;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.setting.offlinereading.callback.DownloadCallback;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.DownloadManager2;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.DownloadState;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import android.text.TextUtils;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.database.app.AppDatabase;
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable;
import cn.daltefen.paper.events.CacheEvent;
import cn.daltefen.paper.events.LogEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OfflineDownloadAdapter extends RecyclerView.Adapter<OfflineDownloadAdapter.DownloadViewHolder> {

    /**
     * The current rows. setTasks swaps in the caller's list itself, and getItemCount and
     * onBindViewHolder call methods on it, so it must not be null.
     */
    private List<OfflineDownInfo> tasks;

    /**
     * Tasks counted as finished, either bound in FINISH state or reported by a row's onComplete.
     * Its size is compared with tasks.size() to detect that every row is done, and setTasks clears
     * it.
     */
    private final List<OfflineDownInfo> finishedTasks;

    private final Context context;

    /**
     * The shared DownloadManager2 singleton. Every start, pause and stop for these rows goes
     * through it.
     */
    private DownloadManager2 downloadManager;

    /**
     * The context is kept as given; the no-arg constructor passes null.
     */
    public OfflineDownloadAdapter(Context activity) {
        context = activity;
        downloadManager = DownloadManager2.getInstance();
        tasks = new ArrayList<>();
        finishedTasks = new ArrayList<>();
    }


    // The form OfflineReadingActivity uses: its rows are download log rows (Room), downloaded as tasks and saved when finished.
    private final ArrayList<OfflineDownloadLogTable> logs = new ArrayList<>();
    /**
     * When set, completion is reported here instead of on EventBus, and each finished task is also
     * written back to its log row.
     */
    private Function1<CacheEvent, Unit> cacheListener;
    /**
     * When set, a click on a row whose task status is 5 is passed here as a LogEvent instead of
     * going to EventBus.
     */
    private Function1<LogEvent, Unit> clickListener;

    public OfflineDownloadAdapter() {
        this(null);
    }

    public void doOnCacheEvent(Function1<CacheEvent, Unit> listener) {
        cacheListener = listener;
    }

    public void doOnItemClick(Function1<LogEvent, Unit> listener) {
        clickListener = listener;
    }

    /**
     * Keeps the logs for onLogFinished and maps each one to a task. The item id becomes the name,
     * and the title becomes coverUrl, which is shown as the row title. The url becomes the path,
     * which the manager requests and keys observers by. The save path becomes url, the file that
     * is written. Downloaded bytes start at 0, so each range request starts at byte 0. A log whose
     * dataNoChange equals "data_no_change" shows as finished; any other log starts downloading as
     * soon as its row binds.
     */
    public void submitLogs(List<OfflineDownloadLogTable> list) {
        logs.clear();
        logs.addAll(list);
        List<OfflineDownInfo> infos = new ArrayList<>();
        for (OfflineDownloadLogTable log : list) {
            OfflineDownInfo info = new OfflineDownInfo();
            info.setName(log.getItemId());
            info.setCoverUrl(log.getTitle());
            info.setPath(log.getUrl());
            info.setUrl(log.getSavePath());
            info.setTotalBytes(log.getCountLength());
            info.setDownloadedBytes(0L);
            info.setOwner(log.getRecordTotal());
            info.setCategory(log.getCreateTime());
            info.setDate(log.getDate());
            info.setState("data_no_change".equals(log.getDataNoChange()) ? DownloadState.FINISH : DownloadState.START);
            infos.add(info);
        }
        setTasks(infos);
    }

    /**
     * Empties the logs and the rows; with an empty list getItemCount returns 0.
     */
    public void clearData() {
        logs.clear();
        setTasks(new ArrayList<>());
    }

    /**
     * Goes through pauseAll, so pending, running and paused tasks are stopped and saved with STOP
     * state, not PAUSE.
     */
    public void release() {
        pauseAll();
    }

    /** A finished task's log row saved as finished. */
    private void onLogFinished(OfflineDownInfo info) {
        // Matches logs to the task by item id, the same value submitLogs copied into the name.
        // Every matching log gets state 5 and a read length equal to its full length. It is then
        // inserted on an io thread with errors ignored.
        for (OfflineDownloadLogTable log : logs) {
            if (TextUtils.equals(log.getItemId(), info.getName())) {
                log.setState(5);
                log.setReadLength(log.getCountLength());
                io.reactivex.Completable.fromAction(() -> AppDatabase.getDatabase(App.get(),
                        java.util.concurrent.Executors.newSingleThreadExecutor()).getOfflineDownloadLogDao().insert(log))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(() -> { }, e -> { });
            }
        }
    }

    /**
     * finishedTasks is reset because finished rows are counted again as they rebind. Passing in
     * the list already held resets the count as well.
     */
    public void setTasks(List<OfflineDownInfo> tasks) {
        finishedTasks.clear();
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    /**
     * 暂停全部下载中的任务
     */
    public void startAll() {
        // Only DOWN and START tasks are paused; each pause disposes the task's observer and saves
        // PAUSE state. A null or empty list does nothing.
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        for (OfflineDownInfo offlineDownInfo : tasks) {
            if(offlineDownInfo.getState() != DownloadState.DOWN&&offlineDownInfo.getState() != DownloadState.START){
                continue;
            }
            ensureManager();
            downloadManager.pause(offlineDownInfo);
        }
    }

    /**
     * 停止全部
     */
    public void pauseAll() {
        // DOWN, START and PAUSE tasks are stopped, and tasks in FINISH or any other state are
        // skipped.
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        for (OfflineDownInfo offlineDownInfo : tasks) {
            if(offlineDownInfo.getState() != DownloadState.DOWN
                &&offlineDownInfo.getState() != DownloadState.START
                &&offlineDownInfo.getState() != DownloadState.PAUSE){
                continue;
            }
            ensureManager();
            downloadManager.stop(offlineDownInfo);
        }
    }

    private void ensureManager() {
        if (downloadManager == null) {
            downloadManager = DownloadManager2.getInstance();
        }
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_reading,
                    parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        // getItemCount returns 0 for an empty list, so this guard only covers a bind that arrives
        // anyway.
        if (tasks.isEmpty()) {
            return;
        }
        OfflineDownInfo task = tasks.get(position);
        // Holders are reused, so the icon, tag and progress text are reset first. Otherwise a row
        // in another state could keep the previous row's task.
        holder.selectView.setVisibility(View.GONE);
        holder.itemLayout.setTag(null);
        holder.titleView.setText(task.getCoverUrl());
        holder.progressView.setText(R.string.offline_waiting);
        // The holder's callback becomes the task's progress listener, so progress goes to
        // whichever row bound it last. The manager keeps one observer per path, so rebinding a
        // running task only swaps the observer's task object and does not send a second request.
        // The task is tagged on selectView for onComplete and on itemLayout for clicks.
        if (task.getState() == DownloadState.START || task.getState() == DownloadState.DOWN) {
            task.setProgressInfo(holder.listener);
            downloadManager.start(task);
            holder.selectView.setTag(task);
            holder.itemLayout.setTag(task);
            holder.updateView.setText(String
                .format(holder.itemView.getContext().getString(R.string.down_article_number), task.getOwner()));
        } else if (task.getState() == DownloadState.FINISH) {
            // The contains check stops a finished task from being counted again when its row
            // rebinds after scrolling.
            if (!finishedTasks.contains(task)) {
                finishedTasks.add(task);
            }
            holder.itemLayout.setTag(task);
            holder.updateView.setText(String.format(holder.itemView.getContext().getString(R.string.offline_text_time),
                TimeUtils.date2String(task.getDate())));
            holder.progressView.setText(R.string.hundred_percent);
        }
    }

    @Override
    public int getItemCount() {
        // Same as tasks.size(); a null list would throw here.
        return tasks.isEmpty() ? 0 : tasks.size();

    }

    /**
     * Each holder owns one DownloadCallback that writes into its own views.
     */
    class DownloadViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView selectView;

        public TextView progressView;
        public TextView updateView;
        public RelativeLayout itemLayout;

        /**
         * Handed to a task on bind; the manager delivers its results on the main thread.
         */
        DownloadCallback listener = new DownloadCallback() {
            @Override
            public void onStart() {
                progressView.setText(R.string.offline_waiting);
                updateView.setVisibility(View.VISIBLE);
            }


            @Override
            public void onSuccess(Object t) {
            }

            // Shows the network error text and hides the count, then posts an OfflineSettingState
            // whose last flag is true after 100 ms. The Handler takes the current thread's looper,
            // which is the main thread because results are observed there.
            @Override
            public void onError(Throwable e) {
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new OfflineSettingState(null, false, false, true));
                    }
                }, 100);
                progressView.setText(R.string.offline_network_error);
                updateView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                // The task comes from the selectView tag set for START or DOWN rows. Completion is
                // reported once finishedTasks reaches the row count. For example, with three rows
                // and one bound as FINISH, two onComplete calls are needed.
                OfflineDownInfo offlineDownInfo = (OfflineDownInfo) selectView.getTag();
                finishedTasks.add(offlineDownInfo);
                if (cacheListener != null) {
                    onLogFinished(offlineDownInfo);
                }
                if (finishedTasks.size() == tasks.size()) {
                    if (cacheListener != null) {
                        cacheListener.invoke(new CacheEvent(false, false, null, true));
                    } else {
                        EventBus.getDefault().post(new OfflineSettingState(null, false, true, false));
                    }
                }

            }

            // The percentage is computed in double: 512 of 2048 bytes gives 25.0. It is formatted
            // through retain_two and followed by percent_sign. A zero total gives Infinity, or NaN
            // when the current count is also 0.
            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                double c = currentBytes;
                double v = c / totalBytes * 100;
                String s = String
                    .format(itemView.getContext().getString(R.string.retain_two), (float) v);
                StringBuilder progress = new StringBuilder(s)
                    .append(
                        itemView.getContext().getString(R.string.percent_sign));
                progressView.setText(progress);
            }
        };

        public DownloadViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Only a task with status 5 opens. With clickListener set, it is sent as a LogEvent
         * carrying the name and status. Otherwise url and coverUrl are posted as PairStrings,
         * unless CallGuard marks the call as repeated. A null tag or any other status shows the
         * please-download toast.
         */
        public void openArticle(View view) {
            OfflineDownInfo offlineDownInfo = (OfflineDownInfo) view.getTag();
            if (clickListener != null && offlineDownInfo != null && offlineDownInfo.getStatus() == 5) {
                clickListener.invoke(new LogEvent(offlineDownInfo.getName(), String.valueOf(offlineDownInfo.getStatus())));
                return;
            }
            if (offlineDownInfo == null || offlineDownInfo.getStatus() != 5) {
                ToastUtils.showShort(R.string.no_offline_please_down);
                return;
            }
            String cont = offlineDownInfo.getUrl();
            String owner = offlineDownInfo.getCoverUrl();
            if (CallGuard.isRepeatedCall(R.id.item_layout)) {
                return;
            }
            EventBus.getDefault().post(new PairStrings(cont, owner));

        }

        /**
         * Only the row layout gets a click listener, since the select icon is hidden on every
         * bind.
         */
        public void bindViews(View v) {
            titleView = v.findViewById(R.id.title);
            selectView = v.findViewById(R.id.select);
            progressView = v.findViewById(R.id.progress_num);
            updateView = v.findViewById(R.id.update);
            itemLayout = v.findViewById(R.id.item_layout);
            itemLayout.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            openArticle(view);
        }
    }
}
