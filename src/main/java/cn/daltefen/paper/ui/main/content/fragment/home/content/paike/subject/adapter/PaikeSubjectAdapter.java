/*
 * Adapts a SubjectNodeList to a RecyclerView, one row per node, each bound through a
 * SubjectContViewHolder inflated from the paike subject item layout. setData swaps in a new list,
 * and addData appends the nodes of a later page onto the list already held; each is followed by a
 * full refresh of the rows.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.subject.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter.holder.SubjectContViewHolder;

public class PaikeSubjectAdapter extends RecyclerAdapter<SubjectNodeList> {

  private SubjectNodeList subjectList;

  public PaikeSubjectAdapter(Context context,
      SubjectNodeList subjectList) {
    super(context);
    this.subjectList = subjectList;
  }

  @Override
  public void setData(SubjectNodeList subjectList) {
    this.subjectList = subjectList;
    notifyDataSetChanged();
  }

  @Override
  public void addData(SubjectNodeList subjectList) {
    // Appends into the held list's own node list, so the object given to the constructor or to
    // setData is changed in place; the held list must be non-null.
    this.subjectList.getNodeList().addAll(subjectList.getNodeList());
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SubjectContViewHolder(
        inflater.inflate(R.layout.item_paike_subject, parent, false));
  }

  @Override
  public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    SubjectContViewHolder holder2 = (SubjectContViewHolder) holder;
    holder2.bind(subjectList.getNodeList().get(position));
  }

  @Override
  public int getItemCount() {
    return subjectList.getNodeList().size();
  }
}
