package cn.daltefen.paper.lib.link;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.lib.launch.LaunchSwitcher;
import cn.daltefen.paper.util.PageRouter;

/**
 * Entry for links into the app (shared web links and links in web pages). It shows nothing: the
 * link's target is handed to the launch switcher, which opens it now or after the welcome page.
 */
public class PaperLinkActivity extends Activity {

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
        LinkHelper.LinkData data = intent == null ? null : LinkHelper.parse(intent.getData(), LinkHelper.TYPE_WEB);
        if (data == null && intent != null) {
            data = LinkHelper.parse(intent.getExtras(), LinkHelper.TYPE_WEB);
        }
        if (data != null) {
            LaunchSwitcher.getInstance().switchByLink(data);
        } else if (isTaskRoot()) {
            // a link with no target opens the app
            PageRouter.openMainHome();
        }
    }
}
