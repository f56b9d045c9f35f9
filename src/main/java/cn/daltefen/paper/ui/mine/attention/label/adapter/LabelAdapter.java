/*
 * Recycler adapter over an AllTags tag list that also keeps tagCount, which LabelPresenter appends
 * to next-page keys. setData replaces the list and resets the count to its size. addData appends a
 * page and adds that page's size. updateSubscribedCount recounts only tags that TagOrderManager
 * reports as ordered, and it does not refresh any rows.
 */
package cn.daltefen.paper.ui.mine.attention.label.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllTags;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.tag.TagOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.label.adapter.holder.MyAttentionLabelListViewHolder;

import java.util.ArrayList;

public class LabelAdapter extends RecyclerAdapter<AllTags> {
  /**
   * Can differ from getItemCount. With 20 tags of which 3 are no longer ordered,
   * updateSubscribedCount makes tagCount 17 while 20 rows stay shown.
   */
  public int tagCount;
  public ArrayList<NodeObject> tagList;
  private boolean orderUpdatePage;

  public LabelAdapter(Context context, AllTags data, boolean FromClick) {
    super(context);
    tagList = data.getTagList();
    tagCount = tagList.size();
    orderUpdatePage = FromClick;
  }

  @Override
  public void setData(AllTags data) {
    tagList = data.getTagList();
    tagCount = tagList.size();
    notifyDataSetChanged();
  }

  @Override
  public void addData(AllTags data) {
    // Adds to the current tagList in place and grows tagCount by the page size instead of
    // recounting.
    tagList.addAll(data.getTagList());
    tagCount = tagCount + data.getTagList().size();
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new MyAttentionLabelListViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.my_attention_label_item_view, parent, false));
  }

  @Override
  public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((MyAttentionLabelListViewHolder) holder).bind(tagList.get(position), orderUpdatePage);
  }

  @Override
  public int getItemCount() {
    return this.tagList.size();
  }

  public void updateSubscribedCount() {
    tagCount = 0;
    for (NodeObject tag : tagList) {
      if (TagOrderManager.getInstance().isOrdered(tag)) {
        tagCount++;
      }
    }
  }
}
