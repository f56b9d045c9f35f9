/*
 * Horizontal row of share buttons that forwards each tap to a ShareDialogPresenter. The
 * constructor inflates the layout from getLayoutRes, and bindViews attaches one click handler per
 * button. Each handler checks isShareEnabled, then CallGuard keyed by that button's id. Only then
 * does it call the matching presenter method, if setShareType has supplied one. After inflation
 * from XML, the wechat/circle_friend pair and the qq/qzone pair are enabled or dimmed depending on
 * installed packages. Protected hooks let subclasses change the layout, the enabled check and the
 * install check.
 */
package cn.daltefen.sharesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.config.AppConstants;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;

import com.blankj.utilcode.util.AppUtils;

/**
 * Describe: 单行分享按钮组
 */
public class SingleLineShareView extends LinearLayout {

    /**
     * Null until setShareType; every share method skips the presenter call while it is null.
     */
    protected ShareDialogPresenter shareHandler;

    protected View wechatButton;
    protected View circleFriendButton;
    protected View weiboButton;
    protected View qzoneButton;
    protected View qqButton;
    protected View systemButton;
    protected View copyLinkButton;
    protected View qrButton;

    public SingleLineShareView(Context context) {
        this(context, null);
    }

    public SingleLineShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs inside the constructor, so a subclass's getLayoutRes override runs before
        // that subclass's own fields are initialised and must not depend on them.
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true the layout's views become children of this LinearLayout, and the
        // returned view is this view, so bindViews searches the whole tree.
        View view = inflater.inflate(getLayoutRes(), this, true);
        bindViews(view);
    }

    protected int getLayoutRes() {
        return R.layout.layout_share_one_line;
    }

    public void setShareType(ShareDialogPresenter presenter) {
        this.shareHandler = presenter;
    }

    public void showQrButton() {
        // Looked up by id rather than through qrButton; after bindViews both refer to the same
        // view.
        findViewById(R.id.qr).setVisibility(View.VISIBLE);
    }

    // 显示二维码按钮，并按参数显示推荐图标
    public void setRecommendVisible(boolean isRecommend) {
        // Also makes the QR button visible, so this call alone is enough. When false, the
        // recommend icon is removed from layout entirely.
        findViewById(R.id.qr).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.recommend_icon)).setVisibility(isRecommend ? View.VISIBLE : View.GONE);
    }

    /**
     * Each id must exist in the inflated layout. A plain view is only disabled; for a group, its
     * first child is also dimmed to half opacity.
     */
    private void disableButtons(int...ids) {
        for (int id : ids) {
            View v = findViewById(id);
            v.setEnabled(false);
            if (v instanceof ViewGroup) {
                View child = ((ViewGroup) v).getChildAt(0);
                child.setAlpha(0.5f);
            }
        }
    }

    /**
     * Reverses disableButtons, enabling the view and restoring the first child of a group to full
     * opacity.
     */
    private void enableButtons(int...ids) {
        for (int id : ids) {
            View v = findViewById(id);
            v.setEnabled(true);
            if (v instanceof ViewGroup) {
                View child = ((ViewGroup) v).getChildAt(0);
                child.setAlpha(1f);
            }
        }
    }

    public void shareWechat() { // 分享到微信-------------------------------------------------------------------
        // Checks run in order: the enabled hook, then the repeat guard, then the presenter. A tap
        // stopped by the first check never reaches CallGuard.
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.wechat)) {
            return;
        }
        if (shareHandler != null) {
            shareHandler.shareWechat();
        }
    }

    public void shareCircle() { // 分享到朋友圈-------------------------------------------------------------
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.circle_friend)) {
            return;
        }
        if (shareHandler != null) {
            // The circle_friend button maps to the presenter's shareMoments.
            shareHandler.shareMoments();
        }
    }

    public void shareWeibo() { // 分享到微博-------------------------------------------------------------------
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.weibo)) {
            return;
        }
        if (shareHandler != null) {
            // The weibo button maps to the presenter's shareSina.
            shareHandler.shareSina();
        }
    }

    public void shareQzone() { // 分享到QQ空间----------------------------------------------------------------------
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.qzone)) {
            return;
        }
        if (shareHandler != null) {
            shareHandler.shareQzone();
        }
    }

    public void shareQq() { // 分享到QQ---------------------------------------------------------------
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.qq)) {
            return;
        }
        if (shareHandler != null) {
            shareHandler.shareQq();
        }
    }

    public void shareSystem() { // 分享到其他地方---------------------------------------------------------------
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.system)) {
            return;
        }
        if (shareHandler != null) {
            // System share and copy link pass this view's context to the presenter; the other
            // actions take no arguments.
            shareHandler.shareSystem(getContext());
        }
    }

    public void shareCopyLink() { // 复制链接-----------------------------------------------------------------
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.copy_link)) {
            return;
        }
        if (shareHandler != null) {
            shareHandler.copyLink(getContext());
        }
    }

    public void shareQr() { // 生成二维码---------------------------------------------------------------------
        if (!isShareEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.qr)) {
            return;
        }
        if (shareHandler != null) {
            // The QR button calls the presenter's onCancelClicked.
            shareHandler.onCancelClicked();
        }
    }

    /**
     * Returns true here; a subclass overriding it blocks every share button at once.
     */
    protected boolean isShareEnabled() {
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor the install check is skipped and buttons keep their XML state.
        if (isInEditMode()) return;

        if (shouldCheckInstalled()) {
            checkInstalledApps();
        }
    }

    /**
     * Subclasses return false to keep all buttons in their inflated state whatever is installed.
     */
    protected boolean shouldCheckInstalled() {
        return true;
    }

    /**
     * Sets each pair explicitly to enabled or disabled, so the result depends only on what is
     * installed at this moment.
     */
    private void checkInstalledApps() {
        // 微信和QQ系列不可用时禁用模块
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            disableButtons(
                    R.id.wechat,
                    R.id.circle_friend
            );
        } else {
            enableButtons(
                    R.id.wechat,
                    R.id.circle_friend
            );
        }

        // QQ 系列任一已安装即启用 QQ、QQ空间
        boolean qqInstalled = false;
        // Any one installed package from AppConstants.QQ_PACKAGES enables the qq and qzone
        // buttons; an empty list leaves them disabled.
        for (String pkg : AppConstants.QQ_PACKAGES) {
            if (AppUtils.isAppInstalled(pkg)) {
                qqInstalled = true;
            }
        }
        if (!qqInstalled) {
            disableButtons(
                    R.id.qq,
                    R.id.qzone
            );
        } else {
            enableButtons(
                    R.id.qq,
                    R.id.qzone
            );
        }
    }

    /**
     * Runs from the constructor via inflateLayout. All eight ids must exist in the layout from
     * getLayoutRes.
     */
    public void bindViews(View view) {
        wechatButton = view.findViewById(R.id.wechat);
        circleFriendButton = view.findViewById(R.id.circle_friend);
        weiboButton = view.findViewById(R.id.weibo);
        qzoneButton = view.findViewById(R.id.qzone);
        qqButton = view.findViewById(R.id.qq);
        systemButton = view.findViewById(R.id.system);
        copyLinkButton = view.findViewById(R.id.copy_link);
        qrButton = view.findViewById(R.id.qr);

        wechatButton.setOnClickListener(this::onWechatClicked);
        circleFriendButton.setOnClickListener(this::onCircleClicked);
        weiboButton.setOnClickListener(this::onWeiboClicked);
        qzoneButton.setOnClickListener(this::onQzoneClicked);
        qqButton.setOnClickListener(this::onQqClicked);
        systemButton.setOnClickListener(this::onSystemClicked);
        copyLinkButton.setOnClickListener(this::onCopyLinkClicked);
        qrButton.setOnClickListener(this::onQrClicked);
    }

    /**
     * Each click listener delegates to a public share method, so a direct call to that method goes
     * through the same guards.
     */
    private void onWechatClicked(View view) {
        shareWechat();
    }

    private void onCircleClicked(View view) {
        shareCircle();
    }

    private void onWeiboClicked(View view) {
        shareWeibo();
    }

    private void onQzoneClicked(View view) {
        shareQzone();
    }

    private void onQqClicked(View view) {
        shareQq();
    }

    private void onSystemClicked(View view) {
        shareSystem();
    }

    private void onCopyLinkClicked(View view) {
        shareCopyLink();
    }

    private void onQrClicked(View view) {
        shareQr();
    }
}
