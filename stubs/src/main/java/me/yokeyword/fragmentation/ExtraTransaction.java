// Stand-in for Fragmentation 1.3 (me.yokeyword:fragmentationx, not served): own small implementation, called members only.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** A start with extra options: its own tag and animations, or without hiding the current fragment. */
public class ExtraTransaction {
    private final Fragment from;
    private String tag;
    private FragmentAnimator animator;

    ExtraTransaction(Fragment from) {
        this.from = from;
    }

    public ExtraTransaction setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        this.animator = new FragmentAnimator(enter, exit, popEnter, popExit);
        return this;
    }

    private Fragment from() {
        if (from == null) {
            throw new IllegalStateException("start needs a fragment to start from");
        }
        return from;
    }

    public void start(ISupportFragment to) {
        TransactionDelegate.start(from(), to, animator, true, tag);
    }

    public void startDontHideSelf(ISupportFragment to) {
        TransactionDelegate.start(from(), to, animator, false, tag);
    }
}
