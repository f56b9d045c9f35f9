/*
 * Fetches an app update package through the system DownloadManager and installs it once the file
 * is present and passes its checks. startUpdate picks one of three paths: install a cached file,
 * adopt a download already in the queue, or enqueue a new one into the public Downloads folder.
 * The apkPath, apkMd5 and downloadId fields it sets are read later by the completion receiver and
 * queryStatus, so startUpdate must run first. The receiver is registered on the given context and
 * stays registered until a finished download is handled or release is called.
 */
package cn.daltefen.paper.util.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.VersionInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class DownManagerUtils {

    private final Context context;

    /**
     * Obtained once from the context; every query, enqueue and removal goes through it.
     */
    private final DownloadManager downloadManager;

    /**
     * Lets unregisterDownloadReceiver call the context only after a registration was made.
     */
    private boolean receiverRegistered;
    /**
     * Null until a download is enqueued or matched in the queue; while it is null, a completion
     * broadcast checks the file on disk instead of querying the queue.
     */
    public Long downloadId;//下载的ID
    /**
     * The last status read by queryStatus; it stays 0 until a query finds the row.
     */
    public int downloadStatus;

    public DownManagerUtils(Context context) {
        this.context = context;
        //1.获取下载管理器服务的实例
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    //2.将下载请求加入下载队列
    private String apkPath;
    /**
     * apkPath and apkMd5 are set by startUpdate and read by the receiver and queryStatus; an empty
     * apkMd5 turns the checksum check off.
     */
    private String apkMd5;
    /**
     * Null input does nothing. If the file exists and matches the MD5, it is installed when the
     * package manager can parse it. If the file exists but fails the MD5, the queue entry with the
     * same URL decides what happens. If there is no file, a fresh download starts.
     */
    public void startUpdate(VersionInfo versionInfo) {
        if (versionInfo != null) {
            //获取apk地址
            String appAddress = versionInfo.getAddress();
            String apkFileName = getApkFileName(versionInfo.getVersionName());
            String md5str = versionInfo.getMd5str();

            apkMd5 = md5str;
            apkPath = getApkFilePath(apkFileName);
            boolean apkExist = FileUtils.isFileExists(apkPath);
            // A missing or empty expected MD5 counts as a match, so only a present file with a
            // different hash is rejected; the hash comparison ignores case.
            boolean apkValid = apkExist && (
                    TextUtils.isEmpty(md5str)
                    || StringUtils.equalsIgnoreCase(md5str, FileUtils.getFileMD5ToString(apkPath))
            );
            if (apkExist && apkValid) {
                if (isValidApk(apkPath)){
                    installApk(apkPath);
                }else {
                    // A matching file that cannot be parsed is not downloaded again here; the
                    // receiver is registered so a later completion broadcast checks it again.
                    registerDownloadReceiver();
                }
            }else {
                // The file exists but its hash differs, so the queue is searched for an entry with
                // the same URL.
                if (apkExist) {
                    boolean contain = false;
                    Cursor cursor = downloadManager.query(new DownloadManager.Query());
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                        if (TextUtils.equals(uri, appAddress)) {
                            contain = true;
                            long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            // Paused, failed or finished entries are removed and downloaded again;
                            // pending or running ones are adopted by keeping their id and waiting
                            // for the broadcast.
                            switch (status) {
                                case DownloadManager.STATUS_PAUSED:
                                case DownloadManager.STATUS_FAILED:
                                case DownloadManager.STATUS_SUCCESSFUL:
                                    downloadManager.remove(id);
                                    enqueueDownload(appAddress, apkFileName);
                                    break;
                                default:
                                    downloadId = id;
                                    registerDownloadReceiver();
                                    break;
                            }
                            // Only the first row with a matching URL is handled.
                            break;
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                    // No queue entry has this URL, so the stale file is deleted before a new
                    // download.
                    if (!contain) {
                        FileUtils.delete(apkPath);
                        enqueueDownload(appAddress, apkFileName);
                    }
                }else {
                    enqueueDownload(appAddress, apkFileName);
                }
            }
        }
    }

    /**
     * Queues the file into public Downloads under the versioned name, disallows roaming, and shows
     * a notification. The returned id replaces downloadId, and the receiver is registered to catch
     * completion.
     */
    private void enqueueDownload(String uriString, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uriString));
        request.setAllowedOverRoaming(false);
        // The MIME type is guessed from the URL's extension; an unknown extension gives null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriString));
        request.setMimeType(mimeType);
        //在通知栏中显示下载过程
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadId = downloadManager.enqueue(request);
        registerDownloadReceiver();
        ToastUtils.showShort(context.getString(R.string.download_start_by_guide));//开始下载
    }

    private void registerDownloadReceiver() {
        // The filter matches completion of any download, not just this one; the receiver narrows
        // it down.
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        receiverRegistered = true;
    }

    private void unregisterDownloadReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
        }
    }

    public void release() {
        unregisterDownloadReceiver();
    }

    private final BroadcastReceiver downloadReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With a known id, the queue is asked for that row's status. Otherwise only the file
            // from startUpdate is checked: it must parse as a package and have the expected hash.
            if (downloadId != null){
                //获取当前的下载状态
                queryStatus();
            }else {
                if (!StringUtils.isEmpty(apkPath) && isValidApk(apkPath) && matchesExpectedMd5(apkPath)){
                    installApk(apkPath);
                    unregisterDownloadReceiver();
                }
            }
        }
    };

    /**
     * Needs downloadId set, because the Long is unboxed for the filter. When the row's status is
     * successful, it installs the file if the hash matches and drops the receiver either way. If
     * no row is found, the previous downloadStatus is returned unchanged.
     */
    public int queryStatus() {
        //新建DownloadManager.Query对象，用于查询下载项的具体信息
        DownloadManager.Query query = new DownloadManager.Query();
        //设置查询参数为downloadId对应的下载项
        query.setFilterById(downloadId);
        //执行查询，返回一个Cursor
        Cursor c = downloadManager.query(query);
        //如果查询结果包含了至少一条下载项的信息
        if (c.moveToFirst()) {
            //获取下载项的状态：STATUS_PAUSED-暂停;STATUS_PENDING-下载准备中;STATUS_RUNNING-正在下载;STATUS_SUCCESSFUL-下载完成;STATUS_FAILED-下载失败;
            downloadStatus = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                //安装
                if (!StringUtils.isEmpty(apkPath) && matchesExpectedMd5(apkPath)) {
                    installApk(apkPath);
                }
                unregisterDownloadReceiver();
            }
        }
        c.close();
        return downloadStatus;
    }

    /**
     * Example: version name 2.3 gives thepaper_2.3.apk; a null name gives thepaper_null.apk.
     */
    public static String getApkFileName(String versionName) {
        return "thepaper_" + versionName + ".apk";
    }

    public static String getApkFilePath(String apkFileName) {
        // This is the same place enqueueDownload saves to, so startUpdate can find an earlier
        // download by name.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + apkFileName;
    }

    private boolean matchesExpectedMd5(String apkFilePath) {
        return TextUtils.isEmpty(apkMd5)
                || StringUtils.equalsIgnoreCase(apkMd5, FileUtils.getFileMD5ToString(apkFilePath));
    }

    /**
     * Asks the package manager to parse the archive; null info or any exception means the file is
     * not a valid package.
     */
    public boolean isValidApk(String apkFilePath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Does nothing for an empty path or a missing file.
     */
    public static void installApk(String apkFilePath) {
        if (TextUtils.isEmpty(apkFilePath)) return;
        File apkFile = new File(apkFilePath);
        if (!apkFile.exists()) return;
        AppUtils.installApp(apkFile);
    }
}
