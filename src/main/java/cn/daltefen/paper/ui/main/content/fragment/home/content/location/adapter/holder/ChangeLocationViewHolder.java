/*
 * Holds the change-location row shown at the top of the location channel list; its views are
 * looked up in the constructor, and a tap opens the change-province page.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

public class ChangeLocationViewHolder extends RecyclerView.ViewHolder {

    public View locationItem;
    public TextView provinceText;

    private final Context context;

    public ChangeLocationViewHolder(View convertView) {
        super(convertView);
        // bindViews runs first so locationItem and its click listener exist before the holder is
        // bound.
        bindViews(convertView);
        context = convertView.getContext();
    }

    public void onLocationClick(View view) {
        // Repeated taps on the same view id are ignored, so the page opens only once.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        PageRouter.openChangeProvince();
    }

    public void refresh() {
    }

    public void bindViews(View convertView) {
        locationItem = convertView.findViewById(R.id.location_item);
        provinceText = convertView.findViewById(R.id.change_province);
        locationItem.setOnClickListener(view -> handleLocationClick(view));
    }

    private void handleLocationClick(View view) {
        onLocationClick(view);
    }
}
