/*
 * Shows a draggable list of node names and keeps its own copy, nodeList, apart from the base
 * adapter's drawn list. getData returns nodeList, not the drawn list. loadNodes sorts the nodes by
 * the saved section order, renames the region node, then copies the result into nodeList.
 * replaceData and updateRegionName also end in applyData, which rebuilds the drawn list from
 * nodeList and redraws. saveCache works the other way: it copies the drawn list back into
 * nodeList, then saves the node ids in that order through SectionManager.
 */
package cn.daltefen.paper.ui.main.section.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.ui.main.section.cache.SectionManager;
import cn.daltefen.paper.util.NodeUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class SectionAllNodeAdapter extends BaseItemDraggableAdapter<NodeObject, BaseViewHolder> {
    //为了调整list中的顺序，需要拷贝一份nodes, 调整list中的顺序，需要重写getData方法，需要将需要缓存的数据更新到成员变量node中
    private ArrayList<NodeObject> nodeList = new ArrayList<>();

    View.OnClickListener itemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, NodeObject item) {
        bindNodeItem(helper, item);
    }

    @Override
    public List<NodeObject> getData() {
        // Callers get nodeList, which matches the drawn list only right after applyData or
        // snapshotData.
        return nodeList;
    }

    public SectionAllNodeAdapter() {
        super(R.layout.item_all_nodes_switch, new ArrayList<>());
    }

    public void loadNodes(AllNodes nodes) {
        //在背后排序，并且直接设置数据源
        loadNodesAsync(nodes);
    }

    @Override
    public void replaceData(Collection<? extends NodeObject> newData) {
        // List equality compares elements in order, so the same nodes in the same order skip the
        // copy and the redraw.
        if (!nodeList.equals(newData)) {
            nodeList.clear();
            nodeList.addAll(newData);
            applyData();
        }
    }

    public void setItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    protected void bindNodeItem(BaseViewHolder helper, NodeObject node) {
        TextView nodeName = helper.getView(R.id.ian_name);
        nodeName.setText(node.getName());
        // While selectedNodeId is null this test is false for every row, so all rows use the plain
        // style.
        if (node.getNodeId().equals(selectedNodeId)) {
            BetterTextViewCompat.setTextAppearance(nodeName, R.style.SkinTextView_FF00A5EB);
        } else {
            BetterTextViewCompat.setTextAppearance(nodeName, R.style.SkinTextView_FF333333);
        }
        // Only the first row gets a ColorStateList: grey while pressed, otherwise the color the
        // text appearance just set. setFirstItemPressed drives that pressed state.
        int viewHolderPos = getViewHolderPosition(helper);
        if (viewHolderPos == 0) {
            int textColor = nodeName.getCurrentTextColor();
            int[] colors = new int[]{SkinCompatResources.getColor(mContext,R.color.COLOR_999999), textColor};
            int[][] states = {{android.R.attr.state_pressed}, new int[0]};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            nodeName.setTextColor(colorStateList);
        }
        if (itemClickListener != null) {
            // The node rides on the row as its tag, so the one shared listener can tell which node
            // was clicked.
            helper.getView(R.id.ian_item).setTag(node);
            helper.getView(R.id.ian_item).setOnClickListener(itemClickListener);
        }
    }

    protected String selectedNodeId;

    public void setSelectedNodeId(String selectedNodeId) {
        this.selectedNodeId = selectedNodeId;
        // Redraws every row, so both the old and the new selected row change style.
        this.notifyDataSetChanged();
    }

    public void saveCache() {
        //先拷贝当前数据
        snapshotData();
        //跟进结果再保存
        CacheInfo cacheInfo = new CacheInfo();
        // Ids are added in the current list order, which is the order sortNodes later restores.
        for (NodeObject node : nodeList) {
            cacheInfo.getCaches().add(node.getNodeId());
        }
        SectionManager.save(cacheInfo);
    }

    private void loadNodesAsync(AllNodes nodes) {
        io.reactivex.Observable.just(nodes)
                .map(nodes1 -> {
                    //调整list中的顺序，需要重写getData方法，需要将需要缓存的数据更新到成员变量node中
                    CacheInfo cacheInfo = SectionManager.getCache();
                    //拿到了缓存，就排序
                    if (cacheInfo != null) {
                        // sortNodes builds a new list, so it is set back on the AllNodes object.
                        nodes1.setNodeList(SectionManager.sortNodes(nodes1.getNodeList(), cacheInfo));
                    }
                    return nodes1;
                })
                //更新nodeList中的省份
                .doOnNext((io.reactivex.functions.Consumer<AllNodes>) this::refreshNodes)
                .compose(RxCacheUtils.applySchedulers())
                .subscribe(this::applyNodeList);
    }

    private void refreshNodes(AllNodes allNodes) throws Exception {
        //更新省份
        ArrayList<NodeObject> proNodes = allNodes.getNodeList();
        updateRegionNode(proNodes);
    }

    private void applyNodeList(AllNodes allNodes) throws Exception {
        ArrayList<NodeObject> proNodes = allNodes.getNodeList();
        // Same check as replaceData: an unchanged list does not trigger a redraw.
        if (!nodeList.equals(proNodes)) {
            nodeList.clear();
            nodeList.addAll(proNodes);
            applyData();
        }
    }

    public void updateRegionName() {
        // Redraws only when a name actually changed.
        if (updateRegionNode(nodeList)) {
            applyData();
        }
    }

    private boolean updateRegionNode(ArrayList<NodeObject> nodes) {
        if (nodes == null) return false;
        // Only the first region node is looked at; the loop stops there whether or not it was
        // renamed.
        for (NodeObject n : nodes) {
            if (!NodeUtils.isRegionNode(n)) continue;
            String province = PaperApp.getRegionProvince();
            // A blank province, or one equal to the current name, leaves the node untouched and
            // returns false.
            if (!StringUtils.equals(province, n.getName()) && !StringUtils.isTrimEmpty(province)) {
                n.setName(province);
                return true;
            }
            break;
        }
        return false;
    }

    public void setFirstItemPressed(boolean pressed) {
        // Returns null when the first row is not laid out, and then nothing is pressed.
        View first = getViewByPosition(0, R.id.ian_name);
        if (first != null) first.setPressed(pressed);
    }

    private void snapshotData() {
        List<NodeObject> tempNodes = super.getData();
        // A new list object is made rather than clearing the old one, so a list handed out earlier
        // by getData is not changed.
        nodeList = new ArrayList<>();
        nodeList.addAll(tempNodes);
    }

    private void applyData() {
        // Copies nodeList, so later edits to nodeList do not reach the drawn list until the next
        // applyData.
        this.mData = new ArrayList<>(nodeList);
        this.notifyDataSetChanged();
    }
}
