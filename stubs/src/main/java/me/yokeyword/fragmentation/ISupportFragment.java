// Stand-in for Fragmentation 1.3 (me.yokeyword:fragmentationx, not served): own small implementation, called members only.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** A fragment that takes part in Fragmentation's navigation and visibility callbacks. */
public interface ISupportFragment {
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void post(Runnable runnable);

    void onLazyInitView(Bundle savedInstanceState);

    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    boolean onBackPressedSupport();
}
