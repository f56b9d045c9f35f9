/*
 * Lists offline items with a select circle and opens the ones that have finished. Rows come from
 * items, which updateCaches rebuilds from OfflineCache entries. The adapter also keeps download
 * log rows from submitLogs and, optionally, tasks from setTasks. Selection is tracked by item path
 * in a set that outlives view recycling, and each holder's flag decides whether the next tap
 * selects or clears. Taps go to the CacheEvent and LogEvent callbacks when those are set, and
 * otherwise to EventBus as OfflineSettingState and PairStrings.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.OfflineCache;
import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable;
import cn.daltefen.paper.events.CacheEvent;
import cn.daltefen.paper.events.LogEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.daltefen.paper.event.OfflineSettingState;
import cn.daltefen.paper.event.PairStrings;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.DownloadState;
import cn.daltefen.paper.ui.mine.setting.offlinereading.model.OfflineItem;
import cn.daltefen.paper.util.cache2.CacheFiles;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OfflineReadingAdapter extends RecyclerView.Adapter<OfflineReadingAdapter.ReadingViewHolder> {

    private final Context context;
    /**
     * May stay null; binding then stops before any task lookup.
     */
    private List<OfflineDownInfo> tasks;

    /**
     * The list passed to the constructor; updateCaches clears and refills this same object, so the
     * caller's list changes too.
     */
    private final List<OfflineItem> items;

    /**
     * Paths of checked items, read on bind so that a recycled holder shows the right icon.
     */
    private final java.util.Set<String> selected = new java.util.HashSet<>();


    public OfflineReadingAdapter(Context activity, List<OfflineItem> list) {
        context = activity;
        items = list;
    }


    // The form OfflineReadingActivity uses: rows are the channels' packages, checked / opened through its callbacks.
    private final java.util.ArrayList<OfflineCache> caches = new java.util.ArrayList<>();
    private final java.util.ArrayList<OfflineDownloadLogTable> logs = new java.util.ArrayList<>();
    /**
     * When set, select taps go here with the matching OfflineCache instead of to EventBus.
     */
    private Function1<CacheEvent, Unit> cacheListener;
    /**
     * When set, row taps are decided only by the download log rows.
     */
    private Function1<LogEvent, Unit> clickListener;

    public OfflineReadingAdapter() {
        this(null, new java.util.ArrayList<>());
    }

    public void doOnCacheEvent(Function1<CacheEvent, Unit> listener) {
        cacheListener = listener;
    }

    public void doOnItemClick(Function1<LogEvent, Unit> listener) {
        clickListener = listener;
    }

    /**
     * Null entries are skipped, so caches and items stay the same length and order. Each item
     * takes the node name as its title and the node id as its path, which is the key cacheOf and
     * logOf match on.
     */
    public void updateCaches(List<OfflineCache> list) {
        caches.clear();
        items.clear();
        for (OfflineCache cache : list) {
            if (cache != null) {
                caches.add(cache);
                items.add(new OfflineItem(cache.getNodeName(), cache.getNodeId()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only logOf reads the logs, when a row is tapped; the rebind changes nothing on screen.
     */
    public void submitLogs(List<OfflineDownloadLogTable> list) {
        logs.clear();
        logs.addAll(list);
        notifyDataSetChanged();
    }

    public boolean isDataEmpty() {
        return items.isEmpty();
    }

    /**
     * Linear search by node id. It returns the first match, or null when no cache has that id.
     */
    private OfflineCache cacheOf(OfflineItem item) {
        for (OfflineCache cache : caches) {
            if (TextUtils.equals(cache.getNodeId(), item.getPath())) {
                return cache;
            }
        }
        return null;
    }

    /**
     * Linear search by item id; returns the first match, or null.
     */
    private OfflineDownloadLogTable logOf(OfflineItem item) {
        for (OfflineDownloadLogTable log : logs) {
            if (TextUtils.equals(log.getItemId(), item.getPath())) {
                return log;
            }
        }
        return null;
    }

    /**
     * Nothing is copied or reset here; null is allowed and simply disables task binding.
     */
    public void setTasks(List<OfflineDownInfo> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public ReadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_reading,
                    parent, false));
    }

    @Override
    public void onBindViewHolder(ReadingViewHolder holder, int position) {
        // The update text and item tag are cleared first, so only rows matched to a task show a
        // time and can open through the EventBus path.
        holder.updateView.setVisibility(View.INVISIBLE);
        holder.itemLayout.setTag(null);
        holder.titleView.setText(items.get(position).getTitle());
        holder.selectView.setVisibility(View.VISIBLE);
        holder.selectView.setTag(items.get(position));
        // checkOnClick is derived from the set, so the next tap on a checked row clears it, and a
        // tap on an unchecked row checks it.
        boolean isSelected = selected.contains(items.get(position).getPath());
        holder.checkOnClick = !isSelected;
        holder.selectView.setImageResource(isSelected ? R.drawable.ic_circle_check : R.drawable.ic_circle);
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        // Five fixed task names are tied one-to-one to positions 0 to 4. A task with another name,
        // or a row at position 5 or later, binds no task. If several tasks match one row, the last
        // one's tag remains.
        for (OfflineDownInfo info : tasks) {
            if (TextUtils.equals(info.getName(), "25949") && position == 0) {
                bindTask(info, holder.updateView, holder.itemLayout);
            } else if (TextUtils.equals(info.getName(), "25950") && position == 1) {
                bindTask(info, holder.updateView, holder.itemLayout);
            } else if (TextUtils.equals(info.getName(), "25951") && position == 2) {
                bindTask(info, holder.updateView, holder.itemLayout);
            } else if (TextUtils.equals(info.getName(), "25952") && position == 3) {
                bindTask(info, holder.updateView, holder.itemLayout);
            } else if (TextUtils.equals(info.getName(), "25953") && position == 4) {
                bindTask(info, holder.updateView, holder.itemLayout);
            }
        }
    }

    /**
     * The finish time shows only for FINISH tasks, but the row is tagged with the task in every
     * state so openItem can inspect it.
     */
    public void bindTask(OfflineDownInfo info, TextView updateView, RelativeLayout item){

        if (info.getState() == DownloadState.FINISH) {
            updateView.setVisibility(View.VISIBLE);
            updateView
                    .setText(String.format(context.getString(R.string.offline_text_time),
                            TimeUtils.date2String(info.getDate())));
        }
        item.setTag(info);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    class ReadingViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView selectView;

        public TextView progressView;
        public TextView updateView;
        public RelativeLayout itemLayout;
        /** 为 true 时下次点击选中，否则取消选中 */
        boolean checkOnClick = true;

        public ReadingViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Updates the selected set first. It then calls cacheListener with the check flag and the
         * matching cache, which may be null, or else posts OfflineSettingState with the item.
         * Either way the icon and flag flip, so the next tap does the opposite.
         */
        public void toggleSelect(View view) {
            OfflineItem offlineItem = (OfflineItem) selectView.getTag();
            if (checkOnClick) {
                selected.add(offlineItem.getPath());
            } else {
                selected.remove(offlineItem.getPath());
            }
            if (cacheListener != null) {
                selectView.setImageResource(checkOnClick ? R.drawable.ic_circle_check : R.drawable.ic_circle);
                cacheListener.invoke(new CacheEvent(false, checkOnClick, cacheOf(offlineItem), false));
                checkOnClick = !checkOnClick;
                return;
            }
            if (checkOnClick) {
                selectView.setImageResource(R.drawable.ic_circle_check);
                EventBus.getDefault().post(new OfflineSettingState(offlineItem, checkOnClick, false, false));
                checkOnClick = false;
            } else {
                selectView.setImageResource(R.drawable.ic_circle);
                EventBus.getDefault().post(new OfflineSettingState(offlineItem, checkOnClick, false, false));
                checkOnClick = true;
            }
        }

        /**
         * With clickListener set, only the log row found by the tagged item's path decides the
         * result. A finished log is sent as a LogEvent with its id and state; anything else shows
         * a toast. CallGuard is not consulted on this path.
         */
        public void openItem(){
            if (clickListener != null) {
                OfflineDownloadLogTable log = logOf((OfflineItem) selectView.getTag());
                if (log == null || !log.isFinish()) {
                    ToastUtils.showShort(R.string.no_offline_please_down);
                } else {
                    clickListener.invoke(new LogEvent(log.getItemId(), String.valueOf(log.getState())));
                }
                return;
            }
            // Repeated taps that CallGuard reports are dropped before the task is checked.
            if (CallGuard.isRepeatedCall(R.id.item_layout)) {
                return;
            }
            OfflineDownInfo offlineDownInfo = (OfflineDownInfo) itemLayout.getTag();
            if (offlineDownInfo == null || StringUtils.isEmpty(offlineDownInfo.getUrl()) || StringUtils
                    .isEmpty(offlineDownInfo.getName())) {
                ToastUtils.showShort(R.string.no_offline_please_down);
                return;
            }
            String cont = offlineDownInfo.getUrl();
            String owner = offlineDownInfo.getCoverUrl();
            // Java groups this as (FINISH and file exists) or (directory exists). So a directory
            // named after the task under the offline dir opens the item whatever its state.
            if (offlineDownInfo.getState() == DownloadState.FINISH && FileUtils.isFileExists(cont)
                    || FileUtils.isDir(
                    CacheFiles.getOfflineDir() + File.separator + offlineDownInfo.getName())
            ) {
                EventBus.getDefault().post(new PairStrings(cont, owner));
            } else {
                ToastUtils.showShort(R.string.no_offline_please_down);
            }
        }

        public void bindViews(View v) {
            titleView = v.findViewById(R.id.title);
            selectView = v.findViewById(R.id.select);
            progressView = v.findViewById(R.id.progress_num);
            updateView = v.findViewById(R.id.update);
            itemLayout = v.findViewById(R.id.item_layout);
            selectView.setOnClickListener(this::onSelectClick);
            itemLayout.setOnClickListener(this::onItemClick);
        }

        private void onSelectClick(View view) {
            toggleSelect(view);
        }

        private void onItemClick(View view) {
            openItem();
        }
    }
}
