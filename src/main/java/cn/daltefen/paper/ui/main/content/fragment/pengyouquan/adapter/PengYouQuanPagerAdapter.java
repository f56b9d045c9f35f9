/*
 * Supplies a ViewPager's pages from a list of NodeObject entries, building one fragment per entry:
 * a followed-feed page, a recommended-feed page or a topic page for the given topic ID. Page
 * titles come from each entry's name. The adapter records the page the pager last made primary, so
 * that refreshPrimaryItem can call onHide on it. It also keeps the last topic page it built, so
 * that refreshTopic can switch that page's tab.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.PengYouQuanAttentionFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend.PengYouQuanRecommendFragment;
import cn.daltefen.paper.ui.main.content.fragment.topic.TopicFragment;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class PengYouQuanPagerAdapter extends SafeFragmentStatePagerAdapter {

    private ArrayList<NodeObject> nodeObjects;
    protected PageStateListener primaryFragment;
    private String topicId;
    private TopicFragment topicFragment;


    public PengYouQuanPagerAdapter(FragmentManager fm, ArrayList<NodeObject> nodeObjects, String topicId) {
        super(fm);
        this.nodeObjects = nodeObjects;
        this.topicId = topicId;
    }

    public void setNodeObjects(ArrayList<NodeObject> nodeObjects) {
        this.nodeObjects = nodeObjects;
        // notifyDataSetChanged makes the pager call getItemPosition for each live page, so pages
        // whose node ID is still listed are kept and the rest are rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        NodeObject nodeObject = nodeObjects.get(position);
        if (PaperCheckUtils.isNodeType401(nodeObject)) {//我关注的pyq
            return PengYouQuanAttentionFragment.showHotVideo(nodeObject);
        } else if (PaperCheckUtils.isNodeType402(nodeObject)) {//推荐pyq
            return PengYouQuanRecommendFragment.showHotVideo(nodeObject);
        } else {//话题
            // Only the most recently built topic page is kept, and refreshTopic does nothing until
            // getItem has taken this branch once.
            topicFragment = TopicFragment.newInstance(topicId);
            return topicFragment;
        }
    }

    @Override
    public int getCount() {
        return nodeObjects.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The node object is read back under key_node_object, the key
        // PengYouQuanAttentionFragment.showHotVideo stores it under.
        NodeObject nodeObject = (NodeObject) ((BaseFragment) object).getArguments().get("key_node_object");
        if (nodeObject != null) {
            for (NodeObject nodeData : nodeObjects) {
                if (TextUtils.equals(nodeObject.getNodeId(), nodeData.getNodeId())) {
                    // The page moves to wherever its node ID now sits; a node that is now third in
                    // the list gives index 2.
                    return nodeObjects.indexOf(nodeData);
                }
            }
        }
        // POSITION_NONE, also returned when no node object is stored, tells the pager to destroy
        // the page and ask getItem for a new one.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nodeObjects.get(position).getName();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Pages not implementing PageStateListener are not recorded, so the previously recorded
        // page stays.
        if (object instanceof PageStateListener) {
            primaryFragment = (PageStateListener) object;
        }
    }

    public void refreshPrimaryItem() {
        if (primaryFragment != null) {
            primaryFragment.onHide();
        }
    }

    public void refreshTopic(String topicName, String pageSource) {
        if (topicFragment != null) {
            topicFragment.selectTab(topicName, pageSource, false);
            // The source is tracked only when a topic page exists to receive the tab change.
            AnalyticsHelper.trackSource(topicName);
        }
    }
}
