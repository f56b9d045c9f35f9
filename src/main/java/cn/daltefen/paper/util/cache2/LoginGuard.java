/*
 * Gates actions on the user being logged in, and sets share-button visibility from which apps are
 * installed. checkLogin clears any pending task when called for a click, returns true at once if
 * the user is logged in, and otherwise may open a login screen and returns false. runWhenLoggedIn
 * runs the task immediately or parks it in PendingTask. The static pending flag chooses which
 * login screen showLoginPrompt opens and is reset after each prompt.
 */
package cn.daltefen.paper.util.cache2;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.pending.PendingTask;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginHelper;
import cn.daltefen.paper.util.PageRouter;

public class LoginGuard {
    private static boolean pending;

    /**
     * The view and context parameters of these overloads are not used; only the report flag
     * reaches checkLogin.
     */
    public static boolean checkLoginForView(View triggerView, boolean report) {
        return checkLogin(report);
    }

    public static boolean checkLoginForContext(Context triggerContext) {
        return checkLogin(true);
    }

    public static boolean checkLoginForContext(Context triggerContext, boolean report) {
        return checkLogin(report);
    }

    public static void setShareVisibility(View view_wechat, View view_qq, View view_other_share) {
        view_wechat.setVisibility(AppUtils.isAppInstalled("com.tencent.mm") ? View.VISIBLE : View.GONE);
        view_qq.setVisibility(AppUtils.isAppInstalled("com.tencent.mobileqq") ? View.VISIBLE : View.GONE);
        view_other_share.setVisibility(View.VISIBLE);
    }

    public static void setWeChatVisibility(View view_wechat, View view_line) {
        boolean isWx = AppUtils.isAppInstalled("com.tencent.mm");
        view_wechat.setVisibility(isWx ? View.VISIBLE : View.GONE);
        view_line.setVisibility(isWx ? View.VISIBLE : View.GONE);
    }

    /**
     * With clickAction false and no login, nothing is shown and false is returned; the prompt
     * itself always returns false, so a logged-out call never returns true.
     */
    public static boolean checkLogin(boolean clickAction) {
        if (clickAction) {
            // 清空之前挂起的任务。
            PendingTask.clearTask();
        }
        // 未登录且clickAction为true时打开登录。
        return UserManager.isLoggedIn() || (clickAction && showLoginPrompt());
    }

    public static boolean checkLoginDefault() {
        return checkLogin(true);
    }

    public static void runIfLoggedIn(Runnable task) {
        runWhenLoggedIn(task, false);
    }

    public static void runWhenLoggedIn(Runnable task, boolean source) {
        // 保存是否是评论的登录
        pending = source;

        // Order matters: checkLoginDefault clears PendingTask before setTask stores this task, so
        // only the latest task waits for login.
        if (checkLoginDefault()) {
            // 如果已经登录成功，只要任务还没执行，那就应该执行它。
            task.run();
        } else {
            // 如果还没有登录，就把任务挂起。
            PendingTask.setTask(task);
        }
    }

    private static boolean showLoginPrompt() {
        if (pending) {
            PageRouter.openRegisterNew("评论");
        } else {
            OneKeyLoginHelper.startOneKeyLogin(() -> LoginGuard.reportOther(),
                    () -> LoginGuard.reportEmpty());
        }

        // Reset after every prompt so a comment login choice does not carry over to the next
        // check.
        pending = false;
        return false;
    }

    private static void reportOther() {
        PageRouter.openRegisterNew("其他");
    }

    private static void reportEmpty() {
        PageRouter.openPhoneLogin("");
    }
}
