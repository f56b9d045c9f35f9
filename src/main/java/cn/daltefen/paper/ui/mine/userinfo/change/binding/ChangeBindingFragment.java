/*
 * Shows the user's social account links for three platforms and lets the user toggle each one.
 * initData reads a UserInfo from the arguments. initViews then marks each platform found in its
 * weibo id map as bound by setting a flag, an icon and a label. A tap on an unbound platform
 * starts ShareSDK authorization, whose result is posted to the main thread and sent through the
 * presenter with otype "2". A tap on a bound platform sends an otype "3" request through
 * bindThirdParty. onBindResult updates the same flags and views, so the next tap takes the other
 * path.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.binding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.daltefen.paper.R;
import cn.daltefen.paper.config.SharePlatforms;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.helper.EventBusHelper;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 社交账号绑定
 */
public class ChangeBindingFragment extends MineBaseFragment implements ChangeBindingContract.View {

    @BindView(R.id.title_bar_frame)
    FrameLayout mToolBarContainer;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.user_bind_wechat)
    ImageView mUserBindWechat;
    @BindView(R.id.user_bind_wechat_text)
    TextView mUserBindWechatText;
    @BindView(R.id.user_bind_weibo)
    ImageView mUserBindWeibo;
    @BindView(R.id.user_bind_weibo_text)
    TextView mUserBindWeiboText;
    @BindView(R.id.user_bind_qq)
    ImageView mUserBindQq;
    @BindView(R.id.user_bind_qq_text)
    TextView mUserBindQqText;

    /**
     * Created in onCreate, so it exists before any click handler or result callback can reach it.
     */
    private ChangeBindingPresenter presenter;

    /**
     * Set from the "key_user_binding" argument in initData. initViews uses it without a null
     * check, so the fragment must be created with that argument.
     */
    private UserInfo userInfo;

    /**
     * 是否绑定了微信
     */
    private boolean isWechatBound;
    /**
     * 是否绑定了新浪微博
     */
    private boolean isWeiboBound;
    /**
     * 是否绑定了QQ
     */
    private boolean isQqBound;

    /**
     * Bind type of the platform used for the current login, or null when no user is logged in.
     * bindThirdParty refuses to act on a platform whose type equals it.
     */
    private String threePartyLogin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ChangeBindingPresenter(this);
    }

    @Override
    protected void initData(@Nullable Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        // getArguments() is used directly, so this fragment must be given an arguments bundle.
        userInfo = getArguments().getParcelable("key_user_binding");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_binding;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initImmersionBar() {
        // The status-bar font is dark when the app theme is not dark, and the title bar container
        // is padded under the status bar.
        immersionBar
                .titleBar(mToolBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true).init();
    }

    protected boolean isToolBarVisible() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(getString(R.string.social_account_binding));
        // Keys of the weibo id map name the linked platforms, and any key other than "SINA",
        // "TENCENT" or "WEIXIN" is ignored. Platforms absent from the map keep the layout's
        // default look, and their flag stays false. For example, a map holding only "TENCENT"
        // marks QQ bound and leaves the WeChat and Weibo flags false.
        if (!userInfo.getWeiboIdMap().isEmpty()) {
            Set<String> strings = userInfo.getWeiboIdMap().keySet();
            for (String string : strings) {
                if (TextUtils.equals("SINA", string)) {
                    mUserBindWeibo.setImageResource(R.drawable.mine_webo);
                    mUserBindWeiboText.setText(getString(R.string.user_unbind));
                    isWeiboBound = true;
                } else if (TextUtils.equals("TENCENT", string)) {
                    mUserBindQq.setImageResource(R.drawable.mine_qq);
                    mUserBindQqText.setText(getString(R.string.user_unbind));
                    isQqBound = true;
                } else if (TextUtils.equals("WEIXIN", string)) {
                    mUserBindWechat.setImageResource(R.drawable.mine_wechat);
                    mUserBindWechatText.setText(getString(R.string.user_unbind));
                    isWechatBound = true;
                }
            }
        }
        // Read once here, so a login change while this screen is shown is not seen until the views
        // are built again.
        threePartyLogin = EventBusHelper.isLogin() ? EventBusHelper.getCurrentUser().getThreePartyLogin() : null;

    }

    @Override
    public boolean enableSwipeBack() {
        return false;
    }


    protected void onUserInfoLoaded(MineUsers mineUsers) {

    }

    /**
     * Each platform handler drops taps that ClickFilter reports as too fast for that view id. It
     * then picks the path from the platform's bound flag: unbound starts authorization, and bound
     * goes to bindThirdParty.
     */
    @OnClick(R.id.user_bind_weibo)
    public void clickWeiBo() {
        if (ClickFilter.isFastClick(R.id.user_bind_weibo))
            return;
        if (!isWeiboBound) {
            // 去绑定
            authorizeThirdParty(SinaWeibo.NAME);
        } else {
            // 去解绑
            bindThirdParty(SinaWeibo.NAME);
        }
    }

    @OnClick(R.id.user_bind_wechat)
    public void clickWeChat() {
        if (ClickFilter.isFastClick(R.id.user_bind_wechat))
            return;
        if (!isWechatBound) {
            // 去绑定
            authorizeThirdParty(Wechat.NAME);
        } else {
            // 去解绑
            bindThirdParty(Wechat.NAME);
        }
    }

    @OnClick(R.id.user_bind_qq)
    public void clickQQ() {
        if (ClickFilter.isFastClick(R.id.user_bind_qq))
            return;
        if (!isQqBound) {
            // 去绑定
            authorizeThirdParty(QQ.NAME);
        } else {
            // 去解绑
            bindThirdParty(QQ.NAME);
        }
    }

    @OnClick(R.id.back)
        // 返回上一级
    void onBackClick() {
        if (ClickFilter.isFastClick(R.id.back)) {
            return;
        }
        // Leaves through the hosting activity's back handling, after the same fast-click filter.
        getActivity().onBackPressed();
    }

    protected void bindThirdParty(String thirdParty) {
        // Maps the ShareSDK platform name to the server's bind type. If the result is empty or
        // null, the call does nothing.
        final String bindType = SharePlatforms.PlatformNameMap.getPlatformName(thirdParty);
        if (!TextUtils.isEmpty(bindType)) {
            // When the type equals threePartyLogin, a toast is shown instead of sending the
            // request, so the account used to sign in cannot be unlinked from this screen.
            if (!TextUtils.equals(threePartyLogin, bindType)) {// 检查是不是登录信息
                Map<String, String> bindParams = new HashMap<>();
                bindParams.put("weiboType", bindType);
                bindParams.put("otype", "3");
                presenter.bindAccount(bindParams, bindType);
            } else {
                ToastUtils.showShort(R.string.three_unbind);
            }
        }
    }

    /**
     * The toast is shown before the switch, so it appears even for an unmatched bindType, which
     * leaves every view and flag unchanged. Setting the flag to isBind flips the next tap's path.
     * For example, a successful unbind of "WEIXIN" sets isWechatBound to false, so tapping WeChat
     * again starts authorization.
     */
    @Override
    public void onBindResult(boolean isBind, String bindType) {
        ToastUtils.showShort(isBind ? R.string.binding_success : R.string.unbinding_success);
        switch (bindType) {
            case "TENCENT":
                mUserBindQq.setImageResource(isBind ? R.drawable.icon_bangdingqq : R.drawable.btn_bangdingzhanghao_qq);
                mUserBindQqText.setText(isBind ? R.string.user_unbind : R.string.user_bind);
                isQqBound = isBind;
                break;
            case "WEIXIN":
                mUserBindWechat.setImageResource(isBind ? R.drawable.icon_bangdingweixin : R.drawable.btn_bangdingzhanghao_wechat);
                mUserBindWechatText.setText(isBind ? R.string.user_unbind : R.string.user_bind);
                isWechatBound = isBind;
                break;
            case "SINA":
                mUserBindWeibo.setImageResource(isBind ? R.drawable.icon_bangdingweibo : R.drawable.btn_bangdingzhanghao_weibo);
                mUserBindWeiboText.setText(isBind ? R.string.user_unbind : R.string.user_bind);
                isWeiboBound = isBind;
                break;
            default:
        }
    }

    /**
     * 第三方授权：授权成功后提交绑定参数
     */
    protected void authorizeThirdParty(String thirdParty) {
        // Each listener callback is posted to a main-looper Handler, so the toasts and the
        // follow-up submit run on the UI thread whichever thread ShareSDK calls back on.
        Handler main = new Handler(Looper.getMainLooper());
        Platform platform = ShareSDK.getPlatform(thirdParty);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform authorized, int action, HashMap<String, Object> res) {
                main.post(() -> onAuthorized(thirdParty, authorized));
            }

            @Override
            public void onError(Platform failed, int action, Throwable throwable) {
                main.post(() -> ToastUtils.showShort(R.string.authorization_failed));
            }

            @Override
            public void onCancel(Platform cancelled, int action) {
                main.post(() -> ToastUtils.showShort(R.string.authorization_cancel));
            }
        });
        platform.SSOSetting(false);
        // A still-valid stored authorization is removed first, so showUser asks the user to
        // authorize again instead of reusing an old token.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        // Starts the authorization and user lookup. The outcome arrives through the listener set
        // above, not through a return value.
        platform.showUser(null);
    }

    /**
     * Reads the uid, token and user name that the platform stored after authorization and sends
     * them with otype "2". weiboType uses the same mapping as bindThirdParty, so both paths report
     * the same bind type for a platform.
     */
    private void onAuthorized(String thirdParty, Platform platform) {
        ToastUtils.showShort(R.string.authorization_success);
        Map<String, String> params = new HashMap<>();
        params.put("weiboType", SharePlatforms.PlatformNameMap.getPlatformName(thirdParty));
        params.put("uid", platform.getDb().getUserId());
        params.put("token", platform.getDb().getToken());
        params.put("name", platform.getDb().getUserName());
        params.put("otype", "2");
        submitBindParams(params);
    }

    protected void submitBindParams(Map<String, String> params) {
        // The weiboType entry is passed again as the bind type, so the result can be matched to a
        // platform.
        presenter.submitBindParams(params, params.get("weiboType"));
    }
}
