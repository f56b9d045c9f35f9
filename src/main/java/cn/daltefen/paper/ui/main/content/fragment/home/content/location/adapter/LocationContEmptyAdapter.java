/*
 * Empty-state adapter for the location channel, whose view can show a row that opens the province
 * picker. The holder binds that row in bindViews and shows or hides it from the outer adapter's
 * showLocationItem flag. Taps go through a repeated-call guard before an event is logged and the
 * change-province page opens.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.util.PageRouter;

/**
 * 页面描述：切换切换省份空状态
 */
public class LocationContEmptyAdapter extends EmptyAdapter {

    private final boolean showLocationItem;

    public LocationContEmptyAdapter(Context context, boolean showLocationItem) {
        super(context);
        this.showLocationItem = showLocationItem;
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new LocationContEmptyHolder(inflater.inflate(R.layout.location_view_emnpty, parent, false));
    }

    /**
     * empty holder
     */
    public class LocationContEmptyHolder extends EmptyViewHolder {
        public View locationItem;
        public TextView provinceText;

        public LocationContEmptyHolder(View convertView) {
            super(convertView);
            // locationItem must already be assigned by bindViews at this point; when the flag is
            // false the row is GONE and takes no space.
            locationItem.setVisibility(showLocationItem ? View.VISIBLE : View.GONE);
        }

        public void onLocationClick(View view) {
            // A tap that CallGuard reports as repeated for this view id is dropped, so nothing is
            // logged or opened twice.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            AnalyticsHelper.trackEvent("");
            PageRouter.openChangeProvince();
        }

        @Override
        public void bindViews(View convertView) {
            super.bindViews(convertView);
            locationItem = convertView.findViewById(R.id.location_item);
            provinceText = convertView.findViewById(R.id.change_province);
            locationItem.setOnClickListener(view -> handleLocationClick(view));
        }

        private void handleLocationClick(View view) {
            onLocationClick(view);
        }
    }
}
