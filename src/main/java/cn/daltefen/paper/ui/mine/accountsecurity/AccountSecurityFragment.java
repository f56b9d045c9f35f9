/*
 * Shows the signed-in user's masked phone and email, three switches that bind or unbind WeChat,
 * Weibo and QQ, and entries to change password, phone, email or profile. User data arrives through
 * onUserLoaded, or from the cached user when offline, and goes into showUserInfo, which sets the
 * switch states and then attaches their listeners. Turning a switch on calls the inherited
 * bindWith, and the submitAuth override sends a bind with type "0"; turning it off goes through
 * showMessage. The presenter answers through onBindResult, onUnbindResult and
 * showAlreadyBoundDialog. All of these set switches with setCheckedImmediatelyNoEvent so the
 * listeners do not fire again, and platforms are keyed by the server names WEIXIN, SINA and
 * TENCENT throughout.
 */
package cn.daltefen.paper.ui.mine.accountsecurity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.config.SharePlatforms;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.auth.PlatformAuthFragment;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class AccountSecurityFragment extends PlatformAuthFragment implements AccountSecurityContract.View2 {

    /**
     * Server name of the platform the user logged in with, or null when nobody is logged in;
     * showMessage refuses to unbind this platform.
     */
    private String threePartyLogin;
    /**
     * Masked phone text set by showUserInfo. showChangePasswordDialog reuses it and falls back to
     * the cached user's number while it is still null.
     */
    private String mobile;
    public TextView titleView;

    public FrameLayout titleBarFrame;

    public TextView phoneNumView;
    public TextView emailAddressView;
    public TextView changeEmailText;
    public SwitchButton wechatSwitch;
    public SwitchButton weiboSwitch;
    public SwitchButton qqSwitch;
    protected View changePasswordView, changePhoneView, changeOfEmailView, editDataView, backView;

    private UserInfo userInfo;
    private AccountSecurityContract.Presenter presenter4;

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static AccountSecurityFragment newInstance() {
        Bundle args = new Bundle();
        AccountSecurityFragment fragment = new AccountSecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_security;
    }

    protected boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter4 = new AccountSecurityPresenter(this);
        // Online, start() loads the user from the server and the answer arrives in onUserLoaded.
        // Offline, the user cached in UserManager fills the screen instead, and nothing is
        // rendered if none is cached.
        if (PaperApp.isNetConnected()) {
            presenter4.start();
        } else {
            ToastUtils.showShort(R.string.network_fail);
            userInfo = UserManager.getUser();
            if (userInfo != null) {
                showUserInfo(userInfo);
            }
        }
    }

    @Override
    protected void initViews(Bundle arguments) {
        super.initViews(arguments);
        titleView.setText(R.string.account_security);
    }

    @Override
    protected void initImmersionBar() {
        // Status bar text is dark on the light theme and light on the dark theme.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void hideSoftInput() {
        super.hideSoftInput();
        // Besides the base behaviour, this also hides the keyboard for the host activity.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * Fills the header views and switch states from userInfo, then attaches the switch listeners
     * again, replacing any earlier ones. Switches are only ever turned on here, so a platform
     * missing from the map keeps whatever state its switch already had.
     */
    private void showUserInfo(UserInfo userInfo) {
        String mailTxt;
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            String userPhone = userInfo.getMobile();
            mobile = userPhone.replaceAll("", "$1****$2");
            phoneNumView.setText(mobile);
        }
        if (!TextUtils.isEmpty(userInfo.getMail())) {
            String userEmail = userInfo.getMail();
            mailTxt = userEmail.replaceAll("", "$1****$3");
            emailAddressView.setText(mailTxt);
            changeEmailText.setText(R.string.change_mail);
        } else {
            emailAddressView.setText(R.string.unbind_email);
            changeEmailText.setText(R.string.go_bind);
        }

        // Each key of the bound-platform map names one platform, and unknown keys are ignored. The
        // NoEvent setters matter on later calls, when the listeners below already exist and would
        // otherwise start a bind.
        if (!userInfo.getWeiboIdMap().isEmpty()) {
            for (Map.Entry<String, String> map : userInfo.getWeiboIdMap().entrySet()) {
                String key = map.getKey();
                switch (key) {
                    case "SINA":
                        weiboSwitch.setCheckedImmediatelyNoEvent(true);
                        break;
                    case "WEIXIN":
                        wechatSwitch.setCheckedImmediatelyNoEvent(true);
                        break;
                    case "TENCENT":
                        qqSwitch.setCheckedImmediatelyNoEvent(true);
                        break;
                    default:
                        break;
                }
            }
        }

        // Read from UserManager rather than from the userInfo argument, so it reflects the stored
        // login.
        threePartyLogin = UserManager.isLoggedIn() ? UserManager.getUser().getThreePartyLogin() : null;
        // Listeners are attached only after the initial states are set. Checking a switch calls
        // the inherited bindWith and unchecking routes to showMessage for an unbind; the three
        // switches differ only in their platform constant.
        wechatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bindWith(Wechat.NAME);
                } else {
                    showMessage(Wechat.NAME);
                }
            }
        });

        AccountSecurityFragment fragment = this;
        weiboSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                fragment.bindWith(SinaWeibo.NAME);
            } else {
                fragment.showMessage(SinaWeibo.NAME);
            }
        });
        qqSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                fragment.bindWith(QQ.NAME);
            } else {
                fragment.showMessage(QQ.NAME);
            }
        });

    }

    /**
     * Handles a switch being turned off. The platform constant is mapped to its server name, and
     * with no mapping nothing is sent and the switch stays off. Any platform other than the login
     * one gets an unbind request with otype "3"; its answer comes back as onBindResult(false) on
     * success or onUnbindResult(true) on failure.
     */
    protected void showMessage(String platform) {
        String sharePlatformName = SharePlatforms.PlatformNameMap.getPlatformName(platform);
        if (TextUtils.isEmpty(sharePlatformName)) return;

        if (!TextUtils.equals(threePartyLogin, sharePlatformName)) {
            Map<String, String> params = new HashMap<>();
            params.put("weiboType", sharePlatformName);
            params.put("otype", "3");
            presenter4.requestUnbind(params, sharePlatformName);
        } else {
            // the platform used to log in cannot be unbound, so the switch goes back on
            switch (sharePlatformName) {
                case "WEIXIN":
                    wechatSwitch.setCheckedImmediatelyNoEvent(true);
                    break;
                case "TENCENT":
                    qqSwitch.setCheckedImmediatelyNoEvent(true);
                    break;
                case "SINA":
                    weiboSwitch.setCheckedImmediatelyNoEvent(true);
                    break;
                default:
                    break;
            }
            ToastUtils.showShort(R.string.three_unbind);
        }
    }

    @Override
    public void onUserLoaded(MineUsers mineUsers) {
        // Stores the fresh user in UserManager before rendering, so later reads such as
        // threePartyLogin and the password dialog see it.
        userInfo = mineUsers.getUserInfo();
        UserManager.updateUser(userInfo);
        showUserInfo(userInfo);
    }

    @Override
    protected void onAuthSuccess(MineUsers mineUsers) {

    }

    /**
     * Only result code "6" opens the confirm dialog; any other code leaves the switch as it is.
     * Confirming sends the same params again with type "1", while cancelling or dismissing turns
     * the switch back off.
     */
    @Override
    public void showAlreadyBoundDialog(Map<String, String> params, String platform, MineUsers mData) {
        if (TextUtils.equals(mData.getResultCode(), "6")) {
            String name = mData.getUserInfo().getSname();
            // Masks the other account's name. A name longer than four characters keeps its first
            // four, so "abcdefgh" gives "abcd***". Otherwise only the first character is kept, so
            // "abc" gives "a***", and an empty name gives "***".
            String nickName = name.length() > 4 ? name.substring(0, 4) + "***" : name.substring(0, Math.min(1, name.length())) + "***";
            int hasBoundAccountResId = 0;
            SwitchButton switchButton = null;
            switch (platform) {
                case "WEIXIN":
                    switchButton = wechatSwitch;
                    hasBoundAccountResId = R.string.wechat_has_bound_account;
                    break;
                case "SINA":
                    switchButton = weiboSwitch;
                    hasBoundAccountResId = R.string.weibo_has_bound_account;
                    break;
                case "TENCENT":
                    switchButton = qqSwitch;
                    hasBoundAccountResId = R.string.qq_has_bound_account;
                    break;
                default:
                    break;
            }

            // An unknown platform key has no switch, so no dialog is shown.
            if (switchButton == null) return;

            Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
            dialog.setContentView(R.layout.dialog_account_change_bind_cellphone);
            SwitchButton finalSwitchButton = switchButton;
            // A dismissal by any route other than the two buttons turns the switch off. The flag
            // is cleared on every dismissal so the next dialog starts fresh.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!skipDismissReset) {
                        finalSwitchButton.setCheckedImmediatelyNoEvent(false);
                    }
                    skipDismissReset = false;
                }
            });
            TextView confirmBindHintTxt = dialog.findViewById(R.id.change_bind_hint);
            confirmBindHintTxt.setText(getString(R.string.confirm_change_bind_hint, nickName));
            TextView hasBoundAccountTxt = dialog.findViewById(R.id.has_bound_account);
            hasBoundAccountTxt.setText(getString(hasBoundAccountResId, nickName));

            AccountSecurityFragment accountSecurityFragment = this;
            dialog.findViewById(R.id.cancel).setOnClickListener(v -> accountSecurityFragment.onCancelBindClick(dialog, finalSwitchButton, v));
            dialog.findViewById(R.id.change_bind).setOnClickListener(v -> onConfirmBindClick(dialog, params, platform, v));

            dialog.show();
        }

    }

    // set when a dialog button already handled the switch, so dismissing does not reset it again
    private boolean skipDismissReset = false;

    /**
     * Sets the flag before dismissing so the dismiss listener skips its reset, then turns the
     * switch off directly.
     */
    private void onCancelBindClick(Dialog dialog, SwitchButton finalSwitchButton, View v) {
        skipDismissReset = true;
        dialog.dismiss();
        finalSwitchButton.setCheckedImmediatelyNoEvent(false);
    }

    /**
     * Dismisses with the flag set so the switch is not reset, then sends the bind again with type
     * "1". It then calls onBindResult(true) at once, so the toast and switch update as soon as the
     * request is sent rather than when it answers.
     */
    private void onConfirmBindClick(Dialog dialog, Map<String, String> params, String platform, View v) {
        this.skipDismissReset = true;
        dialog.dismiss();
        presenter4.requestBind(params, platform, "1");
        onBindResult(true, platform);
    }

    @Override
    public void onBindResult(boolean isBind, String platform) {
        // Serves both directions: requestBind success passes true and requestUnbind success passes
        // false, and the toast and switch state follow that flag. Each known platform logs an
        // analytics event before its switch is set, and an unknown key only shows the toast.
        ToastUtils.showShort(isBind ? R.string.binding_success : R.string.unbinding_success);
        Map<String, String> params1 = new HashMap<>();
        switch (platform) {
            case "WEIXIN":
                if (isBind) {
                    params1.put("click_item", "");
                } else {
                    params1.put("click_item", "");
                }
                AnalyticsHelper.trackEventWithMap("", params1);
                wechatSwitch.setCheckedImmediatelyNoEvent(isBind);
                break;
            case "SINA":
                if (isBind) {
                    params1.put("click_item", "");
                } else {
                    params1.put("click_item", "");
                }
                AnalyticsHelper.trackEventWithMap("", params1);
                weiboSwitch.setCheckedImmediatelyNoEvent(isBind);
                break;
            case "TENCENT":
                if (isBind) {
                    params1.put("click_item", "");
                } else {
                    params1.put("click_item", "");
                }
                AnalyticsHelper.trackEventWithMap("", params1);
                qqSwitch.setCheckedImmediatelyNoEvent(isBind);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUnbindResult(boolean isBind, String platform) {
        switch (platform) {
            case "WEIXIN":
                wechatSwitch.setCheckedImmediatelyNoEvent(isBind);
                break;
            case "SINA":
                weiboSwitch.setCheckedImmediatelyNoEvent(isBind);
                break;
            case "TENCENT":
                qqSwitch.setCheckedImmediatelyNoEvent(isBind);
                break;
            default:
                break;
        }
    }

    @Override
    protected void submitAuth(Map<String, String> params) {
        // Sends the auth parameters for the platform in the inherited platformName as a bind with
        // type "0". This is the first attempt, before any confirm dialog.
        presenter4.requestBind(params, platformName, "0");
    }

    @Override
    protected void onAuthFailedOrCanceled() {
        // Auth that fails or is cancelled turns the current platform's switch back off without
        // firing its listener.
        switch (platformName) {
            case "WEIXIN":
                wechatSwitch.setCheckedImmediatelyNoEvent(false);
                break;
            case "SINA":
                weiboSwitch.setCheckedImmediatelyNoEvent(false);
                break;
            case "TENCENT":
                qqSwitch.setCheckedImmediatelyNoEvent(false);
                break;
            default:
                break;
        }
    }


    public void onChangePasswordClick(View v) {
        // Returns early when CallGuard reports a repeated call for this view id; the other click
        // handlers use the same guard.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", params);
        showChangePasswordDialog();
    }

    /**
     * Tells the user where the verification code will be sent. It uses the masked number from
     * showUserInfo or, when that was never set, the cached user's number; the sure button opens
     * identity verification with "1".
     */
    void showChangePasswordDialog() {
        Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_change_password);
        if (mobile != null) {
            TextView textView = dialog.findViewById(R.id.will_send_verification_code);
            textView.setText(getString(R.string.will_send_verification_code, mobile));
        } else {
            String userPhone = UserManager.getUser().getMobile();
            String userPhones = userPhone.replaceAll("", "$1****$2");
            TextView textView = dialog.findViewById(R.id.will_send_verification_code);
            textView.setText(getString(R.string.will_send_verification_code, userPhones));
        }

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.findViewById(R.id.sure).setOnClickListener(v -> confirmChangePassword(dialog, v));

        dialog.show();
    }

    private static void confirmChangePassword(Dialog dialog, View v) {
        PageRouter.openIdentityVerify("1");
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public void onChangePhoneClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", params);
        // Goes straight to identity verification with "4", with no confirm dialog.
        PageRouter.openIdentityVerify("4");
    }

    public void onChangeEmailClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", params);
        PageRouter.openBindEmail();
    }

    public void onEditDataClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", params);
        PageRouter.openUserInfo();
    }

    public void onBackClick(View backView) {
        if (CallGuard.isRepeatedCall(backView.getId())) {
            return;
        }
        // Routes through the activity's back handling, which onBackPressedSupport below leaves
        // unconsumed.
        getActivity().onBackPressed();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleView = view.findViewById(R.id.title);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        phoneNumView = view.findViewById(R.id.phone_num);
        emailAddressView = view.findViewById(R.id.email_address);
        changeEmailText = view.findViewById(R.id.change_email);
        wechatSwitch = view.findViewById(R.id.user_bind_wechat);
        weiboSwitch = view.findViewById(R.id.user_bind_weibo);
        qqSwitch = view.findViewById(R.id.user_bind_qq);
        changePasswordView = view.findViewById(R.id.change_password);
        changePhoneView = view.findViewById(R.id.change_of_phone);
        changeOfEmailView = view.findViewById(R.id.change_of_email);
        editDataView = view.findViewById(R.id.edit_data);
        backView = view.findViewById(R.id.back);
        AccountSecurityFragment fragment = this;
        changePasswordView.setOnClickListener(v -> {
            fragment.onChangePasswordClick(v);
        });
        changePhoneView.setOnClickListener(v -> {
            fragment.onChangePhoneClick(v);
        });
        changeOfEmailView.setOnClickListener(v -> {
            fragment.onChangeEmailClick(v);
        });
        editDataView.setOnClickListener(v -> {
            fragment.onEditDataClick(v);
        });
        backView.setOnClickListener(v -> {
            fragment.onBackClick(v);
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
