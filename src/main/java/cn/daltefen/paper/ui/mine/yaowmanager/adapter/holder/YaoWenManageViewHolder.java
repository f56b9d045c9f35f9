package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YaoWenComponentsAdapter;
import cn.daltefen.paper.ui.mine.yaowmanager.view.ItemDragCallback;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YaoWenManagerListener;

import cn.daltefen.paper.ui.mine.yaowmanager.adapter.ComponentsSection;

public class YaoWenManageViewHolder extends RecyclerView.ViewHolder {

  private TextView titleView;
  private RecyclerView recyclerView;

  private ItemTouchHelper touchHelper;
  private ItemDragCallback dragCallback;

  public YaoWenManageViewHolder(@NonNull View itemView) {
    super(itemView);
    initViews(itemView);
  }

  /**
   * A new layout manager and adapter are created on every bind, so nothing from the previous
   * item's list carries over.
   */
  public void bind(Context context, ComponentsSection data, YaoWenManagerListener listener) {
    titleView.setText(data.getTitle());

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    YaoWenComponentsAdapter adapter = new YaoWenComponentsAdapter(context, recyclerView, data,
        listener);
    recyclerView.setAdapter(adapter);

    // Only type 1 lists get drag reordering. Other types detach any helper and return.
    if (data.getType() != 1) {
      if (touchHelper != null) {
        touchHelper.attachToRecyclerView(null);
      }
      return;
    }
    // The helper is created once per holder, because the holder's RecyclerView never changes,
    // and attached on every type 1 bind since a bind of another type may have detached it.
    if (touchHelper == null) {
      dragCallback = new ItemDragCallback();
      touchHelper = new ItemTouchHelper(dragCallback);
    }
    touchHelper.attachToRecyclerView(recyclerView);
    // The adapter is replaced on every bind, so the callback must be pointed at the new one each
    // time.
    dragCallback.setAdapter(adapter);
  }

  protected void initViews(View itemView) {
    titleView = itemView.findViewById(R.id.tv_title);
    recyclerView = itemView.findViewById(R.id.rv_item);
  }
}
