package cn.daltefen.paper.lib.link;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.lib.launch.LaunchSwitcher;
import cn.daltefen.paper.util.PageRouter;

/**
 * Entry for taps on the home-screen widgets and for in-app links of help pages. The target comes
 * from the intent's extras (contId, contType, cid, optType) or from the link's query.
 */
public class LinkTransferActivity extends Activity {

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
        LinkHelper.LinkData data = null;
        if (intent != null) {
            data = LinkHelper.parse(intent.getExtras(), LinkHelper.TYPE_TRANSFER);
            if (data == null) {
                data = LinkHelper.parse(intent.getData(), LinkHelper.TYPE_TRANSFER);
            }
        }
        if (data != null) {
            LaunchSwitcher.getInstance().switchByLink(data);
        } else {
            // widget areas without a target (title, settings) open the app
            PageRouter.openMainHome();
        }
    }
}
