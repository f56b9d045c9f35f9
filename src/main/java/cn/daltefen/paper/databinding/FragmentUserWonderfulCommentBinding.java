/*
 * Binds a layout whose root is a StateSwitchLayout to typed fields. The static bind method looks
 * up the required children by id, one after another. At the first child that is absent it throws
 * NullPointerException naming that id. Otherwise it passes every found view to the private
 * constructor. Only the root, the fake_statues_bar view and the binding of the included
 * topUserWonderfulComment layout are kept, and getRoot returns the root.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.paper.widget.smartrefresh.layout.BetterSmartRefreshLayout;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentUserWonderfulCommentBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final View fakeStatuesBar;

  @NonNull
  public final TopUserWonderfulCommentBinding topUserWonderfulComment;

  /**
   * Private, so instances come only from bind. It keeps rootView, fakeStatuesBar and
   * topUserWonderfulComment in fields.
   */
  private FragmentUserWonderfulCommentBinding(@NonNull StateSwitchLayout rootView,
      @NonNull View fakeStatuesBar, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull TopUserWonderfulCommentBinding topUserWonderfulComment) {
    this.rootView = rootView;
    this.fakeStatuesBar = fakeStatuesBar;
    this.topUserWonderfulComment = topUserWonderfulComment;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWonderfulCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fake_statues_bar;
      View fakeStatuesBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatuesBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself serves as the state switch layout, so no lookup is needed. A root of
      // another class fails here with ClassCastException rather than the missing-view exception.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      id = R.id.topUserWonderfulComment;
      View topUserWonderfulComment = ViewBindings.findChildViewById(rootView, id);
      if (topUserWonderfulComment == null) {
        break missingId;
      }
      // The included view is bound through its own bind method, which can throw for children
      // missing inside it.
      TopUserWonderfulCommentBinding binding_topUserWonderfulComment = TopUserWonderfulCommentBinding.bind(topUserWonderfulComment);

      return new FragmentUserWonderfulCommentBinding((StateSwitchLayout) rootView, fakeStatuesBar,
          recyclerView, refreshLayout, stateSwitchLayout, binding_topUserWonderfulComment);
    }
    // id still holds the last id tried, so if recycler_view is absent the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
