package cn.daltefen.paper.stateswitch;

import android.text.TextUtils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

// Shows a failed load on a StateSwitchLayout (LiveFragment): the server's message when there is one,
// else the error state.
public final class StateSwitchUtils {

    private StateSwitchUtils() {
    }

    public static void showError(StateSwitchLayout layout, String message) {
        if (layout == null) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            layout.setSvrMsgContent(message);
            layout.switchState(StateSwitchLayout.STATE_SVR_MSG);
        } else {
            layout.switchState(StateSwitchLayout.STATE_ERROR);
        }
    }
}
