/*
 * Fragment placed at page 0 by both channel pagers; it reports layout id 0 and disables the
 * immersion bar.
 */
package cn.daltefen.paper.ui.main.section.content.base;

import cn.daltefen.paper.base.BaseFragment;

/**
 * 频道第一张
 */
public class ChannelFirstContFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
