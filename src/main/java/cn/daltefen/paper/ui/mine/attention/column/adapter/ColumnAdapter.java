/*
 * Backs the followed-columns list with the node list and a running count of followed nodes.
 * setData replaces both. addData appends the new nodes and adds their number to the count.
 * refreshAttentionCount recounts only the nodes that BannerOrderManager still reports as ordered.
 * The presenter reads the public count to build next-page keys, and each row is bound with the
 * orderUpdate flag given at construction.
 */
package cn.daltefen.paper.ui.mine.attention.column.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.column.adapter.holder.MyAttentionColumnListViewHolder;

import java.util.ArrayList;

public class ColumnAdapter extends RecyclerAdapter<AllNodes> {

  public ArrayList<NodeObject> nodeList;
  public int attentionCount;
  private boolean orderUpdate;


  /**
   * data must carry a non-null node list, because its size is read immediately.
   */
  public ColumnAdapter(Context context, AllNodes data, boolean openUpdate) {
    super(context);
    nodeList = data.getNodeList();
    attentionCount = nodeList.size();
    orderUpdate = openUpdate;
  }

  @Override
  public void setData(AllNodes data) {
    nodeList = data.getNodeList();
    attentionCount = nodeList.size();
    notifyDataSetChanged();
  }

  @Override
  public void addData(AllNodes data) {
    // Appends into the current list object, so that list must be non-null. For example, a page of
    // 10 nodes on a count of 20 gives 30.
    nodeList.addAll(data.getNodeList());
    attentionCount += data.getNodeList().size();
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return
        new MyAttentionColumnListViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_attention_column_item_view, parent, false));
  }

  @Override
  public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    MyAttentionColumnListViewHolder columnListViewHolder = (MyAttentionColumnListViewHolder) holder;
    columnListViewHolder.bind(nodeList.get(position),orderUpdate);
  }

  @Override
  public int getItemCount() {
    // A null list and an empty list both report zero rows.
    if (nodeList != null && nodeList.size() > 0) {
      return nodeList.size();
    } else {
      return 0;
    }
  }

  /**
   * After unfollows the count drops below nodeList.size() while the rows stay in the list. For
   * example, 20 nodes with 3 unfollowed give 17.
   */
  public void refreshAttentionCount() {
    attentionCount = 0;
    for (NodeObject nodeObject : nodeList) {
      if (BannerOrderManager.getInstance().isOrdered(nodeObject)) {
        attentionCount++;
      }
    }
  }
}
