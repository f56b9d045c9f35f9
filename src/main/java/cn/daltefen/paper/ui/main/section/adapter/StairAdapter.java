/*
 * Shows a draggable column of channel nodes, with one position selected and highlighted in that
 * node's own color. loadNodes puts the node ids saved by saveCache first, fills the list on the
 * schedulers RxCacheUtils supplies, resets the selection to the first item and posts a select
 * event for it. A tap selects a row and posts the same event. Dragging keeps the selection on the
 * same node while positions shift.
 */
package cn.daltefen.paper.ui.main.section.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.event.AudioCompleteEvent;
import cn.daltefen.paper.ui.main.section.cache.CacheManager;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

public class StairAdapter extends BaseItemDraggableAdapter {

    private int stairHeight;
    /**
     * An index into mData, not a node, so getSelectedNode checks its range before using it.
     */
    private int selectedPosition = 0;

    public StairAdapter(int stairHeight) {
        super(R.layout.item_section_stair, new ArrayList<>());
        this.stairHeight = stairHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindNode(helper, (NodeObject) item);
    }

    public void setNodes(AllNodes nodes) {
        loadNodes(nodes);
    }

    protected void bindNode(BaseViewHolder holder, NodeObject node) {
        // The position is read from the holder at tap time, not captured at bind, so it is still
        // right after a drag.
        holder.itemView.setOnClickListener((v -> {
            setSelectedPosition(getViewHolderPosition(holder));
            EventBus.getDefault().post(new AudioCompleteEvent().selectNodeEvent(node));
        }));
        if (AdUtils.isSubscribeNode(node)) {
            holder.setText(R.id.iss_channel_name, mContext.getString(R.string.subscribe));
        } else {
            holder.setText(R.id.iss_channel_name, node.getName());
        }
        boolean isCurrent = selectedPosition == getViewHolderPosition(holder);
        // The FF666666 resource color is used unless the row is selected and its node has a color.
        // For example, a selected node with color #FF0000 gets red text and a red indicator.
        int textColor = isCurrent && !TextUtils.isEmpty(node.getColor())
                ? Color.parseColor(node.getColor())
                : mContext.getResources().getColor(R.color.FF666666);
        holder.setTextColor(R.id.iss_channel_name, textColor)
                .setBackgroundColor(R.id.iss_indicator, textColor)
                .setVisible(R.id.iss_indicator, isCurrent);

        holder.itemView.setTag(node);
        // Items share the given total height evenly when one is set
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getView(R.id.iss_parent).getLayoutParams();
        // With a positive stairHeight each row gets an equal whole-number share: 1000 over 3 items
        // gives 333 each. Otherwise the layout's own height is kept.
        layoutParams.height = stairHeight > 0 ? (stairHeight / getItemCount()) : layoutParams.height;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The selected node is taken before the move so its new index can be found after the
        // superclass reorders mData.
        NodeObject selected = getSelectedNode();
        super.onItemDragMoving(source, target);
        if (selected != null) {
            selectedPosition = mData.indexOf(selected);
        }
    }

    public void selectNodeById(String nodeId) {
        for (int i = 0; i < mData.size(); i++) {
            if (StringUtils.equals(((NodeObject) mData.get(i)).getNodeId(), nodeId)) {
                setSelectedPosition(i);
                return;
            }
        }
    }

    public NodeObject getSelectedNode() {
        // Returns null for an empty list or an out-of-range index.
        return selectedPosition >= 0 && selectedPosition < mData.size() ? (NodeObject) mData.get(selectedPosition) : null;
    }

    public int getDataSize() {
        return mData.size();
    }

    public void saveCache() {
        CacheInfo cacheInfo = new CacheInfo();
        for (Object node : mData) {
            // Only ids are saved, in the current display order, which loadNodes later restores.
            cacheInfo.getCaches().add(((NodeObject) node).getNodeId());
        }
        CacheManager.save(cacheInfo);
    }

    private void loadNodes(AllNodes nodes) {
        Observable.just(nodes).map(allNodes -> {
            // Put cached nodes first, in cached order, followed by the remaining ones
            CacheInfo cacheInfo = CacheManager.load();
            if (cacheInfo != null) {
                ArrayList<NodeObject> cacheNodes = new ArrayList<>();
                for (String cache : cacheInfo.getCaches()) {
                    // Matching nodes are pulled out of the full list, so once every cached id is
                    // handled only the uncached nodes remain to append. A cached id with no
                    // matching node is skipped.
                    for (Iterator<NodeObject> it = allNodes.getNodeList().iterator(); it.hasNext(); ) {
                        NodeObject node = it.next();
                        if (StringUtils.equals(cache, node.getNodeId())) {
                            cacheNodes.add(node);
                            it.remove();
                        }
                    }
                }
                cacheNodes.addAll(allNodes.getNodeList());
                allNodes.setNodeList(cacheNodes);
            }
            return allNodes;
        }).compose(RxCacheUtils.applySchedulers())
                .subscribe(success -> {
                    mData.clear();
                    mData.addAll(success.getNodeList());
                    selectedPosition = 0;
                    notifyDataSetChanged();
                    if (mData.size() > 0) {
                        EventBus.getDefault().post(new AudioCompleteEvent().selectNodeEvent((NodeObject) mData.get(0)));
                    }
                });
    }
}
