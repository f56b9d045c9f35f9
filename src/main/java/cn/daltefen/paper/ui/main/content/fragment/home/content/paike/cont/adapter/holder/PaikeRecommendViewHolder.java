/*
 * Shows a titled card whose nested list holds the related recommendation rows. bind sets the
 * title, hides the whole card when there are no child items, and otherwise feeds the children to a
 * nested list.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeRecommendRelateContAdapter;

import java.util.ArrayList;

public class PaikeRecommendViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.card_container)
  ViewGroup mCardContainer;

  @BindView(R.id.recommend_title)
  TextView mRecommendTitle;

  @BindView(R.id.recommend_recycler_view)
  RecyclerView mRecommendRecyclerView;

  public PaikeRecommendViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * The title is set before the child check, so it is updated even when the card ends up hidden.
   */
  public void bind(final ListContObject listContObject) {
    mRecommendTitle.setText(listContObject.getTitle());

    ArrayList<ListContObject> recommendData = listContObject.getChildList();
    if (recommendData != null && recommendData.size() > 0) {
      mCardContainer.setVisibility(View.VISIBLE);
      // The nested list is set up once; later binds of a recycled holder reuse its adapter and
      // only swap the items.
      RecyclerView.Adapter adapter = mRecommendRecyclerView.getAdapter();
      if (adapter == null) {
        // Nested scrolling is disabled on the inner list.
        mRecommendRecyclerView.setNestedScrollingEnabled(false);
        mRecommendRecyclerView.setLayoutManager(
            new LinearLayoutManager(itemView.getContext()));
        PaikeRecommendRelateContAdapter paikeRecommendRelateContAdapter = new PaikeRecommendRelateContAdapter(
            recommendData);
        mRecommendRecyclerView.setAdapter(paikeRecommendRelateContAdapter);
      } else if (adapter instanceof PaikeRecommendRelateContAdapter) {
        ((PaikeRecommendRelateContAdapter) adapter).setItems(recommendData);
      }
    } else {
      // Null or empty child lists hide the card with GONE, so it takes no space in the outer list.
      mCardContainer.setVisibility(View.GONE);
    }
  }
}
