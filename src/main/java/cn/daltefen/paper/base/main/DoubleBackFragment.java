/*
 * Fragment base class that consumes back presses while showDefaultLoading returns true, finishing
 * the host activity only on a second press within two seconds.
 */
package cn.daltefen.paper.base.main;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;

public abstract class DoubleBackFragment extends BaseFragment {

    private long lastBackTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        if (showDefaultLoading()) {
            // Both branches return true, so the press is marked handled and goes no further; the
            // first press always falls in the toast branch because lastBackTime starts at 0.
            if (System.currentTimeMillis() - lastBackTime < 2000) {
                requireActivity().finish();
            } else {
                lastBackTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.press_again_exit);
            }
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    /**
     * @return true→按两次退出App
     */
    protected boolean showDefaultLoading() {
        return true;
    }
}
