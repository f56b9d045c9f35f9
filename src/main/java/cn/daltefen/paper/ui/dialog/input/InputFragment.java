/*
 * Abstract base dialog that starts one-key login in onStart when no user is logged in, and tracks
 * its progress in `loading`. It shows and hides a LoadingFragment inside its own child fragment
 * manager, keeping at most one at a time. It hides the soft keyboard whenever the dialog pauses.
 */
package cn.daltefen.paper.ui.dialog.input;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginHelper;

import com.blankj.utilcode.util.LogUtils;

public abstract class InputFragment extends BaseDialogFragment {

    private static final String TAG2 = InputFragment.class.getSimpleName();
    /**
     * Set to true by the login start callback and back to false by the end callback. Subclasses
     * can read it to see whether login is in progress.
     */
    protected boolean loading;
    private FragmentManager cachedFragmentManager;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so one-key login can start again
        // after returning from the background while still logged out.
        if (!UserManager.isLoggedIn()) {
            observeLoading();
        }
    }

    private void observeLoading() {
        OneKeyLoginHelper.startOneKeyLogin(this::onLoadStart, this::onLoadEnd);
    }

    private void onLoadStart() {
        this.loading = true;
    }

    private void onLoadEnd() {
        this.loading = false;
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        LogUtils.d(TAG2, "showLoadingDialog()");
        FragmentManager fm = getCachedFragmentManager();
        if (fm == null) return;
        // A LoadingFragment already present in the child manager is reused as the signal to skip,
        // so repeated calls add only one.
        LoadingFragment loading = LoadingFragment.findLoading(fm);
        if (loading != null) {
            // 不能重复添加Dialog
            return;
        }

        LoadingFragment.showLoading(fm, LoadingFragment.newInstance(true));
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        LogUtils.d(TAG2, "hideLoadingDialog()");
        FragmentManager fm = getCachedFragmentManager();
        if (fm == null) return;
        LoadingFragment loading = LoadingFragment.findLoading(fm);
        // Hiding when no LoadingFragment is present is a no-op.
        if (loading == null) return;

        LoadingFragment.dismissLoading(loading);
    }

    /**
     * The child fragment manager is cached the first time a host exists. Before attachment this
     * returns null, which turns showLoadingDialog and hideLoadingDialog into no-ops apart from
     * logging.
     */
    private FragmentManager getCachedFragmentManager() {
        if (null == cachedFragmentManager) {
            if (getHost() != null) {
                cachedFragmentManager = getChildFragmentManager();
            } else {
                LogUtils.d(TAG2, "getCacheFragmentManager() getHost() == null");
            }
        }
        return cachedFragmentManager;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInputOnDismiss();
    }
}
