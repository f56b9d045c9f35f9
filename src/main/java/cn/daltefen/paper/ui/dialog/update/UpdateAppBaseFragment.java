/*
 * Base for update prompts. It reads VersionInfo from the version_info_key argument, holds an
 * optional UpdateListener, and records in confirmed whether confirmUpdate ran. confirmUpdate
 * dismisses and then calls onUpdateApp. Each later onDismiss passes confirmed to the listener
 * unless a subclass returns false from shouldNotifyOnDismiss.
 */
package cn.daltefen.paper.ui.dialog.update;

import android.content.DialogInterface;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.VersionInfo;

/**
 * 获取新版本提醒对话框
 */
public abstract class UpdateAppBaseFragment extends BaseDialogFragment {


    protected VersionInfo versionInfo;

    private UpdateListener updateListener;

    /**
     * Set once and never cleared, so a dialog closed after confirming reports true to onDismiss.
     */
    private boolean confirmed;

    public interface UpdateListener {
        void onUpdateApp(VersionInfo versionInfo);

        void onDismiss(boolean update);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
        Bundle args = getArguments();
        if (args != null) {
            versionInfo = args.getParcelable("version_info_key");
        }
    }

    /**
     * Should be set before the user acts; without a listener, confirmUpdate and dismissal still
     * run but nobody is told.
     */
    public void setLoadingCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    protected void confirmUpdate() {
        confirmed = true;
        dismiss();
        if (null != updateListener) {
            updateListener.onUpdateApp(versionInfo);
        }
    }

    /**
     * 关闭时回调 {@link UpdateListener#onDismiss(boolean)}，参数表示用户是否点击了更新
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (shouldNotifyOnDismiss()) {
            if (null != updateListener) {
                updateListener.onDismiss(confirmed);
            }
        }
    }

    /**
     * 返回 false 时关闭对话框不回调 {@link UpdateListener#onDismiss(boolean)}
     */
    protected boolean shouldNotifyOnDismiss() {
        return true;
    }

}
