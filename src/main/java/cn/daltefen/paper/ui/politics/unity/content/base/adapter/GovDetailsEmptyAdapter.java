/*
 * Gives EmptyAdapter its empty view: createEmptyViewHolder inflates view_gov_details_empty and
 * wraps it in a GovDetailsEmptyViewHolder, whose package-visible mNothingClick field the matching
 * binding class can assign.
 */
package cn.daltefen.paper.ui.politics.unity.content.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

public class GovDetailsEmptyAdapter extends EmptyAdapter {

  public GovDetailsEmptyAdapter(Context context) {
    super(context);
  }

  @Override
  protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
    // attachToRoot is false because RecyclerView adds the item view itself; parent only supplies
    // the layout params.
    return new GovDetailsEmptyViewHolder(inflater.inflate(R.layout.view_gov_details_empty, parent, false));
  }

  public class GovDetailsEmptyViewHolder extends EmptyViewHolder {

    @BindView(R.id.nothing_click)
    View mNothingClick;

    GovDetailsEmptyViewHolder(View itemView) {
      super(itemView);
    }
  }
}
