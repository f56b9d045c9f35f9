/*
 * Preloads advertising files and ad metadata, and shows two mini-program permission dialogs.
 * Creative and video downloads share downloadFileAsync, which wraps downloadFile in RxCacheUtils
 * stream helpers and keeps the results in the ad file cache from CacheFiles. preloadNodes walks
 * the nodes of an AllNodes response and calls preloadAd twice per node. Each such call fetches
 * AdInfo remotely, checks that the creative image is downloaded, and stores the info in
 * AdInfoCache under a key from cacheKey only if nothing is there yet. preloadAll reports to its
 * subscriber only when every URL already has a downloaded file.
 */
package cn.daltefen.paper.util.cache2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PaperCheckUtils;

import cn.daltefen.paper.util.cache2.CacheUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdUtils {

    public static File getCacheFile(String key) {
        // Empty or null keys give null rather than a cache lookup.
        return TextUtils.isEmpty(key) ?
                null : CacheFiles.getAdCache().getFile(key);
    }

    /**
     * Both preload methods share the download path; errors in that stream are handed to
     * RxCacheUtils.errorToEmpty().
     */
    public static io.reactivex.Observable<File> preloadCreative(AdInfo adInfo) {
        return downloadFileAsync(adInfo.getCreative());
    }

    public static io.reactivex.Observable<File> preloadVideo(AdInfo adInfo) {
        return downloadFileAsync(adInfo.getVideoURL());
    }

    private static io.reactivex.Observable<File> downloadFileAsync(String key) {
        return RxCacheUtils.fromCall(() -> downloadFile(key))
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Runs through RxCacheUtils.fromCall, and the transformers applied in downloadFileAsync decide
     * which thread it uses.
     */
    private static File downloadFile(String key) {
        // A file already present in the ad cache short-circuits the download.
        CacheUtils cache = CacheFiles.getAdCache();
        File localFile = cache.getFile(key);
        // 若已下载且可用，则返回。
        if (FileUtils.isFileExists(localFile)) {
            return localFile;
        }

        // 若未下载，则下载到本地并缓存。
        File downFile = ImageLoader.getInstance().getDownloadFile(key);
        // Only a successful download is copied into the ad cache, so a failed key is tried again
        // on the next call.
        if (downFile != null) {
            cache.putFile(key, downFile);
        }
        // 若下载失败，则返回一个空文件。
        if (downFile == null) {
            // On failure a File with an empty path is returned instead of null.
            return new File("");
        }

        // 成功下载以后返回文件。
        return downFile;
    }

    /**
     * 标记广告图片是否已下载的转换器。
     */
    public static io.reactivex.functions.Function<AdInfo, AdInfo> imageDownloadTransformer() {
        // Used through map in preloadAd; it only ever sets the flag to true, so an ad whose image
        // is missing keeps whatever value it arrived with.
        return AdUtils::markImageDowned;
    }

    private static AdInfo markImageDowned(AdInfo adInfo) throws Exception {
        // A null or empty creative is replaced by an empty string before the lookup.
        String image = !TextUtils.isEmpty(adInfo.getCreative()) ? adInfo.getCreative() : "";
        // 转换过程中下载广告图片。
        if (FileUtils.isFileExists(ImageLoader.getInstance().getDownloadFile(image))) {
            adInfo.setImageDowned(true);
        }
        return adInfo;
    }

    public static io.reactivex.disposables.Disposable preloadAll(ArrayList<String> urls, io.reactivex.functions.Consumer<List<Boolean>> subscriber) {
        // Each URL becomes its own existence check; merge emits results in completion order, not
        // list order.
        List<io.reactivex.Observable<Boolean>> observables = new ArrayList<>(urls.size());
        for (String url : urls) {
            observables.add(RxCacheUtils.fromCall(() -> checkFileExists(url)));
        }
        // toList gathers every result and the filter drops the list unless all are true, so the
        // subscriber is called once with all-true results or not at all; an empty URL list yields
        // an empty list, which passes.
        return io.reactivex.Observable.merge(observables)
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .toList()
                .filter((io.reactivex.functions.Predicate<List<Boolean>>)
                        result -> allTrue(result)
                )
                .subscribe(subscriber);
    }

    private static Boolean checkFileExists(String url) {
        File file = ImageLoader.getInstance().getDownloadFile(url);
        return FileUtils.isFileExists(file);
    }

    private static boolean allTrue(List<Boolean> list) throws Exception {
        // 检查集合中的值，全部为true才返回true。
        for (Boolean isReady : list) {
            if (!isReady) {
                return false;
            }
        }
        return true;
    }

    public static void preloadNodes(AllNodes response, io.reactivex.disposables.CompositeDisposable disposables) {
        // Runs only when the app-wide preload switch is on; each node preloads its getAdUrl2 ad
        // with the section flag set and its whole-title ad without it, so the two can land under
        // different cache keys.
        if (PaperApp.getPreloadAllNodesAdvertise()) {
            List<NodeObject> nodeList = response.getNodeList();
            for (NodeObject nodeObject : nodeList) {
                AdUtils.preloadAd(nodeObject.getAdUrl2(), nodeObject.getNodeId(), true, disposables);
                AdUtils.preloadAd(nodeObject.getWholeTitleAdUrl(), nodeObject.getNodeId(), false, disposables);
            }
        }
    }

    public static void preloadAd(String adUrl, String nodeId, boolean isId25949, io.reactivex.disposables.CompositeDisposable list) {
        // Empty URLs are skipped and no disposable is created.
        if (StringUtils.isEmpty(adUrl)) return;
        // The fetched AdInfo passes on only if its image is downloaded and nothing is cached yet
        // under its key; exposure is then tracked and the info stored, so an ad already cached is
        // not tracked again here.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.just(adUrl)
                .flatMap((io.reactivex.functions.Function<String, io.reactivex.ObservableSource<AdInfo>>) url -> loadAdInfo(adUrl, url))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(imageDownloadTransformer())
                .filter((io.reactivex.functions.Predicate<AdInfo>) AdInfo::isImageDowned)
                .filter((io.reactivex.functions.Predicate<AdInfo>) info -> isAdMissing(nodeId, adUrl, isId25949, info))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(info -> saveAdInfo(nodeId, adUrl, isId25949, info));
        // Disposal is left to the caller's CompositeDisposable when one is given; with null, the
        // subscription is not held anywhere here.
        if (list != null) {
            list.add(disposable);
        }
    }

    private static io.reactivex.ObservableSource<AdInfo> loadAdInfo(String adUrl, String url) throws Exception {
        return RemoteDataSource.getInstance().fetchAdInfoByUrl(adUrl);
    }

    private static boolean isAdMissing(String nodeId, String adUrl, boolean isId25949, AdInfo info) throws Exception {
        return AdInfoCache.getInstance().getAdInfo(cacheKey(nodeId, adUrl, isId25949)) == null;
    }

    private static void saveAdInfo(String nodeId, String adUrl, boolean isId25949, AdInfo info) throws Exception {
        AdTracker.trackExposure(info);
        AdInfoCache.getInstance().putAdInfo(cacheKey(nodeId, adUrl, isId25949), info);
    }

    public static String cacheKey(String nodeId, String url, boolean isId25949) {
        // Section keys apply only when both the node check and the flag hold: a node passing
        // isId25949 with flag true and url "u" gives "uSectionFragment_ad", otherwise the key is
        // "u".
        return PaperCheckUtils.isId25949(nodeId) && isId25949 ? sectionAdKey(url) : url;
    }

    public static String sectionAdKey(String url) {
        // Null or empty URLs are returned unchanged rather than suffixed.
        return !StringUtils.isEmpty(url) ? url + "SectionFragment_ad" : url;
    }

    public static void showMiniProgramDialog(final Context context, final Runnable onBindClick, final Runnable onLogoutClick, final Runnable onDismiss) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_show_mini_program_alert);
        dialog.setCanceledOnTouchOutside(false);
        // Each button runs its callback before dismissing. dismiss does not fire the cancel
        // listener, so onDismiss runs only when the dialog is cancelled, for example by the back
        // key, since outside touches are disabled.
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            onBindClick.run();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            onLogoutClick.run();
            dialog.dismiss();
        });
        dialog.setOnCancelListener(dialog1 -> onDismiss.run());
        dialog.show();
    }

    public static void showMiniProgramAlert(final Context context, final Runnable onBindClick, final Runnable onLogoutClick, final Runnable onDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.mini_program_alert_title_by_goods));
        builder.setPositiveButton(context.getString(R.string.allow), (dialog, which) -> {
            onBindClick.run();
            dialog.dismiss();
        });
        // The negative button only dismisses and runs none of the callbacks; setCancelable(false)
        // below also blocks a back-key cancel.
        builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.setOnCancelListener(dialog -> onDismiss.run());
        builder.show();
    }
}
