/*
 * Single-fragment activity that, on finish, replaces the default transition with no enter
 * animation and the activity_out_right exit animation.
 */
package cn.daltefen.paper.ui.base.ui;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;

/**
 * 单个fragment的activity模板
 *
 * @param <FF> fragment的类型
 */
public abstract class SingleFragmentActivity<FF extends BaseFragment> extends BaseSingleFragmentActivity<FF> {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_out_right);
    }
}
