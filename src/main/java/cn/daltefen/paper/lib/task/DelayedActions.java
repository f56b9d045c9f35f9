package cn.daltefen.paper.lib.task;

import cn.daltefen.paper.lib.login.LoginManager;

/** What pages left to run once the user has logged in, settled when the login page closes (LoginActivity). */
public final class DelayedActions {

    private DelayedActions() {
    }

    public static void runPending() {
        LoginManager.getInstance().runPendingActions();
    }
}
