/*
 * Makes showing and dismissing a dialog fragment tolerate an already-saved instance state. dismiss
 * becomes dismissAllowingStateLoss, and most show paths commit with state loss allowed. Since
 * these paths add the fragment themselves rather than through DialogFragment's own show, each one
 * first sets the library's private shown and dismissed flags by reflection. Those field names must
 * match the androidx DialogFragment in use.
 */
package cn.daltefen.paper.widget.dialog;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ReflectUtils;

public class SafeDialogFragment extends DialogFragment {

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * The dialog's dismiss listener is cleared before dismissing, so the dialog notifies no
     * listener for this dismissal.
     */
    protected void dismissQuietly(boolean allowingStateLoss) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
        }
        dismissAllowingStateLoss();
    }

    public void dismissInternalSafely() {
        boolean allowStateLoss = true;
        boolean fromOnDismiss = false;
        boolean immediate = false;
        // Calls DialogFragment's private dismissInternal by name. This depends on that method and
        // its (boolean, boolean, boolean) signature existing in the androidx fragment library in use.
        ReflectUtils.reflect(this).method("dismissInternal", allowStateLoss, fromOnDismiss, immediate);
    }

    /**
     * The flags are set before the add and mViewDestroyed is cleared after it. The id from
     * commitAllowingStateLoss is stored as mBackStackId and returned.
     */
    public int showWithTransaction(FragmentTransaction transaction, String tag) {
        ReflectUtils.reflect(this).field("mDismissed", false);
        ReflectUtils.reflect(this).field("mShownByMe", true);
        transaction.add(this, tag);
        ReflectUtils.reflect(this).field("mViewDestroyed", false);
        int mBackStackId = transaction.commitAllowingStateLoss();
        ReflectUtils.reflect(this).field("mBackStackId", mBackStackId);
        return mBackStackId;
    }

    /**
     * Sets the same flags, then adds the fragment in a transaction committed asynchronously with
     * state loss allowed.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        ReflectUtils.reflect(this).field("mDismissed", false);
        ReflectUtils.reflect(this).field("mShownByMe", true);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Synchronous variant: the fragment is added before this method returns.
     */
    public void showNowAllowingStateLoss(FragmentManager manager, String tag) {
        ReflectUtils.reflect(this).field("mDismissed", false);
        ReflectUtils.reflect(this).field("mShownByMe", true);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        return showWithTransaction(transaction, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, String tag) {
        // Unlike the other show paths here, this one commits with commitNow, which does not allow
        // state loss.
        ReflectUtils.reflect(this).field("mDismissed", false);
        ReflectUtils.reflect(this).field("mShownByMe", true);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitNow();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        showAllowingStateLoss(manager, tag);
    }
}
