/*
 * Shows the open entries of a node's list in a RecyclerView, each row with a face picture and a
 * name. The list is filtered once per fill, so positions index the filtered list. Each bound row
 * stores its NodeObject as the container's tag, and a tap posts that object as an AskEvent on the
 * default EventBus for whichever screen subscribes.
 */
package cn.daltefen.paper.ui.politics.ask.select.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.AskEvent;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.content.ContentUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GovSelectAdapter extends RecyclerView.Adapter {

    /**
     * Holds only entries whose ask is not closed, and fillItems rebuilds it in place.
     */
    protected ArrayList<NodeObject> items = new ArrayList();

    public GovSelectAdapter(NodeObject nodeObject) {
        fillItems(nodeObject);
    }

    public void refresh(NodeObject nodeObject) {
        fillItems(nodeObject);
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Both the node and its getGovAffairNumList result are dereferenced, so neither may be null.
     * For example, three entries with the middle one closed give two rows, at positions 0 and 1.
     */
    private void fillItems(NodeObject nodeObject) {
        items.clear();
        for (NodeObject item : nodeObject.getGovAffairNumList()) {
            if (!ContentUtils.isAskClosed(item.getCloseAsk())) {
                items.add(item);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_gov_select, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder cardHolder = (Holder) holder;
        NodeObject nodeObject = items.get(position);
        ImageLoader.getInstance().load(nodeObject.getFacePic(),cardHolder.icon,ImageLoader.defaultOptions());
        cardHolder.name.setText(nodeObject.getName());
        // Holders are reused across positions, so the tag is reset on every bind to keep taps
        // pointing at the row's current item.
        cardHolder.container.setTag(nodeObject);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.container)
        View container;

        Context context;

        Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }


        @OnClick({R.id.container})
        public void performClickItem(View view) {
            NodeObject nodeObject = (NodeObject) view.getTag();
            // The event carries whatever tag the container holds at tap time.
            EventBus.getDefault().post(new AskEvent(nodeObject));
        }
    }
}
