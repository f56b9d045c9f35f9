package cn.daltefen.paper.ui.splash.welcome;

import android.app.Activity;
import android.os.Bundle;

import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.main.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Start page for launches that do not come through the launcher icon. While the app's main page is
 * open it only brings that task back; otherwise it starts through the welcome page.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTaskRoot() || !ActivityStackManager.hasActivityOfClass(MainActivity.class)) {
            ARouter.getInstance().build("/splash/WelcomeActivity").navigation(this);
        }
        finish();
    }
}
