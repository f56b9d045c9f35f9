package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.attention.AttentionFragment;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.ministries.MinistriesFragment;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.place.PlaceFragment;

/**
 * SubscribeFragment's tabs over the server's gov lists: places (nodes 0 and 1), ministries (node 2) and
 * the followed accounts (node 3). The pages read the list from {@link #channelContList}.
 */
public class SubscribePagerAdapter extends SafeFragmentStatePagerAdapter {
    public static ChannelContList channelContList;
    /** The list of the panel on screen; its fragment clears it when it goes. */
    public static ChannelContList sCache;

    public SubscribePagerAdapter(FragmentManager fm, ChannelContList list) {
        super(fm);
        channelContList = list;
        sCache = list;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PlaceFragment.newInstance();
            case 1:
                return MinistriesFragment.newInstance();
            default:
                return AttentionFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channelContList.getNodeList().get(position + 1).getName();
    }
}
