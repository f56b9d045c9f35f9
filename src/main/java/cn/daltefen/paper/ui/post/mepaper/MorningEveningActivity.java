package cn.daltefen.paper.ui.post.mepaper;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 早晚报: hosts the morning/evening (or city) paper page, built from the intent extras.
 */
public class MorningEveningActivity extends SingleFragmentActivity<MorningEveningFragment> {
    @Override
    protected MorningEveningFragment createFragment() {
        return MorningEveningFragment.newInstance(getIntent());
    }

    @Override
    protected Class<MorningEveningFragment> getFragmentClass() {
        return MorningEveningFragment.class;
    }
}
