/*
 * Shows the content items of one node in a RecyclerView, picking a mixture-card holder or a label
 * holder for each item. The constructor, setData and addData first run prepareContList, which
 * stamps every item with page and request tracking fields taken from the current node, requestId
 * and nodeContList. getItemViewType works out a type and stores it on the item. bindItemViewHolder
 * reads that stored type back, so binding relies on RecyclerView asking for the view type before
 * it binds. Any type other than 40 or 42 gets a one-pixel spacer view.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.holder.PaikeLabelPengpaihaoContListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.PengpaihaoCommonLabelViewHolder;

import java.util.ArrayList;

public class PaikeLabelContListAdapter extends RecyclerAdapter<NodeObject> {

    /**
     * The node's own list object, not a copy, so clearing or appending here changes the node's
     * data as well.
     */
    protected ArrayList<ListContObject> contList;
    protected NodeObject node;
    /**
     * Only its request id is read, in prepareContList, and it is not replaced by setData or
     * addData.
     */
    protected NodeContList nodeContList;

    /**
     * The node argument must not be null, and it must return a content list, or the adapter has no
     * list to size.
     */
    public PaikeLabelContListAdapter(Context context, NodeObject node, NodeContList nodeContList, String pvId) {
        super(context);
        // requestId and node are assigned before prepareContList runs, because that method writes
        // both of them into every item's page info.
        this.requestId = pvId;
        this.nodeContList = nodeContList;
        this.node = node;
        contList = node.getContList();

        prepareContList(contList);
    }

    @Override
    public void setData(NodeObject node) {
        // The node is replaced before prepareContList so the new items are stamped with the new
        // node's id.
        this.node = node;
        // This empties the previous list object in place before the field moves to the new node's
        // list.
        contList.clear();
        this.contList = node.getContList();
        prepareContList(contList);
        notifyDataSetChanged();
    }

    @Override
    public void addData(NodeObject node) {
        // Appended items keep the current node; addData does not replace it, so they are stamped
        // with the existing node id.
        contList.addAll(node.getContList());
        // Every item is stamped again, both old and new, which overwrites the same fields with the
        // same values.
        prepareContList(contList);
        notifyDataSetChanged();
    }

    // 40: mixture card, 42: label
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case 40:
                v = inflater.inflate(R.layout.item_pengpaihao_common_mixture_card_view, parent, false);
                return new PaikeLabelPengpaihaoContListViewHolder(v);
            case 42:
                v = inflater.inflate(R.layout.item_pengpaihao_common_label_view, parent, false);
                return new PengpaihaoCommonLabelViewHolder(v);
            default:
                // A fallback for types this adapter does not handle, so an unknown type still gets
                // a holder.
                v = new View(context);
                return new SpacerViewHolder(v);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemType() here holds the value getItemViewType stored on the item earlier.
        ListContObject o = contList.get(position);
        int type = o.getItemType();
        switch (type) {
            case 40:

                // The node's data type sets the image card mode: "1" or "6" gives "3", "2" or "3"
                // gives "2", and any other value leaves the item's mode as it was. For example,
                // data type "6" binds the card with mode "3".
                String nodeType = node.getDataType();
                if (TextUtils.equals(nodeType, "1")
                        || TextUtils.equals(nodeType, "6")) {
                    o.setImgCardMode("3");
                } else if (TextUtils.equals(nodeType, "2")
                        || TextUtils.equals(nodeType, "3")) {
                    o.setImgCardMode("2");
                }
                ((PaikeLabelPengpaihaoContListViewHolder) holder).bindCont(context, node, contList, o);
                break;
            case 42:
                ((PengpaihaoCommonLabelViewHolder) holder).bind(node, o, false, false, false);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject o = contList.get(position);
        String type = o.getCardMode();
        int item_type = o.getItemType();
        // A non-zero type stored earlier is returned as is, so the card mode is only read the
        // first time.
        if (item_type != 0) {
            return item_type;
        }
        // card mode "18" is a label, everything else a mixture card
        switch (type) {
            case "18":
                item_type = 42;
                break;
            case "17":
            case "21":
                item_type = 40;
                break;
            default:
                item_type = 40;
                break;
        }
        // The type is stored on the item so that later calls and bindItemViewHolder get the same
        // value without reading the card mode again.
        o.setItemType(item_type);
        return item_type;
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }

    private void prepareContList(ArrayList<ListContObject> contList){
        // With no list there is nothing to stamp.
        if (contList == null){
            return;
        }
        for (ListContObject contObject : contList){
            contObject.getPageInfo().setPage_type("special");
            contObject.getPageInfo().setPage_sub_type("sparker");
            contObject.getPageInfo().setPage_id(node.getNodeId());
            contObject.getPageInfo().setPv_id(requestId);
            // The object id falls back to the content id only when the object id is empty and the
            // content id is not. An existing object id is never overwritten.
            if (TextUtils.isEmpty(contObject.getObjectInfo().getObject_id())
                    && !TextUtils.isEmpty(contObject.getContId())){
                contObject.getObjectInfo().setObject_id(contObject.getContId());
            }
            contObject.getObjectInfo().setArea_id("flows");
            contObject.setReq_id(nodeContList.getReq_id());
        }
    }

    class SpacerViewHolder extends RecyclerView.ViewHolder {

        SpacerViewHolder(View itemView) {
            super(itemView);
            // Full width and one pixel high, so items of an unknown type take up almost no space.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

}
