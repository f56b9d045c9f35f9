package cn.daltefen.paper.lib.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.lib.launch.LaunchSwitcher;
import cn.daltefen.paper.util.PageRouter;

/**
 * Opened from an entry the user saved to the phone's favourites (see XiaomiFavoriteSender). The
 * saved page is handed to the launch switcher.
 */
public class MIUICollectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
        finish();
    }

    private void handle(Intent intent) {
        CollectionData data = intent == null ? null : CollectionData.parse(intent.getData());
        if (data != null) {
            LaunchSwitcher.getInstance().switchByCollection(data);
        } else {
            PageRouter.openMainHome();
        }
    }
}
