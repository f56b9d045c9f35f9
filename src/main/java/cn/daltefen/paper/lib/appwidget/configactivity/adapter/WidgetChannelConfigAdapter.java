/*
 * Holds the channel nodes for the widget picker and which row is selected. The constructor
 * converts the AllNodes list into NodeBody objects by a JSON round trip, then preselects the row
 * whose node id matches the node saved for this widget, falling back to the one saved under id 0.
 * The view holder reads and changes selectedIndex, and the fragment reads getSelectedNode when the
 * user goes back.
 */
package cn.daltefen.paper.lib.appwidget.configactivity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.lib.appwidget.configactivity.adapter.holder.WidgetChannelConfigViewHolder;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

import cn.daltefen.paper.appwidget.AppWidgetUtil;
import cn.daltefen.paper.appwidget.WidgetConfigStore;
import cn.daltefen.paper.lib.json.JsonUtil;

public class WidgetChannelConfigAdapter extends RecyclerAdapter<AllNodes> {

    /**
     * Stays empty when the data or its node list is null or empty, so getItemCount is 0 and
     * getSelectedNode returns null.
     */
    ArrayList<NodeBody> nodeList = new ArrayList<>();
    /**
     * Defaults to the first row when nothing is saved or no saved node id matches.
     */
    private int selectedIndex = 0;

    public WidgetChannelConfigAdapter(Context ctx, int widgetId, AllNodes data) {
        super(ctx);
        if (data != null) {
            // the nodes as the channel widget's loader reads them (ComplainUploader): the same fields, as NodeBody
            ArrayList<NodeBody> nodeList = data.getNodeList() == null ? null
                    : new ArrayList<>(JsonUtil.fromJsonArray(JsonUtil.toJson(data.getNodeList()), NodeBody.class));
            if (nodeList != null && !nodeList.isEmpty()) {
                this.nodeList = nodeList;
            }
        }

        // Fall back to the default selection when this widget has none saved yet
        NodeBody savedNode = WidgetConfigStore.getNode(widgetId);
        // The id-0 fallback is used only for a valid widget id with nothing saved of its own.
        if (savedNode == null && AppWidgetUtil.isValidWidgetId(widgetId)) {
            savedNode = WidgetConfigStore.getNode(0);
        }

        if (savedNode != null) {
            String savedNodeId = savedNode.getNodeId();
            // Reads the field, since the converted local list is scoped to the block above; the
            // first match wins, so a saved id matching rows 2 and 5 selects 2.
            for (int i = 0; i< nodeList.size(); i++) {
                if (TextUtils.equals(savedNodeId, nodeList.get(i).getNodeId())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return nodeList.size();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        NodeBody data = nodeList.get(position);
        if (holder instanceof WidgetChannelConfigViewHolder) {
            WidgetChannelConfigViewHolder targetHolder = (WidgetChannelConfigViewHolder) holder;
            targetHolder.bindData(data, this);
        }
    }

    /**
     * Empty: the list is fixed at construction, so later page data leaves it unchanged.
     */
    @Override
    public void addData(AllNodes o) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WidgetChannelConfigViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jd, parent, false));
    }

    @Override
    public void setData(AllNodes o) {

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public NodeBody getSelectedNode() {
        if (nodeList.isEmpty()) {
            return null;
        }
        return nodeList.get(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

}
