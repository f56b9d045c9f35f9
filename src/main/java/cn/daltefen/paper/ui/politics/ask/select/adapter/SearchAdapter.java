/*
 * Lists search results as rows of picture and name, and drops entries whose ask is closed before
 * they reach the list. setData replaces the rows and addData appends a page; both ignore null and
 * refresh the whole list. Each bound row stores its NodeObject under a keyed tag on the container,
 * and a tap posts it as an AskEvent on the default EventBus.
 */
package cn.daltefen.paper.ui.politics.ask.select.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.AskEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class SearchAdapter extends RecyclerAdapter {

    protected ArrayList<NodeObject> items = new ArrayList();

    public SearchAdapter(Context context) {
        super(context);
    }

    /**
     * The adapter keeps the caller's list object itself, after closed items are removed from it,
     * so later addData calls append into that same list.
     */
    public void setData(ArrayList<NodeObject> nodeObjects) {
        if (nodeObjects != null) {
            items = removeClosed(nodeObjects);
            notifyDataSetChanged();
        }
    }

    /**
     * For example, with two rows shown, a page of three where one is closed makes four rows.
     */
    public void addData(ArrayList<NodeObject> nodeObjects) {
        if (nodeObjects != null) {
            items.addAll(removeClosed(nodeObjects));
            notifyDataSetChanged();
        }
    }

    /**
     * setData(BaseInfo) and addData(BaseInfo) are required by RecyclerAdapter. This adapter gets its data
     * only through the list forms of setData and addData.
     */
    @Override
    public void setData(Object info) {
    }

    @Override
    public void addData(Object info) {
    }

    /**
     * Filters in place through the iterator and returns the same list, so the caller's list
     * changes too. iterator.remove avoids the ConcurrentModificationException that a removal
     * inside a for-each loop would raise.
     */
    private ArrayList<NodeObject> removeClosed(ArrayList<NodeObject> items) {
        if (items != null) {
            Iterator<NodeObject> iterator = items.iterator();
            while (iterator.hasNext()) {
                NodeObject item = iterator.next();
                if (ContentUtils.isAskClosed(item.getCloseAsk())) {
                    iterator.remove();
                }
            }
        }
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_gov_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder cardHolder = (ViewHolder) holder;
        NodeObject nodeObject = items.get(position);
        ImageLoader.getInstance().load(nodeObject.getFacePic(),cardHolder.icon,ImageLoader.defaultOptions());
        // The name is parsed as HTML, so markup in it shows as styled text rather than raw tags.
        cardHolder.name.setText(Html.fromHtml(nodeObject.getName()));
        // performItemClick reads this tag back with the same id; reading it under any other key
        // would give null.
        cardHolder.container.setTag(R.id.tag_GovAffairsNum, nodeObject);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.container)
        LinearLayout container;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.container})
        public void performItemClick(View view) {
            NodeObject nodeObject = (NodeObject) view.getTag(R.id.tag_GovAffairsNum);
            EventBus.getDefault().post(new AskEvent(nodeObject));
        }
    }
}
