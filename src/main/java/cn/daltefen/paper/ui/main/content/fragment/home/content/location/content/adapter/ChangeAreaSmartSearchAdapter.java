/*
 * Lists regions that match a search keyword and highlights the keyword in each region name.
 * Tapping a name saves that region through RegionHelper and then calls the activity's
 * onBackPressed.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.RegionInfo;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.text.KeywordHighlighter;

import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.RegionHelper;

import java.util.ArrayList;

public class ChangeAreaSmartSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<RegionInfo> regions;
    private String keyword;
    private Activity activity;

    public ChangeAreaSmartSearchAdapter(Context context, ArrayList<RegionInfo> regions, String keyword, Activity activity) {
        this.context = context;
        this.regions = regions;
        this.keyword = keyword;
        this.activity = activity;
    }


    /**
     * Saves the region first and only then goes back through the activity's onBackPressed, so the
     * save is done before the screen is left.
     */
    private void selectRegion(RegionInfo region, View view) {
        RegionHelper.saveRegion(region);
        activity.onBackPressed();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor, so that list must be
        // non-null.
        return regions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RegionInfo item = regions.get(position);
        SmartSearchViewHolder searchViewHolder = (SmartSearchViewHolder) viewHolder;
        // KeywordHighlighter renders the region's sname in hotKeysTv with the keyword highlighted.
        KeywordHighlighter.highlight(searchViewHolder.hotKeysTv, item.getSname(), keyword);
        // The listener is replaced on every bind, so a recycled holder selects the item it shows
        // now.
        searchViewHolder.hotKeysTv.setOnClickListener(view -> selectRegion(item, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false: RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new SmartSearchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_area_search_smart, viewGroup, false));
    }

    /**
     * Holds the single text view that both shows the highlighted name and takes the tap.
     */
    private class SmartSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView hotKeysTv;

        public SmartSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            hotKeysTv = itemView.findViewById(R.id.hot_keys_tv);
        }
    }
}
