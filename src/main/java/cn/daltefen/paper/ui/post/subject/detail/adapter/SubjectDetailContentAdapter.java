/*
 * Lists the column nodes of a subject detail page, optionally followed by a "-3" node that shows
 * the more-subjects card. The constructor and setNewData each copy the given node list and then
 * call appendNode, which adds the "-3" node only when mode is "0" or "1". getItemViewType turns
 * each node's dataType into a view type. Types 2 to 5 and any unknown type share the column
 * holder, and 7 uses the more-subjects holder.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectDetailColumnViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectMoreSubjectViewHolder;

import java.util.ArrayList;

public class SubjectDetailContentAdapter extends RecyclerAdapter<SpecialObject> {

  protected ArrayList<NodeObject> nodeList;
  private String mode;

  public SubjectDetailContentAdapter(Context context, ArrayList<NodeObject> nodeList, String mode) {
    super(context);
    this.nodeList = new ArrayList<>();
    // Copying keeps appendNode from adding the "-3" node to the caller's list.
    this.nodeList.addAll(nodeList);
    this.mode = mode;
    appendNode();
  }

  @Override
  public void setNewData(SpecialObject data) {
    // The data's list is copied, so appendNode does not add the "-3" node to data's list.
    nodeList = new ArrayList<>(data.getChildNodeList());
    appendNode();
    notifyDataSetChanged();
  }

  @Override
  public void addMoreData(SpecialObject data) {

  }

  protected void appendNode() {
    // Any other mode, including null, leaves the list without the extra node.
    if (!TextUtils.equals(mode, "0")
        && !TextUtils.equals(mode, "1")) {
      return;
    }
    NodeObject nodeObject = new NodeObject();
    nodeObject.setDataType("-3");
    nodeList.add(nodeObject);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 2:
      case 3:
      case 4:
      case 5: {
        return new SubjectDetailColumnViewHolder(
            mInflater.inflate(R.layout.item_subject_detail_column_card_view, parent, false));
      }
      case 7: {
        return new SubjectMoreSubjectViewHolder(
            mInflater.inflate(R.layout.item_subject_more_subject, parent, false));
      }
    }
    return new SubjectDetailColumnViewHolder(
        mInflater.inflate(R.layout.item_subject_detail_column_card_view, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatch is by holder class, so view types 2 to 5 all bind through bindColumn with the whole
    // list, the row's own node, and the row's position.
    if (holder instanceof SubjectDetailColumnViewHolder) {
      ((SubjectDetailColumnViewHolder) holder)
          .bindColumn(nodeList, nodeList.get(position), hasItemAt(position), mode, position);
    } else if (holder instanceof SubjectMoreSubjectViewHolder) {
      ((SubjectMoreSubjectViewHolder) holder).reset();
    }
  }

  @Override
  public int getItemViewType(int position) {
    String dataType = nodeList.get(position).getDataType();
    // dataType must not be null, since a switch on a null String throws; for example "6" gives 2,
    // "-3" gives 7, and an unlisted "9" gives 3.
    switch (dataType) {
      case "-3":
        return 7;
      case "0":
        return 3;
      case "1":
        return 3;
      case "2":
        return 5;
      case "3":
        return 4;
      case "6":
        return 2;
      default:
        break;
    }
    return 3;
  }

  @Override
  public int getItemCount() {
    return nodeList.size();
  }

  public boolean hasItemAt(int position) {
    return position < getItemCount();
  }
}
