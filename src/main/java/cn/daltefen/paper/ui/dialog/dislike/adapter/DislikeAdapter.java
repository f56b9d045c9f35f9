/*
 * RecyclerView adapter that shows a stream's recommendation tags as dislike reasons, with one
 * DislikeViewHolder per tag. It hands each holder the owning dialog so that a tap can reach it.
 * The list is taken from the stream at construction and replaced whole by onDataRefresh.
 */
package cn.daltefen.paper.ui.dialog.dislike.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.RecommendBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.dialog.dislike.base.BaseDislikeDialog;
import cn.daltefen.paper.ui.dialog.dislike.viewholder.DislikeViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class DislikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final BaseDislikeDialog dialog;
  /**
   * This is a raw list, and each element is cast to RecommendBody when bound, so it must hold only
   * that type.
   */
  private ArrayList tags;

  public DislikeAdapter(BaseDislikeDialog dialog, StreamBody stream) {
    this.dialog = dialog;
    tags = stream.getRecTags();
  }

  @Override
  public int getItemCount() {
    // A null tag list counts as empty, so the grid shows no cells.
    return tags == null ? 0 : tags.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof DislikeViewHolder) {
      ((DislikeViewHolder) holder).bind((RecommendBody) tags.get(position), dialog);
    }
  }

  public void onDataStart(StreamBody data) {

  }

  public void onDataRefresh(StreamBody data) {
    // The whole list is replaced and every item is rebound; a refresh that returns no tags empties
    // the grid.
    tags = data.getRecTags();
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every position uses the same tag layout, and passing false leaves attaching the view to
    // RecyclerView.
    return new DislikeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qb, parent, false));
  }
}
