/*
 * Empty-state adapter for the location channel. Its holder shows the change-province entry only
 * when showLocation is true, and a tap on that entry logs an analytics event and opens province
 * selection. Taps that ClickFilter reports as too fast are ignored.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.util.PageRouter;

/**
 * 定位频道空数据展示，可更换省份
 */
public class LocationContEmptyAdapter extends EmptyAdapter {
    /**
     * Passed in by the fragment as isParentHomeFragment(), so the entry appears only on the home
     * page.
     */
    private final boolean showLocation;

    public LocationContEmptyAdapter(@NonNull Context context, boolean showLocation) {
        super(context);
        this.showLocation = showLocation;
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(@NonNull ViewGroup parent) {
        return new LocationContEmptyHolder(inflater.inflate(R.layout.location_view_emnpty,
                parent, false));
    }

    // 点击逻辑与ChangeLocationViewHolder相同
    public class LocationContEmptyHolder extends EmptyViewHolder {
        public View locationItem;

        public LocationContEmptyHolder(View itemView) {
            super(itemView);
            // Hidden entries stay out of the layout entirely, not just invisible.
            this.locationItem.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bindViews(@NonNull View itemView) {
            super.bindViews(itemView);
            locationItem = itemView.findViewById(R.id.location_item);
            TextView changeProvince = (TextView) itemView.findViewById(R.id.change_province);
            // The listener is set once when views are bound; the click path matches
            // ChangeLocationViewHolder.
            locationItem.setOnClickListener(v -> onLocationClicked(v));
        }

        public void onLocationClicked(View v) {
            // Fast repeated taps return before any event is logged or page opened.
            if (ClickFilter.isFastClick((v.getId()))) {
                // 不可快点
                return;
            }
            Analytics.trackEvent("200");
            PageRouter.openChangeProvince();
        }
    }
}
