/*
 * Keeps a local copy of the web resources that news detail pages load, unpacked into the HTML
 * cache directory and switched by the resource URL in the app config. updateDist checks the config
 * URL. An empty URL wipes the cache, a version file already on disk marks the copy ready, and
 * anything else starts downloadDist. The download is written, checked by checkZipEntries, unzipped
 * on an io thread, and the web view cache is cleared afterwards. Callers read isReady before using
 * the unpacked files.
 */
package cn.daltefen.paper.lib.dist;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ConfigInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.post.news.base.web.WebViewCache;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class DistManager {

    private static final String TAG = DistManager.class.getSimpleName();
    private volatile static DistManager instance;
    /**
     * True only once unpacked files are believed to be present. Download callbacks rewrite it, and
     * a download in progress leaves the old value standing.
     */
    private boolean distReady;

    public static DistManager getInstance() {
        if (instance == null) {
            synchronized (DistManager.class) {
                if (instance == null) {
                    instance = new DistManager();
                }
            }
        }
        return instance;
    }

    private DistManager() {
        // Starts ready when a non-empty "dist" folder already exists from an earlier run, so pages
        // can use it before updateDist finishes.
        File distDir = new File(getCacheDir(), "dist");
        if (distDir.exists()) {
            String[] names = distDir.list();
            distReady = names != null && names.length != 0;
        }
    }

    public boolean isReady() {
        return distReady;
    }

    public File getCacheDir() {
        return CacheFiles.getHtmlDir();
    }

    public void updateDist() {
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo == null) {
            return;
        }
        ConfigInfo configInfo = welcomeInfo.getConfig();
        if (configInfo == null) {
            return;
        }
        String resUrl = configInfo.getAndriodNewsDetailResourcesUrl();
        if (StringUtils.isEmpty(resUrl)) {
            // An empty URL means the config offers no resources, so cached files are dropped and
            // the web view cache is cleared so it cannot point at them.
            if (distReady) {
                distReady = false;
                WebViewCache.getInstance().clearAll();
                FileUtils.deleteAllInDir(getCacheDir());
            }
            return;
        }
        // The MD5 of the resource URL marks which version is unpacked
        String fileName = EncryptUtils.encryptMD5ToString(resUrl);
        File versionFile = new File(getCacheDir(), fileName);
        // A missing version file means this URL was never fully unpacked, or a failed attempt
        // deleted it, so the download runs again.
        if (!versionFile.exists()) {
            downloadDist(resUrl, versionFile);
        } else {
            distReady = true;
        }
    }

    private void downloadDist(String resUrl, File versionFile) {
        // The zip is saved in the same directory it unpacks into, so the version file sits beside
        // the unpacked files and outlives a successful unzip.
        File distDir = versionFile.getParentFile();
        Callback<ResponseBody> rawCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                RxCacheUtils.fromCallable(() -> saveAndUnzip(response, distDir, versionFile))
                        .subscribeOn(Schedulers.io())
                        .subscribe(success -> onDownloadFinished(distDir, success), e -> deleteOnError(versionFile, e));
                Log.d(TAG, response.toString());
            }

            // Returns false rather than throwing on a missing body, a failed write or an
            // IOException from the zip check or unzip, so those failures reach onDownloadFinished
            // and not deleteOnError.
            private static Boolean saveAndUnzip(Response<ResponseBody> response, File distDir, File versionFile) {
                boolean success = false;
                ResponseBody body = response.body();
                if (body != null) {
                    // Clears the older version, its marker file included, before writing the new
                    // one, so at most one version file stays on disk.
                    FileUtils.deleteAllInDir(distDir);
                    FileUtils.createFileByDeleteOldFile(versionFile);
                    InputStream is = response.body().byteStream();
                    if (FileIOUtils.writeFileFromIS(versionFile, is)) {
                        try {
                            checkZipEntries(versionFile, distDir);
                            ZipUtils.unzipFile(versionFile, distDir);
                            success = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return success;
            }

            private void onDownloadFinished(File distDir, Boolean success) throws Exception {
                // On failure the whole directory is emptied, the new version file with it, so the
                // next updateDist downloads again instead of trusting a partial copy.
                distReady = success;
                WebViewCache.getInstance().clearAll();
                if (!success) {
                    FileUtils.deleteAllInDir(distDir);
                }
            }

            // Runs only for exceptions that escape saveAndUnzip. Removing the marker lets a later
            // updateDist retry.
            private static void deleteOnError(File versionFile, Throwable e) throws Exception {
                FileUtils.delete(versionFile);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FileUtils.delete(versionFile);
                Log.d(TAG, t.toString());
            }
        };
        RemoteDataSource.getInstance().downloadFileByUrl(resUrl).enqueue(rawCallback);
    }

    /**
     * Throws before anything is unpacked if an entry's canonical path falls outside destDir. With
     * destDir /c/html, "a/b.js" gives /c/html/a/b.js and passes, while "../x" gives /c/x and
     * fails. The separator in the prefix test stops /c/html2/x from passing as a match for
     * /c/html.
     */
    private static void checkZipEntries(File zipFile, File destDir) throws IOException {
        String basePath = destDir.getCanonicalPath();
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                String path = new File(destDir, name).getCanonicalPath();
                if (!path.equals(basePath) && !path.startsWith(basePath + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + name);
                }
            }
        } finally {
            zip.close();
        }
    }
}
