/*
 * Supplies the pages of a looping vertical pager, one per entry in contList. Each page is inflated
 * from a layout and filled through a LiveForecastItemHolder. Views taken out by destroyItem go
 * into a recycle list, and instantiateItem reuses them, recovering the holder that was stored as
 * the view's tag when it was first built. The same node and list are handed to every bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.liveForecast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopVerticalPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.liveForecast.adapter.item.LiveForecastItemHolder;

import java.util.ArrayList;

public class LiveForecastBroadcastPagerAdapter extends LoopVerticalPagerAdapter {

    public static final String TAG = LiveForecastBroadcastPagerAdapter.class.getSimpleName();
    private Context context;
    protected ArrayList<ListContObject> contList;
    protected NodeObject node;
    private LayoutInflater inflater;
    /**
     * Pages removed from the pager wait here for reuse. They keep their tag, so their holder comes
     * back with them.
     */
    private ArrayList<View> recycledViews = new ArrayList<>(); //用于回收的旧View列表

    public LiveForecastBroadcastPagerAdapter(Context context, NodeObject node, ArrayList<ListContObject> contList) {
        this.context = context;
        this.inflater = LayoutInflater
                .from(this.context);
        this.contList = contList;
        this.node = node;
    }

    @Override
    public int getCount() {
        // Page count follows the current size of contList, so changes to that list show up on the
        // next count.
        return this.contList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // The removed view is kept rather than dropped, so the next instantiateItem can rebind it
        // instead of inflating a new one.
        recycledViews.add(itemView);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = null;
        LiveForecastItemHolder liveForecastItemHolder;
        if (!recycledViews.isEmpty()) {
            // Takes the oldest recycled view first.
            itemView = recycledViews.remove(0);
        }
        if (itemView == null) {
            itemView = createItemView(container);
            liveForecastItemHolder = new LiveForecastItemHolder(itemView);
        } else {
            // The tag was set by the LiveForecastItemHolder constructor. The cast holds because
            // only views built at the branch above ever reach the recycle list.
            liveForecastItemHolder = (LiveForecastItemHolder) itemView.getTag();
        }
        bindItem(liveForecastItemHolder, position);
        // The view is added only after binding, so it enters the container already showing the
        // entry for this position.
        container.addView(itemView);
        return itemView;
    }

    private View createItemView(ViewGroup parent) {
        // attachToRoot is false because instantiateItem adds the view itself. Attaching here as
        // well would add it to the parent twice.
        return inflater.inflate(R.layout.item_live_forecast_for_loop, parent, false);
    }

    private void bindItem(LiveForecastItemHolder liveForecastItemHolder, int position) {
        liveForecastItemHolder.bind(position, contList, node);
    }
}
