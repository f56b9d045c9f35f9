/*
 * Shows regions matching a search keyword, one clickable name per row, with the keyword marked by
 * KeywordHighlighter. Tapping a row saves that region through RegionHistoryStore and then backs
 * out of the given activity, so the adapter both renders the results and ends the selection. The
 * list and keyword are fixed at construction, and the adapter only reads the list.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.RegionBody;

import com.calnolor.paper.R;

import java.util.ArrayList;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content.RegionHistoryStore;
import cn.daltefen.paper.lib.text.KeywordHighlighter;

public class ChangeAreaSmartSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  /**
   * Untyped list: onBindViewHolder casts each element to RegionBody, so any other element type
   * fails with a ClassCastException at bind time.
   */
  private final ArrayList regions;
  private final String keyword;
  private final Activity activity;

  public ChangeAreaSmartSearchAdapter(
      Context context, ArrayList regions, String keyword, Activity activity) {
    this.context = context;
    this.regions = regions;
    this.keyword = keyword;
    this.activity = activity;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AreaViewHolder(
        LayoutInflater.from(context).inflate(R.layout.Ea, parent, false));
  }

  @Override
  public int getItemCount() {
    return regions.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    RegionBody body = (RegionBody) regions.get(position);
    AreaViewHolder vh = (AreaViewHolder) holder;
    KeywordHighlighter.highlight(vh.nameView, body.getShortName(), keyword);
    // The listener is replaced on every bind and captures this row's body, so a recycled view
    // selects the region it currently shows.
    vh.nameView.setOnClickListener(v -> selectRegion(body, v));
  }

  private void selectRegion(RegionBody body, View v) {
    // The region is saved before the back press, while the activity is still in front.
    RegionHistoryStore.save(body);
    activity.onBackPressed();
  }

  private class AreaViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public AreaViewHolder(View itemView) {
      super(itemView);

      nameView = (TextView) itemView.findViewById(R.id.Cg);
    }
  }
}
