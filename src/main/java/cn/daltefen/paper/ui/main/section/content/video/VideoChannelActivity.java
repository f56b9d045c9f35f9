package cn.daltefen.paper.ui.main.section.content.video;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Page of one video channel opened from the channel list (drawer) or a card; the intent's extras
 * (the channel's node id) go to VideoChannelFragment as its arguments.
 */
public class VideoChannelActivity extends SingleFragmentActivity<VideoChannelFragment> {

    @Override
    protected Class<VideoChannelFragment> getFragmentClass() {
        return VideoChannelFragment.class;
    }

    @Override
    protected VideoChannelFragment createFragment() {
        return VideoChannelFragment.newInstance(getIntent());
    }
}
