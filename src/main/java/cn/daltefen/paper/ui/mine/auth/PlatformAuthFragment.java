/*
 * Runs a ShareSDK authorization for a named platform in login or bind mode and turns its result
 * into a request. loginWith or bindWith records the mode and mapped platform name. showMessage
 * then clears any valid authorization and calls showUser with a listener that forwards completion,
 * error or cancel to handler2 as messages 10, 11 and 12. On success, handler2 collects the
 * platform's stored account fields into a map and adds otype 1 or 2. It sends login through
 * PlatformAuthPresenter and bind through submitAuth. The presenter answers in onUsersLoaded, which
 * stamps the platform name on the user before calling onAuthSuccess.
 */
package cn.daltefen.paper.ui.mine.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.daltefen.paper.R;
import cn.daltefen.paper.base.main.DoubleBackFragment;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.config.SharePlatforms;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Base for logging in or binding an account through ShareSDK. Subclasses implement onAuthSuccess
 * and may override submitAuth and onAuthFailedOrCanceled.
 */
public abstract class PlatformAuthFragment extends DoubleBackFragment
    implements PlatformAuthContract.View2 {
  /**
   * Created in onCreate, so a success message arriving before onCreate would have no presenter.
   */
  private PlatformAuthPresenter presenter;

  /**
   * Set on each loginWith or bindWith and read only when the success message arrives, so a second
   * call before the first finishes changes how the first is submitted.
   */
  protected boolean loginMode;
  /**
   * Holds the name mapped through SharePlatforms. It is sent as weiboType and stamped on the user,
   * while ShareSDK itself gets the raw name.
   */
  protected String platformName;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new PlatformAuthPresenter(this);
  }

  protected void setAuthParams(String platformName, boolean loginMode) {
    this.loginMode = loginMode;
    this.platformName = SharePlatforms.PlatformNameMap.getPlatformName(platformName);
  }

  // 登录逻辑
  public void loginWith(String platformName) {
    setAuthParams(platformName, true);
    // The raw name is passed on here, since ShareSDK.getPlatform is given it directly.
    showMessage(platformName);
  }

  // 绑定逻辑
  public void bindWith(String platformName) {
    setAuthParams(platformName, false);
    showMessage(platformName);
  }

  private void showMessage(String platformName) {
    Platform plat = ShareSDK.getPlatform(platformName);
    plat.setPlatformActionListener(new AuthActionListener(handler2));
    plat.SSOSetting(false);
    // Removing a still-valid account makes showUser run a fresh authorization, so the token and
    // user id sent come from this attempt.
    if (plat.isAuthValid()) {
      plat.removeAccount(true);
    }
    // Starts the authorization; the result comes back only through the listener set above.
    plat.showUser(null);
    // The dialog is hidden as soon as handler2 handles any message, whatever its code.
    showLoadingDialog();
  }

  /**
   * Bound to the looper of the thread that creates the fragment, so ShareSDK callbacks are moved
   * onto it before they touch the UI.
   */
  private Handler handler2 =
      new Handler(
          new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
              hideLoadingDialog();
              switch (msg.what) {
                case 10:
                  {
                    // 成功
                    ToastUtils.showShort(R.string.authorization_success);
                    // msg.obj is the Platform whose getDb() holds the account data just
                    // authorized.
                    Platform pf = (Platform) msg.obj;
                    Map<String, String> params = new HashMap<>();
                    // 第三方类型
                    params.put("weiboType", platformName);
                    // 第三方账号的user-id
                    params.put("uid", pf.getDb().getUserId());
                    // 授权信息 Token
                    params.put("token", pf.getDb().getToken());
                    // Name
                    params.put("name", pf.getDb().getUserName());
                    params.put("pic", pf.getDb().getUserIcon());
                    String gender = pf.getDb().getUserGender();
                    // 第三方返回空时设为空字符串
                    params.put(
                        "gender", TextUtils.isEmpty(gender) ? "" : String.valueOf(gender));
                    // token过期的时间
                    params.put("expiresin", String.valueOf(pf.getDb().getExpiresIn()));
                    // TOKEN到期的时间
                    params.put("expiresTime", String.valueOf(pf.getDb().getExpiresTime()));
                    params.put("tokenSecret", pf.getDb().getTokenSecret());
                    params.put("refreshToken", pf.getDb().get("refresh_token"));

                    // 区分登录还是绑定
                    if (loginMode) {
                      // Login goes straight to the presenter. Bind goes to submitAuth, which does
                      // nothing unless a subclass overrides it.
                      params.put("otype", "1");
                      presenter.login(params);
                    } else {
                      params.put("otype", "2");
                      submitAuth(params);
                    }
                    return true;
                  }
                case 11:
                  {
                    // 失败
                    ToastUtils.showShort(R.string.authorization_failed);
                    // Failure and cancel both end in onAuthFailedOrCanceled, which is a no-op by
                    // default.
                    onAuthFailedOrCanceled();
                    return true;
                  }
                case 12:
                  {
                    // 取消
                    ToastUtils.showShort(R.string.authorization_cancel);
                    onAuthFailedOrCanceled();
                    return true;
                  }
                default:
                  {
                    // Unknown codes are reported as unhandled, though the loading dialog has
                    // already been hidden.
                    return false;
                  }
              }
            }
          });

  // 提交授权
  protected void submitAuth(Map<String, String> params) {}

  @Override
  public void onUsersLoaded(MineUsers mineUsers) {
    // When userInfo is null, onAuthSuccess still runs with the MineUsers unchanged.
    UserInfo userInfo = mineUsers.getUserInfo();
    if (userInfo != null) {
      userInfo.setThreePartyLogin(platformName);
    }
    onAuthSuccess(mineUsers);
  }

  protected abstract void onAuthSuccess(MineUsers mineUsers);

  protected void onAuthFailedOrCanceled() {}

  /**
   * Static and holding the handler weakly, so a pending ShareSDK callback does not keep the
   * fragment alive. Once the handler is collected, results are dropped.
   */
  private static class AuthActionListener implements PlatformActionListener {
    private WeakReference<Handler> handlerRef;

    public AuthActionListener(Handler handler) {
      handlerRef = new WeakReference<>(handler);
    }

    @Override
    public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
      if (handlerRef.get() == null) {
        return;
      }
      // Message.obtain takes a pooled message; all three callbacks use the same what/obj pattern
      // with codes 10, 11 and 12.
      Message msg = Message.obtain();
      msg.what = 10;
      msg.obj = plat;
      handlerRef.get().sendMessage(msg);
    }

    @Override
    public void onError(Platform plat, int i, Throwable t) {
      if (handlerRef.get() == null) {
        return;
      }
      Message msg = Message.obtain();
      msg.what = 11;
      msg.obj = plat;
      handlerRef.get().sendMessage(msg);
    }

    @Override
    public void onCancel(Platform plat, int i) {
      if (handlerRef.get() == null) {
        return;
      }
      Message msg = Message.obtain();
      msg.what = 12;
      msg.obj = plat;
      handlerRef.get().sendMessage(msg);
    }
  }
}
