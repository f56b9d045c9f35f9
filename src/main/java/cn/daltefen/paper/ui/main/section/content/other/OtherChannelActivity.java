package cn.daltefen.paper.ui.main.section.content.other;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Page of one channel opened from the channel list (drawer) or a card; the intent's extras
 * (the channel's node id) go to OtherChannelFragment as its arguments.
 */
public class OtherChannelActivity extends SingleFragmentActivity<OtherChannelFragment> {

    @Override
    protected Class<OtherChannelFragment> getFragmentClass() {
        return OtherChannelFragment.class;
    }

    @Override
    protected OtherChannelFragment createFragment() {
        return OtherChannelFragment.newInstance(getIntent());
    }
}
