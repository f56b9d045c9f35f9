/*
 * A LinearLayout that inflates a layout of share buttons, chosen by the subclass, into itself. It
 * greys out each app channel whose app is not installed and turns each button tap into a call on
 * the current ShareAction. Each click handler runs three gates in order: isClickEnabled, a repeat
 * check through ClickGuard keyed by the button's id, and a null check on shareType. Subclasses
 * pick the layout and may switch off clicks or the install check by overriding the hooks.
 */
package cn.daltefen.sharesdk.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.config.AppConstants;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.sharesdk.ShareChannel;
import cn.daltefen.sharesdk.share.action.ShareAction;

import com.blankj.utilcode.util.AppUtils;

public abstract class BaseShareView extends LinearLayout {
    /**
     * Set by setShareType, which the owning dialog calls in setupDialog. Until then it is null and
     * taps do nothing.
     */
    protected ShareAction shareType;

    public BaseShareView(Context context) {
        this(context, null);
    }

    public BaseShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during construction, so a subclass's getLayoutRes must not depend on that
        // subclass's own fields, which are not yet assigned at this point.
        initViews();
    }

    private void initViews() {
        // With attachToRoot true, inflate returns this view itself, so the buttons become its
        // descendants and the findViewById calls below find them.
        View shareView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), this, true);
        ButterKnife.bind(shareView);
    }

    protected abstract int getLayoutRes();

    public void setShareType(ShareAction shareType) {
        this.shareType = shareType;
    }

    /**
     * Each channel's value is used as a view id. The view is disabled and, when it is a ViewGroup,
     * its first child is dimmed to alpha 0.5; a plain View is only disabled. A disabled view does
     * not pass taps to its click listener.
     */
    private void disableChannels(ShareChannel... channels) {
        for (ShareChannel shareChannel : channels) {
            View channelView = findViewById(shareChannel.value);
            channelView.setEnabled(false);
            if (!(channelView instanceof ViewGroup))
                continue;
            ((ViewGroup) channelView).getChildAt(0).setAlpha(0.5f);
        }
    }

    /**
     * Mirrors disableChannels, restoring the enabled state and alpha 1.0 so that a channel greyed
     * out earlier becomes usable again.
     */
    private void enableChannels(ShareChannel... channels) {
        for (ShareChannel shareChannel : channels) {
            View channelView = findViewById(shareChannel.value);
            channelView.setEnabled(true);
            if (!(channelView instanceof ViewGroup))
                continue;
            ((ViewGroup) channelView).getChildAt(0).setAlpha(1.0f);
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden channels take no space in the layout.
     */
    public void hideChannels(ShareChannel... channels) {
        for (ShareChannel shareChannel : channels) {
            View channeView = findViewById(shareChannel.value);
            channeView.setVisibility(View.GONE);
        }
    }

    public void showChannels(ShareChannel... channels) {
        for (ShareChannel shareChannel : channels) {
            View channelView = findViewById(shareChannel.value);
            channelView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void clickWeChat() {
        // Checked first, so an override that returns false blocks the tap before ClickGuard is
        // consulted.
        if (!isClickEnabled())
            return;
        // Each handler passes its own button id here, for example R.id.wechat for this one.
        if (ClickGuard.isFastClick(R.id.wechat))
            return;
        if (shareType != null) {
            shareType.shareWeChat();
        }
    }

    @OnClick
    public void clickCircleFriend() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.circle_friend))
            return;
        if (shareType != null) {
            shareType.shareCircleFriend();
        }
    }

    @OnClick
    public void clickWeiBo() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.weibo))
            return;
        if (shareType != null) {
            shareType.shareWeiBo();
        }
    }

    @OnClick
    public void clickZone() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.qzone))
            return;
        if (shareType != null) {
            shareType.shareQzone();
        }
    }

    @OnClick
    public void clickQQ() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.qq))
            return;
        if (shareType != null) {
            shareType.shareQQ();
        }
    }

    @OnClick
    public void clickDouban() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.douban))
            return;
        if (shareType != null) {
            shareType.shareDouban();
        }
    }

    @OnClick
    public void clickSystem() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.system))
            return;
        if (shareType != null) {
            // System share and copy link need this view's Context; the other channels are called
            // without arguments.
            shareType.shareSystem(getContext());
        }
    }

    @OnClick
    public void clickCopyLink() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.copy_link))
            return;
        if (shareType != null) {
            shareType.copyLink(getContext());
        }
    }

    @OnClick
    public void clickQr() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.qr))
            return;
        if (shareType != null) {
            shareType.shareQr();
        }
    }

    @OnClick
    public void clickDingDing() {
        if (!isClickEnabled())
            return;
        if (ClickGuard.isFastClick(R.id.dingding))
            return;
        if (shareType != null) {
            shareType.shareDingDing();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor no app-install lookups are made, so the preview shows the buttons
        // as inflated.
        if (isInEditMode()) {
            return;
        }
        // onFinishInflate fires only when this view itself comes from XML, so an instance built in
        // code never has its channels greyed out.
        if (shouldUpdateChannelState()) {
            updateChannelState();
        }
    }

    // Greys out the channels whose apps are not installed on the device.
    private void updateChannelState() {
        // WECHAT and FRIENDS both depend on this one package.
        boolean isWxInstalled = AppUtils.isAppInstalled("com.tencent.mm");
        if (!isWxInstalled) {
            disableChannels(ShareChannel.WECHAT, ShareChannel.FRIENDS);
        } else {
            enableChannels(ShareChannel.WECHAT, ShareChannel.FRIENDS);
        }
        boolean isQQInstalled = false;
        // QQ and QZONE count as available if any listed package is installed; with an empty list
        // they are always disabled.
        for (String s : AppConstants.QQ_PACKAGE_NAMES) {
            if (AppUtils.isAppInstalled(s)) {
                isQQInstalled = true;
            }
        }
        if (!isQQInstalled) {
            disableChannels(ShareChannel.QQ, ShareChannel.QZONE);
        } else {
            enableChannels(ShareChannel.QQ, ShareChannel.QZONE);
        }
        boolean isDingdingInstalled = AppUtils.isAppInstalled("com.alibaba.android.rimet");
        if (!isDingdingInstalled) {
            disableChannels(ShareChannel.DINGDING);
        } else {
            enableChannels(ShareChannel.DINGDING);
        }
    }

    /**
     * Hook for subclasses; the base view accepts every tap.
     */
    protected boolean isClickEnabled() {
        return true;
    }

    /**
     * Hook for subclasses; returning false leaves every channel enabled as inflated.
     */
    protected boolean shouldUpdateChannelState() {
        return true;
    }
}
