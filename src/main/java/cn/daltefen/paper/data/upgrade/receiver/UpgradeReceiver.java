/*
 * Handles package broadcasts for this app. When the app is replaced or removed, it clears the
 * first-install flag. On a replace, it also moves the stored version code into the last-version
 * slot and then stores the running version code.
 */
package cn.daltefen.paper.data.upgrade.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.local.prefs.AppVersionStore;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

public class UpgradeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri uri = intent.getData();
        // Only broadcasts whose data URI string contains this app's package name go on. A missing
        // URI also stops here, so broadcasts for other packages are dropped.
        if (uri == null || !String.valueOf(uri).contains(context.getPackageName())) {
            return;
        }
        if (StringUtils.equals(Intent.ACTION_PACKAGE_REPLACED, intent.getAction())
                || StringUtils.equals(Intent.ACTION_PACKAGE_REMOVED, intent.getAction())) {
            PaperApp.setFirstInstall(false);
        }

        if (StringUtils.equals(Intent.ACTION_PACKAGE_REPLACED, intent.getAction())) {
            int newVersionCode = AppUtils.getAppVersionCode();
            if (newVersionCode != 0) {
                // Version shift example: stored 12 and running 13 leave last=12 and current=13. A
                // stored 0 leaves the last-version slot untouched, and a running code of 0 skips
                // the whole update.
                int oldVersion = AppVersionStore.getVersionCode();
                if (oldVersion != 0) {
                    AppVersionStore.setLastVersionCode(oldVersion);
                }
                AppVersionStore.setVersionCode(newVersionCode);
            }
        }
    }
}
