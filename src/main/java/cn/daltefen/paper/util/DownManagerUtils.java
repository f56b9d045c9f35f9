/*
 * Downloads an app update APK through the system DownloadManager and installs it when the download
 * completes. downloadVersion decides whether to install an already complete file, reuse or restart
 * an entry in the download history, or start a new download. The chosen download id, the target
 * path and the expected MD5 are kept in fields. The completion receiver and refreshStatus later
 * read those fields to check and install the file. release must be called to unregister the
 * receiver.
 */
package cn.daltefen.paper.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import cn.daltefen.paper.bean.VersionInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;

public class DownManagerUtils {
    private DownloadManager downloadManager;
    private Context context;
    /**
     * Holds the last status read by refreshStatus; it stays 0 until the first successful read.
     */
    public int status;
    /**
     * Stays null until a download is enqueued or a running history entry is adopted; the receiver
     * uses null to choose between its two paths.
     */
    public Long downloadId;

    private String apkPath;

    private String apkMd5;

    private boolean receiverRegistered;


    public DownManagerUtils(Context context) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * A null versionInfo does nothing. For example, version name "7.0" targets newsapp_7.0.apk in
     * the public Downloads directory.
     */
    public void downloadVersion(VersionInfo versionInfo) {
        if (versionInfo != null) {
            String url = versionInfo.getAddress();
            String fileName = buildApkFileName(versionInfo.getVersionName());
            String fileMd5 = versionInfo.getMd5str();
            apkMd5 = fileMd5;
            apkPath = buildApkPath(fileName);
            boolean fileExist = FileUtils.isFileExists(apkPath);
            // The file counts as valid when no MD5 was supplied or when its MD5 matches, compared
            // case-insensitively.
            boolean fileValid = fileExist && (TextUtils.isEmpty(fileMd5) || StringUtils.equalsIgnoreCase(fileMd5, FileUtils.getFileMD5ToString(apkPath)));
            //已下载完成
            if (fileExist && fileValid) {
                if (isApkArchiveValid(apkPath)) {
                    installApk(apkPath);
                } else {
                    registerCompleteReceiver();
                }
                return;
            }

            //文件存在未下载完成
            if (fileExist) {
                DownloadManager.Query query = new DownloadManager.Query();
                Cursor downloadHistoryCursor = downloadManager.query(query);
                // Walks the whole download history until a row's URI equals the update URL; exist
                // records whether such a row was found.
                downloadHistoryCursor.moveToFirst();
                boolean exist;
                while (true) {
                    if (!downloadHistoryCursor.isAfterLast()) {
                        String historyUrl = downloadHistoryCursor.getString(downloadHistoryCursor.getColumnIndex(DownloadManager.COLUMN_URI));
                        if (TextUtils.equals(historyUrl, url)) {
                            exist = true;
                            long id = downloadHistoryCursor.getLong(downloadHistoryCursor.getColumnIndex(DownloadManager.COLUMN_ID));
                            int historyStatus = downloadHistoryCursor.getInt(downloadHistoryCursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            if (historyStatus == DownloadManager.STATUS_FAILED) {
                                downloadManager.remove(id);
                                enqueueDownload(url, fileName);
                            } else if (historyStatus == DownloadManager.STATUS_PAUSED || historyStatus == DownloadManager.STATUS_SUCCESSFUL) {
                                downloadManager.remove(id);
                                enqueueDownload(url, fileName);
                            } else {
                                downloadId = id;
                                registerCompleteReceiver();
                            }
                            break;
                        }
                        downloadHistoryCursor.moveToNext();
                    } else {
                        exist = false;
                        break;
                    }
                }
                downloadHistoryCursor.close();
                //防止虽然展示文件已完整, 但未下载到下载历史中
                if (!exist) {
                    FileUtils.delete(apkPath);
                    enqueueDownload(url, fileName);
                }
            }
            //没有该文件，直接下载
            else {
                enqueueDownload(url, fileName);
            }
        }
    }

    /**
     * localPath is the bare file name, resolved inside the public Downloads directory, the same
     * place buildApkPath points to.
     */
    private void enqueueDownload(String url, String localPath) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);
        //下载过程中显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localPath);
        downloadId = downloadManager.enqueue(request);
        registerCompleteReceiver();
    }

    /**
     * The broadcast fires for every finished download, not only this one; refreshStatus narrows it
     * down by id.
     */
    private void registerCompleteReceiver() {
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        receiverRegistered = true;
    }

    /**
     * The flag makes repeated calls harmless: only the first call after a registration
     * unregisters.
     */
    private void unregisterCompleteReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(completeReceiver);
            receiverRegistered = false;
        }
    }

    public void release() {
        unregisterCompleteReceiver();
    }

    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context ctx, Intent intent) {
            // With a known id, the status is read from the DownloadManager; otherwise the file at
            // apkPath is installed if its MD5 and archive both check out.
            if (downloadId != null) {
                refreshStatus();
            } else if (!StringUtils.isEmpty(apkPath) && isApkMd5Valid(apkPath) && isApkArchiveValid(apkPath)) {
                installApk(apkPath);
                unregisterCompleteReceiver();
            }
        }
    };


    /**
     * downloadId must be set, because setFilterById takes a primitive long and unboxing a null id
     * throws. If no row matches, the previous status is returned unchanged.
     */
    public int refreshStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            status = cursor.getInt(index);
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                if (!StringUtils.isEmpty(apkPath) && isApkMd5Valid(apkPath)) {
                    installApk(apkPath);
                }
                // The receiver is unregistered on success even when the MD5 check blocks the
                // install.
                unregisterCompleteReceiver();
            }
        }
        cursor.close();
        return status;
    }

    public static String buildApkFileName(String versionName) {
        return "newsapp_" + versionName + ".apk";
    }

    public static String buildApkPath(String fileName) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName;
    }

    private boolean isApkMd5Valid(String path) {
        return TextUtils.isEmpty(apkMd5) || StringUtils.equalsIgnoreCase(apkMd5, FileUtils.getFileMD5ToString(path));
    }

    public boolean isApkArchiveValid(String path) {
        boolean valid;
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo returns null for a file it cannot parse, and any exception is
            // also treated as invalid.
            valid = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES) != null;
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

    /**
     * Returns silently for an empty path or a missing file.
     */
    public static void installApk(String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return;
        }
        AppUtils.installApp(apkFile);
    }
}
