package cn.daltefen.paper.ui.mine.setting.down.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.util.DownManagerUtils;

/**
 * Downloads a new version of the app (extra "version_info_key") through the system download
 * manager and offers to install it once the file is complete. Stopped when the main page closes.
 */
public class UpdateAppService extends Service {

    public static final String KEY_VERSION_INFO = "version_info_key";

    private DownManagerUtils downloader;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VersionInfo versionInfo = intent == null ? null : intent.getParcelableExtra(KEY_VERSION_INFO);
        if (versionInfo == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (downloader == null) {
            downloader = new DownManagerUtils(this);
        }
        downloader.downloadVersion(versionInfo);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (downloader != null) {
            downloader.release();
            downloader = null;
        }
        super.onDestroy();
    }
}
