/*
 * Holds the rows of the location picker in the order the fragment adds them: a header row at
 * position 0, an area row at position 1, then search results appended page by page. Each batch is
 * filtered by POI id and cut off once the list reaches 100 rows. If the area row's title is empty,
 * it is replaced with the first new result's city name. Clicking a row posts an EventBus event
 * carrying the text to return, or an empty string for the header.
 */
package cn.daltefen.paper.ui.pyq.post.location;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.App;

import com.amap.api.services.core.PoiItem;
import com.calnolor.paper.R;

import cn.daltefen.paper.ui.pyq.post.vote.VoteEventFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.click.ClickUtil;

public class PostLocationAdapter extends RecyclerView.Adapter<PostLocationAdapter.LocationViewHolder> {

    /**
     * Index matters: onBindViewHolder treats index 0 as the header and updateFirstLocation
     * rewrites index 1.
     */
    private final ArrayList<PoiItem> items = new ArrayList<>();

    PostLocationAdapter() {
    }

    // 第二项名称为空时，用首个搜索结果中的名称替换
    private void updateFirstLocation(ArrayList<PoiItem> poiItems) {
        // Needs both an area row and at least one new result; otherwise the list is left as is.
        if (items.size() > 1 && poiItems.size() > 0
                && TextUtils.isEmpty(items.get(1).getTitle())) {

            String firstLocName = poiItems.get(0).getCityName();
            // The new row has no id, point, snippet or city name, so it shows the placeholder
            // instead of an address, and clicking it sends only this title.
            PoiItem locItem = new PoiItem("", null, firstLocName, "");
            items.remove(1);
            items.add(1, locItem);
            notifyItemChanged(1);
        }
    }

    // 去除已有的地点，且总数不超过 100
    private ArrayList<PoiItem> filterNewItems(ArrayList<PoiItem> newItems) {
        // Shadows the field; inside the loop, this.items is the list already shown.
        ArrayList<PoiItem> items = new ArrayList<>();
        for (PoiItem newItem : newItems) {
            boolean isNewItem = true;
            for (PoiItem locationItem : this.items) {
                // Duplicates are checked only against rows already shown, not among the new batch.
                if(TextUtils.equals(newItem.getPoiId(),locationItem.getPoiId())){
                    isNewItem = false;
                    break;
                }
            }
            if (isNewItem) {
                items.add(newItem);
            }
            // Checked after each candidate, counting shown rows plus rows kept so far. Example:
            // with 90 rows shown and 25 new results, the loop stops after 10 are kept.
            if (getItemCount() + items.size() >= 100) {
                break;
            }
        }
        return items;
    }

    public void addItem(PoiItem poiItem) {
        items.add(poiItem);
        notifyItemInserted(items.lastIndexOf(poiItem));
    }

    public void addItems(ArrayList<PoiItem> newItems) {
        // Filtering first means the city name for row 1 comes from the first result that is
        // actually kept.
        newItems = filterNewItems(newItems);
        updateFirstLocation(newItems);

        // Taken before addAll, so it is the index of the first inserted row.
        int startPosition = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        PoiItem locationItem = items.get(position);
        // The header row is tagged null, so clicking it sends an empty string.
        holder.itemView.setTag(position == 0 ? null : locationItem);
        holder.titleView.setText(locationItem.getTitle());
        holder.addressView.setText(locationItem.getSnippet());

        boolean hasAddress = !TextUtils.isEmpty(locationItem.getSnippet());
        holder.addressView.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        // The placeholder takes the address line's place when the snippet is empty.
        holder.placeholderView.setVisibility(hasAddress ? View.GONE : View.VISIBLE);

        holder.headerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Only the row bound as the last one shows the bottom divider.
        holder.bottomDivider.setVisibility(position != getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ke, parent, false));
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView addressView;
        public View headerView;
        public View bottomDivider;
        public View placeholderView;

        protected View clickArea;

        LocationViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        void onItemClick(View view) {
            onLocationClick(view);
        }

        public void bindViews(View itemView) {
            titleView = itemView.findViewById(R.id.bl);
            addressView = itemView.findViewById(R.id.Wk);
            placeholderView = itemView.findViewById(R.id.Xk);
            headerView = itemView.findViewById(R.id.Zk);
            bottomDivider = itemView.findViewById(R.id.Yk);
            clickArea = itemView.findViewById(R.id.al);
            clickArea.setOnClickListener(this::onItemClick);
        }

        public void onLocationClick(View view) {
            if (ClickUtil.isFastClick(view)) {
                return;
            }
            // Reads the tag set in onBindViewHolder for this row.
            PoiItem locationItem = (PoiItem) itemView.getTag();
            // With an empty getCityName() only getTitle() is sent; otherwise both are combined through R.string.c8.
            String locationStr = locationItem == null ? "" :
                    TextUtils.isEmpty(locationItem.getCityName()) ? locationItem.getTitle() :
                            App.get().getString(R.string.c8, locationItem.getCityName(), locationItem.getTitle());
            // PostLocationFragment subscribes to this event and returns the string as its result.
            EventBus.getDefault().post(new VoteEventFactory().getLocationClickEvent(locationStr));
        }
    }
}
