/*
 * Empty-state adapter for the subscription list page, whose subscribe action leaves the current
 * page and then opens the home page. openSubscribeTab presses back on the top activity and waits
 * 100 ms before navigating home. Once the home route arrives, it posts a drawer event with
 * Gravity.START and a refresh-requesting subscribe event on the default EventBus.
 */
package cn.daltefen.paper.ui.mine.subscribe;

import android.content.Context;
import android.view.Gravity;

import cn.daltefen.paper.event.DrawerGravityEvent;
import cn.daltefen.paper.event.SubscribeRefreshEvent;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subscibe.adapter.HomeSubsContEmptyAdapter;
import cn.daltefen.paper.lib.task.DelayedRunner;
import cn.daltefen.paper.util.PageJumper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import org.greenrobot.eventbus.EventBus;

public class SubscribeEmptyAdapter extends HomeSubsContEmptyAdapter {

    public SubscribeEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected void openSubscribeTab() {
        ActivityStackManager.getTopActivity().onBackPressed();
        // Leave this page first, then open the home page once the back navigation has settled
        DelayedRunner.runDelayed(100L, this::openDrawerAndRefresh);
    }

    private void openDrawerAndRefresh() {
        // Both events are posted from onArrival alone, so they go out only after navigation
        // reaches the home page.
        PageJumper.jumpToHome(context, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                EventBus.getDefault().post(new DrawerGravityEvent(Gravity.START));
                EventBus.getDefault().post(new SubscribeRefreshEvent().setRefresh(true));
            }
        });
    }
}
