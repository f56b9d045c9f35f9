/*
 * Holder for the location header row: tapping its location item logs an analytics event and opens
 * province selection, unless ClickFilter reports the tap as too fast.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.util.PageRouter;

/**
 * 栏目主页和频道主页 更换城市ViewHolder
 */
public class ChangeLocationViewHolder extends RecyclerView.ViewHolder {

    public View locationItem;

    public ChangeLocationViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        itemView.getContext();
    }

    public void initViews(View itemView) {
        locationItem = itemView.findViewById(R.id.location_item);
        TextView changeProvince = (TextView) itemView.findViewById(R.id.change_province);
        // The listener is attached once at construction, so rebinding does not add another.
        locationItem.setOnClickListener(v -> onLocationClicked(v));
    }

    /**
     * Nothing depends on the row position, so binding has no work to do.
     */
    public void bind() {
    }

    public void onLocationClicked(View v) {
        // Fast repeated taps return before any event is logged or page opened.
        if (ClickFilter.isFastClick((v.getId()))) {
            // “更换城市”不可快点
            return;
        }
        Analytics.trackEvent("200");
        PageRouter.openChangeProvince();
    }
}
