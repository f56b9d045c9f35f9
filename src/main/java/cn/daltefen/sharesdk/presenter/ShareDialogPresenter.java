/*
 * Base presenter for a share panel: it holds the content being shared, creates the dialog through
 * createDialog, and handles the panel's buttons. Each share-target and copy method logs a share
 * event, using the content's id and an ExtraInfo built from its fields, and then dismisses the
 * panel. getContId and buildExtraInfo read those fields according to the content's runtime class
 * and billMode. The CoverShareBase built in the constructor wraps a ShareStateListener that shows
 * a toast for each outcome, releases share resources, and on completion calls the success callback
 * 300 ms later. Dismissal reaches onDismissed either through the dialog's dismiss listener or
 * directly when no dialog exists.
 */
package cn.daltefen.sharesdk.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;
import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.log.ExtraInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.lib.activity.ActivityUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.sharesdk.CoverShareBase;
import cn.daltefen.sharesdk.OnDismissListener;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareStateListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

public abstract class ShareDialogPresenter<T, E extends BaseShareDialogFragment> {
    /**
     * Called from the platform listener after a completed share, with no null check, so it must be
     * non-null when a share completes.
     */
    private final OnSuccessListener resultCallback;

    /**
     * Optional; onDismissed skips it when unset.
     */
    private OnDismissListener listener;
    protected final T content;
    protected final Context context;

    //是否是账单模式
    public boolean billMode;

    /**
     * Null until showDialog runs; dismissDialog uses that to choose how to dismiss.
     */
    public E dialog;

    protected final CoverShareBase callbacks;

    public ShareDialogPresenter(Context context, T content, OnSuccessListener callback) {
        this.content = content;
        this.context = context;
        // The listener reads resultCallback only when a share completes, so assigning that field
        // on the next line is early enough.
        callbacks = new CoverShareBase(createPlatformListener());
        this.resultCallback = callback;
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }


    /**
     * 创建分享弹窗
     *
     */
    protected abstract E createDialog();

    /**
     * @param fragmentManager Activity 的 FragmentManager。
     */
    public void showDialog(FragmentManager fragmentManager) {
        // Each call creates a fresh dialog and replaces the earlier reference.
        dialog = createDialog();
        // The share type is set before showing, so the dialog is shown with it already set.
        dialog.setShareType(getShareMode());
        dialog.showDialog(fragmentManager, this);
        dialog.addOnShowListener(di -> onDialogShow(di));
        dialog.addOnDismissListener(di -> onDialogDismiss(di));
    }


    /**
     * The DialogInterface argument is not used; it only forwards to the onShown hook.
     */
    private void onDialogShow(DialogInterface dialog) {
        onShown();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        onDismissed();
    }

    /**
     * 显示分享面板
     * 仅在 activity 环境中使用
     *
     * @param context Activity Context
     */
    public void showInActivity(Context context){
        // A null result means the context has no FragmentActivity behind it, and nothing is shown.
        FragmentActivity activity = ActivityUtils.getFragmentActivity(context);
        if (activity != null){
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            showDialog(fragmentManager);
        }
    }

    /**
     * 使用默认的方式显示弹窗
     */
    public void showDefault(){
        // Uses the context given to the constructor.
        showInActivity(context);
    }

    /**
     * Hook for subclasses; empty by default.
     */
    protected void onShown(){}

    /**
     * Subclasses override this to give the dialog another share type; the default is NORMAL.
     */
    protected ShareType getShareMode() {
        return ShareType.NORMAL;
    }

