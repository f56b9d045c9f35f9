/*
 * Row view for one followed column. It shows the column's picture, name and description, an order
 * toggle and an order-update panel, and it opens the column on click. bindView looks up the child
 * views once in the constructor and wires the container click. bind then stores the node as the
 * container's tag, and onItemClick reads it back. Toggling the order posts a ResetEvent over
 * EventBus, which the fragment turns into a recount of followed nodes.
 */
package cn.daltefen.paper.ui.mine.attention.column.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.column.ColumnOrderUpdateView;
import cn.daltefen.paper.util.PageRouter;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionColumnListViewHolder extends RecyclerView.ViewHolder {


  public ViewGroup layoutContainer;
  public ViewGroup columnContainer;
  public ImageView columnIcon;
  public TextView columnName;

  public TextView columnDesc;

  public NewBannerOrderView columnOrder;

  public ColumnOrderUpdateView columnOrderUpdate;

  public MyAttentionColumnListViewHolder(View view) {
    super(view);
    bindView(view);
  }

  public void bind(final NodeObject nodeObject, boolean update) {

    // The tag is the only link from a click back to its node, so it must be set on every bind of a
    // recycled holder.
    layoutContainer.setTag(nodeObject);
    ImageLoader.getInstance().loadUrl(nodeObject.getPic(), columnIcon, ImageLoader.plainOptions());
    columnName.setText(nodeObject.getName());

    //设置描述
    columnDesc.setText(nodeObject.getDesc());

    columnOrder.setOrderState(nodeObject);

    columnOrder.setPageType(1);
    // The listeners are replaced on each bind so that the captured nodeObject and update flag
    // match the current row.
    columnOrder.setOnCardOrderListener(isOrder -> {
      EventBus.getDefault().post(new ResetEvent());
    });
    columnOrder.setOnCardOrderOnlyForUpdateListener((canShow,unorder) ->{
      if (canShow){
        columnOrderUpdate.setVisibility(View.VISIBLE);
        // When update is true the panel gets an empty label, and otherwise it gets this screen's
        // page label.
        columnOrderUpdate.bind(nodeObject, update ? "" : "我的关注页_栏目");
      } else {
        if (unorder) {
          // An unorder refreshes the panel for this node id with false before the panel is hidden.
          columnOrderUpdate.refresh(nodeObject.getNodeId(), false);
        }
        columnOrderUpdate.setVisibility(View.GONE);
      }
    });
  }

  void onContainerClick(View view) {
    onItemClick(view);
  }


  public void onItemClick(View view) {
    // Returns early when CallGuard reports a repeated call for this view id.
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEventWithDesc("", "");
    NodeObject nodeObject = (NodeObject) view.getTag();
    String forwordType = nodeObject.getForwordType();
    int i = 0;
    // Each accepted type belongs to a pair and is normalized to the second value of that pair. For
    // example, "1" becomes "0", "2" becomes "10", "37" stays "37", and any other type becomes an
    // empty string. A null type would throw NullPointerException, because a switch on a String
    // dereferences it.
    switch (forwordType) {
      case "1":
      case "0":
        i = 0;
        break;
      case "2":
      case "10":
        i = 1;
        break;
      case "3":
      case "15":
        i = 2;
        break;
      case "4":
      case "29":
        i = 3;
        break;
      case "5":
      case "37":
        i = 4;
        break;
      default:
        i = -1;
        break;
    }
    switch (i) {
      case 0:
        nodeObject.setFORWORDTYPE("0");
        break;
      case 1:
        nodeObject.setFORWORDTYPE("10");
        break;
      case 2:
        nodeObject.setFORWORDTYPE("15");
        break;
      case 3:
        nodeObject.setFORWORDTYPE("29");
        break;
      case 4:
        nodeObject.setFORWORDTYPE("37");
        break;
      default:
        nodeObject.setFORWORDTYPE("");
        break;
    }

    // The node is opened with its rewritten type.
    PageRouter.openNode(nodeObject);
  }

  public void bindView(View view) {
    layoutContainer = (ViewGroup) view.findViewById(R.id.layout_container);
    columnContainer = (ViewGroup) view.findViewById(R.id.column_container);
    columnIcon = (ImageView) view.findViewById(R.id.column_icon);
    columnName = (TextView) view.findViewById(R.id.column_name);
    columnDesc = (TextView) view.findViewById(R.id.column_desc);
    columnOrder = (NewBannerOrderView) view.findViewById(R.id.column_order);
    columnOrderUpdate = (ColumnOrderUpdateView) view.findViewById(R.id.column_order_update);
    layoutContainer.setOnClickListener(v -> onContainerClick(v));
  }

}
