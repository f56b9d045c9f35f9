/*
 * Activity base class that, while isDoubleBackEnabled returns true, finishes only on a second back
 * press within two seconds and shows a prompt toast after the first.
 */
package cn.daltefen.paper.base.main;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;

public abstract class DoubleBackActivity extends BaseActivity {

    private long lastBackTime = 0;

    /**
     * 已经覆写父方法 请各位注意
     */
    @Override
    public void onBackPressedSupport() {
        if (isDoubleBackEnabled()) {
            // Since lastBackTime starts at 0, the first press always shows the toast; presses at 0
            // ms and 1500 ms finish, while a second press at 2500 ms shows the toast again and
            // starts a new window.
            if (System.currentTimeMillis() - lastBackTime < 2000) {
                finish();
            } else {
                lastBackTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.press_again_exit);
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * @return true→按两次退出App
     */
    protected boolean isDoubleBackEnabled() {
        return true;
    }
}
