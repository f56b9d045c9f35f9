// Stand-in for Fragmentation 1.3 (me.yokeyword:fragmentationx, not served): own small implementation, called members only.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A Fragment with Fragmentation's navigation (start/startForResult/pop, root loading, show/hide) and its
 * visibility callbacks: onSupportVisible/onSupportInvisible follow resume/pause, hide/show, the user-visible hint
 * and the parent's visibility; onLazyInitView comes before the first onSupportVisible of each view.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private static final String KEY_HIDDEN = "fragmentation_state_save_status";

    protected FragmentActivity _mActivity;
    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any FragmentActivity host is accepted here, whereas the library's fragment throws on
        // attach when its activity does not implement ISupportActivity.
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_HIDDEN) != isHidden()) {
            // Restore the shown/hidden state the system forgets, so restored fragments do not overlap.
            if (savedInstanceState.getBoolean(KEY_HIDDEN)) {
                getParentFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            } else {
                getParentFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_HIDDEN, isHidden());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle state = savedInstanceState;
        // onEnterAnimationEnd runs on the view's next message after the view is created, whatever
        // animation is set, whereas the library calls it only once the fragment's enter animation
        // has ended.
        view.post(() -> {
            if (isAdded()) {
                onEnterAnimationEnd(state);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        if (hidden && supportVisible) {
            dispatchSupportVisible(false);
        } else if (!hidden && !supportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !supportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        } else if (!isVisibleToUser && supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    @Override
    public void onDestroy() {
        TransactionDelegate.deliverResult(this);
        super.onDestroy();
    }

    private boolean isShownToUser() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        return parent instanceof ISupportFragment ? ((ISupportFragment) parent).isSupportVisible()
                : parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone && getView() != null) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (child instanceof SupportFragment) {
                SupportFragment c = (SupportFragment) child;
                if (visible && !c.supportVisible && c.isResumed() && c.isShownToUser()) {
                    c.dispatchSupportVisible(true);
                } else if (!visible && c.supportVisible) {
                    c.dispatchSupportVisible(false);
                }
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public final boolean isSupportVisible() {
        return supportVisible;
    }

    /** The animator of this fragment: its own, else the activity's. */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentActivity activity = getActivity();
        return activity instanceof ISupportActivity ? ((ISupportActivity) activity).getFragmentAnimator() : null;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void post(Runnable runnable) {
        View view = getView();
        if (view != null) {
            view.post(runnable);
        } else if (_mActivity != null) {
            _mActivity.getWindow().getDecorView().post(runnable);
        }
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void hideSoftInput() {
        FragmentActivity activity = getActivity();
        View focus = activity == null ? null : activity.getCurrentFocus();
        SupportHelper.hideSoftInput(focus != null ? focus : getView());
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    /** Adds a root fragment to one of this fragment's containers. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows one child fragment and hides all the others. */
    public void showHideFragment(ISupportFragment showFragment) {
        TransactionDelegate.showHide(getChildFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Opens {@code toFragment} over this one, in this fragment's container. */
    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(this, toFragment, toFragment.getFragmentAnimator(), true, null);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.startForResult(this, toFragment, requestCode, toFragment.getFragmentAnimator());
    }

    /** Closes the top started fragment of this fragment's manager. */
    public void pop() {
        TransactionDelegate.pop(getParentFragmentManager());
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        TransactionDelegate.setResult(this, resultCode, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getParentFragmentManager());
    }

    public ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    public ISupportFragment getPreFragment() {
        return SupportHelper.getPreFragment(this);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getParentFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }
}
