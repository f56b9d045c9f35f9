// Stand-in for Fragmentation 1.3 (me.yokeyword:fragmentationx, not served): own small implementation, called members only.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import java.util.List;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * The fragment transactions behind loadRootFragment/start/pop. Fragments are tagged with their class name; started
 * fragments go on the back stack (roots do not), so a pop shows the fragment that started them again.
 */
final class TransactionDelegate {
    static final String KEY_RESULT = "fragmentation_arg_result_record";
    private static final String KEY_REQUEST_CODE = "request_code";
    private static final String KEY_RESULT_CODE = "result_code";
    private static final String KEY_RESULT_BUNDLE = "result_bundle";
    private static final String KEY_FROM = "from";

    private TransactionDelegate() {
    }

    private static FragmentTransaction begin(FragmentManager fm) {
        return fm.beginTransaction();
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isDestroyed()) {
            return;
        }
        ft.commitAllowingStateLoss();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = (Fragment) to;
        FragmentTransaction ft = begin(fm);
        ft.add(containerId, f, f.getClass().getName());
        commit(fm, ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = begin(fm);
        for (int i = 0; i < tos.length; i++) {
            Fragment f = (Fragment) tos[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        commit(fm, ft);
    }

    /** Shows {@code show} and hides {@code hide}, or every other fragment of the manager when hide is null. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = begin(fm).show((Fragment) show);
        if (hide == null) {
            List<Fragment> fragments = fm.getFragments();
            for (Fragment f : fragments) {
                if (f != show) {
                    ft.hide(f);
                }
            }
        } else {
            ft.hide((Fragment) hide);
        }
        commit(fm, ft);
    }

    /** Adds {@code to} over {@code from} in from's container and manager, on the back stack. */
    static void start(Fragment from, ISupportFragment to, FragmentAnimator animator, boolean hideFrom, String tag) {
        FragmentManager fm = from.getParentFragmentManager();
        Fragment f = (Fragment) to;
        FragmentTransaction ft = begin(fm);
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(),
                    animator.getPopExit());
        }
        String name = tag != null ? tag : f.getClass().getName();
        ft.add(from.getId(), f, name);
        if (hideFrom) {
            ft.hide(from);
        }
        ft.addToBackStack(name);
        commit(fm, ft);
    }

    /** Like {@link #start} but {@code to} reports its result to {@code from} when it goes away. */
    static void startForResult(Fragment from, ISupportFragment to, int requestCode, FragmentAnimator animator) {
        Fragment f = (Fragment) to;
        Bundle args = f.getArguments();
        if (args == null) {
            args = new Bundle();
            f.setArguments(args);
        }
        Bundle record = new Bundle();
        record.putInt(KEY_REQUEST_CODE, requestCode);
        record.putInt(KEY_RESULT_CODE, ISupportFragment.RESULT_CANCELED);
        from.getParentFragmentManager().putFragment(record, KEY_FROM, from);
        args.putBundle(KEY_RESULT, record);
        start(from, to, animator, true, null);
    }

    static void setResult(Fragment fragment, int resultCode, Bundle bundle) {
        Bundle args = fragment.getArguments();
        Bundle record = args == null ? null : args.getBundle(KEY_RESULT);
        if (record != null) {
            record.putInt(KEY_RESULT_CODE, resultCode);
            record.putBundle(KEY_RESULT_BUNDLE, bundle);
        }
    }

    /** Called as a started-for-result fragment is destroyed: hands its result to the fragment that started it. */
    static void deliverResult(Fragment fragment) {
        Bundle args = fragment.getArguments();
        Bundle record = args == null ? null : args.getBundle(KEY_RESULT);
        if (record == null || !fragment.isRemoving()) {
            return;
        }
        args.remove(KEY_RESULT);
        Fragment from;
        try {
            from = fragment.getParentFragmentManager().getFragment(record, KEY_FROM);
        } catch (IllegalStateException e) {
            return;
        }
        if (from instanceof ISupportFragment) {
            ((ISupportFragment) from).onFragmentResult(record.getInt(KEY_REQUEST_CODE),
                    record.getInt(KEY_RESULT_CODE), record.getBundle(KEY_RESULT_BUNDLE));
        }
    }

    static void pop(FragmentManager fm) {
        if (!fm.isStateSaved() && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /** Offers the back press to the active fragment, then to its parents; true if one of them took it. */
    static boolean dispatchBackPressed(ISupportFragment active) {
        while (active != null) {
            if (active.onBackPressedSupport()) {
                return true;
            }
            Fragment parent = ((Fragment) active).getParentFragment();
            active = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        return false;
    }
}
