/*
 * Renders a row of share channels and forwards each click to the current ShareAction, doing
 * nothing while none is set. The constructor inflates layout_share_one_line into the view itself
 * and binds it. After inflation from XML, the WeChat and QQ items are hidden when their apps are
 * missing, and callers may hide more items through hideShareItems.
 */
package cn.daltefen.sharesdk.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.config.AppConstants;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.sharesdk.ShareChannel;
import cn.daltefen.sharesdk.share.action.ShareAction;

import com.blankj.utilcode.util.AppUtils;

/**
 * 自定义分享View，处理各分享按钮的点击回调
 */
public class ShareView extends LinearLayout {

    /**
     * Null until setShareType is called; every click handler re-reads it, so it can be replaced
     * later.
     */
    protected ShareAction shareType;

    @BindView(R.id.system) public ViewGroup mSystem;
    @BindView(R.id.copy_link) public ViewGroup mCopyLink;
    @BindView(R.id.douban) public ViewGroup mDouBan;

    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindViews();
    }

    private void bindViews() {
        // With attachToRoot true, inflate returns this view as the root, so bind(shareView) makes
        // the ShareView both the binding target and the source.
        View shareView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_one_line, this, true);
        ButterKnife.bind(shareView);
    }

    public void setShareType(ShareAction shareType) {
        this.shareType = shareType;
    }

    public void hideShareItems(ShareChannel... type) {
        // An empty argument list hides nothing, and hiding the same channel twice has no further
        // effect.
        for (ShareChannel shareTypeEnum : type) {
            // Each ShareChannel value is used as a view id and must exist in layout_share_one_line.
            findViewById(shareTypeEnum.value).setVisibility(GONE);
        }
    }

    //region OnClick

    @OnClick public void clickWeChat() {
        // Each handler first asks ClickUtils.isFastDoubleClick with its own item id and drops the
        // click if it reports a repeat. This check sits on top of the debouncing listener
        // installed by the binding.
        if (!ClickUtils.isFastDoubleClick(R.id.wechat)) {
            if (shareType != null) shareType.shareWeChat();
        }
    }

    @OnClick public void clickCircleFriend() {
        if (!ClickUtils.isFastDoubleClick(R.id.circle_friend)) {
            if (shareType != null) shareType.shareCircleFriend();
        }
    }

    @OnClick public void clickWeiBo() {
        if (!ClickUtils.isFastDoubleClick(R.id.weibo)) {
            if (shareType != null) shareType.shareWeiBo();
        }
    }

    @OnClick public void clickZone() {
        if (!ClickUtils.isFastDoubleClick(R.id.qzone)) {
            if (shareType != null) shareType.shareQzone();
        }
    }

    @OnClick public void clickQQ() {
        if (!ClickUtils.isFastDoubleClick(R.id.qq)) {
            if (shareType != null) shareType.shareQQ();
        }
    }

    @OnClick public void clickDouban() {
        if (!ClickUtils.isFastDoubleClick(R.id.douban)) {
            if (shareType != null) shareType.shareDouban();
        }
    }

    @OnClick public void clickSystem() {
        if (!ClickUtils.isFastDoubleClick(R.id.system)) {
            // System share and copy link need a Context, which is taken from this view.
            if (shareType != null) shareType.shareSystem(getContext());
        }
    }

    @OnClick public void clickCopyLink() {
        if (!ClickUtils.isFastDoubleClick(R.id.copy_link)) {
            if (shareType != null) shareType.copyLink(getContext());
        }
    }

    //endregion

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // In edit mode the installed-app checks are skipped, leaving every item visible in the
        // layout preview.
        if (isInEditMode()) return;
        hideUninstalledShareItems();
    }

    private void hideUninstalledShareItems() {
        //隐藏未安装的分享图标
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            // A single package check hides both the WeChat chat item and the friends-circle item.
            hideShareItems(ShareChannel.WECHAT, ShareChannel.FRIENDS);
        }
        boolean qqInstalled = false;
        // QQ counts as installed if any listed package is present. An empty list therefore hides
        // both QQ and Qzone.
        for (String pkg : AppConstants.QQ_PACKAGE_NAMES) {
            if (AppUtils.isAppInstalled(pkg)) {
                qqInstalled = true;
            }
        }
        if (!qqInstalled) {
            hideShareItems(ShareChannel.QQ, ShareChannel.QZONE);
        }
    }
}
