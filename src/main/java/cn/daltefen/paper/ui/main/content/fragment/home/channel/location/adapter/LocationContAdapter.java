/*
 * Extends the base content adapter with two header rows. buildDisplayList puts the location row
 * (type 255) at position 0, then inserts the weather row (type 253) in front of it when weather is
 * available, giving weather, location, content. updateWeather later refreshes, removes or inserts
 * the weather row at position 0 as new data arrives, and bindViewHolder passes the stored
 * weatherData to WeatherViewHolder.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter.holder.ChangeLocationViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter.holder.WeatherViewHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.weather.WeatherManager;

import java.util.ArrayList;

public class LocationContAdapter extends HomeBaseContAdapter {

    // 天气
    private WeatherData weatherData;

    public LocationContAdapter(Context context, ChannelContList channelContList, NodeObject node, int page,
                               boolean inHomeTab, Lifecycle lifecycle) {
        super(context, channelContList, node, page, inHomeTab, lifecycle);
    }

    private void addLocationItem() {
        // An empty list gets no header rows, so the empty adapter shows instead.
        if (!this.displayList.isEmpty()) {
            // 非空数据情况下，添加一个item作为定位头（类型255）
            ListContObject locationItem = new ListContObject();
            locationItem.setItemType(255);
            this.displayList.add(0, locationItem);
        }
    }

    private void addWeatherItem() {
        if (this.weatherData == null) {
            // 为空时从天气管理器获取
            this.weatherData = WeatherManager.getInstance().getWeatherData();
        }
        if (!this.displayList.isEmpty() && this.weatherData != null) {
            // 天气数据存在时，添加一个天气item（类型253）
            ListContObject locationItem = new ListContObject();
            locationItem.setItemType(253);
            // Added after the location row and at index 0, so weather ends up above it.
            this.displayList.add(0, locationItem);
        }
    }

    public void updateWeather(WeatherData weatherData) {
        if (this.displayList.isEmpty()) {
            // 内容为空，不用刷新
            return;
        }
        this.weatherData = weatherData;
        // The type at position 0 tells whether a weather row is already shown.
        int itemViewType = getItemViewType(0);
        if (itemViewType == 253) {
            if (weatherData != null) {
                // 天气不为空，天气item刷新
                notifyItemChanged(0);
            } else {
                // 天气为空，删除天气item
                this.displayList.remove(0);
                notifyItemRemoved(0);
            }
        } else {
            if (weatherData != null) {
                // 插入天气item
                addWeatherItem();
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChangeLocationViewHolder) {
            ChangeLocationViewHolder locationViewHolder = (ChangeLocationViewHolder) holder;
            locationViewHolder.bind();
        } else if (holder instanceof WeatherViewHolder) {
            WeatherViewHolder weatherViewHolder = (WeatherViewHolder) holder;
            weatherViewHolder.bindData(weatherData);
        } else {
            super.bindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // The location row uses ChangeLocationViewHolder only when isAutoPlay() is true; otherwise
        // it gets the default unknown holder.
        if (type == 255) {
            if (isAutoPlay()) {
                return new ChangeLocationViewHolder(inflater.inflate(R.layout.item_home_new_change_location, parent, false));
            }
            return new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        } else if (type == 253) {
            return new WeatherViewHolder(inflater.inflate(R.layout.item_location_weather, parent, false));
        } else {
            return super.onCreateViewHolder(parent, type);
        }
    }

    @Override
    protected void buildDisplayList(ArrayList<ListContObject> objects) {
        // Header rows are added after the base list is built, so each rebuild places them again at
        // the top.
        super.buildDisplayList(objects);
        addLocationItem();
        addWeatherItem();
    }
}
