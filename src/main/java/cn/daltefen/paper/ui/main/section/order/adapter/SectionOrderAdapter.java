/*
 * Binds a node's child list into grid cells, each with a title and an attention control. The rows
 * come from childNodes, which is taken from the node at construction and can be replaced through
 * updateChildNodes. One attentionVisible flag covers all cells: when it is true, each cell shows
 * its attention control and title taps do nothing; when it is false, a tap opens the tapped node's
 * list page. A long press by a logged-in user posts a FlagEvent with true on EventBus, and the
 * fragment's subscriber then calls setAttentionVisible, so the flag is switched through the bus.
 */
package cn.daltefen.paper.ui.main.section.order.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.LoginGuard;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class SectionOrderAdapter extends RecyclerAdapter<NodeObject> {
    protected NodeObject node;
    protected ArrayList<NodeObject> childNodes;
    protected boolean attentionVisible;

    public SectionOrderAdapter(Context context, NodeObject objectNode) {
        super(context);
        node = objectNode;
        // getItemCount and bindItemViewHolder read this list directly, so it must not be null; the
        // reference is stored as given.
        childNodes = objectNode.getChildNodeList();
    }

    /**
     * A null list is ignored and the old rows stay; any other list replaces the rows and redraws
     * every cell.
     */
    public void updateChildNodes(ArrayList<NodeObject> objectNodes) {
        if (objectNodes != null) {
            childNodes = objectNodes;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        NodeObject childNode = childNodes.get(position);
        // The tag carries the bound node to handleClick, which reads it back from itemView.
        itemHolder.itemView.setTag(childNode);
        itemHolder.titleView.setText(childNode.getName());
        itemHolder.attentionView.setOrderState(childNode);
        itemHolder.attentionView.setPageType(14);
        itemHolder.attentionView.setVisibility(attentionVisible ? View.VISIBLE : View.GONE);
        // The size is reset to 13sp on every bind because a recycled cell may still carry a size
        // shrunk by the listener below for an earlier title.
        itemHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        // Shorten the title (or shrink its text) until it fits on one line
        itemHolder.titleView.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(itemHolder.titleView, new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Titles longer than seven characters lose their last two characters; shorter ones
                // keep their text and drop 1sp in size. For example, a wrapping ten-character
                // title becomes eight characters, then six if it still wraps; after that only the
                // size shrinks.
                if (itemHolder.titleView.getLineCount() > 1) {
                    CharSequence text = itemHolder.titleView.getText();
                    float textSize = itemHolder.titleView.getTextSize();
                    if (text.length() > 7) {
                        CharSequence subSequence = text.subSequence(0, text.length() - 2);
                        itemHolder.titleView.setText(subSequence + "");
                    } else {
                        itemHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - SizeUtils.sp2px(1));
                    }
                }
                // Returning false cancels the current draw pass, so the cell is not drawn with a
                // title that has just been changed.
                return false;
            }
        }));
    }

    @Override
    public int getItemCount() {
        // The count follows childNodes alone, matching the index used in bindItemViewHolder.
        return childNodes.size();
    }

    /** The rows come from the node's children (see updateChildNodes); a data page is not used. */
    @Override
    public void setData(final NodeObject data) {
    }

    @Override
    public void addData(final NodeObject data) {
    }

    /**
     * Rebinds every cell so each applies the new visibility; the flag also switches title taps
     * between navigating and doing nothing.
     */
    public void setAttentionVisible(boolean attentionVisible) {
        this.attentionVisible = attentionVisible;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public NewBannerOrderView attentionView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(final View itemView) {
            titleView = itemView.findViewById(R.id.iso_name);
            attentionView = itemView.findViewById(R.id.iso_attention);
            titleView.setOnClickListener(this::onClick);
            titleView.setOnLongClickListener(this::onLongClick);
        }

        private void onClick(final View v) {
            handleClick();
        }

        public void handleClick() {
            // The check is keyed by the title view's id, which every cell shares; when it reports
            // a repeat, the tap is dropped.
            if (CallGuard.isRepeatedCall(R.id.iso_name)) {
                return;
            }

            // While the attention controls are shown, a title tap does not navigate.
            if (attentionVisible) {
                return;
            }

            // The node bound in bindItemViewHolder is wrapped in a ListContObject for PageRouter.
            NodeObject objectNode = (NodeObject) itemView.getTag();
            ListContObject listContObject = new ListContObject();
            listContObject.setNodeInfo(objectNode);
            PageRouter.openNodeOfList(listContObject);
            AnalyticsHelper.trackEvent("");
        }

        private boolean onLongClick(final View v) {
            handleLongClick();
            return true;
        }

        public boolean handleLongClick() {
            //登录用户长按title时，点亮attention
            if (!attentionVisible && LoginGuard.checkLoginForContext(context)) {
                EventBus.getDefault().post(new EventFactory().createFlagEvent(true));
            }
            return true;
        }
    }
}
