/*
 * Extends the home channel list adapter with two extra rows at the top: a change-location row and
 * a weather row. After the base class flattens the channel content into itemList, the
 * change-location row and then the weather row are inserted at index 0, so the weather row ends up
 * first. setWeatherData later adds, refreshes or removes the weather row in place. The view-type
 * codes 255 and 253 tie the inserted rows to their holders in onCreateViewHolder.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.lib.weather.WeatherManager;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.holder.ChangeLocationViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.holder.WeatherViewHolder;

import java.util.ArrayList;

public class LocationContAdapter extends HomeBaseContAdapter {
    private WeatherData weatherData;
    /**
     * When false, the change-location row is still inserted but is created as a default unknown
     * holder.
     */
    private boolean enableChangeLocation;

    public LocationContAdapter(Context context, ChannelContList contList, NodeObject channelObject, boolean enableChangeLocation) {
        super(context, contList, channelObject);
        this.enableChangeLocation = enableChangeLocation;
    }

    @Override
    protected void flattenItems(ArrayList<ListContObject> list) {
        // Order matters: each add inserts at 0, so base items [A, B] become [255, A, B] and then
        // [253, 255, A, B].
        super.flattenItems(list);
        addChangeLocationItem();
        addWeatherItem();
    }

    private void addChangeLocationItem() {
        // With no content neither extra row is added, so an empty channel stays empty.
        if (itemList.isEmpty()) {
            return;
        }
        ListContObject object = new ListContObject();
        object.setItemType(255);
        itemList.add(0, object);
    }

    private void addWeatherItem() {
        // Falls back to the WeatherManager data when setWeatherData has not supplied any; with
        // none available the row is skipped.
        if (weatherData == null) {
            weatherData = WeatherManager.getInstance().getWeatherData();
        }
        if (itemList.isEmpty() || weatherData == null) {
            return;
        }
        ListContObject object = new ListContObject();
        object.setItemType(253);
        itemList.add(0, object);
    }

    public void setWeatherData(WeatherData weatherData) {
        // On an empty list the new data is not stored either, so a later flatten reads the manager
        // instead.
        if (itemList.isEmpty()) {
            return;
        }
        this.weatherData = weatherData;
        // Only index 0 is checked, since addWeatherItem always inserts the weather row there.
        if (getItemViewType(0) == 253) {
            if (weatherData != null) {
                notifyItemChanged(0);
            } else {
                itemList.remove(0);
                notifyItemRemoved(0);
            }
        } else if (weatherData != null) {
            addWeatherItem();
            notifyItemInserted(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 255) {
            return enableChangeLocation
                    ? new ChangeLocationViewHolder(inflater.inflate(R.layout.item_home_new_change_location, parent, false))
                    : new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        } else if (viewType == 253) {
            return new WeatherViewHolder(inflater.inflate(R.layout.item_location_weather, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChangeLocationViewHolder) {
            ((ChangeLocationViewHolder) holder).refresh();
        } else if (holder instanceof WeatherViewHolder) {
            ((WeatherViewHolder) holder).bindData(weatherData);
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }

    @Override
    protected boolean isLastInGroup(int position) {
        int previousPosition = position - 1;
        if (previousPosition >= 0 && getItemViewType(previousPosition) == 255 && enableChangeLocation) {
            return true;
        }
        return super.isLastInGroup(position);
    }
}
