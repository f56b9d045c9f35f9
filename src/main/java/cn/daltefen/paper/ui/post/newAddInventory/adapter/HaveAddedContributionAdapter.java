/*
 * Shows the contributions already added as a RecyclerView list, with one row per ListContObject
 * holding the item's name and a cancel icon. The adapter keeps the caller's list itself rather
 * than a copy, so a cancel tap removes the entry from that same list, animates the removal and
 * then hands the shortened list to the registered CancelAddListener.
 */
package cn.daltefen.paper.ui.post.newAddInventory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;

import java.util.ArrayList;

/**
 * @desc 已加入投稿列表适配器
 */
public class HaveAddedContributionAdapter
    extends RecyclerView.Adapter<HaveAddedContributionAdapter.ContributionViewHolder> {
  private final Context context;
  /**
   * The caller's own list; rows are removed from it directly, so the caller sees every removal.
   */
  private final ArrayList<ListContObject> items;

  private CancelAddListener cancelAddListener;

  /**
   * Receives the whole remaining list after each removal, not the item that was removed.
   */
  public interface CancelAddListener {
    void onCancelAddClick(ArrayList<ListContObject> items);
  }

  public HaveAddedContributionAdapter(
      Context context, ArrayList<ListContObject> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public ContributionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ContributionViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.item_have_added_contribution, parent, false));
  }

  @Override
  public void onBindViewHolder(ContributionViewHolder holder, int position) {
    ListContObject item = items.get(position);
    holder.contentText.setText(item.getName());
    // Removes the row at the position bound here, then notifies the removal and the range after it
    // so later rows rebind; with 3 items, a tap at position 1 leaves 2 and notifies the range (1,
    // 2). A listener must be set through setCancelAddListener before the first tap.
    holder.cancelButton.setOnClickListener(
        view -> {
          items.remove(position);
          notifyItemRemoved(position);
          notifyItemRangeChanged(position, items.size());
          cancelAddListener.onCancelAddClick(items);
        });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  class ContributionViewHolder extends RecyclerView.ViewHolder {
    public TextView contentText;

    public ImageView cancelButton;

    public ContributionViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    public void bindViews(View itemView) {
      contentText = itemView.findViewById(R.id.content);
      cancelButton = itemView.findViewById(R.id.cancel_add);
    }
  }

  public void setCancelAddListener(CancelAddListener cancelAddListener) {
    this.cancelAddListener = cancelAddListener;
  }
}
