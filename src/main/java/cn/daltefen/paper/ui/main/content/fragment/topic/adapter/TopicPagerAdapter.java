/*
 * Supplies the pages of a topic channel pager, one fragment per TopicCategory in the inherited
 * items list. Category "2" gets an AskListFragment, and every other category gets a
 * TopicContFragment that carries its category and openFrom. getItemPosition maps an existing
 * fragment back to its index by category string, so a page keeps its fragment while its category
 * is still in the list. Page titles come from the category names.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.topic.content.TopicContFragment;
import cn.daltefen.paper.ui.post.today.askList.AskListFragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class TopicPagerAdapter extends ChannelPagerAdapter<TopicCategory> {
    /**
     * Passed unchanged to every fragment that getItem creates.
     */
    private String openFrom;

    public TopicPagerAdapter(
            FragmentManager fm, ArrayList<TopicCategory> topicChannels, String openFrom) {
        super(fm, topicChannels);
        this.openFrom = openFrom;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getChannelPosition(String channel) {
        return 0;
    }

    // Keeps a fragment at the position of its category; unknown fragments are recreated
    @Override
    public int getItemPosition(Object object) {
        // The category is read from the "key_node_object" argument that
        // TopicContFragment.newInstance stores.
        if (object instanceof TopicContFragment) {
            TopicContFragment contFragment = (TopicContFragment) object;
            TopicCategory topicCategory =
                    contFragment.getArguments().getParcelable("key_node_object");
            if (topicCategory != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(
                            items.get(i).getCategory(),
                            topicCategory.getCategory())) {
                        return i;
                    }
                }
            }
        } else if (object instanceof AskListFragment) {
            // AskListFragment carries no category, so it is matched to the first item whose
            // category is "2"; for categories ["1", "2"] the result is 1.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(
                        items.get(i).getCategory(),
                        "2")) {
                    return i;
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        TopicCategory topic = items.get(position);
        // Category "2" must match the branch in getItemPosition, or the ask page would be rebuilt
        // on every list change.
        if (StringUtils.equals(topic.getCategory(), "2")) {
            fragment = AskListFragment.newInstance(openFrom, false);
        } else {
            fragment = TopicContFragment.newInstance(openFrom, topic);
        }
        return fragment;
    }
}
