// Stand-in for Fragmentation 1.3 (me.yokeyword:fragmentationx, not served): own small implementation, called members only.
package me.yokeyword.fragmentation;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** What a Fragmentation activity does, for activities that cannot extend {@link SupportActivity}. */
public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("Must extend FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    private FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    public ExtraTransaction extraTransaction() {
        ISupportFragment top = SupportHelper.getTopFragment(fm());
        return new ExtraTransaction(top instanceof androidx.fragment.app.Fragment
                ? (androidx.fragment.app.Fragment) top : null);
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = support.onCreateFragmentAnimator();
        }
        return fragmentAnimator.copy();
    }

    public void setFragmentAnimator(FragmentAnimator animator) {
        this.fragmentAnimator = animator;
    }

    /** Without resources of its own the default is no animation. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /** Back: the active fragment (then its parents) may take it, else {@link ISupportActivity#onBackPressedSupport}. */
    public void onBackPressed() {
        if (TransactionDelegate.dispatchBackPressed(SupportHelper.getActiveFragment(fm()))) {
            return;
        }
        support.onBackPressedSupport();
    }

    /** Pops the top started fragment, or finishes the activity when none is left. */
    public void onBackPressedSupport() {
        if (fm().getBackStackEntryCount() > 0) {
            TransactionDelegate.pop(fm());
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(fm(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(fm(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(fm(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        extraTransaction().start(toFragment);
    }

    public void pop() {
        TransactionDelegate.pop(fm());
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(fm());
    }
}
