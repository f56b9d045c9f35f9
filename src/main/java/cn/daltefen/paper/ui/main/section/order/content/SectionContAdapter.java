/*
 * Lists the child nodes of one parent node, and each row shows the child's picture, name,
 * description and order state. bindItem stores the row's child in the item view's tag, and
 * clickItem later reads that tag to open the tapped node. The row count and contents both come
 * straight from the parent's child list, so that list must not change without a notify call.
 */
package cn.daltefen.paper.ui.main.section.order.content;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.BannerOrderView;
import cn.daltefen.paper.ui.base.recycler.adapter.BaseRecyclerAdapter;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.ContentJumper;

class SectionContAdapter extends BaseRecyclerAdapter<NodeObject> {

    /**
     * The parent node, whose child list is the adapter's data and whose ID chooses how every row
     * opens.
     */
    private NodeObject node;

    SectionContAdapter(Context context, NodeObject node) {
        super(context);

        this.node = node;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SocViewHolder(inflater.inflate(R.layout.item_section_order_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SocViewHolder) {
            bindItem((SocViewHolder) holder, position);
        }
    }

    public void bindItem(SocViewHolder holder, int position) {
        // The position indexes the parent's child list directly, not the base adapter's own data.
        NodeObject n = node.getChildNodeList()
                .get(position);

        ImageLoader.getInstance().load(n.getPic(), holder.icon, ImageLoader.defaultOptions());

        holder.name.setText(n.getName());

        holder.description.setText(n.getDesc());

        // Both texts scroll as single-line marquees, which move only while selected, hence
        // setSelected(true) in setMarquee.
        holder.setMarquee(holder.name);
        holder.setMarquee(holder.description);

        holder.attention.setOrderState(n);

        // The tag is the handoff to clickItem, so it must be set on every bind, or a recycled row
        // would open the previous child.
        holder.itemView.setTag(n);
    }


    /**
     * Clicks are handled by the holder's clickItem, so the base adapter's item callbacks do
     * nothing here.
     */
    @Override
    public void onItemLongClick(NodeObject nodeObject) {

    }

    @Override
    public void onItemClick(NodeObject nodeObject) {

    }

    @Override
    public int getItemCount() {
        return node.getChildNodeList().size();
    }

    class SocViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.soc_icon) ImageView icon;

        @BindView(R.id.soc_attention) BannerOrderView attention;

        @BindView(R.id.soc_name) TextView name;

        @BindView(R.id.soc_description) TextView description;

        public SocViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setMarquee(TextView textView) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }

        @OnClick({R.id.soc_item})
        void clickItem() {
            // Taps within the fast-click window for this ID are dropped.
            if (ClickUtils.isFastClick(R.id.soc_item)) {
                return;
            }

            NodeObject n = (NodeObject) itemView.getTag();
            // The special-node test checks the parent's ID, so every row in a given list opens the
            // same way and passes its own child's ID.
            if (AdUtils.isSpecialNode(node.getNodeId())) {
                ContentJumper.openSpecialNode(n.getNodeId());
            } else {
                ContentJumper.openNode(n.getNodeId());
            }
        }
    }
}
