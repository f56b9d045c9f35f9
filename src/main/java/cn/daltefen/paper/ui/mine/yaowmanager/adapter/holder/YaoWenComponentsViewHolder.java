/*
 * Binds one component row: it shows the description, picks an icon from the item type given at
 * construction, and hides the divider on the adapter's last position. After the fast-click filter,
 * icon taps hand the bound object and type back to the adapter's onItemAction, except on type 1
 * rows, which ignore taps.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YaoWenComponentsAdapter;

import com.calnolor.paper.R;

public class YaoWenComponentsViewHolder extends RecyclerView.ViewHolder {

  private final YaoWenComponentsAdapter adapter;
  private final int itemType;

  private ComponentsObject componentsObject;

  private TextView titleView;
  private View dividerView;

  public YaoWenComponentsViewHolder(@NonNull View itemView, YaoWenComponentsAdapter adapter,
      int itemType) {
    super(itemView);
    this.adapter = adapter;
    this.itemType = itemType;
    initViews(itemView);
  }

  /**
   * True only when an adapter exists and the position is its last index; with 5 items, position 4
   * matches. A null adapter gives false, so the divider stays visible.
   */
  private boolean isLastPosition(int position) {
    return adapter != null && adapter.getItemCount() - 1 == position;
  }

  public void bind(ComponentsObject data) {
    componentsObject = data;
    titleView.setText(data.getComponentDesc());

    // The divider is set only here, so it reflects the item count at the time of this bind.
    dividerView.setVisibility(isLastPosition(getAbsoluteAdapterPosition()) ? View.INVISIBLE
        : View.VISIBLE);
  }

  protected void initViews(View itemView) {
    titleView = itemView.findViewById(R.id.tv_title);
    ImageView iconView = itemView.findViewById(R.id.iv_icon);
    dividerView = itemView.findViewById(R.id.v_line);

    // Type 2 gets the red subtract icon, type 3 the blue add icon, and any other type, including
    // 1, the black move icon.
    iconView.setImageResource(
        itemType == 2 ? R.drawable.ic_subtract_red_24
            : itemType == 3 ? R.drawable.ic_add_blue_add
                : R.drawable.ic_move_black_24);
    iconView.setOnClickListener(this::onIconClick);
  }

  public View getDividerView() {
    return dividerView;
  }

  public void onIconClick(View view) {
    if (ClickFilter.isFastClick(view.getId())) {
      return;
    }
    if (itemType == 1) {
      return;
    }
    adapter.onItemAction(componentsObject, itemType);
  }
}