    /**
     * Subclasses that override this must call super to keep the dismiss listener firing.
     */
    protected void onDismissed() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * 关闭分享弹窗
     */
    public void dismissDialog() {
        // Without a dialog, onDismissed is called directly so that the dismiss listener still
        // runs.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            onDismissed();
        }
    }

    /**
     * 清理分享资源
     */
    private void cleanupShare() {
        // Called after every outcome the platform listener reports.
        if (callbacks != null) {
            callbacks.release();
        }
    }

    /**
     * Reads from the application context, so it does not depend on the presenter's context.
     */
    public String getStringRes(int resId) {
        return PaperApp.appContext.getString(resId);
    }

    /**
     * The varargs are passed on as format arguments for the string resource.
     */
    public String getStringFormat(int resId, Object... arg) {
        return PaperApp.appContext.getString(resId, arg);
    }

    private ShareStateListener createPlatformListener() {
        return new ShareStateListener() {
            // A missing client app gets its own toast and still releases share resources.
            @Override public void onClientMissing() {
                ToastUtils.showShort(R.string.share_client_exit);
                cleanupShare();
            }

            @Override public void onShareEnd() {
                cleanupShare();
            }

            @Override
            public void onComplete(final Platform platform,
                                   int action,
                                   HashMap<String, Object> res) {
                // Platforms that pass isSourceConstant use the origin toast with this presenter's
                // context when ClipboardUtils allows it. All other platforms use the plain toast.
                if (PaperCheckUtils.isSourceConstant(platform.getName())
                        && ClipboardUtils.useOriginToast()) {
                    ToastUtils.showShort(R.string.share_tip_success);
                } else {
                    ToastUtils.showShort(R.string.share_tip_success);
                }

                // The success callback runs 300 ms later, after cleanupShare below has already
                // released the share resources.
                RxCacheUtils.postDelayedMillis(300L,
                        () -> notifySuccess(platform));
                cleanupShare();
            }


            private void notifySuccess(Platform platform) {
                resultCallback.success(platform.getName());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (PaperCheckUtils.isSourceConstant(platform.getName())
                        && ClipboardUtils.useOriginToast()) {
                    ToastUtils.showShort(R.string.share_tip_error);
                } else {
                    ToastUtils.showShort(R.string.share_tip_error);
                }
                cleanupShare();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (PaperCheckUtils.isSourceConstant(platform.getName())
                        && ClipboardUtils.useOriginToast()) {
                    ToastUtils.showShort(R.string.share_tip_cancel);
                } else {
                    ToastUtils.showShort(R.string.share_tip_cancel);
                }
                cleanupShare();
            }
        };
    }

    /**
     * 分享到微信好友
     */
    public void shareWechat() {
        // getContId returns "" for unsupported content, in which case no event is logged but the
        // panel still closes.
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "wechat");
        dismissDialog();
    }

    /**
     * Logs the same wechat event as shareWechat and closes the panel; isLogin is not read.
     */
    public void shareWechatChecked(boolean isLogin) {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "wechat");
        dismissDialog();
    }

    /**
     * 分享到微信朋友圈
     */
    public void shareMoments() {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "moments");
        dismissDialog();
    }

    /**
     * Same event and dismissal as shareMoments; isLogin is not read.
     */
    public void shareMomentsChecked(boolean isLogin) {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "moments");
        dismissDialog();
    }

    /**
     * 分享到新浪微博
     */
    public void shareSina() {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "sina");
        dismissDialog();
    }

    /**
     * Same event and dismissal as shareSina; isLogin is not read.
     */
    public void shareSinaChecked(boolean isLogin) {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "sina");
        dismissDialog();
    }



    /**
     * 分享到QQ空间
     */
    public void shareQzone() {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "qzone");
        dismissDialog();
    }

    public void shareQzoneChecked(boolean isLogin) {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "qzone");
        dismissDialog();
    }

    /**
     * 分享到QQ
     */
    public void shareQq() {

        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "qq");
        dismissDialog();
    }

    /**
     * Same "qq" event and dismissal as shareQq; isLogin is not read.
     */
    public void shareQqChecked(boolean isLogin) {
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "qq");
        dismissDialog();
    }


    /**
     * Logs under the "system" channel; the context parameter is not read.
     */
    public void shareSystem(Context context) {
        String contId = getContId();
        if (!TextUtils.isEmpty(contId)) {
            LogEvents.reportShare(contId, buildExtraInfo(), "system");
        }
        dismissDialog();
    }

    /**
     * 复制链接
     */
    public void copyLink(Context context) {
        // Logs a "copy" event and closes the panel.
        String msg = getContId();
        if (!TextUtils.isEmpty(msg)) LogEvents.reportShare(msg, buildExtraInfo(), "copy");
        dismissDialog();
    }

    public void onCancelClicked() {
        dismissDialog();
    }

    /** A tap on the panel's cover picture closes the panel, as a tap on a poster page does. */
    public void onCoverClick() {
        dismissDialog();
    }

    public void onReportClicked() {
        // Records the analytics event, then closes the panel.
        AnalyticsHelper.trackEvent("330");
        dismissDialog();
    }

    /**
     * Id lookup by mode and class. For example, with billMode set, a ContentObject yields "",
     * because the bill branch reads only ContDetailPage and LivingRoomInfo. A TopicInfo yields its
     * topic id rather than a content id.
     */
    private String getContId() {
        if (billMode) {
            if (content instanceof ContDetailPage) {
                ContentObject contentObject = ((ContDetailPage) content).getContent();
                return contentObject != null ? contentObject.getContId() : "";
            } else if (content instanceof LivingRoomInfo) {
                return ((LivingRoomInfo) content).getContId();
            }
        } else {
            if (content instanceof ContentObject) {
                return ((ContentObject) content).getContId();
            } else if (content instanceof LiveDetailPage) {
                LivingRoomInfo liveInfo = ((LiveDetailPage) content).getLiveInfo();
                return liveInfo != null ? liveInfo.getContId() : "";
            }else if (content instanceof SpecialInfo) {
                return ((SpecialInfo) content).getContId();
            } else if (content instanceof TopicInfo) {
                return ((TopicInfo) content).getTopicId();
            }else if (content instanceof LivingRoomInfo) {
                return ((LivingRoomInfo) content).getContId();
            }
        }
        return "";
    }

    /**
     * share_type is always set. Title, picture and URL stay unset when the content's class is not
     * matched or its nested object is null.
     */
    private ExtraInfo buildExtraInfo() {

        ExtraInfo extraInfo = new ExtraInfo();
        if (billMode) {
            extraInfo.setShare_type("bill");
            if (content instanceof ContDetailPage) {
                ContDetailPage contentDetail = (ContDetailPage) content;
                ContentObject contentObject = contentDetail.getContent();
                if (contentObject != null) {

                    String title = contentObject.getName();
                    extraInfo.setShare_title(title);
                    // Bill mode uses the cover picture and the QR-code share URL, whereas normal
                    // mode uses the share picture and the share URL.
                    extraInfo.setShare_pic(contentDetail.getCoverPic());
                    extraInfo.setShare_url(contentObject.getQrCodeShareUrl());
                }
            }else if (content instanceof LivingRoomInfo) {
                LivingRoomInfo livingRoomInfo = (LivingRoomInfo) content;
                extraInfo.setShare_title(livingRoomInfo.getName());
                extraInfo.setShare_pic(livingRoomInfo.getCoverPic());
                extraInfo.setShare_url(livingRoomInfo.getQrCodeShareUrl());
            }
        } else {
            extraInfo.setShare_type("normal");
            if (content instanceof ContentObject) {
                ContentObject contentObject = (ContentObject) content;
                String title = contentObject.getName();
                // Falls back to the share title only when the name is empty, e.g. name "" and
                // share title "T" give "T". If both are empty, the empty name is kept.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(
                    contentObject.getShareTitle())) {
                    title = contentObject.getShareTitle();
                }
                extraInfo.setShare_title(title);
                extraInfo.setShare_pic(contentObject.getSharePic());
                extraInfo.setShare_url(contentObject.getShareUrl());
            }else if (content instanceof LiveDetailPage) {
                LiveDetailPage detail = (LiveDetailPage) content;
                LivingRoomInfo liveInfo = detail.getLiveInfo();
                if (liveInfo != null) {
                    extraInfo.setShare_title(liveInfo.getName());
                    extraInfo.setShare_pic(liveInfo.getSharePic());
                    extraInfo.setShare_url(liveInfo.getShareUrl());
                }
            }else if (content instanceof SpecialInfo) {
                SpecialInfo specialInfo = (SpecialInfo) content;
                extraInfo.setShare_title(specialInfo.getShareName());
                extraInfo.setShare_pic(specialInfo.getSharePic());
                extraInfo.setShare_url(specialInfo.getShareUrl());
            }else if (content instanceof TopicInfo) {
                TopicInfo topicInfo = (TopicInfo) content;
                extraInfo.setShare_title(topicInfo.getTitle());
                extraInfo.setShare_pic(topicInfo.getSharePic());
                extraInfo.setShare_url(topicInfo.getShareUrl());
            }else if (content instanceof LivingRoomInfo) {
                LivingRoomInfo livingRoomInfo = (LivingRoomInfo) content;
                extraInfo.setShare_title(livingRoomInfo.getName());
                extraInfo.setShare_pic(livingRoomInfo.getSharePic());
                extraInfo.setShare_url(livingRoomInfo.getShareUrl());
            }
        }
        return extraInfo;
    }

}
