package cn.daltefen.paper.lib.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.lib.launch.LaunchSwitcher;
import cn.daltefen.paper.util.PageRouter;

/**
 * Opened by a tap on a push notification. It shows nothing: the message is handed to the launch
 * switcher, which opens its page now or after the welcome page.
 */
public class PaperPushActivity extends Activity {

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
        PushHelper.PushData data = PushHelper.parse(intent);
        if (data != null) {
            LaunchSwitcher.getInstance().switchByPush(data);
        } else {
            PageRouter.openMainHome();
        }
    }
}
