/*
 * Shows a list of NodeObject rows, each with a loaded image, a name and a GovOrderView state, and
 * opens a page for the node when a row is tapped. The list reference passed in is kept, not
 * copied, so appendNodes adds to the caller's own list object. The optional empty view is toggled
 * from the current list size after construction and after each setNodes call, but not after
 * appendNodes. Taps work because binding stores each row's NodeObject as a view tag and
 * ViewHolder.clickItem reads it back.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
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
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter {
    private ArrayList<NodeObject> nodes;
    private View emptyView;

    public AccountAdapter(ArrayList<NodeObject> nodes,@Nullable View emptyView) {
        // A null list leaves nodes null. getItemCount then reports 0, and appendNodes does nothing
        // until setNodes supplies a list.
        if (nodes != null) {
            this.nodes = nodes;
        }

        if(emptyView!=null){
            this.emptyView=emptyView;
        }
        updateEmptyView();
    }

    public void setNodes(ArrayList<NodeObject> nodes) {
        if (nodes != null) {
            this.nodes = nodes;
            notifyDataSetChanged();
        }
        updateEmptyView();
    }

    public void appendNodes(ArrayList<NodeObject> nodes){
        if(this.nodes!=null&&nodes!=null){
            this.nodes.addAll(nodes);
           notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_office_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final NodeObject node = nodes.get(position);
        ImageLoader.getInstance().load(node.getFacePic(), viewHolder.icon, ImageLoader.defaultOptions());
        viewHolder.title.setText(node.getName());
        viewHolder.govOrderView.setAttentionState(node);
        // The tag is rewritten on every bind because holders are reused for other positions.
        // clickItem relies on it to know which node was tapped.
        viewHolder.layoutItem.setTag(R.id.tag_GovAffairsNum,node);
    }

    @Override
    public int getItemCount() {
        return nodes != null ? nodes.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ioa_item) LinearLayout layoutItem;
        @BindView(R.id.ioa_icon) ImageView icon;
        @BindView(R.id.ioa_title) TextView title;
        @BindView(R.id.ioa_attension) GovOrderView govOrderView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ioa_item)
        void clickItem(View view) {
            // Returns early when ClickGuard.isFastClick reports true for this row id, in addition
            // to the binding's debouncing listener.
            if(ClickGuard.isFastClick(R.id.ioa_item)) return;

            final NodeObject govAffairsNum = (NodeObject) view.getTag(R.id.tag_GovAffairsNum);
            PageJumper.openGovAffairs(govAffairsNum);
        }
    }

    private void updateEmptyView(){
        if(emptyView!=null){
            // An empty or absent list shows the empty view. For example, 0 items gives VISIBLE and
            // 3 items gives GONE.
            emptyView.setVisibility(nodes!=null&&nodes.size()!=0? View.GONE: View.VISIBLE);
        }
    }
}
