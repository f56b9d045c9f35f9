/*
 * Shows a card's child list as horizontal items with one extra "more" cell at the end.
 * getItemViewType marks the last position as the more cell and picks an inventory or common item
 * view for the rest based on each child's card mode, and onCreateViewHolder inflates the matching
 * layout. The last bound more holder is kept so the parent row's pull callbacks can switch it
 * between drag and release looks.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter.holder.CommonListItemViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter.holder.InventoryListCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter.holder.MoreCommonViewHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;

public class HomeCommonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private ArrayList<ListContObject> childList;

  private Context context;
  private String channelId;
  private NodeObject node;
  private ListContObject contObject;
  private final boolean fromHome;

  /**
   * Null until the trailing cell has been bound, so the pause and resume calls do nothing before
   * that.
   */
  MoreCommonViewHolder moreHolder;

  public HomeCommonListAdapter(Context context, NodeObject node, String channelId, ListContObject contObject, boolean fromHome) {
    this.context = context;
    this.node = node;
    this.channelId = channelId;
    this.contObject = contObject;
    // The child list must not be null, because getItemCount calls size on it; the parent row only
    // builds this adapter when the list is non-empty.
    this.childList = contObject.getChildList();
    this.fromHome = fromHome;
  }

  public void pauseMoreHolder() {
    if (moreHolder != null) {
      moreHolder.showDragContainer();
    }
  }

  public void resumeMoreHolder() {
    if (moreHolder != null) {
      moreHolder.showReleaseContainer();
    }
  }

  @Override
  public int getItemCount() {
    // One extra slot for the more cell. For example, 4 children give 5 items, and position 4 is
    // the more cell.
    return childList.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // The last-position check must come first, because childList.get(size) would be out of range.
    if (position == getItemCount() - 1) {
      return 0xFF;
    }
    if (AdLabelHelper.isInventoryCardMode(childList.get(position).getCardMode())) {
      return 0xFD;
    }
    return 0xFE;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Each bind of the trailing cell replaces the stored holder and resets it to the drag look.
    if (position == getItemCount() - 1) {
      moreHolder = (MoreCommonViewHolder) holder;
      moreHolder.bind(channelId, node, contObject);
      moreHolder.showDragContainer();
    } else {
      // The holder's class follows the view type chosen in getItemViewType, so non-inventory items
      // are cast to the common item holder.
      if (holder instanceof InventoryListCardViewHolder) {
        ((InventoryListCardViewHolder) holder).bind(context, node, childList.get(position), contObject, fromHome);
      } else {
        ((CommonListItemViewHolder) holder).bind(channelId, node, childList.get(position), position, contObject, fromHome);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    switch (viewType) {
      case 0xFF:
        holder = new MoreCommonViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.common_list_horizontal_refresh_header, parent, false));
        break;
      case 0xFE:
        holder = new CommonListItemViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.home_common_list_cont_item_view, parent, false));
        break;
      case 0xFD:
        holder = new InventoryListCardViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_pph_inventory_list_item_view, parent, false));
        break;
      default:
        holder = new DefaultUnknownViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default_unknown, parent, false));
    }
    return holder;
  }
}
