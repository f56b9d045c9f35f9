package cn.daltefen.paper.ui.pyq.post;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the result of a finished post on to the screens that listen for it (e.g. feeds that
 * refresh after a publish).
 */
public class SubmitManager {

    public static final SubmitManager instance = new SubmitManager();

    private SubmitManager() {
    }

    public void post(Object result) {
        EventBus.getDefault().post(result);
    }
}
