/*
 * List row for the CaiXun entrance. Each bind rebuilds CaiXunEntranceLayout from the row's
 * ListContObject. A tap calls trackExpose, which opens the CaiXun page through PageRouter with an
 * empty argument.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.caiXun;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.util.PageRouter;

public class CaiXunEntranceViewHolder extends RecyclerView.ViewHolder {

  public CaiXunEntranceLayout entranceLayout;

  public CaiXunEntranceViewHolder(View itemView) {
    super(itemView);
    initViews(itemView);
  }

  public void bind(NodeObject nodeObject, ListContObject listContObject, boolean isOpen, boolean isLoadMore) {
    entranceLayout.bindData(itemView.getContext(), listContObject);
  }

  public void trackExpose(){
    PageRouter.openCaiXun("");
  }

  /**
   * Lets callers resume or pause the rotation; the layout also starts and stops it on window
   * attach and detach.
   */
  public void startAnimation(){
    entranceLayout.startScroll();
  }

  public void stopAnimation(){
    entranceLayout.stopScroll();
  }

  /**
   * 绑定View
   *
   * @param view view
   */
  public void initViews(View view) {
    entranceLayout = view.findViewById(R.id.entrance_layout);
    // A tap anywhere on the entrance layout goes to trackExpose.
    entranceLayout.setOnClickListener(this::onItemClick);
  }

  private void onItemClick(View view) {
    trackExpose();
  }
}
