/*
 * Backs two callers. For the fragment's View2, it looks up each checked channel's server package
 * through cache and records the download state in a GreenDao repo: a new record is inserted, an
 * existing one is marked unchanged or reset to DOWN. Once every channel's result has arrived, it
 * reports through addAttachment, and it also deletes and checks records per channel. The second
 * constructor serves a callback-driven form that turns packages into OfflineCache objects and
 * keeps per-package log rows in a Room DAO. Every subscription goes into compositeDisposable, and
 * collectedInfos, firstInfos and finishedInfos are fields cleared at the start of each request of
 * their kind.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.OfflineCache;
import cn.daltefen.paper.bean.OfflineZip;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.database.app.AppDatabase;
import cn.daltefen.paper.database.app.dao.OfflineDownloadLogDao;
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;
import cn.daltefen.paper.data.greendao.entity.OfflineDownInfoDao;
import cn.daltefen.paper.data.greendao.repo.VoteOptionKeywordRepo;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.DownloadState;
import cn.daltefen.paper.ui.mine.setting.offlinereading.model.OfflineItem;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OfflineReadingPresenter extends BasePresenter<OfflineReadingContract.View2>
        implements OfflineReadingContract.Presenter {
    private final VoteOptionKeywordRepo repo; //GreenDao工具类对象
    private final List<OfflineDownInfo> collectedInfos; //收集点击下载数据
    private final Context context;
    private final ArrayList<OfflineDownInfo> firstInfos;
    private final ArrayList<Object> finishedInfos;
    /**
     * The record produced by the most recent saveDownloadInfo call; it is overwritten for each
     * channel.
     */
    private OfflineDownInfo currentInfo;
    private List<OfflineItem> channels;

    public OfflineReadingPresenter(OfflineReadingContract.View2 view, VoteOptionKeywordRepo repo, Context context) {
        super(view);
        this.context = context;
        currentInfo = new OfflineDownInfo();
        this.repo = repo;
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        collectedInfos = new ArrayList<>();
        channels = new ArrayList<>();
        firstInfos = new ArrayList<>();
        finishedInfos = new ArrayList<>();
    }

    // The form OfflineReadingActivity uses: the channels' packages (OfflineCache) and their download log rows (Room).
    private RxSchedulers callback;

    /**
     * View and repo are null in this form. The methods that use callback and logDao (refresh,
     * load, queryDownloads, updateSelected, delete) touch neither.
     */
    public OfflineReadingPresenter(Context context, RxSchedulers callback) {
        this(null, null, context);
        this.callback = callback;
    }

    private OfflineDownloadLogDao logDao() {
        // Called inside the background callables, so that each DAO query runs on the io scheduler.
        return AppDatabase.getDatabase(App.get(), java.util.concurrent.Executors.newSingleThreadExecutor()).getOfflineDownloadLogDao();
    }

    /** The channels' packages from the server, in channel order. */
    public void refresh() {
        // concatMap keeps the packages in channel order. Because of errorToEmpty on each channel,
        // a failed channel is simply missing from the list instead of failing the whole request.
        // The size string is parsed with NumberParser, and any other error hands the callback an
        // empty list.
        compositeDisposable.add(Observable.fromIterable(buildChannels())
                .concatMap(item -> cache.getOfflineCache(item.getPath()).compose(RxCacheUtils.errorToEmpty())
                        .map(zip -> new OfflineCache(zip.getCreateTime(), NumberParser.parseLong(zip.getSize()), zip.getZip(),
                                item.getPath(), item.getTitle(), zip.getRecordTotal())))
                .toList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> callback.onReadingChanged(list), e -> callback.onReadingChanged(new ArrayList<>())));
    }

    /** The saved log rows. */
    public void load(Function1<ArrayList<OfflineDownloadLogTable>, Unit> logs, Function1<ApiException, Unit> error) {
        // Copies the query result into an ArrayList, and converts any failure to an ApiException
        // for the error callback.
        compositeDisposable.add(Observable.fromCallable(() -> new ArrayList<>(logDao().queryAll()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(logs::invoke, e -> error.invoke(ApiErrorsKt.toApiException(e))));
    }

    /** A log row per checked package; rows whose saved package is current are marked unchanged. */
    public void queryDownloads(List<OfflineCache> caches) {
        // The input is copied so that later changes to the caller's list do not reach the
        // background loop.
        List<OfflineCache> checked = new ArrayList<>(caches);
        compositeDisposable.add(Observable.fromCallable(() -> {
                    ArrayList<OfflineDownloadLogTable> rows = new ArrayList<>();
                    for (OfflineCache c : checked) {
                        OfflineDownloadLogTable saved = logDao().query(c.getNodeId());
                        OfflineDownloadLogTable row = new OfflineDownloadLogTable();
                        row.setItemId(c.getNodeId());
                        row.setTitle(c.getNodeName());
                        row.setUrl(c.getFileUrl());
                        row.setCreateTime(c.getCreateTime());
                        row.setRecordTotal(c.getTotalRecord());
                        row.setCountLength(c.getFileSize());
                        // The package is saved as the node id plus ".zip" inside the offline
                        // directory.
                        row.setSavePath(new File(CacheFiles.getOfflineDir(), c.getNodeId() + ".zip").getAbsolutePath());
                        row.setDate(new Date());
                        // A row counts as unchanged only if its saved row is finished and has the
                        // same create time. For example, a finished row with a different
                        // createTime is still offered for download.
                        if (saved != null && saved.isFinish() && TextUtils.equals(saved.getCreateTime(), c.getCreateTime())) {
                            row.setDataNoChange("data_no_change");
                        }
                        rows.add(row);
                    }
                    return rows;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rows -> callback.onDownloadChanged(rows), e -> callback.onDownloadChanged(new ArrayList<>())));
    }

    /** Downloading is offered while packages are checked. */
    public void updateSelected(List<OfflineCache> caches) {
        // Downloading is enabled only when at least one package is checked.
        callback.onSelectEnabledChanged(!caches.isEmpty());
    }

    /** Removes the checked packages' rows; the activity removes their files. */
    public void delete(List<OfflineCache> caches) {
        List<OfflineCache> checked = new ArrayList<>(caches);
        compositeDisposable.add(Observable.fromCallable(() -> {
                    ArrayList<OfflineDownloadLogTable> rows = new ArrayList<>();
                    for (OfflineCache c : checked) {
                        OfflineDownloadLogTable saved = logDao().query(c.getNodeId());
                        // Only rows that exist and that the DAO reports as actually deleted (count
                        // > 0) are passed back to the callback.
                        if (saved != null && logDao().delete(saved) > 0) {
                            rows.add(saved);
                        }
                    }
                    return rows;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rows -> callback.onLogsDeleted(rows), e -> callback.onLogsDeleted(new ArrayList<>())));
    }

    @Override
    public List<OfflineItem> buildChannels() {
        // Replaces the channels field with five fixed entries. Their order sets the order used by
        // refresh.
        channels = new ArrayList<>();
        channels.add(new OfflineItem(context.getString(R.string.paper), "25949"));
        channels.add(new OfflineItem(context.getString(R.string.current_news), "25950"));
        channels.add(new OfflineItem(context.getString(R.string.treasure_economy), "25951"));
        channels.add(new OfflineItem(context.getString(R.string.thinking), "25952"));
        channels.add(new OfflineItem(context.getString(R.string.life), "25953"));
        return channels;
    }

    /**
     * Any path other than the first four ids, including null, returns the life channel name. For
     * example, "25953" or "x" both give life.
     */
    public String getChannelName(String path) {
        if (TextUtils.equals(path, "25949")) {
            return context.getString(R.string.paper);
        } else if (TextUtils.equals(path, "25950")) {
            return context.getString(R.string.current_news);
        } else if (TextUtils.equals(path, "25951")) {
            return context.getString(R.string.treasure_economy);
        } else if (TextUtils.equals(path, "25952")) {
            return context.getString(R.string.thinking);
        }
        return context.getString(R.string.life);
    }

    //请求离线数据并保存下载信息
    @Override
    public void downloadChannels(List<OfflineItem> offlineItems) {
        // Each channel's record is added in onDownloadInfoReady, and the view is told only when
        // the count equals the number of channels. If a channel's request yields no package, or
        // the list is empty, that count is never reached and showDownloadState is not called for
        // this request.
        collectedInfos.clear();
        Disposable d = Observable.fromIterable(offlineItems)
                .concatMap(this::requestZipInfo) //请求离线数据包信息
                .map(this::saveDownloadInfo) //保存GreenDao数据库更新
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(response -> onDownloadInfoReady(offlineItems, response)); //通知视图接口更新页面
        compositeDisposable.add(d);
    }

    //实现离线数据网络请求
    private ObservableSource<OfflineZip> requestZipInfo(OfflineItem item) throws Exception {
        // A failed lookup yields no item, so saveDownloadInfo never runs for that channel.
        return cache.getOfflineCache(item.getPath())
                .compose(RxCacheUtils.errorToEmpty());
    }

    //查询并保存离线下载信息到数据库
    private OfflineDownInfo saveDownloadInfo(OfflineZip zip) throws Exception {
        List<OfflineDownInfo> list = repo.queryBuilder()
                .where(OfflineDownInfoDao.Properties.ItemId.eq(zip.getZipId()))
                .list();

        // With no stored record for this package id, a new one is inserted: START state, zero
        // downloaded bytes, the local file path in url, the server zip in path, the channel name
        // in coverUrl, and the create time and record total in category and owner. No title is
        // set, so the fragment counts it as changed.
        if ((null == list) || list.isEmpty()) {
            File path = new File(CacheFiles.getOfflineDir(), String.format(context.getString(R.string.zip_path), zip.getZipId()));
            OfflineDownInfo fileInfo = new OfflineDownInfo();
            fileInfo.setTotalBytes(NumberParser.parseLong(zip.getSize()));
            fileInfo.setName(zip.getZipId());
            fileInfo.setCoverUrl(getChannelName(zip.getZipId()));
            fileInfo.setState(DownloadState.START);
            fileInfo.setUrl(path.getAbsolutePath());
            fileInfo.setPath(zip.getZip());
            fileInfo.setIndex(60);
            fileInfo.setDownloadedBytes(0L);
            fileInfo.setDate(new Date());
            fileInfo.setCategory(zip.getCreateTime());
            fileInfo.setOwner(zip.getRecordTotal());
            currentInfo = fileInfo;
            repo.insert(fileInfo); //insert新增离线数据

        } else {

            currentInfo = list.get(0);
            // The same zip url plus a FINISH state means the package is already current. The
            // record is only retitled "data_no_change", which the fragment counts as unchanged,
            // and repo is not called.
            if (StringUtils.equals(currentInfo.getPath(), zip.getZip()) &&
                    currentInfo.getState() == DownloadState.FINISH) {
                currentInfo.setTitle("data_no_change");
                // 更新title标题，FINISH但离线数据和网络离线数据不一样，进行更新Date
            } else {
                // Downloaded bytes are kept for a resumable record. They are reset to zero after
                // an ERROR or when the server zip url changed.
                if (currentInfo.getState() == DownloadState.ERROR ||
                        !StringUtils.equals(currentInfo.getPath(), zip.getZip())) {
                    currentInfo.setDownloadedBytes(0L);
                }
                currentInfo.setPath(zip.getZip());
                currentInfo.setState(DownloadState.DOWN);
                currentInfo.setDate(new Date());
                currentInfo.setTitle("data_change");
                repo.refresh(currentInfo); //refresh更新数据库信息
            }
        }
        return currentInfo;
    }

    //全部结果返回后通知视图
    private void onDownloadInfoReady(List offlineItems, OfflineDownInfo response) throws Exception {
        collectedInfos.add(response);
        // With three channels requested, for example, the view is told once, on the third record.
        if (collectedInfos.size() == offlineItems.size()) {
            addAttachment(this::notifyDownloadResult);
        }
    }

    private void notifyDownloadResult(OfflineReadingContract.View2 view) {
        view.showDownloadState(collectedInfos);
    }

    //读取全部离线数据
    private List loadAllDownloads() {
        return repo.loadAll(); //repository loadAll列表所有数据
    }

    @Override
    public void loadOfflineItems() {
        // Loads every stored record on a background thread and shows it through showChannelItems.
        // On error nothing is emitted, so the list stays as it was.
        Disposable d = RxCacheUtils.fromCallable(this::loadAllDownloads)
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(this::showLoadedItems);
        this.compositeDisposable.add(d);
    }

    private static void notifyViewItems(List list, OfflineReadingContract.View2 view) {
        view.showChannelItems(list);
    }

    private void showLoadedItems(List downloads) throws Exception {
        addAttachment(view -> notifyViewItems(downloads, view));
    }

    //删除离线列表
    @Override
    public void loadChannelItems(List<OfflineItem> offlineItems) {
        // For each channel, this looks up the records with a matching item id, deletes only the
        // first, and collects it. A channel with no record contributes nothing, so if no checked
        // channel has a record, the view receives an empty list. The view is told once, in
        // onComplete.
        firstInfos.clear();
        Observable.fromIterable(offlineItems)
                .map(this::queryDownloadsForChannel)  //查询项
                .map(this::deleteDownloadInfo) //删除项
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps this subscription in compositeDisposable so that dispose cancels
                        // it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        collectFirstInfo((List) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        addAttachment(view -> notifyFirstInfos(view));
                    }

                    public void collectFirstInfo(List<OfflineDownInfo> infos) {
                        if (!infos.isEmpty()) {
                            firstInfos.add(infos.get(0));
                        }
                    }
                });
    }

    private void notifyFirstInfos(OfflineReadingContract.View2 view) {
        view.onItemsDeleted(firstInfos);
    }

    //在获取离线列表中查找
    private List queryDownloadsForChannel(OfflineItem offlineItem) throws Exception {
        return repo.queryBuilder() //repository queryBuilder查询
                .where(OfflineDownInfoDao.Properties.ItemId.eq(offlineItem.getPath()))
                .list();
    }

    //在离线列表中删除
    private List deleteDownloadInfo(List<OfflineDownInfo> infos) throws Exception {
        // Only the first matching record is deleted; the whole list is passed on so that
        // collectFirstInfo can pick the same first record.
        if (!infos.isEmpty()) {
            repo.delete(infos.get(0));
        }
        return infos;
    }

    //改变离线列表的删除按钮状态
    @Override
    public void checkFinishedItems(List<OfflineItem> offlineItems) {
        // Collects the first record of each channel when its state is FINISH. The delete button is
        // enabled only if any was found. For example, with two checked channels and one finished,
        // the button is enabled; with none checked, it is disabled.
        finishedInfos.clear();
        Observable.fromIterable(offlineItems)
                .map(this::queryItemDownloads)
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        collectFinishedInfo((List) o);
                    }

                    @Override
                    public void onComplete() {
                        addAttachment(view -> notifyFinished(view));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // A channel whose first record is not FINISH, or that has no record at all,
                    // adds nothing.
                    public void collectFinishedInfo(List<OfflineDownInfo> infos) {
                        if (!infos.isEmpty()) {
                            if (infos.get(0).getState() == DownloadState.FINISH) {
                                finishedInfos.add(infos.get(0));
                            }
                        }
                    }
                });
    }

    private void notifyFinished(OfflineReadingContract.View2 view) {
        view.setDeleteButtonEnabled(!finishedInfos.isEmpty());
    }

    //查询频道对应的离线数据
    private List queryItemDownloads(OfflineItem offlineItem) throws Exception {
        // Matches records by item id, which saveDownloadInfo fills with the channel's path id.
        return repo.queryBuilder()
                .where(OfflineDownInfoDao.Properties.ItemId.eq(offlineItem.getPath()))
                .list();
    }
}
